/*
 * Holds the items due for one kind of reminder and saves edits made to an item. The ReminderType
 * given at construction fixes the empty-list tip, filters what the local data source returns, and
 * is passed to every ItemStatusViewModel built from the results. loadItems rebuilds remindItems in
 * place and only then signals through empty and refreshed, so observers of those signals read the
 * new contents. saveItem normalizes the item's text fields, sends every field to the repository's
 * editItem and subscribes to the resulting chain, with RemindListCallback and RemindListAction
 * instances reporting back to this view model.
 */
package app.remind;

import app.comment.MultiRunnable;

import androidx.fragment.app.c0_2;

import app.model.ReminderType;

import app.model2.Item;

import app.comment2.ItemRepository;

import app.viewmodel.ItemStatusViewModel;

import com.belralio.box.ui.base.BaseViewModel;

import app.di.providers.Providers;

import app.adapters.EventRouter;

import app.resource.Reflection;

import com.belralio.box.R;

import com.belralio.box.datasources.local.ItemLocalDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import u9.p_2;

public final class RemindListViewModel extends BaseViewModel {
    /**
     * Fixed at construction; it decides the tip text and the filter used when loading reminder
     * items.
     */
    public final ReminderType type;
    public final int spacing;
    public final String tip;
    public final ItemRepository source = Providers.itemRepository;
    /**
     * A single list that loadItems clears and refills, so any reference to it held elsewhere sees
     * each reload.
     */
    public final ArrayList<ItemStatusViewModel> remindItems = new ArrayList<>();
    public final i5.b_2 loading = i5.b_2.G(false);
    public final i5.d_2 itemsChanged = new i5.d_2();
    public final i5.d_2 refreshed = new i5.d_2();
    public final i5.b_2 empty = i5.b_2.G(false);

    public RemindListViewModel(final ReminderType type) {
        this.type = type;
        spacing = y8.d_2.n(56) + y8.d_2.n(48);

        // 默认提示
        final String tip;
        // Picks the empty-list tip for the four reminder types; any other value throws c0_2 from
        // the constructor, so no view model is built for it.
        switch (type) {
            case ExpiredDate:
                tip = Reflection.getString(R.string.tips_null_datas_expired_date);
                break;
            case RemindDate:
                tip = Reflection.getString(R.string.tips_null_datas_remind_date);
                break;
            case UsedLeft:
                tip = Reflection.getString(R.string.tips_null_datas_used_left);
                break;
            case ResidualQuantity:
                tip = Reflection.getString(R.string.tips_null_datas_residual_quantity);
                break;
            default:
                throw new c0_2(16, false);
        }
        this.tip = tip;
    }

    /// 加载物品
    public final void loadItems() {
        ArrayList<ItemStatusViewModel> items = this.remindItems;
        // Clearing first makes a reload replace the entries rather than append to them: loading
        // the same three items twice leaves three entries, not six.
        items.clear();
        final Iterable<Item> sourceItems = ItemLocalDataSource.INSTANCE.getRemindItems(type);
        final ArrayList<ItemStatusViewModel> list = new ArrayList<>(p_2.J(sourceItems, 10));
        for (final Item it : sourceItems) {
            list.add(new ItemStatusViewModel(this.type, it));
        }
        // All mapped entries are added at once, then empty is published before refreshed, and both
        // reflect the new contents.
        items.addAll(list);
        empty.accept(items.isEmpty());
        refreshed.accept(Unit.INSTANCE);
    }

    /// 去除首尾空白，空串视为 null
    private static String trimToNull(final String value) {
        // null stays null, and an empty result from m0 also becomes null, so an empty field is
        // saved as null rather than as an empty string.
        if (value == null) {
            return null;
        }
        final String trimmed = wc.g_2.m0(value).toString();
        return trimmed.length() == 0 ? null : trimmed;
    }

    /// 保存物品
    public final void saveItem(Item item) {
        final long itemId = item.getItemId();
        final Long boxId = item.getBoxId();
        // Unlike the other text fields, the title does not go through trimToNull, so an empty
        // title is sent as an empty string rather than null.
        final String title = wc.g_2.m0(item.getTitle()).toString();
        final List<String> images = item.getImages();
        final String description = trimToNull(item.getDescription());
        final String brand = trimToNull(item.getBrand());
        final String size = trimToNull(item.getSize());
        final String color = trimToNull(item.getColor());
        final String author = trimToNull(item.getAuthor());
        final String manufacturer = trimToNull(item.getManufacturer());
        // A missing new level is saved as 100: getNewLevel() returning null gives levelNew 100,
        // while 80 stays 80.
        final int levelNew = item.getNewLevel() != null ? item.getNewLevel() : 100;
        final String tags = trimToNull(item.getTags());

        final Integer no = item.getNo();
        final Integer rate = item.getRate();
        final Integer quantity = item.getQuantity();
        final Integer buyPrice = item.getBuyPrice();
        final Integer oriPrice = item.getOriPrice();
        final String buyDate = trimToNull(item.getBuyDate());
        final String purchasedFrom = trimToNull(item.getPurchasedFrom());
        final String buyLink = trimToNull(item.getBuyLink());
        final String madeDate = trimToNull(item.getMadeDate());
        final String expireDate = trimToNull(item.getExpireDate());
        final String openDate = trimToNull(item.getOpenDate());
        final String remindDate = trimToNull(item.getRemindDate());

        final Integer usedCount = item.getUsedCount();
        final String location = trimToNull(item.getLocation());
        final Integer residualQuantity = item.getResidualQuantity();
        final String totalCapacity = trimToNull(item.getTotalCapacity());
        final String usedCapacity = trimToNull(item.getUsedCapacity());
        final String capacityUnit = trimToNull(item.getCapacityUnit());

        final String note = trimToNull(item.getNote());
        // Lists and numeric values are passed to editItem as read, with no normalization.
        final List<String> otherImages = item.getOtherImages();

        final boolean isPublic = item.isPublic();
        // 备用字段
        final String backup1 = item.getBackup1();
        final String backup2 = item.getBackup2();
        final String backup3 = item.getBackup3();
        final String backup4 = item.getBackup4();
        final String backup5 = item.getBackup5();

        // 卖出时间
        final String sellDate = trimToNull(item.getSellDate());
        // 交易信息
        final Integer depositPrice = item.getDepositPrice();
        final Integer depositPricePay = item.isDepositPricePay();
        final Integer leftPrice = item.getLeftPrice();
        final Integer leftPricePay = item.isLeftPricePay();
        final Integer postagePrice = item.getPostagePrice();
        final Integer postagePricePay = item.isPostagePricePay();

        // editItem takes every field by position, so this argument order must match its parameter
        // order; swapping two fields of the same type would still compile and would store the
        // values in the wrong columns.
        final y8.a_2 completable = source.editItem(itemId, boxId, title, images, description, brand, size, color, author, manufacturer, levelNew, tags, no, rate, quantity, buyPrice, oriPrice, buyDate, purchasedFrom, buyLink, madeDate, expireDate, openDate, remindDate, usedCount, location, residualQuantity, totalCapacity, usedCapacity, capacityUnit, note, otherImages, isPublic, backup1, backup2, backup3, backup4, backup5, sellDate, depositPrice, depositPricePay, leftPrice, leftPricePay, postagePrice, postagePricePay);
        final y8.h_2 ioScheduler = p9.f_2.a;
        final h9.d_2 scheduled = completable.x(ioScheduler).z(ioScheduler);
        final z8.e_2 mainScheduler = z8.b_2.a();
        final h9.d_2 observedOnMain = new h9.d_2(scheduled, mainScheduler, 2);
        // RemindListCallback kind 0 and RemindListAction kind 0 are attached to the chain before
        // subscribing; RemindListCallback kind 1, RemindListAction kind 1 and a MultiRunnable
        // holding the item go into the final observer.
        final EventRouter subscribeRouter = new EventRouter(new RemindListCallback(this, 0), 17);
        final y8.a_2 observable = new h9.h_2(observedOnMain, subscribeRouter, e9.b_2.b)
                .j(new RemindListAction(this, 0));

        final RemindListAction afterAction = new RemindListAction(this, 1);
        final MultiRunnable itemRunnable = new MultiRunnable(item, 2);
        final EventRouter errorRouter = new EventRouter(new RemindListCallback(this, 1), 18);
        final g9.b_2 observer = new g9.b_2(errorRouter, itemRunnable, 0);
        // A NullPointerException from subscribing is rethrown unchanged; any other Throwable is
        // passed through q3.e_2.c, and whatever that returns is thrown.
        try {
            observable.v(new h9.e_2(observer, afterAction, 0));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw q3.e_2.c(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
        // The observer reaches the inherited disposables only after v() returns without throwing.
        disposables.a(observer);
    }
}
