/*
 * Builds the ordered list of row view models for an item's detail screen. The constructor picks
 * the item parameter codes from the category of the item's box, or else from every
 * ItemEditDisplayTypes entry, and turns them into one show flag per field. buildRows then clears
 * rows and refills them in a fixed order: cover images, title and description, box title, one
 * title/value group per configured field that has a value, and other images. It signals
 * rowsSubject at the end. hasItemParamValue combines a show flag with the item's current value and
 * decides whether each field row appears.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemDetailRows extends app.ui.fragments.BaseViewModel {
    public final i5.b_2 visibleState;

    /**
     * Output of buildRows. It is cleared and refilled in place on every call, so anyone holding
     * this list sees the new rows. It holds image rows, title/value rows and other row view models
     * mixed together.
     */
    public final ArrayList rows;

    /**
     * Emits after the rows have been rebuilt
     */
    public final i5.d_2 rowsSubject;
    public final i5.d_2 clickSubject;

    public final i5.d_2 dismissSubject;

    public int rowIndex;
    public final app.comment2.ItemRepository scheduler;
    public final i5.d_2 shareSubject;
    /**
     * Not final, so buildRows uses whatever item is set when it runs. The show flags and
     * itemParams stay as computed from the item given to the constructor.
     */
    public app.model2.Item item;

    /**
     * A per-box setting read once in the constructor. When true, other images appear inside the
     * cover images row and never in a row of their own.
     */
    public final boolean mergeOtherImagesToCover;

    /**
     * Integer codes in the order the category lists them. This order sets the order of the field
     * rows and decides which of the postage, deposit and left prices counts as last.
     */
    public final List itemParams;
    public final boolean showImages;
    public final boolean showDescription;
    public final boolean showBrand;
    public final boolean showColor;
    public final boolean showSize;
    public final boolean showAuthor;
    public final boolean showManufacturer;
    public final boolean showNewLevel;
    public final boolean showTags;
    public final boolean showNo;
    public final boolean showRate;
    public final boolean showBuyPrice;
    public final boolean showOriPrice;
    public final boolean showQuantity;
    public final boolean showBuyDate;
    public final boolean showPurchasedFrom;
    public final boolean showBuyLink;
    public final boolean showLocation;
    public final boolean showRemindDate;
    public final boolean showMadeDate;
    public final boolean showExpireDate;
    public final boolean showOpenDate;
    public final boolean showUsedCount;
    public final boolean showResidualQuantity;
    public final boolean showCapacity;
    public final boolean showNote;
    public final boolean showOtherImages;
    public final boolean showExtraInfo;
    public final boolean showBackup1;
    public final boolean showBackup2;
    public final boolean showBackup3;
    public final boolean showBackup4;
    public final boolean showBackup5;
    public final boolean showSellDate;
    public final boolean showCreateDate;
    public final boolean showDepositPrice;
    public final boolean showLeftPrice;
    public final boolean showPostagePrice;

    /**
     * Everything here is fixed from the item's box id. Later changes to the box's category or
     * settings have no effect until a new instance is built.
     */
    public ItemDetailRows(app.model2.Item item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.scheduler = app.di.providers.Providers.itemRepository;
        this.item = item;
        ArrayList arrayList = new ArrayList();
        this.rows = arrayList;
        i5.b_2 v1 = i5.b_2.G(Boolean.FALSE);
        this.visibleState = v1;
        i5.b_2.G(Boolean.FALSE);
        this.rowsSubject = new i5.d_2();
        this.clickSubject = new i5.d_2();
        this.dismissSubject = new i5.d_2();
        this.shareSubject = new i5.d_2();
        boolean isItemOtherImageMergeToCover = com.belralio.box.datasources.local.BoxSettings.INSTANCE
                .isItemOtherImageMergeToCover(item.getBoxId());
        this.mergeOtherImagesToCover = isItemOtherImageMergeToCover;
        com.belralio.box.datasources.local.ItemLocalDataSource itemLocalDataSource =
                com.belralio.box.datasources.local.ItemLocalDataSource.INSTANCE;
        Long boxIdL = item.getBoxId();
        // When the box id is null, a fixed fallback id is passed so getBox still gets a long. A
        // null box then leads to a category lookup with a null id.
        app.model2.Box boxDB = itemLocalDataSource.getBox(boxIdL != null ? boxIdL.longValue() : -100L);
        app.model2.BoxCategory boxCategoryDB = com.belralio.box.datasources.local.BoxCategoryCache.INSTANCE.getBoxCategoryById(
                boxDB != null ? boxDB.getBoxCategoryId() : null);
        // A missing category and a category with an empty params list are treated alike. Both fall
        // back to the codes of every type from ItemEditDisplayTypes.all().
        List p0List = (boxCategoryDB == null || boxCategoryDB.getItemParams().isEmpty()) ? null : boxCategoryDB.getItemParams();
        // Example: a category with params [1, 3] turns on only showImages and showDescription.
        // With no category, every display type's code is tested.
        if (p0List == null) {
            p0List = new ArrayList<>();
            for (app.model.ItemEditDisplayType itemType : lookup.ItemEditDisplayTypes.all()) {
                p0List.add(Integer.valueOf(itemType.code));
            }
        }
        this.itemParams = p0List;
        // With merging on, either code 1 or code 33 turns on the cover row, because other images
        // are then drawn inside it. Example: params [33] with merging on gives showImages true and
        // showOtherImages false. With merging off it gives showImages false and showOtherImages
        // true.
        boolean contains = isItemOtherImageMergeToCover
                ? (itemParams.contains(1) || itemParams.contains(33))
                : itemParams.contains(1);
        this.showImages = contains;
        // Each remaining flag only tests whether one code is present, so a code repeated in the
        // params changes nothing.
        this.showDescription = itemParams.contains(3);
        this.showBrand = itemParams.contains(5);
        this.showColor = itemParams.contains(7);
        this.showSize = itemParams.contains(6);
        this.showAuthor = itemParams.contains(12);
        this.showManufacturer = itemParams.contains(13);
        this.showNewLevel = itemParams.contains(8);
        this.showTags = itemParams.contains(10);
        this.showNo = itemParams.contains(4);
        this.showRate = itemParams.contains(11);
        this.showBuyPrice = itemParams.contains(15);
        this.showOriPrice = itemParams.contains(16);
        this.showQuantity = itemParams.contains(14);
        this.showBuyDate = itemParams.contains(19);
        this.showPurchasedFrom = itemParams.contains(20);
        this.showBuyLink = itemParams.contains(21);
        this.showLocation = itemParams.contains(27);
        this.showRemindDate = itemParams.contains(25);
        this.showMadeDate = itemParams.contains(22);
        this.showExpireDate = itemParams.contains(23);
        this.showOpenDate = itemParams.contains(24);
        this.showUsedCount = itemParams.contains(26);
        this.showResidualQuantity = itemParams.contains(28);
        this.showCapacity = itemParams.contains(29);
        this.showNote = itemParams.contains(32);
        // Always false while merging, so other images are never shown twice.
        this.showOtherImages = isItemOtherImageMergeToCover
                ? false
                : itemParams.contains(33);
        this.showExtraInfo = itemParams.contains(34);
        this.showBackup1 = itemParams.contains(35);
        this.showBackup2 = itemParams.contains(36);
        this.showBackup3 = itemParams.contains(37);
        this.showBackup4 = itemParams.contains(38);
        this.showBackup5 = itemParams.contains(39);
        this.showCreateDate = itemParams.contains(44);
        this.showSellDate = itemParams.contains(43);
        this.showDepositPrice = itemParams.contains(40);
        this.showLeftPrice = itemParams.contains(41);
        this.showPostagePrice = itemParams.contains(42);
        com.belralio.box.datasources.local.BoxSettings.INSTANCE.getItemDefaultShowPriceOfPostalSum(item.getBoxId());
    }

    /**
     * Most cases need both the field's show flag and a value on the current item. Text values must
     * be non-null and non-empty, while other values need only be non-null. The switch is on the
     * enum ordinal, so the cases follow the declaration order of ItemEditDisplayType, and
     * reordering that enum changes which check each type gets.
     */
    public final boolean hasItemParamValue(app.model.ItemEditDisplayType itemType) {
        boolean a;
        int ordinal = itemType.ordinal();
        // Read up front for ordinal 16, which is gated on the original price flag and has no flag
        // of its own.
        boolean contains = this.showOriPrice;
        switch (ordinal) {
            case 0:
                if (this.showImages) {
                    Collection collection = item.getImages();
                    a = !(collection == null || collection.isEmpty());
                    break;
                }
                a = false;
                break;
            // Ordinal 1 always yields true, with no flag or value check.
            case 1:
                a = true;
                break;
            // Ordinals 2 and 33 depend on their flag alone, not on any item value.
            case 2:
                a = showDescription;
                break;
            case 3:
                a = showNo && item.getNo() != null;
                break;
            case 4:
                if (showBrand) {
                    CharSequence charSequence = item.getBrand();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 5:
                if (showSize) {
                    CharSequence charSequence = item.getSize();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 6:
                if (showColor) {
                    CharSequence charSequence = item.getColor();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 7:
                a = showNewLevel && item.getNewLevel() != null;
                break;
            // Ordinal 8 ignores the show flags. It is true whenever the item has a box id and the
            // local data source has a title for that box.
            case 8:
                if (item.getBoxId() != null) {
                    com.belralio.box.datasources.local.ItemLocalDataSource itemLocalDataSource =
                            com.belralio.box.datasources.local.ItemLocalDataSource.INSTANCE;
                    Long itemBoxId = item.getBoxId();
                    Intrinsics.checkNotNull(itemBoxId);
                    a = itemLocalDataSource.getBoxTitle(itemBoxId) != null;
                } else a = false;
                break;
            case 9:
                if (showTags) {
                    CharSequence charSequence = item.getTags();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 10:
                a = showRate && item.getRate() != null;
                break;
            case 11:
                if (showAuthor) {
                    CharSequence charSequence = item.getAuthor();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 12:
                if (showManufacturer) {
                    CharSequence charSequence = item.getManufacturer();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 13:
                a = showQuantity && item.getQuantity() != null;
                break;
            case 14:
                a = showBuyPrice && item.getBuyPrice() != null;
                break;
            case 15:
                a = showOriPrice && item.getOriPrice() != null;
                break;
            // True only when the original price flag is on, original price, quantity and single
            // price are all set, and quantity is above 1. For example, quantity 3 gives true,
            // while quantity 1 gives false even with a single price set.
            case 16:
                if (contains && item.getOriPrice() != null && item.getQuantity() != null) {
                    Integer dataCount = item.getQuantity();
                    Intrinsics.checkNotNull(dataCount);
                    if (dataCount > 1 && item.getSinglePrice() != null) {
                        a = true;
                        break;
                    }
                }
                a = false;
                break;
            // Ordinal 17 never yields true.
            case 17:
                a = false;
                break;
            case 18:
                if (showBuyDate) {
                    CharSequence charSequence = item.getBuyDate();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 19:
                if (showPurchasedFrom) {
                    CharSequence charSequence = item.getPurchasedFrom();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 20:
                if (showBuyLink) {
                    CharSequence charSequence = item.getBuyLink();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 21:
                if (showMadeDate) {
                    CharSequence charSequence = item.getMadeDate();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 22:
                if (showExpireDate) {
                    CharSequence charSequence = item.getExpireDate();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 23:
                if (showOpenDate) {
                    CharSequence charSequence = item.getOpenDate();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 24:
                if (showRemindDate) {
                    CharSequence charSequence = item.getRemindDate();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 25:
                a = showUsedCount && item.getUsedCount() != null;
                break;
            case 26:
                if (showLocation) {
                    CharSequence charSequence = item.getLocation();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 27:
                a = showResidualQuantity && item.getResidualQuantity() != null;
                break;
            // Three ordinals share one capacity check. It is true when used capacity is non-empty,
            // or else when total capacity is non-empty; both empty gives false.
            case 28:
            case 29:
            case 30:
                if (showCapacity) {
                    CharSequence usedCapacity = item.getUsedCapacity();
                    if (usedCapacity == null || usedCapacity.length() == 0) {
                        CharSequence totalCapacity = item.getTotalCapacity();
                        a = !(totalCapacity == null || totalCapacity.length() == 0);
                    } else a = true;
                } else a = false;
                break;
            case 31:
                if (showNote) {
                    CharSequence charSequence = item.getNote();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 32:
                if (this.showOtherImages) {
                    Collection collection = item.getOtherImages();
                    a = !(collection == null || collection.isEmpty());
                    break;
                }
                a = false;
                break;
            case 33:
                a = showExtraInfo;
                break;
            case 34:
                if (showBackup1) {
                    CharSequence charSequence = item.getBackup1();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 35:
                if (showBackup2) {
                    CharSequence charSequence = item.getBackup2();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 36:
                if (this.showBackup3) {
                    CharSequence charSequence = item.getBackup3();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 37:
                if (showBackup4) {
                    CharSequence charSequence = item.getBackup4();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 38:
                if (showBackup5) {
                    CharSequence charSequence = item.getBackup5();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 39:
                a = this.showDepositPrice && item.getDepositPrice() != null;
                break;
            case 40:
                a = this.showLeftPrice && item.getLeftPrice() != null;
                break;
            case 41:
                a = this.showPostagePrice && item.getPostagePrice() != null;
                break;
            case 42:
                if (this.showSellDate) {
                    CharSequence charSequence = item.getSellDate();
                    a = !(charSequence == null || charSequence.length() == 0);
                    break;
                }
                a = false;
                break;
            case 43:
                a = showCreateDate && item.getCreateDateTime() != null;
                break;
            // Any ordinal past 43 throws, so a display type without a case here makes this method
            // fail for that type.
            default:
                throw new androidx.fragment.app.c0_2(16, false);
        }
        return a;
    }

    /**
     * Each call starts from an empty rows list, so calling it again rebuilds rows without
     * duplicating them. It must be called again after item changes for the rows to reflect the new
     * values.
     */
    public final void buildRows() {
        ArrayList rows = this.rows;
        rows.clear();
        rowIndex = 0;
        // Shared fallback for a null image list, so a missing list and an empty list both end with
        // no images.
        Collection emptyList = u9.t_2.a;
        //Cover images; the other images are appended when they are merged into the cover
        if (this.showImages) {
            // Cover images are wrapped as Original image view models, in list order.
            Iterable strings = item.getImages();
            Collection collection = emptyList;
            if (strings != null) {
                collection = new ArrayList<>(u9.p_2.J(strings, 10));
                for (Object o : strings) {
                    collection.add(new app.viewmodel.ImageViewModel((String) o, app.model.ImageType.Original, false));
                }
            }
            List viewModels = u9.n_2.r0(collection);
            // When merging, other images are appended after the cover images. Example: two cover
            // images and one other image give a single images row with three entries, cover images
            // first.
            if (this.mergeOtherImagesToCover) {
                Iterable otherImages = item.getOtherImages();
                Collection otherViewModels = emptyList;
                if (otherImages != null) {
                    otherViewModels = new ArrayList<>(u9.p_2.J(otherImages, 10));
                    for (Object o : otherImages) {
                        otherViewModels.add(new app.viewmodel.ImageViewModel((String) o, app.model.ImageType.Original, false));
                    }
                }
                u9.n_2.N(viewModels, otherViewModels);
            }
            // No images row is added when the combined list is empty, even if showImages is set.
            if (!viewModels.isEmpty()) {
                rows.add(new app.viewmodel.ImagesViewModel(viewModels));
            }
        }
        //Title & description
        rows.add(
                new app.viewmodel.TitleDescriptionViewModel(item.getTitle(), item.getDescription(),
                        showDescription));
        //Title of the box the item is in, if it belongs to one
        if (item.getBoxId() != null) {
            // This row depends on the box id alone and checks no show flag or item param.
            com.belralio.box.datasources.local.ItemLocalDataSource itemLocalDataSource =
                    com.belralio.box.datasources.local.ItemLocalDataSource.INSTANCE;
            Long itemBoxId = item.getBoxId();
            Intrinsics.checkNotNull(itemBoxId);
            String boxTitle = itemLocalDataSource.getBoxTitle(itemBoxId);
            if (boxTitle != null) {
                rows.add(new app.viewmodel.TitleValueViewModel(
                        util.ResourceStrings.get(com.belralio.box.R.string.item_in_box), boxTitle));
            }
        }
        Iterable params = this.itemParams;
        ArrayList paramTypes = new ArrayList();
        for (Iterator i = params.iterator(); i.hasNext(); ) {
            int code = ((Number) i.next()).intValue();
            app.model.ItemEditDisplayType itemType = lookup.ItemEditDisplayTypes.fromCode(code);
            // Codes that fromCode cannot map are dropped, so unknown codes in a category's params
            // produce no row.
            if (itemType != null) {
                paramTypes.add(itemType);
            }
        }
        //Images, description and other images have rows of their own
        ArrayList r0_3 = new ArrayList();
        for (Object element : paramTypes) {
            app.model.ItemEditDisplayType itemType = (app.model.ItemEditDisplayType) element;
            app.model.ItemEditDisplayType[] ownRowTypes = new app.model.ItemEditDisplayType[]{
                    app.model.ItemEditDisplayType.Images,
                    app.model.ItemEditDisplayType.Description,
                    app.model.ItemEditDisplayType.OtherImage};
            if (!u9.o.E(ownRowTypes).contains(itemType)) {
                r0_3.add(element);
            }
        }
        ArrayList values = new ArrayList();
        for (Iterator i = r0_3.iterator(); i.hasNext(); ) {
            app.model.ItemEditDisplayType element = (app.model.ItemEditDisplayType) i.next();
            // Types that hasItemParamValue rejects are removed here, so a configured field without
            // a value on the item gets no row.
            if (hasItemParamValue(element)) {
                values.add(element);
            }
        }
        for (Iterator i = values.iterator(); i.hasNext(); ) {
            app.model.ItemEditDisplayType param = (app.model.ItemEditDisplayType) i.next();
            ArrayList arrayList = new ArrayList();
            String itemParamDisplayName = param.label();
            String value = item.getValueByItemParamType(param);
            // A null value from the item is shown as an empty string; the row is still added.
            if (value == null) value = "";
            arrayList.add(new app.viewmodel.TitleValueViewModel(itemParamDisplayName, value));
            // A buy price row is followed directly by a single price row whenever
            // hasItemParamValue allows it, whether or not SinglePrice's own code is in the params.
            if (param == app.model.ItemEditDisplayType.BuyPrice
                    && hasItemParamValue(app.model.ItemEditDisplayType.SinglePrice)) {
                app.model.ItemEditDisplayType p0 = app.model.ItemEditDisplayType.SinglePrice;
                String singlePrice = item.getValueByItemParamType(p0);
                arrayList.add(new app.viewmodel.TitleValueViewModel(
                        p0
                                .label(),
                        singlePrice != null ? singlePrice : ""));
            }
            if ((param == app.model.ItemEditDisplayType.PostagePrice)
                    || (param == app.model.ItemEditDisplayType.DepositPrice)
                    || param == app.model.ItemEditDisplayType.LeftPrice) {
                // The price kinds are read again from the full params list rather than from the
                // filtered values, so the count and the last kind follow the configuration, not
                // which prices have values.
                ArrayList r0_4 = new ArrayList();
                for (Object o : params) {
                    Number p_5 = (Number) o;
                    int code = p_5.intValue();
                    app.model.ItemEditDisplayType p1 = lookup.ItemEditDisplayTypes.fromCode(code);
                    if (p1 != null) r0_4.add(p1);
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object o : r0_4) {
                    if (((o == app.model.ItemEditDisplayType.PostagePrice)
                            || (o == app.model.ItemEditDisplayType.DepositPrice)
                            || o == app.model.ItemEditDisplayType.LeftPrice)) arrayList2.add(o);
                }
                //The summary row follows the last of the postage, deposit and left prices
                if (arrayList2.size() > 1) {
                    // Example: with deposit and then postage configured and both set, the summary
                    // follows the postage row. If postage has no value, it gets no row of its own,
                    // so no summary row is added at all.
                    if (param == u9.n_2.d0(arrayList2))
                        arrayList.add(new app.viewmodel.TitleValueViewModel(
                                util.ResourceStrings.get(com.belralio.box.R.string.item_postage_deposit_left_price),
                                item.getPostageDepositLeftDescription()));
                }
            }
            if (!arrayList.isEmpty()) rows.addAll(arrayList);
        }
        //Other images in a row of their own
        if (showOtherImages) {
            // Used only when merging is off. These images are wrapped as ItemInCard rather than
            // Original.
            Iterable otherImages = item.getOtherImages();
            Collection r0_5 = emptyList;
            if (otherImages != null) {
                r0_5 = new ArrayList<>(u9.p_2.J(otherImages, 10));
                for (Object o : otherImages) {
                    r0_5.add(new app.viewmodel.ImageViewModel((String) o, app.model.ImageType.ItemInCard,
                            false));
                }
            }
            // Added only when there is at least one image. The list is handed to the images holder
            // of a new SimpleStateViewModel before that row is appended.
            if (!r0_5.isEmpty()) {
                app.viewmodel.SimpleStateViewModel viewModel = new app.viewmodel.SimpleStateViewModel();
                androidx.lifecycle.d0_2 images = new androidx.lifecycle.d0_2();
                viewModel.images = images;
                images.i(r0_5);
                rows.add(viewModel);
            }
        }
        // Signalled only after every row is in place, so a subscriber that reads rows sees the
        // finished list.
        rowsSubject.accept(kotlin.Unit.INSTANCE);
    }
}
