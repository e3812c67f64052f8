/*
 * Builds the starting display state for an item-list settings screen, either for one box (a box id
 * with allBoxes false) or for all boxes at once. In per-box mode, each flag and type title is read
 * from BoxSettings for that box id. In all-boxes mode, those flags are false and the titles are
 * empty strings, while the search-bar and group-navigation flags come from global settings
 * instead. Each d0_2 value is stored under two field names that point at the same object.
 * BoxSettingsSwitchListener later writes through groupTitleSource and emits on changes.
 */
package app.settings;

import androidx.lifecycle.d0_2;

import app.model.CountType;
import app.model.ItemTagType;
import app.model.PriceLabel;
import app.model.PriceType;
import app.model.SubTitleDisplayType;
import com.belralio.box.ui.base.BaseViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.BoxSettings;

import i5.PublishRelay;

import util.StringResources;

public final class BoxSettingsViewModel extends BaseViewModel {
    /**
     * True builds the union view shared by all boxes and decides whether per-box settings are read
     * at all.
     */
    public final boolean allBoxes;
    /**
     * May be null, as the no-argument constructor passes; in per-box mode it is the key for every
     * BoxSettings read.
     */
    public final Long boxId;
    /**
     * Receives Unit each time BoxSettingsSwitchListener stores a change.
     */
    public final PublishRelay changes;
    public final d0_2 boxPriceType;
    public final d0_2 boxPriceTypeLive;
    public final d0_2 boxPriceTypeSource;
    public final d0_2 groupPriceType;
    public final d0_2 groupPriceTypeSource;
    public final boolean isUnion;
    public final boolean isUnionCopy;
    public final d0_2 itemCountType;
    public final d0_2 itemCountTypeSource;
    public final d0_2 itemPriceType;
    public final d0_2 itemTagType;
    public final d0_2 itemTagTypeSource;
    public final boolean mergeOtherImage;
    public final d0_2 priceDemo;
    public final d0_2 priceDemoSource;
    public final d0_2 quantityDemo;
    public final d0_2 quantityDemoSource;
    public final d0_2 groupTitle;
    public final d0_2 groupTitleSource;
    public final d0_2 postalSumDemo;
    public final d0_2 postalSumDemoSource;
    public final boolean showGroupNavigation;
    public final boolean showGroupPrice;
    public final boolean showPostalSum;
    public final boolean showPrice;
    public final boolean showQuantity;
    public final d0_2 subTitle;
    public final d0_2 subTitleSource;
    public final d0_2 subTitleSuffix;
    public final d0_2 subTitleSuffixSource;
    public final boolean showTag;
    public final boolean showSearchBar;
    public final String title;
    public final boolean showTotalPrice;

    /**
     * All-boxes mode with no box id, so per-box reads are skipped and those flags start false.
     */
    public BoxSettingsViewModel() {
        this(null, true);
    }

    public BoxSettingsViewModel(Long l, boolean z) {
        String str;
        String str2;
        PriceType priceType;
        CountType countType;
        PriceType priceType2;
        ItemTagType itemTagType2;
        SubTitleDisplayType subTitleDisplayType;
        String str3;
        String str4;
        String suffix;
        boolean itemListDefaultShow;
        boolean itemListDefaultShow2;
        String groupTitleSuffix;
        // Stays false in all-boxes mode; only the per-box path reads the merge-to-cover setting.
        boolean z2 = false;
        this.boxId = l;
        this.allBoxes = z;
        this.changes = new PublishRelay();
        // Each per-box flag follows the same rule: false when z is true, otherwise the stored
        // value for l.
        this.showTotalPrice = z ? false : BoxSettings.INSTANCE.getBoxShowTotalPrice(l);
        if (!z) {
            itemListDefaultShow = BoxSettings.INSTANCE.getItemListDefaultShow(l, PriceLabel.Price);
        } else {
            itemListDefaultShow = false;
        }
        this.showPrice = itemListDefaultShow;
        if (!z) {
            itemListDefaultShow2 = BoxSettings.INSTANCE.getItemListDefaultShow(l, PriceLabel.Quantity);
        } else {
            itemListDefaultShow2 = false;
        }
        this.showQuantity = itemListDefaultShow2;
        boolean itemListDefaultShow3 = z ? false : BoxSettings.INSTANCE.getItemListDefaultShow(l, PriceLabel.Tag);
        this.showTag = itemListDefaultShow3;
        this.showGroupPrice = z ? false : BoxSettings.INSTANCE.getItemListDefaultShow(l, PriceLabel.PriceOnGroupTitle);
        this.showPostalSum = z ? false : BoxSettings.INSTANCE.getItemDefaultShowPriceOfPostalSum(l);
        if (!z) {
            z2 = BoxSettings.INSTANCE.isItemOtherImageMergeToCover(l);
        }
        this.mergeOtherImage = z2;
        // These two flags work the other way round: they are read from global settings only in
        // all-boxes mode and are false for a single box.
        this.showSearchBar = z && BoxSettings.INSTANCE.isShowSearchBarInBox();
        // isUnion and isUnionCopy both just repeat z.
        this.isUnion = z;
        this.showGroupNavigation = z && BoxSettings.INSTANCE.isShowGroupNavigationBar();
        this.isUnionCopy = z;
        // Each pair of fields below points at one shared object, for example subTitleSource and
        // subTitle, so a value set through either name is seen through the other.
        d0_2 subTitleData = new d0_2();
        this.subTitleSource = subTitleData;
        this.subTitle = subTitleData;
        d0_2 subTitleSuffixData = new d0_2();
        this.subTitleSuffixSource = subTitleSuffixData;
        this.subTitleSuffix = subTitleSuffixData;
        d0_2 itemPriceTypeData = new d0_2();
        // boxPriceTypeSource shares its object with itemPriceType, while boxPriceType shares its
        // object with boxPriceTypeLive.
        this.boxPriceTypeSource = itemPriceTypeData;
        this.itemPriceType = itemPriceTypeData;
        d0_2 boxPriceTypeData = new d0_2();
        this.boxPriceTypeLive = boxPriceTypeData;
        this.boxPriceType = boxPriceTypeData;
        d0_2 groupPriceTypeData = new d0_2();
        this.groupPriceTypeSource = groupPriceTypeData;
        this.groupPriceType = groupPriceTypeData;
        d0_2 itemCountTypeData = new d0_2();
        this.itemCountTypeSource = itemCountTypeData;
        this.itemCountType = itemCountTypeData;
        d0_2 itemTagTypeData = new d0_2();
        this.itemTagTypeSource = itemTagTypeData;
        this.itemTagType = itemTagTypeData;
        d0_2 priceDemoData = new d0_2();
        this.priceDemoSource = priceDemoData;
        this.priceDemo = priceDemoData;
        d0_2 quantityDemoData = new d0_2();
        this.quantityDemoSource = quantityDemoData;
        this.quantityDemo = quantityDemoData;
        d0_2 groupTitleData = new d0_2();
        this.groupTitleSource = groupTitleData;
        this.groupTitle = groupTitleData;
        d0_2 postalSumDemoData = new d0_2();
        this.postalSumDemoSource = postalSumDemoData;
        this.postalSumDemo = postalSumDemoData;
        // The title resource depends on the mode: the union title for all boxes, the single-box
        // title otherwise.
        this.title = StringResources.getString(z ? R.string.title_item_list_union_display : R.string.title_item_list_display);
        d0_2 boxPriceTypeLiveData = this.boxPriceType;
        // In all-boxes mode priceType stays null, which leads to an empty title string.
        if (!z) {
            priceType = BoxSettings.INSTANCE.getBoxPriceType(l);
        } else {
            priceType = null;
        }
        String str5 = "";
        if (priceType != null) {
            str = priceType.getTitle();
        } else {
            str = "";
        }
        boxPriceTypeLiveData.i(str);
        d0_2 groupPriceTypeLiveData = this.groupPriceType;
        if (!z) {
            priceType2 = BoxSettings.INSTANCE.getItemGroupSectionDefaultPriceType(l);
        } else {
            priceType2 = null;
        }
        if (priceType2 != null) {
            str2 = priceType2.getTitle();
        } else {
            str2 = "";
        }
        groupPriceTypeLiveData.i(str2);
        d0_2 itemPriceTypeLiveData = this.itemPriceType;
        // priceType is reused here: for a single box it is replaced with the item-list default
        // price type, while in all-boxes mode it is still null from above, so this title is also
        // empty.
        if (!z) {
            priceType = BoxSettings.INSTANCE.getItemListDefaultPriceType(l);
        }
        if (priceType != null) {
            str = priceType.getTitle();
        } else {
            str = "";
        }
        itemPriceTypeLiveData.i(str);
        d0_2 itemCountTypeLiveData = this.itemCountType;
        if (!z) {
            countType = BoxSettings.INSTANCE.getItemListDefaultCountType(l);
        } else {
            countType = null;
        }
        // Falls back to an empty string both when no count type was read and when its title is
        // null.
        if (countType == null || (str3 = countType.getTitle()) == null) {
            str3 = "";
        }
        itemCountTypeLiveData.i(str3);
        d0_2 itemTagTypeLiveData = this.itemTagType;
        if (!z) {
            itemTagType2 = BoxSettings.INSTANCE.getItemListDefaultShowTagType(l);
        } else {
            itemTagType2 = null;
        }
        if (itemTagType2 == null || (str4 = itemTagType2.getTitle()) == null) {
            str4 = "";
        }
        itemTagTypeLiveData.i(str4);
        d0_2 subTitleLiveData = this.subTitle;
        if (!z) {
            subTitleDisplayType = BoxSettings.INSTANCE.getSubTitleType(l);
        } else {
            subTitleDisplayType = null;
        }
        // str5 already holds an empty string and is overwritten only by a non-null sub-title
        // title.
        if (subTitleDisplayType == null || (str5 = subTitleDisplayType.getTitle()) == null) {
            str5 = "";
        }
        subTitleLiveData.i(str5);
        // The suffix comes from the same sub-title type, so in all-boxes mode both sub-title
        // values are empty.
        if (subTitleDisplayType == null || (suffix = subTitleDisplayType.getSuffix()) == null) {
            suffix = "";
        }
        this.subTitleSuffix.i(suffix);
        // The three demo previews start empty; nothing in this constructor fills them.
        this.quantityDemo.i("");
        this.priceDemo.i("");
        this.postalSumDemo.i("");
        d0_2 groupTitleLiveData = this.groupTitle;
        // showGroupPrice is false in all-boxes mode, so the suffix is empty there. For a single
        // box with the flag on, a price type titled X gives " - X", which is passed to the format
        // string.
        if (this.showGroupPrice) {
            groupTitleSuffix = " - ".concat(BoxSettings.INSTANCE.getItemGroupSectionDefaultPriceType(l).getTitle());
        } else {
            groupTitleSuffix = "";
        }
        groupTitleLiveData.i(StringResources.formatString(R.string.setting_group_title_demo_with, groupTitleSuffix));
    }
}
