/*
 * Builds the display state of one item card in a list from an Item, the per-box BoxSettings and
 * string and colour resources. All the work happens once, in the constructor. It reads the item
 * and uses the box's settings to pick which field becomes the subtitle, price, count and tag. Each
 * is formatted and stored in a MutableLiveData that a view can observe. Visibility flags are
 * derived last, from the formatted texts and the box's show settings, so they depend on the
 * earlier steps. After construction only the selection state is changed by this class, through
 * setSelected.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.BoxSettings;

import app.image.AppLifecycleCallbacks;
import app.image.ImageUtils;
import app.model.ColorChoice;
import com.belralio.box.constants.ImageType;
import app.model.PriceLabel;
import app.model.PriceType;
import app.model2.Item;
import com.belralio.box.models.User;
import com.belralio.box.extensions.Int_ExtensionsKt;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.extensions.Context_ExtensionKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Each instance is bound to one item; its LiveData fields are filled in the constructor, and only
 * selected is written again by this class.
 */
public final class ItemViewModel extends BaseViewModel {

    public final int position;

    public final Item item;

    /**
     * Always true, since the constructor assigns no other value to this final field.
     */
    public final boolean enabled;

    /**
     * Holds a card-sized image URL built from the item's first image, or built from null when the
     * item has no images.
     */
    public final MutableLiveData imageUrl;

    public final MutableLiveData title;

    public final MutableLiveData subtitle;

    public final MutableLiveData statsText;

    public final MutableLiveData selected;

    /**
     * Refers to the same LiveData object as selected, so observers of either one see every value
     * posted by setSelected.
     */
    public final MutableLiveData selectionState;

    /**
     * True only when the chosen price amount exists and, when no explicit price type was passed,
     * the box's Price show setting is also on; computed at the end of the constructor.
     */
    public final MutableLiveData priceVisible;

    public final MutableLiveData tagVisible;

    public final MutableLiveData quantityVisible;

    public final MutableLiveData isPrivate;

    public final MutableLiveData hidden;

    /**
     * Can hold null, for example when the count type shows the rate and the item has none;
     * quantityVisible treats null like an empty text.
     */
    public final MutableLiveData countText;

    public final MutableLiveData priceText;

    public final MutableLiveData tagText;

    /**
     * Holds a resolved colour value, not a resource id, since it is filled through getColor.
     */
    public final MutableLiveData tagColor;

    /**
     * Starts as the tag_price_bg colour; only the two pay-status price types can replace it.
     */
    public final MutableLiveData priceBgColor;

    /**
     * True when the item's image collection is null or empty, the same condition under which
     * imageUrl is built from a null URL.
     */
    public final boolean noImages;

    /**
     * Read from the item once, so it keeps the id the item had when this view model was built.
     */
    public final long itemId;

    /**
     * Must run on the main thread, because every field is filled with setValue, which LiveData
     * only allows there. When the mask bit is set, the passed priceType is ignored and the box's
     * default price type drives both the price text and priceVisible.
     */
    public ItemViewModel(int position, Item item, PriceType priceType, int defaultMask) {
        super();
        // bit 8 of the mask marks the price type argument as omitted
        PriceType showPriceType = (defaultMask & 8) != 0 ? null : priceType;
        this.position = position;
        this.item = item;
        this.enabled = true;
        this.imageUrl = new MutableLiveData();
        this.title = new MutableLiveData();
        this.subtitle = new MutableLiveData();
        MutableLiveData description = new MutableLiveData();
        this.statsText = new MutableLiveData();
        MutableLiveData nickname = new MutableLiveData();
        this.selected = new MutableLiveData();
        // selectionState is not a separate LiveData but another name for selected.
        this.selectionState = selected;
        this.priceVisible = new MutableLiveData();
        this.tagVisible = new MutableLiveData();
        this.quantityVisible = new MutableLiveData();
        this.isPrivate = new MutableLiveData();
        this.hidden = new MutableLiveData();
        this.countText = new MutableLiveData();
        this.priceText = new MutableLiveData();
        this.tagText = new MutableLiveData();
        // These local aliases point to the same objects as the fields; they are written only in
        // the final visibility steps.
        MutableLiveData isPrivate = this.isPrivate;
        this.tagColor = new MutableLiveData();
        MutableLiveData tagVisible = this.tagVisible;
        this.priceBgColor = new MutableLiveData();
        Collection images = item.getImages();
        this.noImages = images == null || images.isEmpty();
        List<String> imageList = item.getImages();
        String url;
        if (imageList != null) {
            // firstOrNull gives null for an empty list, so an empty image list and a null one both
            // lead to a null URL.
            url = kotlin.collections.CollectionsKt.firstOrNull(imageList);
        } else {
            url = null;
        }
        MutableLiveData priceVisible = this.priceVisible;
        // The URL is built even when url is null, so imageUrl always receives whatever
        // buildImageUrl returns for the card size.
        this.imageUrl.setValue(ImageUtils.Companion.buildImageUrl(url, ImageType.Card));
        this.title.setValue(item.getTitle());
        String desc = item.getDescription();
        description.setValue(desc != null ? desc : "");
        String subTitle;
        String tag;
        // The box's subtitle type picks one field of the item by ordinal; ordinals 0 to 22 each
        // have a branch and any other ordinal throws NoWhenBranchMatchedException. Most branches
        // turn a missing field into an empty string.
        switch (BoxSettings.INSTANCE.getSubTitleType(item.getBoxId()).ordinal()) {
            case 0:
                subTitle = item.getDescription();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 1:
                subTitle = item.getTags();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 2:
                // Joins tags and brand with " | " and leaves out whichever is null or empty: tags
                // "A" with brand "B" gives "A | B", tags "A" with an empty brand gives "A", and
                // both empty give an empty string.
                if (item.getTags() == null || item.getTags().length() == 0) {
                    if (item.getBrand() == null || item.getBrand().length() == 0) {
                        subTitle = "";
                    } else {
                        subTitle = item.getBrand();
                    }
                } else {
                    if (item.getBrand() != null && item.getBrand().length() != 0) {
                        subTitle = item.getTags() + " | " + item.getBrand();
                    } else {
                        subTitle = item.getTags();
                    }
                }
                break;
            case 3:
                // Same joining rule as the tags and brand case, here for tags and size.
                if (item.getTags() == null || item.getTags().length() == 0) {
                    if (item.getSize() == null || item.getSize().length() == 0) {
                        subTitle = "";
                    } else {
                        subTitle = item.getSize();
                    }
                } else {
                    if (item.getSize() != null && item.getSize().length() != 0) {
                        subTitle = item.getTags() + " | " + item.getSize();
                    } else {
                        subTitle = item.getTags();
                    }
                }
                break;
            case 4:
                subTitle = item.getBrand();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 5:
                // Same joining rule again, for brand and size.
                if (item.getBrand() == null || item.getBrand().length() == 0) {
                    if (item.getSize() == null || item.getSize().length() == 0) {
                        subTitle = "";
                    } else {
                        subTitle = item.getSize();
                    }
                } else {
                    if (item.getSize() != null && item.getSize().length() != 0) {
                        subTitle = item.getBrand() + " | " + item.getSize();
                    } else {
                        subTitle = item.getBrand();
                    }
                }
                break;
            case 6:
                subTitle = item.getSize();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 7:
                subTitle = item.getAuthor();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 8:
                subTitle = item.getExpireDate();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 9:
                subTitle = item.getManufacturer();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 10:
                subTitle = item.getRemindDate();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 11:
                // Prefixes the label resource to the money text made from the amount in fen; a
                // null amount gives an empty string, and trim removes spaces left at either end.
                subTitle = kotlin.text.StringsKt.trim((item.getBuyPrice() == null ? "" : Context_ExtensionKt.getString(R.string.item_total_price) + Int_ExtensionsKt.getFenToMoneyFormatString(item.getBuyPrice()))).toString();
                break;
            case 12:
                subTitle = kotlin.text.StringsKt.trim((item.getSinglePrice() == null ? "" : Context_ExtensionKt.getString(R.string.item_single_price) + Int_ExtensionsKt.getFenToMoneyFormatString(item.getSinglePrice()))).toString();
                break;
            case 13:
                subTitle = item.getBackup1();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 14:
                subTitle = item.getBackup2();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 15:
                subTitle = item.getBackup3();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 16:
                subTitle = item.getBackup4();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 17:
                subTitle = item.getBackup5();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            case 18:
                subTitle = kotlin.text.StringsKt.trim((item.getOriPrice() == null ? "" : Context_ExtensionKt.getString(R.string.item_ori_price) + Int_ExtensionsKt.getFenToMoneyFormatString(item.getOriPrice()))).toString();
                break;
            case 19:
                // Deposit and balance are each optional; the balance part starts with a space,
                // which trim drops when the deposit is null, so only the balance label and amount
                // remain.
                subTitle = kotlin.text.StringsKt.trim(((item.getDepositPrice() == null ? "" : Context_ExtensionKt.getString(R.string.item_deposit_price) + Int_ExtensionsKt.getFenToMoneyFormatString(item.getDepositPrice())) + (item.getLeftPrice() == null ? "" : ' ' + Context_ExtensionKt.getString(R.string.item_left_price) + Int_ExtensionsKt.getFenToMoneyFormatString(item.getLeftPrice())))).toString();
                break;
            case 20:
                subTitle = item.getRate() != null ? Int_ExtensionsKt.getToRateString(item.getRate()) : "";
                break;
            case 21:
                // A null used count is shown as 0 and passed as the format argument of
                // item_used_count_with.
                tag = String.valueOf(item.getUsedCount() == null ? 0 : item.getUsedCount());
                subTitle = Context_ExtensionKt.getString(R.string.item_used_count_with, tag);
                break;
            case 22:
                subTitle = item.getBuyDate();
                if (subTitle == null) {
                    subTitle = "";
                }
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        this.subtitle.setValue(subTitle);

        String favoritedCount = String.valueOf(item.getFavoritedCount());
        String likedCount = String.valueOf(item.getLikedCount());
        // The most recently created activity still alive gives the context; without one the
        // application context is used, so the stats string can still be formatted.
        Context context = AppLifecycleCallbacks.stack.isEmpty() ? null : AppLifecycleCallbacks.stack.get(AppLifecycleCallbacks.stack.size() - 1);
        if (context == null) {
            context = BoxApplication.shared;
        }
        // The two counts fill the format arguments of number_of_collected_and_liked in order, the
        // favourited count first and the liked count second.
        String stats = context.getString(R.string.number_of_collected_and_liked, favoritedCount, likedCount);
        this.statsText.setValue(stats);

        User user = item.getUser();
        String userNickname;
        // A missing user and a user without a nickname both give an empty nickname.
        if (user == null || (userNickname = user.getNickname()) == null) {
            userNickname = "";
        }
        nickname.setValue(userNickname);

        // Cards start unselected and not hidden; because selectionState is the same object as
        // selected, this also initialises selected.
        this.selectionState.setValue(Boolean.FALSE);
        this.hidden.setValue(Boolean.FALSE);

        this.itemId = this.item.getItemId();

        // Set before the price switch so that every price type starts from the plain price
        // background and only the pay-status types may replace it.
        this.priceBgColor.setValue(Context_ExtensionKt.getColor(R.color.tag_price_bg));
        String value;
        // With no explicit price type the box's default price type is used. PriceType.Companion.of
        // maps the model type's value to the constants enum, whose ordinal picks the branch. A
        // null amount is passed to number_of_price as null instead of as a formatted string.
        switch (com.belralio.box.constants.PriceType.Companion.of((showPriceType == null ? BoxSettings.INSTANCE.getItemListDefaultPriceType(this.item.getBoxId()) : showPriceType).value).ordinal()) {
            case 0:
                value = Context_ExtensionKt.getString(R.string.number_of_price, this.item.getBuyPrice() != null ? Int_ExtensionsKt.getFenToMoneyFormatString(this.item.getBuyPrice()) : null);
                break;
            case 1:
                value = Context_ExtensionKt.getString(R.string.number_of_price, this.item.getSinglePrice() != null ? Int_ExtensionsKt.getFenToMoneyFormatString(this.item.getSinglePrice()) : null);
                break;
            case 2:
                value = Context_ExtensionKt.getString(R.string.number_of_price, this.item.getOriPrice() != null ? Int_ExtensionsKt.getFenToMoneyFormatString(this.item.getOriPrice()) : null);
                break;
            case 3:
                value = Context_ExtensionKt.getString(R.string.number_of_price, this.item.getDepositPrice() != null ? Int_ExtensionsKt.getFenToMoneyFormatString(this.item.getDepositPrice()) : null);
                break;
            case 4:
                value = Context_ExtensionKt.getString(R.string.number_of_price, this.item.getLeftPrice() != null ? Int_ExtensionsKt.getFenToMoneyFormatString(this.item.getLeftPrice()) : null);
                break;
            case 5:
                value = Context_ExtensionKt.getString(R.string.number_of_price, this.item.getDepositLeftAndPostagePrice() != null ? Int_ExtensionsKt.getFenToMoneyFormatString(this.item.getDepositLeftAndPostagePrice()) : null);
                break;
            case 6:
                value = Context_ExtensionKt.getString(R.string.number_of_price, this.item.getItemTotalAndPostagePrice() != null ? Int_ExtensionsKt.getFenToMoneyFormatString(this.item.getItemTotalAndPostagePrice()) : null);
                break;
            // Shows the deposit, balance and postage amount and tints the background by comparing
            // the pay status with the localized paid, half_pay and not_pay strings; any other
            // description keeps the default background.
            case 7: {
                value = Context_ExtensionKt.getString(R.string.number_of_price, this.item.getDepositLeftAndPostagePrice() != null ? Int_ExtensionsKt.getFenToMoneyFormatString(this.item.getDepositLeftAndPostagePrice()) : null);
                String payStatusDescription = this.item.getPayStatusDescription();
                if (Objects.equals(payStatusDescription, Context_ExtensionKt.getString(R.string.paid))) {
                    this.priceBgColor.setValue(Context_ExtensionKt.getColor(R.color.tag_price_bg));
                } else if (Objects.equals(payStatusDescription, Context_ExtensionKt.getString(R.string.half_pay))) {
                    this.priceBgColor.setValue(Context_ExtensionKt.getColor(R.color.tag_price_half_pay_bg));
                } else if (Objects.equals(payStatusDescription, Context_ExtensionKt.getString(R.string.not_pay))) {
                    this.priceBgColor.setValue(Context_ExtensionKt.getColor(R.color.tag_price_not_pay_bg));
                }
                // An empty description leaves the price text as it is; otherwise it is appended in
                // parentheses, so a price text "X" with status "S" becomes "X(S)".
                if (payStatusDescription.length() == 0) {
                    break;
                }
                value = value + "(" + payStatusDescription + ")";
                break;
            }
            // Same pay-status tinting and suffix as the case above, applied to the total buy
            // price.
            case 8: {
                value = Context_ExtensionKt.getString(R.string.number_of_price, this.item.getBuyPrice() != null ? Int_ExtensionsKt.getFenToMoneyFormatString(this.item.getBuyPrice()) : null);
                String payStatusDescription = this.item.getPayStatusDescription();
                if (Objects.equals(payStatusDescription, Context_ExtensionKt.getString(R.string.paid))) {
                    this.priceBgColor.setValue(Context_ExtensionKt.getColor(R.color.tag_price_bg));
                } else if (Objects.equals(payStatusDescription, Context_ExtensionKt.getString(R.string.half_pay))) {
                    this.priceBgColor.setValue(Context_ExtensionKt.getColor(R.color.tag_price_half_pay_bg));
                } else if (Objects.equals(payStatusDescription, Context_ExtensionKt.getString(R.string.not_pay))) {
                    this.priceBgColor.setValue(Context_ExtensionKt.getColor(R.color.tag_price_not_pay_bg));
                }
                if (payStatusDescription.length() == 0) {
                    break;
                }
                value = value + "(" + payStatusDescription + ")";
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        this.priceText.setValue(value);

        String str;
        Integer num;
        // Subtracting one and clamping at zero makes count-type ordinals 0 and 1 both land on case
        // 0, the quantity text. Ordinal 3, for example, reaches case 2, the total with its
        // capacity unit. Ordinals above 11 throw NoWhenBranchMatchedException.
        switch (Math.max(0, BoxSettings.INSTANCE.getItemListDefaultCountType(this.item.getBoxId()).ordinal() - 1)) {
            case 0:
                str = this.item.getCountTextOfQuantity();
                break;

            case 1:
                str = this.item.getCountTextOfResidual();
                break;

            case 2: {
                String countTextOfTotal = this.item.getCountTextOfTotal();
                if (countTextOfTotal == null) {
                    countTextOfTotal = "";
                }
                String capacityUnit = this.item.getCapacityUnit();
                // A null count text and a null unit each count as empty, so a total of "5" with
                // unit "ml" gives "5ml", and a missing unit gives "5".
                str = countTextOfTotal.concat(capacityUnit == null ? "" : capacityUnit);
                break;
            }

            case 3: {
                String countTextOfUsed = this.item.getCountTextOfUsed();
                if (countTextOfUsed == null) {
                    countTextOfUsed = "";
                }
                String capacityUnit = this.item.getCapacityUnit();
                str = countTextOfUsed.concat(capacityUnit == null ? "" : capacityUnit);
                break;
            }

            case 4: {
                String countTextOfUsedAndTotal = this.item.getCountTextOfUsedAndTotal();
                if (countTextOfUsedAndTotal == null) {
                    countTextOfUsedAndTotal = "";
                }
                String capacityUnit = this.item.getCapacityUnit();
                str = countTextOfUsedAndTotal.concat(capacityUnit == null ? "" : capacityUnit);
                break;
            }

            case 5:
                str = this.item.getCountTextOfUsedAndTotalPercent();
                break;

            case 6: {
                String countTextOfLeft = this.item.getCountTextOfLeft();
                if (countTextOfLeft == null) {
                    countTextOfLeft = "";
                }
                String capacityUnit = this.item.getCapacityUnit();
                str = countTextOfLeft.concat(capacityUnit == null ? "" : capacityUnit);
                break;
            }

            case 7: {
                String countTextOfLeftAndTotal = this.item.getCountTextOfLeftAndTotal();
                if (countTextOfLeftAndTotal == null) {
                    countTextOfLeftAndTotal = "";
                }
                String capacityUnit = this.item.getCapacityUnit();
                str = countTextOfLeftAndTotal.concat(capacityUnit == null ? "" : capacityUnit);
                break;
            }

            case 8:
                str = this.item.getCountTextOfLeftAndTotalPercent();
                if (str == null) {
                    str = "";
                }
                break;

            case 9:
                num = this.item.getRate();
                // A missing rate leaves the count text null, which later keeps quantityVisible
                // false.
                str = num != null ? Int_ExtensionsKt.getToRateString(num.intValue()) : null;
                break;

            case 10:
                num = this.item.getUsedCount();
                // A null used count is formatted as 0, so this branch always yields a text and the
                // label can show "0" uses.
                str = Context_ExtensionKt.getString(R.string.item_used_count_with, String.valueOf(num == null ? 0 : num.intValue()));
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        this.countText.setValue(str);

        ColorChoice defaultTagColor = ColorChoice.DEFAULT;
        // Only the tags (also when nothing is chosen, Default) are coloured by their text via the
        // per-tag colour setting. Every other type uses the default colour.
        switch (Math.max(0, BoxSettings.INSTANCE.getItemListDefaultShowTagType(this.item.getBoxId()).ordinal() - 1)) {

            // Reached for show-tag ordinals 0 and 1; ordinal 19 reaches the last case and larger
            // ordinals throw. The colour is looked up by the tag text, so items with equal tags
            // share one colour.
            case 0:
                this.tagText.setValue(this.item.getTags());
                this.tagColor.setValue(Context_ExtensionKt.getColor(BoxSettings.INSTANCE.getTagColorChoice(this.item.getTags()).colorRes));
                break;

            case 1:
                // A null number stays null instead of becoming the text "null" through
                // String.valueOf, so the tag stays hidden.
                this.tagText.setValue(this.item.getNo() == null ? null : String.valueOf(this.item.getNo()));
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 2:
                this.tagText.setValue(this.item.getBrand());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 3:
                this.tagText.setValue(this.item.getColor());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 4:
                // A missing rate gives a null tag text, which keeps tagVisible false.
                this.tagText.setValue(this.item.getRate() != null ? Int_ExtensionsKt.getToRateString(this.item.getRate()) : null);
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 5:
                this.tagText.setValue(this.item.getSize());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 6:
                this.tagText.setValue(this.item.getManufacturer());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 7:
                this.tagText.setValue(this.item.getAuthor());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 8:
                this.tagText.setValue(this.item.getPurchasedFrom());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 9:
                this.tagText.setValue(this.item.getOpenDate());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 10:
                this.tagText.setValue(this.item.getSellDate());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 11:
                this.tagText.setValue(this.item.getLocation());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 12:
                this.tagText.setValue(this.item.getBackup1());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 13:
                this.tagText.setValue(this.item.getBackup2());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 14:
                this.tagText.setValue(this.item.getBackup3());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 15:
                this.tagText.setValue(this.item.getBackup4());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 16:
                this.tagText.setValue(this.item.getBackup5());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 17:
                this.tagText.setValue(this.item.getExpireDate());
                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            case 18:
                MutableLiveData tagOfUsedCount = this.tagText;
                Integer usedCount = this.item.getUsedCount();
                String tg = String.valueOf(usedCount == null ? 0 : usedCount.intValue());
                // As in the subtitle and count cases, a null used count is shown as 0.
                tagOfUsedCount.setValue(Context_ExtensionKt.getString(R.string.item_used_count_with, tg));

                this.tagColor.setValue(Context_ExtensionKt.getColor(defaultTagColor.colorRes));
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // Uses the same price-type mapping as the price text, so it checks exactly the amount that
        // is shown: types 0 and 8 both use the buy price, and types 5 and 7 both use the deposit,
        // balance and postage amount.
        boolean ok;
        // An explicit price type shows the price whenever its amount exists, whatever the box's
        // Price show setting; with the box default, that setting must be on as well.
        if (showPriceType != null) {
            switch (com.belralio.box.constants.PriceType.Companion.of(showPriceType.value).ordinal()) {
                case 0:
                case 8:
                    ok = this.item.getBuyPrice() != null;
                    break;
                case 1:
                    ok = this.item.getSinglePrice() != null;
                    break;
                case 2:
                    ok = this.item.getOriPrice() != null;
                    break;
                case 3:
                    ok = this.item.getDepositPrice() != null;
                    break;
                case 4:
                    ok = this.item.getLeftPrice() != null;
                    break;
                case 6:
                    ok = this.item.getItemTotalAndPostagePrice() != null;
                    break;
                case 5:
                case 7:
                    ok = this.item.getDepositLeftAndPostagePrice() != null;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            switch (com.belralio.box.constants.PriceType.Companion.of(BoxSettings.INSTANCE.getItemListDefaultPriceType(this.item.getBoxId()).value).ordinal()) {
                case 0:
                case 8:
                    ok = BoxSettings.INSTANCE.getItemListDefaultShow(this.item.getBoxId(), PriceLabel.Price) && this.item.getBuyPrice() != null;
                    break;
                case 1:
                    ok = BoxSettings.INSTANCE.getItemListDefaultShow(this.item.getBoxId(), PriceLabel.Price) && this.item.getSinglePrice() != null;
                    break;
                case 2:
                    ok = BoxSettings.INSTANCE.getItemListDefaultShow(this.item.getBoxId(), PriceLabel.Price) && this.item.getOriPrice() != null;
                    break;
                case 3:
                    ok = BoxSettings.INSTANCE.getItemListDefaultShow(this.item.getBoxId(), PriceLabel.Price) && this.item.getDepositPrice() != null;
                    break;
                case 4:
                    ok = BoxSettings.INSTANCE.getItemListDefaultShow(this.item.getBoxId(), PriceLabel.Price) && this.item.getLeftPrice() != null;
                    break;
                case 6:
                    ok = BoxSettings.INSTANCE.getItemListDefaultShow(this.item.getBoxId(), PriceLabel.Price) && this.item.getItemTotalAndPostagePrice() != null;
                    break;
                case 5:
                case 7:
                    ok = BoxSettings.INSTANCE.getItemListDefaultShow(this.item.getBoxId(), PriceLabel.Price) && this.item.getDepositLeftAndPostagePrice() != null;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        priceVisible.setValue(ok);
        // Reads countText, so it must stay after the count switch; TextUtils.isEmpty treats null
        // as empty, so a null or empty count hides the quantity even when the box shows
        // quantities.
        this.quantityVisible.setValue(BoxSettings.INSTANCE.getItemListDefaultShow(this.item.getBoxId(), PriceLabel.Quantity) && !android.text.TextUtils.isEmpty((CharSequence) this.countText.getValue()));
        // Reads tagText, so it must stay after the tag switch; a null or empty tag hides it even
        // when the box shows tags.
        tagVisible.setValue(BoxSettings.INSTANCE.getItemListDefaultShow(this.item.getBoxId(), PriceLabel.Tag) && !android.text.TextUtils.isEmpty((CharSequence) this.tagText.getValue()));
        // Private is the inverse of the item's public flag.
        isPrivate.setValue(!this.item.isPublic());
    }

    /**
     * Uses postValue, so it may be called from any thread. The new value reaches selected, and
     * through it selectionState, only later on the main thread, so a getValue straight after the
     * call can still return the old value. If several calls arrive before that dispatch, observers
     * may see only the last.
     */
    public final void setSelected(boolean isSelected) {
        this.selected.postValue(isSelected);
    }

}
