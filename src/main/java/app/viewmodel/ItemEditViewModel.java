package app.viewmodel;

import androidx.lifecycle.d0_2;

import com.belralio.box.R;

import app.comment2.ItemRepository;
import app.detail.TotalPriceUpdater;
import app.model.ItemParamType;
import com.belralio.box.ui.base.BaseViewModel;
import formatting.Observable;
import reactive.ChangeEvent;
import reactive.StateSubject;
import resources.Reflection;
import strings.ExceptionUtils;
import text.NumberUtils;

// Both constructors share these fields, each storing its own kind of objects in them.
public final class ItemEditViewModel extends BaseViewModel {
    /**
     * The first constructor stores a repository and a type in price and count, so updateTotalPrice
     * only works on an instance from the second constructor.
     */
    public final Object price;
    public final Object isBusy;
    public final ChangeEvent events;

    public String name;
    public final Object nameText;

    public Object count;
    public final Object countData;
    public final Object countLive;

    public final Object totalPriceText;
    public Object totalPriceChange;


    public ItemEditViewModel(ItemRepository itemRepository
            , ItemParamType type
            , String oriName
    ) {
        this.price = itemRepository;
        this.count = type;
        this.isBusy = StateSubject.of(false);

        events = new ChangeEvent();

        this.name = oriName;
        this.nameText = new ChangeEvent();

        this.countData = new ChangeEvent();
        this.countLive = new ChangeEvent();


        this.totalPriceText = StateSubject.of(false);
        this.totalPriceChange = oriName;
    }

    public ItemEditViewModel(Integer price
            , TotalPriceUpdater totalPriceUpdater) {
        this.price = price;
        this.isBusy = totalPriceUpdater;
        this.events = new ChangeEvent();

        this.name = "";
        this.count = 1;

        this.nameText = new d0_2<String>();
        this.countData = new d0_2<String>();
        // countLive and countData are the same object, so setting one shows in the other.
        this.countLive = countData;

        this.totalPriceText = new d0_2<String>();
        // totalPriceChange is the same object as totalPriceText.
        this.totalPriceChange = totalPriceText;

        ((d0_2) this.nameText).i("");
        ((d0_2) this.countLive).i("1");
        ((d0_2) this.totalPriceText).i(
                Reflection.getFormattedString(R.string.append_price_total_price_change_with,
                        (price != null ? Observable.formatPrice(price) : "")
                                + " => "
                                + (price != null ? Observable.formatPrice(price) : "")
                ));
    }

    // Adds the entered price, multiplied by the count when it is above one, to the current price.
    public void updateTotalPrice() {
        Integer price = (Integer) this.price;
        int added = 0;
        if (this.name != null && this.name.length() != 0) {
            Integer nameInt = NumberUtils.parseIntOrNull(this.name);
            // An entry that parses as exactly zero adds nothing, while text that does not parse as
            // an int still goes through parsePrice.
            if (nameInt == null || nameInt.intValue() != 0) {
                Integer count = (Integer) this.count;
                Integer name = Observable.parsePrice(this.name);
                if (name == null) {
                    name = 0;
                }
                if (count != null && count > 1) {
                    // For example count 3 and a parsed price of 150 add 450; a count of one or
                    // null adds the price once.
                    added = count * name;
                }
                else {
                    added = name;
                }
            }
        }
        // A null current price counts as 0 for the total but is shown as an empty string before
        // the arrow.
        int totalPrice = added + (price != null ? price : 0);
        String priceChange = ExceptionUtils.joinWith(price != null ? Observable.formatPrice(price) : "", " => ", Observable.formatPrice(totalPrice));
        ((d0_2) totalPriceText).j(Reflection.getFormattedString(R.string.append_price_total_price_change_with, priceChange));
    }
}
