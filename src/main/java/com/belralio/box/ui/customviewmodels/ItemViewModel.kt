/*
 * Builds the display state for one item card in a list. The constructor reads the Item and the
 * per-box settings in BoxSettings once, and fills a set of LiveData values: title, subtitle,
 * cover, price, count, tag, colours and flags. Each value lives in a private MutableLiveData and
 * is exposed to the view through a read-only LiveData. After construction only the selection state
 * changes, through setSelected and setSelectMode. The companion listFrom overloads turn a list of
 * items into view models indexed by position, and two of them set each item's favourite flag
 * first.
 */
package com.belralio.box.ui.customviewmodels

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.CountType
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ItemListDisplayType
import com.belralio.box.constants.PriceType
import com.belralio.box.constants.SubTitleDisplayType
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getDrawable
import com.belralio.box.extensions.fenToMoneyFormatString
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.getToRateString
import app.model.ItemTagType
import app.model2.Item
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ImageUtil

/**
 * index is mutable so a caller can renumber a view model when its position in a list changes.
 * imageVisible is only stored and returned by getImageVisible; the listFrom helpers never pass it,
 * so their view models keep the default of true.
 */
class ItemViewModel(var index: Int, val item: Item, private val imageVisible: Boolean = true) :
    BaseViewModel() {
    /**
     * Each property comes in a pair: a private MutableLiveData written inside this class and a
     * public LiveData view of the same object. Observers cannot change the value, while init and
     * the setters can.
     */
    private val mCover = MutableLiveData<String?>()
    var cover: LiveData<String?> = mCover
    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle
    private val mSubTitle = MutableLiveData<String>()
    var subTitle: LiveData<String> = mSubTitle
    private val mDescription = MutableLiveData<String>()
    var description: LiveData<String> = mDescription
    private val mFavoriteCount = MutableLiveData<String?>()
    var favoriteCount: LiveData<String?> = mFavoriteCount
    private val mOwner = MutableLiveData<String?>()
    var owner: LiveData<String?> = mOwner
    private val mSelected = MutableLiveData<Boolean>()
    var selected: LiveData<Boolean> = mSelected
    private val mShowPrice = MutableLiveData<Boolean>()
    var showPrice: LiveData<Boolean> = mShowPrice
    private val mShowTag = MutableLiveData<Boolean>()
    var showTag: LiveData<Boolean> = mShowTag
    private val mShowCount = MutableLiveData<Boolean>()
    var showCount: LiveData<Boolean> = mShowCount
    private val mShowNotPublic = MutableLiveData<Boolean>()
    var showNotPublic: LiveData<Boolean> = mShowNotPublic
    private val mIsSelectMode = MutableLiveData<Boolean>()
    var isSelectMode: LiveData<Boolean> = mIsSelectMode
    private val mCountText = MutableLiveData<String?>()
    var countText: LiveData<String?> = mCountText
    private val mPriceText = MutableLiveData<String?>()
    var priceText: LiveData<String?> = mPriceText
    private val mTagText = MutableLiveData<String?>()
    var tagText: LiveData<String?> = mTagText
    private val mTagColor = MutableLiveData<Drawable>()
    var tagColor: LiveData<Drawable> = mTagColor
    private val mPriceColor = MutableLiveData<Drawable>()
    var priceColor: LiveData<Drawable> = mPriceColor
    val hasCover : Boolean = (item.images.isNullOrEmpty())
    /**
     * Has no initializer, so Kotlin requires init to assign it exactly once before construction
     * ends.
     */
    val itemId: Long

    companion object {
        /**
         * Each view model's index is the item's position in the given list, starting at 0.
         */
        fun listFrom(items: List<Item>): List<ItemViewModel> =
            items.mapIndexed { index, item -> ItemViewModel(index, item) }

        /**
         * Mutates every passed Item in place, setting favorited to the same value before wrapping
         * it. The caller's Item objects therefore keep the new flag afterwards.
         */
        fun listFrom(items: List<Item>, favorited: Boolean): List<ItemViewModel> =
            items.mapIndexed { index, item ->
                item.favorited = favorited
                ItemViewModel(index, item) }

        /**
         * An item is favourited when its itemId appears anywhere in favoriteItemIds. For example,
         * with ids [5, 9], the item with id 9 gets true and the item with id 7 gets false. indexOf
         * scans the id list once per item.
         */
        fun listFrom(items: List<Item>, favoriteItemIds: List<Long>): List<ItemViewModel> =
            items.mapIndexed { index, item ->
                item.favorited = (favoriteItemIds.indexOf(item.itemId) != -1)
                ItemViewModel(index, item)
            }
    }

    init {
        // Only the first image, if there is one, is passed to ImageUtil, with the Card image type.
        mCover.value = ImageUtil.imageUrl(item.images?.firstOrNull(), ImageType.Card)
        mTitle.value = item.title
        mDescription.value = item.description ?: ""
        // The subtitle source is chosen per box. Every branch yields a non-null String, because
        // nullable fields fall back to an empty string.
        mSubTitle.value = when (BoxSettings.getSubTitleDisplayType(item.boxId)) {
            SubTitleDisplayType.Description -> item.description ?: ""
            SubTitleDisplayType.Tag -> item.tags ?: ""
            // Two-field branches join both values with " | " only when both are non-empty, and
            // otherwise use whichever one is present. For example, tags "red" and brand "" give
            // "red", while tags "red" and brand "acme" give "red | acme".
            SubTitleDisplayType.TagAndBrand -> {
                if (item.tags.isNullOrEmpty() && item.brand.isNullOrEmpty()) {
                    ""
                } else if (item.tags.isNullOrEmpty()) {
                    item.brand ?: ""
                } else if (item.brand.isNullOrEmpty()) {
                    item.tags ?: ""
                } else {
                    item.tags + " | " + item.brand
                }
            }
            SubTitleDisplayType.TagAndSize -> {
                if (item.tags.isNullOrEmpty() && item.size.isNullOrEmpty()) {
                    ""
                } else if (item.tags.isNullOrEmpty()) {
                    item.size ?: ""
                } else if (item.size.isNullOrEmpty()) {
                    item.tags ?: ""
                } else {
                    item.tags + " | " + item.size
                }
            }
            SubTitleDisplayType.Brand -> item.brand ?: ""
            SubTitleDisplayType.BrandAndSize -> {
                if (item.brand.isNullOrEmpty() && item.size.isNullOrEmpty()) {
                    ""
                } else if (item.brand.isNullOrEmpty()) {
                    item.size ?: ""
                } else if (item.size.isNullOrEmpty()) {
                    item.brand ?: ""
                } else {
                    item.brand + " | " + item.size
                }
            }
            SubTitleDisplayType.Size -> item.size ?: ""
            SubTitleDisplayType.Author -> item.author ?: ""
            SubTitleDisplayType.Manufacturer -> item.manufacturer ?: ""
            SubTitleDisplayType.ExpireDate -> item.expireDate ?: ""
            SubTitleDisplayType.RemindDate -> item.remindDate ?: ""
            // The price branches prefix a localized label to the formatted amount and trim the
            // result. A missing price gives an empty subtitle rather than a bare label.
            SubTitleDisplayType.TotalPrice -> {
                val totalPriceString = if (item.buyPrice != null) {
                    R.string.item_total_price.getString() + item.buyPrice!!.fenToMoneyFormatString
                } else {
                    ""
                }
                totalPriceString.trim()
            }
            SubTitleDisplayType.SinglePrice -> {
                val totalPriceString = if (item.singlePrice != null) {
                    R.string.item_single_price.getString() + item.singlePrice!!.fenToMoneyFormatString
                } else {
                    ""
                }
                totalPriceString.trim()
            }
            SubTitleDisplayType.OriPrice -> {
                var totalPriceString = if (item.oriPrice != null) {
                    R.string.item_ori_price.getString() + item.oriPrice!!.fenToMoneyFormatString
                } else {
                    ""
                }
                totalPriceString.trim()
            }
            // Deposit and left amounts are appended into one string. Each part is skipped when its
            // price is null.
            SubTitleDisplayType.DepositAndLeft -> {
                var totalPriceString = if (item.depositPrice != null) {
                    R.string.item_deposit_price.getString() +
                            item.depositPrice!!.fenToMoneyFormatString
                } else {
                    ""
                }
                // The left part always starts with a space. When the deposit is null, trim at the
                // end removes that leading space, so the subtitle starts with the left label.
                totalPriceString += if (item.leftPrice != null) {
                    " " + R.string.item_left_price.getString() +
                            item.leftPrice!!.fenToMoneyFormatString
                } else {
                    ""
                }
                totalPriceString.trim()
            }
            SubTitleDisplayType.Backup1 -> item.backup1 ?: ""
            SubTitleDisplayType.Backup2 -> item.backup2 ?: ""
            SubTitleDisplayType.Backup3 -> item.backup3 ?: ""
            SubTitleDisplayType.Backup4 -> item.backup4 ?: ""
            SubTitleDisplayType.Backup5 -> item.backup5 ?: ""
        }
        // Both counts are passed as format arguments to one localized string resource.
        mFavoriteCount.value = BoxApplication.shared.getString(
            R.string.number_of_collected_and_liked,
            item.favoritedCount,
            item.likedCount,
        )
        // A missing user or nickname gives an empty owner string.
        mOwner.value = item.user?.nickname ?: ""
        // The initial values are set with .value, which LiveData only permits on the main thread,
        // so the view model must be built there. The later setters use postValue instead.
        mSelected.value = false
        mIsSelectMode.value = false

        this.itemId = item.itemId
        // Sets the default price background first. The pay-status branches below replace it only
        // when isDifferentColorWhenPayStatusDifferent is on, so with that setting off the colour
        // stays this default.
        mPriceColor.value = R.color.tag_price_bg.getDrawable()
        // The price text reads the field selected by the box's price type. mShowPrice below checks
        // that the same field is non-null, so this text is only meant to be displayed when its
        // source price exists.
        mPriceText.value =
            when (BoxSettings.getItemListDefaultShowPriceType(item.boxId)) {
                PriceType.ItemTotal -> {
                    BoxApplication.shared.getString(
                        R.string.number_of_price,
                        item.buyPrice?.fenToMoneyFormatString,
                    )
                }
                PriceType.ItemTotalAndPayStatus -> {
                    val price = BoxApplication.shared.getString(
                        R.string.number_of_price,
                        item.buyPrice?.fenToMoneyFormatString,
                    )
                    // The pay flags count as paid only when they equal exactly 1; any other value,
                    // including null, counts as unpaid.
                    val isDepositPricePay = item.isDepositPricePay == 1
                    val isLeftPricePay = item.isLeftPricePay == 1
                    var priceStatus = ""
                    // Both parts paid gives "paid", deposit only gives "half pay", and every other
                    // case gives "not pay". That includes left paid with deposit unpaid, which
                    // falls to the last branch. The status is appended in parentheses after the
                    // price.
                    if (isDepositPricePay && isLeftPricePay) {
                        if (BoxSettings.isDifferentColorWhenPayStatusDifferent) mPriceColor.value =
                            R.color.tag_price_bg.getDrawable()
                        priceStatus = BoxApplication.shared.getString(R.string.paid)
                    } else if (isDepositPricePay) {
                        if (BoxSettings.isDifferentColorWhenPayStatusDifferent) mPriceColor.value =
                            R.color.tag_price_half_pay_bg.getDrawable()
                        priceStatus = BoxApplication.shared.getString(R.string.half_pay)
                    } else {
                        if (BoxSettings.isDifferentColorWhenPayStatusDifferent) mPriceColor.value =
                            R.color.tag_price_not_pay_bg.getDrawable()
                        priceStatus = BoxApplication.shared.getString(R.string.not_pay)
                    }
                    price + "(" + priceStatus + ")"
                }
                PriceType.Single -> {
                    BoxApplication.shared.getString(
                        R.string.number_of_price,
                        item.singlePrice?.fenToMoneyFormatString,
                    )
                }
                PriceType.Origin -> {
                    BoxApplication.shared.getString(
                        R.string.number_of_price,
                        item.oriPrice?.fenToMoneyFormatString,
                    )
                }
                PriceType.Deposit -> {
                    BoxApplication.shared.getString(
                        R.string.number_of_price,
                        item.depositPrice?.fenToMoneyFormatString,
                    )
                }
                PriceType.Left -> {
                    BoxApplication.shared.getString(
                        R.string.number_of_price,
                        item.leftPrice?.fenToMoneyFormatString,
                    )
                }
                PriceType.BuyTotalWithItemTotalAndPostage -> {
                    BoxApplication.shared.getString(
                        R.string.number_of_price,
                        item.itemTotalAndPostagePrice?.fenToMoneyFormatString,
                    )
                }
                PriceType.BuyTotalWithDepositLeftAndPostage -> {
                    BoxApplication.shared.getString(
                        R.string.number_of_price,
                        item.depositLeftAndPostagePrice?.fenToMoneyFormatString,
                    )
                }
                // Uses the same pay-status rules and colours as ItemTotalAndPayStatus, but the
                // amount comes from depositLeftAndPostagePrice.
                PriceType.BuyTotalWithDepositLeftAndPostageAndPayStatus -> {
                    val price = BoxApplication.shared.getString(
                        R.string.number_of_price,
                        item.depositLeftAndPostagePrice?.fenToMoneyFormatString,
                    )
                    val isDepositPricePay = item.isDepositPricePay == 1
                    val isLeftPricePay = item.isLeftPricePay == 1
                    var priceStatus = ""
                    if (isDepositPricePay && isLeftPricePay) {
                        if (BoxSettings.isDifferentColorWhenPayStatusDifferent) mPriceColor.value =
                            R.color.tag_price_bg.getDrawable()
                        priceStatus = BoxApplication.shared.getString(R.string.paid)
                    } else if (isDepositPricePay) {
                        if (BoxSettings.isDifferentColorWhenPayStatusDifferent) mPriceColor.value =
                            R.color.tag_price_half_pay_bg.getDrawable()
                        priceStatus = BoxApplication.shared.getString(R.string.half_pay)
                    } else {
                        if (BoxSettings.isDifferentColorWhenPayStatusDifferent) mPriceColor.value =
                            R.color.tag_price_not_pay_bg.getDrawable()
                        priceStatus = BoxApplication.shared.getString(R.string.not_pay)
                    }
                    price + "(" + priceStatus + ")"
                }
            }
        // The count text is taken ready-made from the item's countTextOf properties, chosen by the
        // box's count type. A null here hides the count badge below.
        mCountText.value =
            when (BoxSettings.getItemListDefaultShowCountType(item.boxId)) {
                CountType.Quantity -> item.countTextOfQuantity
                CountType.Residual -> item.countTextOfResidual
                CountType.Used -> item.countTextOfUsed
                CountType.Total -> item.countTextOfTotal
                CountType.UsedAndTotal -> item.countTextOfUsedAndTotal
                CountType.UsedAndTotalPercent -> item.countTextOfUsedAndTotalPercent
                CountType.Left -> item.countTextOfLeft
                CountType.LeftAndTotal -> item.countTextOfLeftAndTotal
                CountType.LeftAndTotalPercent -> item.countTextOfLeftAndTotalPercent
            }
        // The tag shows the field chosen as "show tag as"; only the tags (also when nothing is chosen) take their
        // colour from the per-tag setting, every other field the colour of a tag with none chosen.
        val tagType = BoxSettings.getItemListDefaultShowTagType(item.boxId)
        // The trailing ?: "" turns a null field into an empty string, so mTagText is never null.
        // An empty tag is then hidden by the mShowTag check.
        mTagText.value = when (tagType) {
            ItemTagType.Default, ItemTagType.Tag -> item.tags
            ItemTagType.No -> item.no?.toString()
            ItemTagType.Brand -> item.brand
            ItemTagType.Color -> item.color
            ItemTagType.Rate -> item.rate?.getToRateString()
            ItemTagType.Size -> item.size
            ItemTagType.Manufacturer -> item.manufacturer
            ItemTagType.Author -> item.author
            ItemTagType.PurchasedFrom -> item.purchasedFrom
            ItemTagType.OpenDate -> item.openDate
            ItemTagType.SellDate -> item.sellDate
            ItemTagType.Location -> item.location
            ItemTagType.Backup1 -> item.backup1
            ItemTagType.Backup2 -> item.backup2
            ItemTagType.Backup3 -> item.backup3
            ItemTagType.Backup4 -> item.backup4
            ItemTagType.Backup5 -> item.backup5
            ItemTagType.ExpireDate -> item.expireDate
            // A null usedCount is shown as 0, so this choice always produces non-empty text and
            // the tag depends only on the box setting.
            ItemTagType.UsedCount -> getString(R.string.item_used_count_with, (item.usedCount ?: 0).toString())
        } ?: ""
        val isTags = tagType == ItemTagType.Default || tagType == ItemTagType.Tag
        mTagColor.value = BoxSettings.getTagColor(if (isTags) item.tags else null).color.getDrawable()
        // Looks up the price type a second time and pairs it with the same field used for the text
        // above. Variants that share a field, such as the pay-status ones, share a branch.
        mShowPrice.value =
            when (BoxSettings.getItemListDefaultShowPriceType(item.boxId)) {
                PriceType.ItemTotal,
                PriceType.ItemTotalAndPayStatus,
                -> BoxSettings.getItemListDefaultShow(
                    item.boxId,
                    ItemListDisplayType.Price
                ) && item.buyPrice != null
                PriceType.Single -> BoxSettings.getItemListDefaultShow(
                    item.boxId,
                    ItemListDisplayType.Price
                ) && item.singlePrice != null
                PriceType.Origin -> BoxSettings.getItemListDefaultShow(
                    item.boxId,
                    ItemListDisplayType.Price
                ) && item.oriPrice != null
                PriceType.Deposit -> BoxSettings.getItemListDefaultShow(
                    item.boxId,
                    ItemListDisplayType.Price
                ) && item.depositPrice != null
                PriceType.Left -> BoxSettings.getItemListDefaultShow(
                    item.boxId,
                    ItemListDisplayType.Price
                ) && item.leftPrice != null
                PriceType.BuyTotalWithItemTotalAndPostage -> BoxSettings.getItemListDefaultShow(
                    item.boxId,
                    ItemListDisplayType.Price
                ) && item.itemTotalAndPostagePrice != null
                PriceType.BuyTotalWithDepositLeftAndPostage,
                PriceType.BuyTotalWithDepositLeftAndPostageAndPayStatus,
                -> BoxSettings.getItemListDefaultShow(
                    item.boxId,
                    ItemListDisplayType.Price
                ) && item.depositLeftAndPostagePrice != null
            }
        // Only null hides the count; an empty count string still counts as present.
        mShowCount.value =
            BoxSettings.getItemListDefaultShow(
                item.boxId,
                ItemListDisplayType.Quantity
            ) && mCountText.value != null
        // The tag is shown only when the box setting allows it and the chosen field is not empty.
        mShowTag.value =
            BoxSettings.getItemListDefaultShow(item.boxId, ItemListDisplayType.Tag) &&
                    (!mTagText.value.isNullOrEmpty())
        // The not-public marker is the inverse of item.isPublic, fixed at construction.
        mShowNotPublic.value = !item.isPublic
    }

    /**
     * Exposed as a function so the view can read the constructor flag, which is otherwise private.
     */
    fun getImageVisible(): Boolean = imageVisible

    /**
     * postValue can be called from any thread. The value reaches observers later on the main
     * thread, and if several posts arrive before dispatch, only the last one is delivered.
     */
    fun setSelected(selected: Boolean) {
        mSelected.postValue(selected)
    }

    /**
     * Entering select mode leaves the current selection as it is. Leaving it also clears the
     * selection, so no item stays marked once select mode is off.
     */
    fun setSelectMode(isSelectMode: Boolean) {
        if (isSelectMode) {
            mIsSelectMode.postValue(true)
        } else {
            mIsSelectMode.postValue(false)
            mSelected.postValue(false)
        }
    }
}
