/*
 * Backs the screen that edits one item in a box. The init block reads the box and its category
 * from local caches to choose which fields appear, copies each field of an optional existing item
 * into plain properties (empty strings or numeric defaults when absent), and builds the card and
 * other image lists, each ending in an add placeholder. It then calls i on each d0_2 holder with
 * its starting text. Afterwards, setDateFor, setField and updateUnitPriceText change a property
 * and, in the same call, call j on its holder or emit on its RxRelay; addImages hands picked
 * images to an UploadImagesJob on the view model's own scope.
 */
package app.detail

import androidx.lifecycle.d0_2
import app.comment2.ItemRepository
import app.di.providers.Providers
import app.model.DateKind
import app.model.ImageType
import app.model.ItemEditDisplayType
import app.model.ItemParamType
import app.model2.Item
import com.belralio.box.ui.base.BaseViewModel
import upload.UploadClient
import app.viewmodel.EventViewModel
import app.viewmodel.ImageViewModel
import async.AsyncTasks
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.datasources.local.BoxLocalSource
import com.belralio.box.datasources.local.BoxSettings
import dateutil.formatToDateString
import dateutil.parseDateOrNull
import reactive.toNewLevelText
import reactive.toPriceString
import reactive.toRateText
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.BehaviorRelay
import resutil.formatString
import resutil.getString
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * The caller's boxId is used first when looking up the box's category, but if an existing item is
 * passed, that item's boxId replaces the stored boxId.
 */
class BoxItemEditViewModel(images: ArrayList<*>, boxId: Long?, item2: Item?) : BaseViewModel() {

    val dispatchers: ItemRepository = Providers.itemRepository
    val settingsStore: UploadClient = Providers.uploadClient
    var boxId: Long? = boxId
    /**
     * Init reads every field from this property, not from item2, so it is null exactly when item2
     * is null.
     */
    val item: Item? = item2?.copy()

    /**
     * Holds the title of the box, not the item's title: the end of init fills it from
     * BoxLocalSource.getBoxTitle.
     */
    private val titleData: d0_2 = d0_2()
    val titleLiveData: d0_2 = titleData

    private val tagsData: d0_2 = d0_2()
    val tagsLiveData: d0_2 = tagsData

    private val brandData: d0_2 = d0_2()
    val brandLiveData: d0_2 = brandData

    private val colorData: d0_2 = d0_2()
    val colorLiveData: d0_2 = colorData

    private val sizeData: d0_2 = d0_2()
    val sizeLiveData: d0_2 = sizeData

    private val authorData: d0_2 = d0_2()
    val authorLiveData: d0_2 = authorData

    private val manufacturerData: d0_2 = d0_2()
    val manufacturerLiveData: d0_2 = manufacturerData

    private val locationData: d0_2 = d0_2()
    val locationLiveData: d0_2 = locationData

    private val purchasedFromData: d0_2 = d0_2()
    val purchasedFromLiveData: d0_2 = purchasedFromData

    private val newLevelData: d0_2 = d0_2()
    val newLevelLiveData: d0_2 = newLevelData

    private val rateData: d0_2 = d0_2()
    val rateLiveData: d0_2 = rateData

    private val quantityData: d0_2 = d0_2()
    val quantityLiveData: d0_2 = quantityData

    private val unitPriceData: d0_2 = d0_2()
    val unitPriceLiveData: d0_2 = unitPriceData

    private val buyPriceData: d0_2 = d0_2()
    val buyPriceLiveData: d0_2 = buyPriceData

    private val residualPercentData: d0_2 = d0_2()
    val residualPercentLiveData: d0_2 = residualPercentData

    private val usedCountData: d0_2 = d0_2()
    val usedCountLiveData: d0_2 = usedCountData

    private val capacityUnitData: d0_2 = d0_2()
    val capacityUnitLiveData: d0_2 = capacityUnitData

    private val backup1Data: d0_2 = d0_2()
    val backup1LiveData: d0_2 = backup1Data

    private val backup2Data: d0_2 = d0_2()
    val backup2LiveData: d0_2 = backup2Data

    private val backup3Data: d0_2 = d0_2()
    val backup3LiveData: d0_2 = backup3Data

    private val backup4Data: d0_2 = d0_2()
    val backup4LiveData: d0_2 = backup4Data

    private val backup5Data: d0_2 = d0_2()
    val backup5LiveData: d0_2 = backup5Data

    /**
     * As a BehaviorRelay it starts at false and replays the latest value to new subscribers;
     * addImages sets it to true before launching the upload job.
     */
    val imageLoadingFlag = BehaviorRelay.createDefault(false)

    /**
     * PublishRelay events reach only subscribers attached at the moment of emission; nothing is
     * replayed.
     */
    val backEvent = PublishRelay.create<Any>()
    val saveEvent = PublishRelay.create<Any>()
    val deleteEvent = PublishRelay.create<Any>()
    /**
     * Carries ready-to-show message text; addImages emits here when it gets an empty list.
     */
    val tipsEvent = PublishRelay.create<String>()
    val shareEvent = PublishRelay.create<Any>()
    val copyEvent = PublishRelay.create<Any>()
    val moveEvent = PublishRelay.create<Any>()
    val duplicateEvent = PublishRelay.create<Any>()
    /**
     * Each date relay carries the formatted date string, or an empty string when setDateFor
     * receives null.
     */
    val buyDateEvent = PublishRelay.create<String>()
    val madeDateEvent = PublishRelay.create<String>()
    val expireDateEvent = PublishRelay.create<String>()
    val remindDateEvent = PublishRelay.create<String>()
    val openDateEvent = PublishRelay.create<String>()
    val sellDateEvent = PublishRelay.create<String>()
    val resetEvent = PublishRelay.create<Any>()
    val clearEvent = PublishRelay.create<Any>()
    val busyFlag = BehaviorRelay.createDefault(false)
    /**
     * Owned by this view model; addImages launches its upload jobs on it.
     */
    private val scope = AsyncTasks.newScope()

    /**
     * Tapping the card placeholder calls loadImages(true); the other placeholder below passes
     * false, so one handler serves both lists.
     */
    val addCardPlaceholder: EventViewModel = EventViewModel().apply { disposables.add(events.subscribe { _ -> this@BoxItemEditViewModel.loadImages(true) }) }
    /**
     * Holds both ImageViewModel entries and the placeholder, hence Any?; preview code filters with
     * filterIsInstance to drop the placeholder.
     */
    val cardImages: ArrayList<Any?> = arrayListOf(addCardPlaceholder)

    val addOtherPlaceholder: EventViewModel = EventViewModel().apply { disposables.add(events.subscribe { this@BoxItemEditViewModel.loadImages(false) }) }
    val otherImages: ArrayList<Any?> = arrayListOf(addOtherPlaceholder)

    /**
     * Must be declared above init: Kotlin runs property initializers and init blocks in
     * declaration order, and init calls fillImageSlots, which reads this value.
     */
    private val maxCardImages: Int = BoxApplication.shared().settings.maxCardImages
    /**
     * Starts at the full maximum because, with no item, the list holds only the placeholder; init
     * recomputes it when an item supplies images.
     */
    var remainingCardSlots = BoxApplication.shared().settings.maxCardImages
    private val maxOtherImages: Int = BoxApplication.shared().settings.maxOtherImages
    var remainingOtherSlots = BoxApplication.shared().settings.maxOtherImages

    var title: String? = ""
    var description = ""
    var brand = ""
    var size = ""
    var color = ""
    var author = ""
    var manufacturer = ""

    /**
     * 100 is also used when an existing item has no newLevel, and rate falls back to 0 the same
     * way.
     */
    var newLevel = 100
    var rate = 0

    var tags = ""
    var no = ""
    var quantity = ""

    var buyPrice = ""
    var oriPrice = ""

    var depositPrice = ""
    var depositPricePay = false
    var leftPrice = ""
    var leftPricePay = false
    var postagePrice = ""
    var postagePricePay = false

    var createDateTime = ""
    var buyDate = ""
    var purchasedFrom = ""
    var buyLink = ""
    var location = ""
    var madeDate = ""
    var expireDate = ""
    var remindDate = ""
    var openDate = ""
    var sellDate = ""

    /**
     * Defaults to 100 and is shown as a percent string, so an item without a value displays
     * "100%".
     */
    var residualQuantity = 100
    var totalCapacity = ""
    var usedCapacity = ""
    var capacityUnit = ""
    var note = ""
    var usedCount = ""
    var isPublic = true
    var backup1 = ""
    var backup2 = ""
    var backup3 = ""
    var backup4 = ""
    var backup5 = ""
    /**
     * Set to true only in init, and only when a non-null item was given.
     */
    var hasItem = false

    /**
     * True only when the box's category exists and lists at least one item parameter; false when
     * the default display types are used.
     */
    val usesCustomParams: Boolean
    val supportsParam1: Boolean
    val supportsParam3: Boolean
    val supportsParam5: Boolean
    val supportsParam7: Boolean
    val supportsParam6: Boolean
    val supportsParam12: Boolean
    val supportsParam13: Boolean
    val supportsParam8: Boolean
    val supportsParam10: Boolean
    val supportsParam4: Boolean
    val supportsParam11: Boolean
    val supportsParam15: Boolean
    val supportsParam16: Boolean
    val supportsParam14: Boolean
    val supportsParam19: Boolean
    val supportsParam20: Boolean
    val supportsParam21: Boolean
    val supportsParam27: Boolean
    val supportsParam25: Boolean
    val supportsParam22: Boolean
    val supportsParam23: Boolean
    val supportsParam24: Boolean
    val supportsParam26: Boolean
    val supportsParam28: Boolean
    val supportsParam29: Boolean
    val supportsParam32: Boolean
    val supportsParam33: Boolean
    val supportsParam34: Boolean
    val supportsParam35: Boolean
    val supportsParam36: Boolean
    val supportsParam37: Boolean
    val supportsParam38: Boolean
    val supportsParam39: Boolean
    val supportsParam43: Boolean
    val supportsParam40: Boolean
    val supportsParam41: Boolean
    val supportsParam42: Boolean

    init {
        val boxSource = BoxLocalSource
        // Order of lookup: the constructor boxId, then the item's boxId, then -100L when neither
        // is present.
        val lookupBoxId = if (boxId != null) boxId else item?.boxId ?: -100L
        val box = boxSource.getBox(lookupBoxId)
        val boxCategory = BoxCategoryCache.getBoxCategoryById(box?.boxCategoryId)
        // Without a category-specific parameter list, every display type is shown
        val params = if (boxCategory == null || boxCategory.itemParams.isEmpty()) {
            usesCustomParams = false
            ItemEditDisplayType.defaults().map { it.id }
        } else {
            usesCustomParams = true
            boxCategory.itemParams
        }
        // Each flag is true exactly when its id appears in params; with the defaults, that is
        // whatever ids ItemEditDisplayType.defaults() returns.
        supportsParam1 = params.contains(1)
        supportsParam3 = params.contains(3)
        supportsParam5 = params.contains(5)
        supportsParam7 = params.contains(7)
        supportsParam6 = params.contains(6)
        supportsParam12 = params.contains(12)
        supportsParam13 = params.contains(13)
        supportsParam8 = params.contains(8)
        supportsParam10 = params.contains(10)
        supportsParam4 = params.contains(4)
        supportsParam11 = params.contains(11)
        supportsParam15 = params.contains(15)
        supportsParam16 = params.contains(16)
        supportsParam14 = params.contains(14)
        supportsParam19 = params.contains(19)
        supportsParam20 = params.contains(20)
        supportsParam21 = params.contains(21)
        supportsParam27 = params.contains(27)
        supportsParam25 = params.contains(25)
        supportsParam22 = params.contains(22)
        supportsParam23 = params.contains(23)
        supportsParam24 = params.contains(24)
        supportsParam26 = params.contains(26)
        supportsParam28 = params.contains(28)
        supportsParam29 = params.contains(29)
        supportsParam32 = params.contains(32)
        supportsParam33 = params.contains(33)
        supportsParam34 = params.contains(34)
        supportsParam35 = params.contains(35)
        supportsParam36 = params.contains(36)
        supportsParam37 = params.contains(37)
        supportsParam38 = params.contains(38)
        supportsParam39 = params.contains(39)
        supportsParam43 = params.contains(43)
        supportsParam40 = params.contains(40)
        supportsParam41 = params.contains(41)
        supportsParam42 = params.contains(42)
        if (item != null) {
            hasItem = true
            title = item.title
            description = item.description ?: ""
            // Replaces the constructor boxId, so the title lookup at the end of init uses the
            // item's box, even though the category above came from the constructor id.
            this.boxId = item.boxId
            brand = item.brand ?: ""
            size = item.size ?: ""
            color = item.color ?: ""
            author = item.author ?: ""
            manufacturer = item.manufacturer ?: ""
            newLevel = item.newLevel ?: 100
            rate = item.rate ?: 0
            tags = item.tags ?: ""
            no = item.no?.toString() ?: ""
            buyDate = item.buyDate ?: ""
            // Null prices stay empty strings so the fields show blank, not a zero; non-null prices
            // go through toPriceString.
            buyPrice = if (item.buyPrice == null) "" else item.buyPrice!!.toPriceString()
            oriPrice = if (item.oriPrice == null) "" else item.oriPrice!!.toPriceString()
            depositPrice = if (item.depositPrice == null) "" else item.depositPrice!!.toPriceString()
            // Only the exact value 1 counts as paid; null or any other number gives false.
            depositPricePay = item.isDepositPricePay == 1
            leftPrice = if (item.leftPrice == null) "" else item.leftPrice!!.toPriceString()
            leftPricePay = item.isLeftPricePay == 1
            postagePrice = if (item.postagePrice == null) "" else item.postagePrice!!.toPriceString()
            postagePricePay = item.isPostagePricePay == 1
            quantity = item.quantity?.toString() ?: ""
            purchasedFrom = item.purchasedFrom ?: ""
            buyLink = item.buyLink ?: ""
            location = item.location ?: ""
            sellDate = item.sellDate ?: ""
            madeDate = item.madeDate ?: ""
            expireDate = item.expireDate ?: ""
            remindDate = item.remindDate ?: ""
            openDate = item.openDate ?: ""
            residualQuantity = item.residualQuantity ?: 100
            totalCapacity = item.totalCapacity ?: ""
            usedCapacity = item.usedCapacity ?: ""
            capacityUnit = item.capacityUnit ?: ""
            note = item.note ?: ""
            usedCount = item.usedCount?.toString() ?: ""
            isPublic = item.isPublic
            backup1 = item.backup1 ?: ""
            backup2 = item.backup2 ?: ""
            backup3 = item.backup3 ?: ""
            backup4 = item.backup4 ?: ""
            backup5 = item.backup5 ?: ""
            createDateTime = item.createDateTime ?: ""
            // Removes the placeholder added by the property initializer so loaded images come
            // first and fillImageSlots can put the placeholder back at the end.
            cardImages.clear()
            (item.images?.map { ImageViewModel(it, ImageType.Card, isRemoteImage = true) } ?: emptyList()).onEach { viewModel ->
                disposables.add(viewModel.clickEvents.subscribe { this@BoxItemEditViewModel.showPreviewDialog(ArrayList(cardImages.filterIsInstance<ImageViewModel>()), viewModel) })
            }.run { cardImages.addAll(this) }
            // For example, with a maximum of 9 and 3 remote images, this gives 6; fillImageSlots
            // then recomputes the same 6 and appends the placeholder, making the list size 4.
            remainingCardSlots = maxCardImages - cardImages.size
            fillImageSlots(isCard = true)
            otherImages.clear()
            (item.otherImages?.map { ImageViewModel(it, ImageType.ItemInCard, isRemoteImage = false) } ?: emptyList()).onEach { viewModel ->
                disposables.add(viewModel.clickEvents.subscribe { this@BoxItemEditViewModel.showPreviewDialog(ArrayList(otherImages.filterIsInstance<ImageViewModel>()), viewModel) })
            }.run { otherImages.addAll(this) }
            remainingOtherSlots = maxOtherImages - otherImages.size
            fillImageSlots(isCard = false)
        }
        // getBoxTitle is called twice, once for the null check and once for the value; a missing
        // box id or title both give an empty title.
        val titleBoxId = this.boxId
        if (titleBoxId == null) {
            titleData.i("")
        } else if (BoxLocalSource.getBoxTitle(titleBoxId) == null) {
            titleData.i("")
        } else {
            titleData.i(BoxLocalSource.getBoxTitle(titleBoxId))
        }
        brandData.i(brand)
        colorData.i(color)
        sizeData.i(size)
        authorData.i(author)
        manufacturerData.i(manufacturer)
        newLevelData.i(newLevel.toNewLevelText())
        rateData.i(rate.toRateText())
        tagsData.i(tags)
        quantityData.i(quantity)
        buyPriceData.i(buyPrice)
        purchasedFromData.i(purchasedFrom)
        locationData.i(location)
        usedCountData.i(usedCount)
        residualPercentData.i("$residualQuantity%")
        capacityUnitData.i(capacityUnit)
        backup1Data.i(backup1)
        backup2Data.i(backup2)
        backup3Data.i(backup3)
        backup4Data.i(backup4)
        backup5Data.i(backup5)
        // Runs last so quantity and buyPrice already hold the item's values.
        updateUnitPriceText()
    }

    /**
     * Counts free slots before adding the placeholder, so the placeholder never uses up a slot. It
     * adds the placeholder only while the list is below the maximum; a list already at the maximum
     * gets none, which hides the add button.
     */
    fun fillImageSlots(isCard: Boolean) {
        if (isCard) {
            remainingCardSlots = maxCardImages - cardImages.size
            if (cardImages.size < maxCardImages) {
                cardImages.add(addCardPlaceholder)
            }
        } else {
            remainingOtherSlots = maxOtherImages - otherImages.size
            if (otherImages.size < maxOtherImages) {
                otherImages.add(addOtherPlaceholder)
            }
        }
    }

    /**
     * Returns the stored date parsed from its string, or the current Date when the string is empty
     * or cannot be parsed, so a date picker always has a starting value.
     */
    fun getDateFor(t: DateKind) = when (t) {
        DateKind.BuyDate -> buyDate.parseDateOrNull()
        DateKind.MadeDate -> madeDate.parseDateOrNull()
        DateKind.ExpireDate -> expireDate.parseDateOrNull()
        DateKind.RemindDate -> remindDate.parseDateOrNull()
        DateKind.OpenDate -> openDate.parseDateOrNull()
        DateKind.SellDate -> sellDate.parseDateOrNull()
    } ?: Date()

    /**
     * Open and sell dates use the user's rename of that parameter from BoxSettings inside the
     * setting_with format; the other kinds use fixed string resources.
     */
    fun getDateLabel(t: DateKind) = when (t) {
        DateKind.BuyDate -> getString(R.string.item_buy_date_setting)
        DateKind.MadeDate -> getString(R.string.item_made_date_setting)
        DateKind.ExpireDate -> getString(R.string.item_expired_date_setting)
        DateKind.RemindDate -> getString(R.string.item_remind_date_setting)
        DateKind.OpenDate -> formatString(R.string.setting_with, BoxSettings.getItemParamRename(ItemParamType.OpenDate))
        DateKind.SellDate -> formatString(R.string.setting_with, BoxSettings.getItemParamRename(ItemParamType.SellDate))
    }

    /**
     * A null date clears the field: the empty string is both stored and emitted on the matching
     * date relay.
     */
    fun setDateFor(dateFrom: DateKind, date: Date?) {
        val dateS = if (date != null) date.formatToDateString() else ""
        when (dateFrom) {
            DateKind.BuyDate -> {
                buyDate = dateS
                buyDateEvent.accept(dateS)
            }
            DateKind.MadeDate -> {
                madeDate = dateS
                madeDateEvent.accept(dateS)
            }
            DateKind.ExpireDate -> {
                expireDate = dateS
                expireDateEvent.accept(dateS)
            }
            DateKind.RemindDate -> {
                remindDate = dateS
                remindDateEvent.accept(dateS)
            }
            DateKind.OpenDate -> {
                openDate = dateS
                openDateEvent.accept(dateS)
            }
            DateKind.SellDate -> {
                sellDate = dateS
                sellDateEvent.accept(dateS)
            }
        }
    }

    /**
     * Only the fourteen types listed here are handled; any other ItemParamType falls into else and
     * changes nothing.
     */
    fun setField(type: ItemParamType, tag: String) {
        when (type) {
            ItemParamType.Content -> {
                tags = tag
                tagsData.j(tag)
            }
            ItemParamType.Brand -> {
                brand = tag
                brandData.j(tag)
            }
            ItemParamType.Color -> {
                color = tag
                colorData.j(tag)
            }
            ItemParamType.Size -> {
                size = tag
                sizeData.j(tag)
            }
            ItemParamType.Author -> {
                author = tag
                authorData.j(tag)
            }
            ItemParamType.Manufacturer -> {
                manufacturer = tag
                manufacturerData.j(tag)
            }
            ItemParamType.PurchasedFrom -> {
                purchasedFrom = tag
                purchasedFromData.j(tag)
            }
            ItemParamType.Location -> {
                location = tag
                locationData.j(tag)
            }
            ItemParamType.CapacityUnit -> {
                capacityUnit = tag
                capacityUnitData.j(tag)
            }
            ItemParamType.Backup1 -> {
                backup1 = tag
                backup1Data.j(tag)
            }
            ItemParamType.Backup2 -> {
                backup2 = tag
                backup2Data.j(tag)
            }
            ItemParamType.Backup3 -> {
                backup3 = tag
                backup3Data.j(tag)
            }
            ItemParamType.Backup4 -> {
                backup4 = tag
                backup4Data.j(tag)
            }
            ItemParamType.Backup5 -> {
                backup5 = tag
                backup5Data.j(tag)
            }
            else -> {
            }
        }
    }

    /**
     * Shows a per-unit price only when quantity parses as an Int above 1 and buyPrice parses as a
     * Double above 0; otherwise it passes an empty string to j. Example: buyPrice "10" and
     * quantity "3" give 10 × 100 = 1000, divided by 3 is 333.33, rounded half up to 333 cents,
     * which is passed to toPriceString.
     */
    fun updateUnitPriceText() {
        val quantityCount = quantity.toIntOrNull()
        val enteredPrice = buyPrice.toDoubleOrNull()
        unitPriceData.j(
            if (quantityCount != null && quantityCount > 1 && enteredPrice != null && enteredPrice > 0.0) {
                // Price per single unit in cents, rounded half up
                val unitCents = BigDecimal.valueOf(buyPrice.toDouble()).multiply(BigDecimal.valueOf(100L))
                    .divide(BigDecimal.valueOf(quantity.toLong()), 0, RoundingMode.HALF_UP).intValue()
                formatString(R.string.item_single_price_with, unitCents.toPriceString())
            } else ""
        )
    }

    /**
     * An empty list only emits a tip and never raises the loading flag; a non-empty list raises
     * the flag first and then starts the job.
     */
    fun addImages(list: List<*>, isCard: Boolean) {
        if (list.isEmpty()) {
            tipsEvent.accept(getString(R.string.tips_no_image_found_or_image_not_support))
        } else {
            imageLoadingFlag.accept(true)
            // The job gets this view model and isCard, so its results can be added to the matching
            // image list.
            AsyncTasks.launch(scope, null, UploadImagesJob(list, this, isCard, null), 3)
        }
    }
}
