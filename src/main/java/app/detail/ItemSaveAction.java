/*
 * Builds an Item from the edit view model's current fields once an id arrives as the function's
 * Long argument. It then posts the Item on the shared bus together with the box id, marks that an
 * item was just added, and fires backEvent. Text fields pass through wc.g_2.m0 and become null
 * when the result is empty, so blank inputs are stored as missing values; numeric text goes
 * through wc.n_2.M or y8.d_2.r and may be a null Integer. The categories, creation time and item
 * id list are fixed when the action is built, while every other value is read from the view model
 * when invoke runs.
 */
package app.detail;

import app.paging.DateFormat2;
import app.model.ItemIdHolder;
import app.model2.Item;
import app.util.DateFormatter;
import com.belralio.box.datasources.local.LocalDataSource;
import java.util.ArrayList;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSaveAction implements Function1 {

    public final BoxItemEditViewModel viewModel;
    public final ArrayList categories;
    public final long createdAt;
    public final ArrayList itemIds;

    /**
     * list supplies both the categories and the primary category, list2 becomes the Item's id
     * list, and j is passed through unchanged as the creation time.
     */
    public ItemSaveAction(BoxItemEditViewModel boxItemEditViewModel, ArrayList list, long j, ArrayList list2) {
        this.viewModel = boxItemEditViewModel;
        this.categories = list;
        this.createdAt = j;
        this.itemIds = list2;
    }

    @Override
    public final Object invoke(Object o) {
        Long l = (Long) o;
        Integer num;
        // A null id fails here, before any field is read, so nothing is posted.
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        BoxItemEditViewModel boxItemEditViewModel = this.viewModel;
        Long l2 = boxItemEditViewModel.boxId;
        String obj = wc.g_2.m0(boxItemEditViewModel.title).toString();
        String obj2 = wc.g_2.m0(this.viewModel.description).toString();
        // The same empty-to-null rule applies to the text fields below except the title, which is
        // kept even when empty.
        if (obj2.length() == 0) {
            obj2 = null;
        }
        ArrayList arrayList = this.categories;
        // The value that u9.n_2.W returns for the categories is cast to String, and null is
        // replaced by the empty string, so this field is never null.
        String firstString = (String) u9.n_2.W(arrayList);
        if (firstString == null) {
            firstString = "";
        }
        String obj3 = wc.g_2.m0(this.viewModel.brand).toString();
        if (obj3.length() == 0) {
            obj3 = null;
        }
        String obj4 = wc.g_2.m0(this.viewModel.size).toString();
        if (obj4.length() == 0) {
            obj4 = null;
        }
        String obj5 = wc.g_2.m0(this.viewModel.color).toString();
        if (obj5.length() == 0) {
            obj5 = null;
        }
        String obj6 = wc.g_2.m0(this.viewModel.c_AUTHOR).toString();
        if (obj6.length() == 0) {
            obj6 = null;
        }
        String obj7 = wc.g_2.m0(this.viewModel.c_MANUFACTURER).toString();
        if (obj7.length() == 0) {
            obj7 = null;
        }
        // newLevel, rate, residualQuantity and isPublic are copied as they are, with no empty
        // check.
        int integer = this.viewModel.newLevel;
        String obj8 = wc.g_2.m0(this.viewModel.tags).toString();
        String valueOf = obj8.length() == 0 ? null : obj8;
        Integer valueOf2 = wc.n_2.M(this.viewModel.no);
        int integer2 = this.viewModel.rate;
        Integer valueOf3 = wc.n_2.M(this.viewModel.quantity);
        Integer valueOf4 = y8.d_2.r(this.viewModel.buyPrice);
        Integer valueOf5 = y8.d_2.r(this.viewModel.oriPrice);
        String obj9 = wc.g_2.m0(this.viewModel.buyDate).toString();
        String num2 = obj9.length() == 0 ? null : obj9;
        String obj10 = wc.g_2.m0(this.viewModel.purchasedFrom).toString();
        String valueOf6 = obj10.length() == 0 ? null : obj10;
        String obj11 = wc.g_2.m0(this.viewModel.buyLink).toString();
        String valueOf7 = obj11.length() == 0 ? null : obj11;
        String obj12 = wc.g_2.m0(this.viewModel.madeDate).toString();
        String valueOf8 = obj12.length() == 0 ? null : obj12;
        String obj13 = wc.g_2.m0(this.viewModel.expireDate).toString();
        String valueOf9 = obj13.length() == 0 ? null : obj13;
        String obj14 = wc.g_2.m0(this.viewModel.openDate).toString();
        String valueOf10 = obj14.length() == 0 ? null : obj14;
        String obj15 = wc.g_2.m0(this.viewModel.remindDate).toString();
        String valueOf11 = obj15.length() == 0 ? null : obj15;
        String obj16 = wc.g_2.m0(this.viewModel.location).toString();
        String valueOf12 = obj16.length() == 0 ? null : obj16;
        String obj17 = wc.g_2.m0(this.viewModel.totalCapacity).toString();
        String valueOf13 = obj17.length() == 0 ? null : obj17;
        String obj18 = wc.g_2.m0(this.viewModel.usedCapacity).toString();
        String valueOf14 = obj18.length() == 0 ? null : obj18;
        String obj19 = wc.g_2.m0(this.viewModel.capacityUnit).toString();
        String valueOf15 = obj19.length() == 0 ? null : obj19;
        String obj20 = wc.g_2.m0(this.viewModel.note).toString();
        String valueOf16 = obj20.length() == 0 ? null : obj20;
        Integer valueOf17 = wc.n_2.M(this.viewModel.usedCount);
        // This slot is always 0, whatever the view model holds.
        Integer valueOf18 = 0;
        boolean z = this.viewModel.isPublic;
        String obj21 = wc.g_2.m0(this.viewModel.backup1).toString();
        String valueOf19 = obj21.length() == 0 ? null : obj21;
        String obj22 = wc.g_2.m0(this.viewModel.backup2).toString();
        String valueOf20 = obj22.length() == 0 ? null : obj22;
        String obj23 = wc.g_2.m0(this.viewModel.backup3).toString();
        String valueOf21 = obj23.length() == 0 ? null : obj23;
        String obj24 = wc.g_2.m0(this.viewModel.backup4).toString();
        String valueOf22 = obj24.length() == 0 ? null : obj24;
        String obj25 = wc.g_2.m0(this.viewModel.backup5).toString();
        String valueOf23 = obj25.length() == 0 ? null : obj25;
        String obj26 = wc.g_2.m0(this.viewModel.sellDate).toString();
        String valueOf24 = obj26.length() == 0 ? null : obj26;
        int integer3 = this.viewModel.residualQuantity;
        Integer valueOf25 = y8.d_2.r(this.viewModel.depositPrice);
        // Each pay flag is stored as 1 or 0 only when y8.d_2.r returns a value for its price;
        // otherwise the flag is null. For example, an empty depositPrice yields null for both the
        // price and its flag, even when depositPricePay is true.
        if (y8.d_2.r(this.viewModel.depositPrice) == null) {
            num = null;
        } else {
            num = this.viewModel.depositPricePay ? 1 : 0;
        }
        Integer valueOf26 = y8.d_2.r(this.viewModel.leftPrice);
        Integer valueOf27 = y8.d_2.r(this.viewModel.leftPrice) == null ? null : this.viewModel.leftPricePay ? 1 : 0;
        Integer valueOf28 = y8.d_2.r(this.viewModel.postagePrice);
        Integer num3;
        if (y8.d_2.r(this.viewModel.postagePrice) == null) {
            num3 = null;
        } else {
            num3 = this.viewModel.postagePricePay ? 1 : 0;
        }
        // Both timestamps use YMDHMS but come from separate Date objects, so they can differ if a
        // second passes between the two calls; a null result from format throws here.
        String nonNullFormatted = DateFormatter.format(new Date(), DateFormat2.YMDHMS);
        Intrinsics.checkNotNull(nonNullFormatted);
        String highPrecisionFormatted = DateFormatter.format(new Date(), DateFormat2.YMDHMS);
        Intrinsics.checkNotNull(highPrecisionFormatted);
        // The constructor is positional, and many neighbouring arguments share a type, so swapping
        // two adjacent String or Integer arguments still compiles but stores the values in the
        // wrong fields.
        Item item = new Item(longValue, this.createdAt, l2, null, obj, obj2, arrayList, firstString, valueOf2, obj3, obj4, obj5, integer, valueOf, integer2, obj6, obj7, valueOf3, valueOf4, valueOf5, null, num2, valueOf6, valueOf7, valueOf8, valueOf9, valueOf10, valueOf11, valueOf17, valueOf12, integer3, valueOf13, valueOf14, valueOf15, valueOf16, valueOf18, this.itemIds, z, valueOf19, valueOf20, valueOf21, valueOf22, valueOf23, valueOf24, valueOf25, num, valueOf26, valueOf27, valueOf28, num3, nonNullFormatted, highPrecisionFormatted, false, 0, false, 0, null, null, 1048584, 12582912, null);
        qg.d_2 bus = qg.d_2.b();
        // The holder also carries the view model's boxId as it is at posting time.
        ItemIdHolder holder = new ItemIdHolder(item, this.viewModel.boxId);
        bus.e(holder);
        // The just-added flag is set before backEvent fires, so it is already in place when the
        // screen goes back.
        LocalDataSource.AppSettings.INSTANCE.setJustAddItem(true);
        this.viewModel.backEvent.accept(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
