/*
 * Tracks an amount being added to an item's price and shows the change as "old => new" text. The
 * second constructor seeds the name text as empty, the count as 1, and the total text with the
 * price on both sides. Callers then set the public name and count fields and call
 * updateTotalPrice, which recomputes the total and posts the new text. updateTotalPrice casts
 * price and count to Integer, so it needs an instance built by the second constructor.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;

import app.comment2.ItemRepository;
import app.model.ItemParamType;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.extensions.Context_ExtensionKt;
import com.belralio.box.extensions.Int_ExtensionsKt;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// Both constructors share these fields, each storing its own kind of objects in them.
public final class ItemEditViewModel extends BaseViewModel {
    public final Object price;
    public final Object isBusy;
    public final PublishRelay events;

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
        this.isBusy = BehaviorRelay.createDefault(false);

        events = PublishRelay.create();

        this.name = oriName;
        this.nameText = PublishRelay.create();

        this.countData = PublishRelay.create();
        this.countLive = PublishRelay.create();


        this.totalPriceText = BehaviorRelay.createDefault(false);
        this.totalPriceChange = oriName;
    }

    /**
     * Price may be null, in which case the initial text shows empty amounts on both sides of " =>
     * ". Otherwise it shows the same formatted price twice, since nothing has been added yet.
     */
    public ItemEditViewModel(Integer price
            , Function2 totalPriceUpdater) {
        this.price = price;
        this.isBusy = totalPriceUpdater;
        this.events = PublishRelay.create();

        this.name = "";
        this.count = 1;

        this.nameText = new MutableLiveData<String>();
        this.countData = new MutableLiveData<String>();
        this.countLive = countData;

        this.totalPriceText = new MutableLiveData<String>();
        this.totalPriceChange = totalPriceText;

        ((MutableLiveData) this.nameText).setValue("");
        ((MutableLiveData) this.countLive).setValue("1");
        ((MutableLiveData) this.totalPriceText).setValue(
                Context_ExtensionKt.getString(R.string.append_price_total_price_change_with,
                        (price != null ? Int_ExtensionsKt.getFenToMoneyFormatString(price) : "")
                                + " => "
                                + (price != null ? Int_ExtensionsKt.getFenToMoneyFormatString(price) : "")
                ));
    }

    // Adds the entered price, multiplied by the count when it is above one, to the current price.
    public void updateTotalPrice() {
        Integer price = (Integer) this.price;
        int added = 0;
        // A null or empty name adds nothing, and so does a name that parses as the integer 0. Any
        // other text, such as "abc" or "0.5", goes on to getToFenValueOrNull, and a null result
        // counts as 0.
        if (this.name != null && this.name.length() != 0) {
            Integer nameInt = StringsKt.toIntOrNull(this.name);
            if (nameInt == null || nameInt.intValue() != 0) {
                Integer count = (Integer) this.count;
                Integer name = Int_ExtensionsKt.getToFenValueOrNull(this.name);
                if (name == null) {
                    name = 0;
                }
                // Example: a count of 3 and a converted value of 500 add 1500, giving 2500 on a
                // price of 1000. A null count, or a count of 1 or less, adds the value once.
                if (count != null && count > 1) {
                    added = count * name;
                }
                else {
                    added = name;
                }
            }
        }
        int totalPrice = added + (price != null ? price : 0);
        String priceChange = (price != null ? Int_ExtensionsKt.getFenToMoneyFormatString(price) : "") + " => " + Int_ExtensionsKt.getFenToMoneyFormatString(totalPrice);
        ((MutableLiveData) totalPriceText).postValue(Context_ExtensionKt.getString(R.string.append_price_total_price_change_with, priceChange));
    }
}
