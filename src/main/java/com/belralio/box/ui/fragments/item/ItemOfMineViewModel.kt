/*
 * Builds the ordered list of display rows for one of the user's own items and handles deleting
 * that item. When the object is created, it reads which fields the item's box category enables and
 * stores the answers as fixed flags. updateItemDetail then rebuilds viewModels from the current
 * item, grouping rows into sections, and signals completion through onGetItemDetailSuccess. The
 * screen reads rows back through getItemIn, so that list is empty until updateItemDetail or
 * updateItem has run. deleteItem runs the repository call off the main thread, reports progress
 * through isLoading, and posts a global event on success.
 */
package com.belralio.box.ui.fragments.item

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ItemEditDisplayType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.fromNowOverDays
import com.belralio.box.extensions.getFenToMoneyFormatString
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.getToNewLevelString
import com.belralio.box.extensions.getToRateString
import com.belralio.box.extensions.toYMDDate
import app.model2.Item
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueLinkViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import com.belralio.box.ui.customviewmodels.DescriptionViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.customviewmodels.ImagesViewModel
import com.belralio.box.ui.customviewmodels.ItemTitleLayoutViewModel
import com.belralio.box.ui.customviewmodels.OtherImagesViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Takes the item to display and the repository used to delete it. The item can be replaced later,
 * but the field-visibility flags are set once here in init.
 */
class ItemOfMineViewModel(
    private val itemRepository: ItemRepository,
    var item: Item
) : BaseViewModel() {
    /**
     * Reset to 0 on every rebuild, so a new item always starts at its first cover image.
     */
    var currentImageIndex = 0
    /**
     * Holds rows of mixed types (image galleries, title, key/value cells, link cell, note). List
     * order is display order, and getItemIn indexes straight into it.
     */
    var viewModels = mutableListOf<Any>()
    /**
     * Goes true when the delete request is subscribed and back to false when it finishes or is
     * disposed.
     */
    var isLoading = BehaviorRelay.createDefault(false)
    val isRefreshing = BehaviorRelay.createDefault(false)
    /**
     * Fires once at the end of each rebuild. PublishRelay does not replay, so a subscriber must be
     * attached before the rebuild to see it.
     */
    var onGetItemDetailSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onGetItemDetailError: PublishRelay<Throwable> = PublishRelay.create()
    var onDeleteItemSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onDeleteItemError: PublishRelay<Throwable> = PublishRelay.create()
    /**
     * Each flag records whether the box category's parameter list contains the matching
     * ItemEditDisplayType value. They are read only during rebuilds and never change after init,
     * even if updateItem later supplies an item from another box.
     */
    private val isCoverShow: Boolean
    private val isDescriptionShow: Boolean
    private val isBrandShow: Boolean
    private val isColorShow: Boolean
    private val isSizeShow: Boolean
    private val isAuthorShow: Boolean
    private val isManufacturerShow: Boolean
    private val isNewLevelShow: Boolean
    private val isTagShow: Boolean
    private val isNoShow: Boolean
    private val isRateShow: Boolean
    private val isBuyPriceShow: Boolean
    private val isOriPriceShow: Boolean
    private val isQuantityShow: Boolean
    private val isBuyDateShow: Boolean
    private val isPurchasedFromShow: Boolean
    private val isBuyLinkShow: Boolean
    private val isLocationShow: Boolean
    private val isRemindDateShow: Boolean
    private val isMadeDateShow: Boolean
    private val isExpireDateShow: Boolean
    private val isOpenDateShow: Boolean
    private val isUsedCountShow: Boolean
    private val isResidualQuantityShow: Boolean
    private val isCapacityShow: Boolean
    private val isNoteShow: Boolean
    private val isOtherImageShow: Boolean
    private val isIsPublicShow: Boolean
    private val isBackup1Show: Boolean
    private val isBackup2Show: Boolean
    private val isBackup3Show: Boolean
    private val isBackup4Show: Boolean
    private val isBackup5Show: Boolean
    private val isSellDateShow: Boolean
    private val isDepositPriceShow: Boolean
    private val isLeftPriceShow: Boolean
    private val isPostagePriceShow: Boolean
    /**
     * Unlike the other flags, this one comes from a per-box setting and not from the category
     * parameter list.
     */
    private val isPriceOfPostalSumShow: Boolean

    init {
        // A null boxId is replaced by -100L before the box lookup. If no box is found, its
        // boxCategoryId becomes null and that null is passed to the category cache.
        val boxCategory =
            BoxCategoryCache.getBoxCategoryById(
                ItemLocalDataSource.getBox(
                    this.item.boxId ?: -100L
                )?.boxCategoryId
            )
        // A missing category, null params or an empty list all fall back to the values of the
        // default edit settings, so an unconfigured box still shows the default fields.
        val itemParams =
            if (boxCategory?.itemParams?.isNotEmpty() == true) boxCategory.itemParams else ItemEditDisplayType.getDefaultEditSettings().map { it.value }

        // Images gates the cover gallery at the top of the list, not the other-images row near the
        // end.
        this.isCoverShow = itemParams.contains(ItemEditDisplayType.Images.value)

        this.isDescriptionShow = itemParams.contains(ItemEditDisplayType.Description.value)

        this.isBrandShow = itemParams.contains(ItemEditDisplayType.Brand.value)
        this.isColorShow = itemParams.contains(ItemEditDisplayType.Color.value)
        this.isSizeShow = itemParams.contains(ItemEditDisplayType.Size.value)
        this.isAuthorShow = itemParams.contains(ItemEditDisplayType.Author.value)
        this.isManufacturerShow = itemParams.contains(ItemEditDisplayType.Manufacturer.value)
        this.isNewLevelShow = itemParams.contains(ItemEditDisplayType.NewLevel.value)
        this.isTagShow = itemParams.contains(ItemEditDisplayType.Tag.value)
        this.isNoShow = itemParams.contains(ItemEditDisplayType.No.value)
        this.isRateShow = itemParams.contains(ItemEditDisplayType.Rate.value)
        this.isBuyPriceShow = itemParams.contains(ItemEditDisplayType.BuyPrice.value)
        this.isOriPriceShow = itemParams.contains(ItemEditDisplayType.OriPrice.value)
        this.isQuantityShow = itemParams.contains(ItemEditDisplayType.Quantity.value)
        this.isBuyDateShow = itemParams.contains(ItemEditDisplayType.BuyDate.value)
        this.isPurchasedFromShow = itemParams.contains(ItemEditDisplayType.PurchasedFrom.value)
        this.isBuyLinkShow = itemParams.contains(ItemEditDisplayType.BuyLink.value)
        this.isLocationShow = itemParams.contains(ItemEditDisplayType.Location.value)
        this.isRemindDateShow = itemParams.contains(ItemEditDisplayType.RemindDate.value)
        this.isMadeDateShow = itemParams.contains(ItemEditDisplayType.MadeDate.value)
        this.isExpireDateShow = itemParams.contains(ItemEditDisplayType.ExpireDate.value)
        this.isOpenDateShow = itemParams.contains(ItemEditDisplayType.OpenDate.value)
        this.isUsedCountShow = itemParams.contains(ItemEditDisplayType.UsedCount.value)
        this.isResidualQuantityShow =
            itemParams.contains(ItemEditDisplayType.ResidualQuantity.value)
        this.isCapacityShow = itemParams.contains(ItemEditDisplayType.TotalCapacity.value)
        this.isNoteShow = itemParams.contains(ItemEditDisplayType.Note.value)
        this.isOtherImageShow = itemParams.contains(ItemEditDisplayType.OtherImage.value)
        this.isIsPublicShow = itemParams.contains(ItemEditDisplayType.IsPublic.value)
        this.isBackup1Show = itemParams.contains(ItemEditDisplayType.Backup1.value)
        this.isBackup2Show = itemParams.contains(ItemEditDisplayType.Backup2.value)
        this.isBackup3Show = itemParams.contains(ItemEditDisplayType.Backup3.value)
        this.isBackup4Show = itemParams.contains(ItemEditDisplayType.Backup4.value)
        this.isBackup5Show = itemParams.contains(ItemEditDisplayType.Backup5.value)
        this.isSellDateShow = itemParams.contains(ItemEditDisplayType.SellDate.value)
        this.isDepositPriceShow = itemParams.contains(ItemEditDisplayType.DepositPrice.value)
        this.isLeftPriceShow = itemParams.contains(ItemEditDisplayType.LeftPrice.value)
        this.isPostagePriceShow = itemParams.contains(ItemEditDisplayType.PostagePrice.value)
        // Keyed by the item's boxId as it was at construction.
        this.isPriceOfPostalSumShow =
            BoxSettings.getItemDefaultShowPriceOfPostalSum(this@ItemOfMineViewModel.item.boxId)
    }

    /**
     * Replaces the item and rebuilds immediately. Subscribers to onGetItemDetailSuccess therefore
     * hear about the new rows before this method returns.
     */
    fun updateItem(item: Item) {
        this.item = item
        updateItemDetail()
    }

    fun updateItemDetail() {
        // Clearing first keeps repeated rebuilds from appending duplicate rows.
        viewModels.clear()

        currentImageIndex = 0

        // Null images become an empty list. Cover images use the Original image type, while other
        // images further down use ItemInCard.
        val imagesViewModels =
            this.item.images?.map { ImageViewModel(it, ImageType.Original) } ?: emptyList()

        // The gallery row is added only when the flag is on and at least one image exists.
        if (isCoverShow) {
            if (imagesViewModels.isNotEmpty()) {
                viewModels.add(ImagesViewModel(imagesViewModels))
            }
        }

        // The title row is always added. The description flag is handed to it so the row itself
        // decides whether to show the description.
        viewModels.add(
            ItemTitleLayoutViewModel(
                item.title,
                item.description,
                isDescriptionShow
            )
        )

        // count is the row's index within its section and restarts at 0 for each section. Only
        // shown rows take an index: with no brand but a color and a size, color gets 0 and size
        // gets 1.
        var count = 0

        // Text fields are skipped when null or empty. The label is the user's rename from
        // BoxSettings, not a fixed string resource.
        if (isBrandShow && !item.brand.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Brand),
                    item.brand.orEmpty(),
                    count++
                )
            )
        }

        if (isColorShow && !item.color.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Color),
                    item.color.orEmpty(),
                    count++
                )
            )
        }

        if (isSizeShow && !item.size.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Size),
                    item.size.orEmpty(),
                    count++
                )
            )
        }

        if (isAuthorShow && !item.author.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Author),
                    item.author.orEmpty(),
                    count++
                )
            )
        }

        if (isManufacturerShow && !item.manufacturer.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Manufacturer),
                    item.manufacturer.orEmpty(),
                    count++
                )
            )
        }

        // The non-null assertion relies on the null check in the same condition. The level is
        // formatted by getToNewLevelString.
        if (isNewLevelShow && item.newLevel != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_new_level),
                    item.newLevel!!.getToNewLevelString(),
                    count++
                )
            )
        }

        // Second section: box title, tags, number, rate and the five backup fields.
        count = 0

        // The box row has no visibility flag. It appears whenever the item has a boxId and a title
        // is found for it.
        item.boxId?.let {
            ItemLocalDataSource.getBoxTitle(it)?.let { title ->
                viewModels.add(
                    CellKeyValueViewModel(
                        getString(R.string.item_in_box),
                        title,
                        count++
                    )
                )
            }
        }

        // The row is added only when the flag is on and tags is non-null and not empty. The tags
        // value is passed to the cell as it is.
        item.tags?.let {
            if (isTagShow && it.isNotEmpty()) {
                viewModels.add(
                    CellKeyValueViewModel(
                        getString(R.string.item_tag),
                        item.tags!!,
                        count++
                    )
                )
            }
        }

        // The number is shown with toString, with no formatting.
        if (isNoShow && item.no != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_no),
                    item.no.toString(),
                    count++
                )
            )
        }

        // Rate is formatted by getToRateString and only when non-null.
        if (isRateShow && item.rate != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_rate),
                    item.rate!!.getToRateString(),
                    count++
                )
            )
        }

        // Backup fields 1 through 5 share one pattern: shown when enabled and non-empty, labeled
        // with the user's rename for that slot.
        if (isBackup1Show && !item.backup1.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Backup1),
                    item.backup1.orEmpty(),
                    count++
                )
            )
        }

        if (isBackup2Show && !item.backup2.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Backup2),
                    item.backup2.orEmpty(),
                    count++
                )
            )
        }

        if (isBackup3Show && !item.backup3.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Backup3),
                    item.backup3.orEmpty(),
                    count++
                )
            )
        }

        if (isBackup4Show && !item.backup4.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Backup4),
                    item.backup4.orEmpty(),
                    count++
                )
            )
        }

        if (isBackup5Show && !item.backup5.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Backup5),
                    item.backup5.orEmpty(),
                    count++
                )
            )
        }

        // Third section: postage, deposit and remaining price, their sum, original price,
        // quantity, unit and total price, purchase date, source and link.
        count = 0
        // priceCount counts how many of the three postage-related prices were actually shown. It
        // decides whether the sum row makes sense.
        var priceCount = 0
        // Each of these three rows shows the item's prepared description text, while the null
        // check is done on the raw price.
        if (isPostagePriceShow && item.postagePrice != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_postage_price),
                    item.postagePriceDescription,
                    count++
                )
            )
            priceCount++
        }

        if (isDepositPriceShow && item.depositPrice != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_deposit_price),
                    item.depositPriceDescription,
                    count++
                )
            )
            priceCount++
        }

        if (isLeftPriceShow && item.leftPrice != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_left_price),
                    item.leftPriceDescription,
                    count++
                )
            )
            priceCount++
        }

        // The sum row needs at least two of the three prices and the per-box setting. For example,
        // postage plus deposit gives priceCount 2, so the sum row is added with index 2. A single
        // price gives no sum row.
        if (priceCount > 1 && isPriceOfPostalSumShow) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_postage_deposit_left_price),
                    item.postageDepositLeftDescription,
                    count++
                )
            )
        }

        // Money is formatted by getFenToMoneyFormatString and the yuan character is appended.
        if (isOriPriceShow && item.oriPrice != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_ori_price),
                    item.oriPrice!!.getFenToMoneyFormatString() + "元",
                    count++
                )
            )
        }

        if (isQuantityShow && item.quantity != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_quantity),
                    item.quantity.toString(),
                    count++
                )
            )
        }

        // Total price is shown whenever buyPrice is set. A unit-price row goes before it only when
        // quantity is above 1 and singlePrice is set. Quantity 3 gives both rows; quantity 1 or
        // null gives only the total.
        if (isBuyPriceShow && item.buyPrice != null) {
            val singlePrice =
                if (item.quantity != null && item.quantity!! > 1 && item.singlePrice != null) item.singlePrice!!.getFenToMoneyFormatString() + "元" else ""
            if (singlePrice.isNotEmpty()) {
                viewModels.add(
                    CellKeyValueViewModel(
                        getString(R.string.item_single_price),
                        singlePrice,
                        count++
                    )
                )
            }
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_total_price),
                    item.buyPrice!!.getFenToMoneyFormatString() + "元",
                    count++
                )
            )
        }

        // The date text is followed by a day count from fromNowOverDays. If toYMDDate cannot
        // produce a date, the count shows 0 and the raw date string is still displayed.
        if (isBuyDateShow && !item.buyDate.isNullOrEmpty()) {
            val buyDate = item.buyDate?.toYMDDate()
            val days = if (buyDate != null) buyDate.fromNowOverDays() else 0L
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_buy_date),
                    "${item.buyDate} (${days}${getString(R.string.day)})",
                    count++
                )
            )
        }

        if (isPurchasedFromShow && !item.purchasedFrom.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.PurchasedFrom),
                    item.purchasedFrom.orEmpty(),
                    count++
                )
            )
        }

        // The buy link uses the link cell type so the view can treat it as a link. It still takes
        // the next index in this section.
        if (isBuyLinkShow && !item.buyLink.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueLinkViewModel(
                    getString(R.string.item_buy_link),
                    item.buyLink.orEmpty(),
                    count++
                )
            )
        }

        // Fourth section: sell, made, expiry, open and remind dates, then location, residual
        // quantity, capacity and usage count. Dates are shown as stored, with no day count.
        count = 0
        if (isSellDateShow && !item.sellDate.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_sell_date),
                    item.sellDate.orEmpty(),
                    count++
                )
            )
        }

        if (isMadeDateShow && !item.madeDate.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_made_date),
                    item.madeDate.orEmpty(),
                    count++
                )
            )
        }

        if (isExpireDateShow && !item.expireDate.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_expired_date),
                    item.expireDate.orEmpty(),
                    count++
                )
            )
        }

        if (isOpenDateShow && !item.openDate.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_open_date),
                    item.openDate.orEmpty(),
                    count++
                )
            )
        }

        if (isRemindDateShow && !item.remindDate.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_remind_date),
                    item.remindDate.orEmpty(),
                    count++
                )
            )
        }

        if (isLocationShow && !item.location.isNullOrEmpty()) {
            viewModels.add(
                CellKeyValueViewModel(
                    BoxSettings.getItemParamRename(ItemSelectableParam.Location),
                    item.location.orEmpty(),
                    count++
                )
            )
        }

        // Residual quantity is shown with a percent sign, for example 40 becomes "40%".
        if (isResidualQuantityShow && item.residualQuantity != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_residual_quantity),
                    "${item.residualQuantity}%",
                    count++
                )
            )
        }

        // Copied into locals so the null-or-empty checks and the string template below read the
        // same values.
        val usedCapacity = item.usedCapacity
        val totalCapacity = item.totalCapacity

        // The row appears when either capacity is non-empty, and a missing side is left blank. For
        // example, used "200", total "500" and unit "ml" give "200 / 500ml", while a null used
        // value gives " / 500ml".
        if (isCapacityShow && (!usedCapacity.isNullOrEmpty() || !totalCapacity.isNullOrEmpty())) {
            var usedStr = "${usedCapacity ?: ""} / ${totalCapacity ?: ""}${item.capacityUnit ?: ""}"

            // The remaining amount is inserted into a formatted string resource and appended after
            // two spaces.
            if (item.usedLeft != null) {
                val left = item.usedLeft!!
                usedStr += "  (${getString(R.string.remind_residual_quantity, "$left")})"
            }

            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_used_total_capacity),
                    usedStr,
                    count++
                )
            )
        }

        // The raw count is placed into the item_used_count_with format string.
        if (isUsedCountShow && item.usedCount != null) {
            viewModels.add(
                CellKeyValueViewModel(
                    getString(R.string.item_used_count),
                    getString(R.string.item_used_count_with, item.usedCount.toString()),
                    count++
                )
            )
        }

        // Null otherImages becomes an empty list, so the gallery row below is skipped.
        val otherImagesViewModels =
            this.item.otherImages?.map { ImageViewModel(it, ImageType.ItemInCard) } ?: emptyList()

        if (isOtherImageShow) {
            if (otherImagesViewModels.isNotEmpty()) {
                viewModels.add(OtherImagesViewModel(otherImagesViewModels))
            }
        }

        // The note is always the last row, with no label and no section index. The assertion
        // relies on the non-empty check above.
        if (isNoteShow && !item.note.isNullOrEmpty()) {
            viewModels.add(DescriptionViewModel(item.note!!))
        }

        // Sent only after every row is in place, so a listener that redraws from viewModels sees
        // the full list.
        onGetItemDetailSuccess.accept(Unit)
    }

    /**
     * Returns the menu resource used for the user's own item.
     */
    fun getMenu() = R.menu.item_detail_menu_mine

    /**
     * The delete request runs on the io scheduler and its results come back on the main thread.
     * The disposable is added to compositeDisposable so the request can be cancelled together with
     * this view model.
     */
    fun deleteItem() {
        val disposable = itemRepository
            .deleteItem(AppLocalDataSource.userId, item.itemId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when the request is subscribed, turning the loading indicator on before any
                // network work starts.
                isLoading.accept(true)
            }
            .doOnDispose {
                // Clears loading if the request is cancelled before it finishes. doFinally below
                // also clears it after success or error.
                isLoading.accept(false)
            }.doFinally {
                isLoading.accept(false)
            }.subscribe(
                {
                    // The event carries a one-element id list and the item's boxId, so other
                    // screens holding this item can update. It is posted before the local success
                    // signal.
                    EventBus.getDefault().post(Events.ItemDeletedEvent(listOf(item.itemId), item.boxId))
                    onDeleteItemSuccess.accept(Unit)
                },
                {
                    // Errors go only to this relay; nothing else is changed on failure.
                    onDeleteItemError.accept(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Returns null instead of throwing for a negative or too-large position. With 5 rows,
     * positions 0 to 4 return a row, while 5 or -1 return null.
     */
    fun getItemIn(position: Int): Any? {
        return if (viewModels.size > position && position >= 0) {
            viewModels[position]
        } else null
    }
}
