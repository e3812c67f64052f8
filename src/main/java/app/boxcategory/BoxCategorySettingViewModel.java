/*
 * Builds the list of display types shown on a category's settings screen, with each type marked
 * selected or not. The constructor puts the category's saved item params first, as selected
 * entries in saved order. It then appends, as unselected entries, every type from a fixed list
 * that is not among those params. CategoryEventHandler later reads items to save the selected ids,
 * and CategoryLoadHandler and HideLoadingRunnable write loading and errors during that save.
 */
package app.boxcategory;

import kotlin.jvm.internal.Intrinsics;
import app.di.providers.Providers;
import app.model.ItemEditDisplayType;
import app.model2.BoxCategory;
import app.repository.BoxCategoryRepository;
import app.res.StringResources;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.TypeSelectViewModel;

import com.belralio.box.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BoxCategorySettingViewModel extends BaseViewModel {
    public final String displayTitle;
    public final i5.b_2 loading = i5.b_2.G(Boolean.FALSE);
    public final i5.d_2 errors = new i5.d_2();
    public final i5.d_2 messages = new i5.d_2();
    public final i5.d_2 categoryUpdates = new i5.d_2();
    public final i5.d_2 itemUpdates = new i5.d_2();
    public final i5.d_2 sortUpdates = new i5.d_2();
    public final i5.d_2 removals = new i5.d_2();
    public final BoxCategory boxCategory;
    /**
     * Stored as given; DialogActionHandler passes a BoxTipsDialogAction bound to the settings list
     * fragment.
     */
    public final BoxTipsDialogAction tipAction;
    public final BoxCategoryRepository repository = Providers.boxCategoryRepository;
    /**
     * Ordered selection list with selected entries first, then unselected ones;
     * CategoryEventHandler keeps this order when it collects the selected ids to save.
     */
    public final ArrayList<TypeSelectViewModel> items = new ArrayList<>();

    public BoxCategorySettingViewModel(BoxCategory boxCategory, BoxTipsDialogAction boxTipsDialogAction) {
        Intrinsics.checkNotNullParameter(boxCategory, "boxCategory");
        this.boxCategory = boxCategory;
        this.tipAction = boxTipsDialogAction;
        this.displayTitle = StringResources.formatString(R.string.display_setting_with_prefix, boxCategory.getTitle());
        List<Integer> enableItemParams = boxCategory.getItemParams();
        boolean empty = enableItemParams.isEmpty();
        // This field only serves as a null check: each getClass() call below throws
        // NullPointerException if it is null, while the lookups themselves are static calls.
        BoxCategoryRepository boxCategoryRepository = ItemEditDisplayType.repository;
        // A category without saved params shows every display type.
        if (empty) {
            boxCategoryRepository.getClass();
            // Replaces the empty list with the ids of all types from getAllItemEditDisplayTypes,
            // in that order, so all of them become selected entries below.
            Iterable<ItemEditDisplayType> allItemEditDisplayTypes = BoxCategoryRepository.getAllItemEditDisplayTypes();
            ArrayList<Integer> arrayList = new ArrayList<>(u9.p_2.J(allItemEditDisplayTypes, 10));
            for (ItemEditDisplayType next : allItemEditDisplayTypes) {
                arrayList.add(Integer.valueOf(next.id));
            }
            enableItemParams = arrayList;
        }
        ArrayList<TypeSelectViewModel> arrayList2 = this.items;
        // Drops saved ids that getItemEditDisplayType cannot resolve, so an unknown id yields no
        // item; a duplicated id is kept and yields two selected items.
        ArrayList<Integer> knownParams = new ArrayList<>();
        Iterator<Integer> it = enableItemParams.iterator();
        while (it.hasNext()) {
            Integer next = it.next();
            int intValue = next.intValue();
            boxCategoryRepository.getClass();
            if (BoxCategoryRepository.getItemEditDisplayType(intValue) != null) {
                knownParams.add(next);
            }
        }
        ArrayList<TypeSelectViewModel> selectedItems = new ArrayList<>(u9.p_2.J(knownParams, 10));
        for (Integer num : knownParams) {
            int intValue = num.intValue();
            boxCategoryRepository.getClass();
            ItemEditDisplayType itemEditDisplayType = BoxCategoryRepository.getItemEditDisplayType(intValue);
            // Cannot fail, because knownParams holds only ids that resolved in the loop above.
            Intrinsics.checkNotNull(itemEditDisplayType);
            selectedItems.add(new TypeSelectViewModel(itemEditDisplayType, true));
        }
        // Example: if the saved params hold the ids of Color then Brand, items starts with Color
        // and Brand, both selected, before the unselected rest.
        arrayList2.addAll(selectedItems);
        ArrayList<TypeSelectViewModel> arrayList3 = this.items;
        boxCategoryRepository.getClass();
        ItemEditDisplayType itemEditDisplayType38 = ItemEditDisplayType.Backup5;
        ItemEditDisplayType itemEditDisplayType39 = ItemEditDisplayType.IsPublic;
        ItemEditDisplayType itemEditDisplayType2 = ItemEditDisplayType.Images;
        ItemEditDisplayType itemEditDisplayType3 = ItemEditDisplayType.Description;
        ItemEditDisplayType itemEditDisplayType4 = ItemEditDisplayType.Brand;
        ItemEditDisplayType itemEditDisplayType5 = ItemEditDisplayType.Color;
        ItemEditDisplayType itemEditDisplayType6 = ItemEditDisplayType.Size;
        ItemEditDisplayType itemEditDisplayType7 = ItemEditDisplayType.Author;
        ItemEditDisplayType itemEditDisplayType8 = ItemEditDisplayType.Manufacturer;
        ItemEditDisplayType itemEditDisplayType9 = ItemEditDisplayType.NewLevel;
        ItemEditDisplayType itemEditDisplayType10 = ItemEditDisplayType.Tag;
        ItemEditDisplayType itemEditDisplayType11 = ItemEditDisplayType.No;
        ItemEditDisplayType itemEditDisplayType12 = ItemEditDisplayType.Rate;
        ItemEditDisplayType itemEditDisplayType13 = ItemEditDisplayType.DepositPrice;
        ItemEditDisplayType itemEditDisplayType14 = ItemEditDisplayType.LeftPrice;
        ItemEditDisplayType itemEditDisplayType15 = ItemEditDisplayType.PostagePrice;
        ItemEditDisplayType itemEditDisplayType16 = ItemEditDisplayType.OriPrice;
        ItemEditDisplayType itemEditDisplayType17 = ItemEditDisplayType.BuyPrice;
        ItemEditDisplayType itemEditDisplayType18 = ItemEditDisplayType.Quantity;
        ItemEditDisplayType itemEditDisplayType19 = ItemEditDisplayType.BuyDate;
        ItemEditDisplayType itemEditDisplayType20 = ItemEditDisplayType.PurchasedFrom;
        ItemEditDisplayType itemEditDisplayType21 = ItemEditDisplayType.BuyLink;
        ItemEditDisplayType itemEditDisplayType22 = ItemEditDisplayType.SellDate;
        ItemEditDisplayType itemEditDisplayType23 = ItemEditDisplayType.MadeDate;
        ItemEditDisplayType itemEditDisplayType24 = ItemEditDisplayType.ExpireDate;
        ItemEditDisplayType itemEditDisplayType25 = ItemEditDisplayType.OpenDate;
        ItemEditDisplayType itemEditDisplayType26 = ItemEditDisplayType.RemindDate;
        ItemEditDisplayType itemEditDisplayType27 = ItemEditDisplayType.UsedCount;
        ItemEditDisplayType itemEditDisplayType28 = ItemEditDisplayType.Location;
        ItemEditDisplayType itemEditDisplayType29 = ItemEditDisplayType.ResidualQuantity;
        ItemEditDisplayType itemEditDisplayType30 = ItemEditDisplayType.CreateDate;
        ItemEditDisplayType itemEditDisplayType31 = ItemEditDisplayType.TotalCapacity;
        ItemEditDisplayType itemEditDisplayType32 = ItemEditDisplayType.Note;
        ItemEditDisplayType itemEditDisplayType33 = ItemEditDisplayType.OtherImage;
        ItemEditDisplayType itemEditDisplayType34 = ItemEditDisplayType.Backup1;
        ItemEditDisplayType itemEditDisplayType35 = ItemEditDisplayType.Backup2;
        ItemEditDisplayType itemEditDisplayType36 = ItemEditDisplayType.Backup3;
        ItemEditDisplayType itemEditDisplayType37 = ItemEditDisplayType.Backup4;
        // Fixed order for the unselected entries: Images through Backup4 as listed, then Backup5
        // and IsPublic last, 38 types in all.
        Iterable arrayList4 = u9.o.E(new ItemEditDisplayType[]{itemEditDisplayType2, itemEditDisplayType3, itemEditDisplayType4, itemEditDisplayType5, itemEditDisplayType6, itemEditDisplayType7, itemEditDisplayType8, itemEditDisplayType9, itemEditDisplayType10, itemEditDisplayType11, itemEditDisplayType12, itemEditDisplayType13, itemEditDisplayType14, itemEditDisplayType15, itemEditDisplayType16, itemEditDisplayType17, itemEditDisplayType18, itemEditDisplayType19, itemEditDisplayType20, itemEditDisplayType21, itemEditDisplayType22, itemEditDisplayType23, itemEditDisplayType24, itemEditDisplayType25, itemEditDisplayType26, itemEditDisplayType27, itemEditDisplayType28, itemEditDisplayType29, itemEditDisplayType30, itemEditDisplayType31, itemEditDisplayType32, itemEditDisplayType33, itemEditDisplayType34, itemEditDisplayType35, itemEditDisplayType36, itemEditDisplayType37, itemEditDisplayType38, itemEditDisplayType39});
        // The remaining display types are listed as unselected.
        ArrayList arrayList5 = new ArrayList();
        for (Object obj : arrayList4) {
            // Membership is tested against enableItemParams, including ids dropped as unknown.
            // With the Color and Brand example, the other 36 listed types follow in this list's
            // order.
            if (!enableItemParams.contains(Integer.valueOf(((ItemEditDisplayType) obj).id))) {
                arrayList5.add(obj);
            }
        }
        ArrayList arrayList6 = new ArrayList(u9.p_2.J(arrayList5, 10));
        Iterator it2 = arrayList5.iterator();
        while (it2.hasNext()) {
            arrayList6.add(new TypeSelectViewModel((ItemEditDisplayType) it2.next(), false));
        }
        // In the empty-params case, types already added from getAllItemEditDisplayTypes are
        // skipped here, so none of them appears twice.
        arrayList3.addAll(arrayList6);
    }
}
