/*
 * Drives the screen that creates an item or edits one. The constructor picks the visible fields
 * from the box's category, copies any given item into plain string and number fields, and seeds
 * the LiveData the view observes. The view reports edits through the on…Changed setters and picker
 * results through setDate, setTagSelected and setBoxSelected. uploadImages, addUploadedImages and
 * removeImage maintain two image lists that end in an add tile while room remains. save turns the
 * fields back into repository values, runs the call on the IO scheduler and, on success, posts an
 * EventBus event carrying a locally rebuilt Item; relays carry loading state, errors and signals
 * to the view.
 */
package com.belralio.box.ui.fragments.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.DateFrom
import com.belralio.box.constants.Events
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ItemEditDisplayType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.DatePattern
import com.belralio.box.extensions.getFenToMoneyString
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.toDateFormat
import com.belralio.box.extensions.getToFenValueOrNull
import com.belralio.box.extensions.getToNewLevelString
import com.belralio.box.extensions.getToRateString
import com.belralio.box.extensions.toYMDDate
import com.belralio.box.extensions.toYMDString
import app.model2.Item
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.repositories.UploadRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ImageAddViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * A non-null oriItem puts the model in edit mode. A non-null imagePaths is uploaded as cover
 * images by uploadImagesFromCreate. boxId starts as the caller's choice, is overwritten by the
 * item's box in edit mode, and can later be changed or cleared by the box picker methods.
 */
class AddItemViewModel(
    private val itemRepository: ItemRepository,
    internal val uploadRepository: UploadRepository,
    private val imagePaths: List<String>?,
    var boxId: Long?,
    oriItem: Item? = null
) : BaseViewModel() {

    /**
     * Working copy of the item being edited. Its presence is the only thing that makes initItem
     * switch to edit mode. On a successful edit, save writes the saved values into this object and
     * posts it in the change event; oriItem itself is never written here.
     */
    private val copiedItem: Item? = oriItem?.copy()

    /**
     * Each private MutableLiveData backs the public LiveData beside it and holds display text for
     * a picker or stepper field. The constructor seeds them with value, which LiveData only
     * accepts on the main thread. The later setters use postValue, which may be called from any
     * thread and is delivered on the main thread afterwards.
     */
    private val mBoxString = MutableLiveData<String>()
    var boxString: LiveData<String> = mBoxString
    private val mTagString = MutableLiveData<String>()
    var tagString: LiveData<String> = mTagString
    private val mBrandString = MutableLiveData<String>()
    var brandString: LiveData<String> = mBrandString
    private val mColorString = MutableLiveData<String>()
    var colorString: LiveData<String> = mColorString
    private val mSizeString = MutableLiveData<String>()
    var sizeString: LiveData<String> = mSizeString
    private val mAuthorString = MutableLiveData<String>()
    var authorString: LiveData<String> = mAuthorString
    private val mManufacturerString = MutableLiveData<String>()
    var manufacturerString: LiveData<String> = mManufacturerString
    private val mLocationString = MutableLiveData<String>()
    var locationString: LiveData<String> = mLocationString
    private val mPurchasedFromString = MutableLiveData<String>()
    var purchasedFromName: LiveData<String> = mPurchasedFromString
    private val mNewLevelString = MutableLiveData<String>()
    var newLevelString: LiveData<String> = mNewLevelString
    private val mRateString = MutableLiveData<String>()
    var rateString: LiveData<String> = mRateString
    private val mQuantityString = MutableLiveData<String>()
    var quantityString: LiveData<String> = mQuantityString
    private val mSinglePriceString = MutableLiveData<String>()
    var singlePriceString: LiveData<String> = mSinglePriceString
    private val mTotalPriceString = MutableLiveData<String>()
    var totalPriceString: LiveData<String> = mTotalPriceString
    private val mResidualQuantityString = MutableLiveData<String>()
    var residualQuantityString: LiveData<String> = mResidualQuantityString
    private val mUsedCountString = MutableLiveData<String>()
    var usedCountString: LiveData<String> = mUsedCountString
    private val mCapacityUnitString = MutableLiveData<String>()
    var capacityUnitString: LiveData<String> = mCapacityUnitString
    private val mBackup1String = MutableLiveData<String>()
    var backup1String: LiveData<String> = mBackup1String
    private val mBackup2String = MutableLiveData<String>()
    var backup2String: LiveData<String> = mBackup2String
    private val mBackup3String = MutableLiveData<String>()
    var backup3String: LiveData<String> = mBackup3String
    private val mBackup4String = MutableLiveData<String>()
    var backup4String: LiveData<String> = mBackup4String
    private val mBackup5String = MutableLiveData<String>()
    var backup5String: LiveData<String> = mBackup5String

    /**
     * Set to true when a save subscription or an image upload starts, and back to false when it
     * finishes, fails or is disposed.
     */
    var isLoading = BehaviorRelay.createDefault(false)
    /**
     * Each PublishRelay delivers its signal only to subscribers present when it fires, so the view
     * must subscribe before the matching action can run.
     */
    var onAddItemSuccess = PublishRelay.create<Unit>()
    var onEditItemSuccess = PublishRelay.create<Unit>()
    var onError = PublishRelay.create<Throwable>()
    var onAddImagesError = PublishRelay.create<Throwable>()
    var onAddImageSuccess = PublishRelay.create<Unit>()
    var onAddImageClick = PublishRelay.create<Boolean>()
    var onImageDeleteClick = PublishRelay.create<ImageViewModel>()
    var onBuyDateChanged = PublishRelay.create<String>()
    var onMadeDateChanged = PublishRelay.create<String>()
    var onExpireDateChanged = PublishRelay.create<String>()
    var onRemindDateChanged = PublishRelay.create<String>()
    var onOpenDateChanged = PublishRelay.create<String>()
    var onSellDateChanged = PublishRelay.create<String>()
    var onImageDataChanged = PublishRelay.create<Unit>()
    var onOtherImageDataChanged = PublishRelay.create<Unit>()
    /**
     * Starts false and changes only through updateButtonStatus, which runs from onTitleChanged.
     */
    var buttonEnable = BehaviorRelay.createDefault(false)
    /**
     * Coroutine scope on the main dispatcher, used only by uploadImages, so its try/catch/finally
     * and the relay calls in it run on the main thread.
     */
    private val mainScope = MainScope()

    //图片选择
    private var addImageViewModel = ImageAddViewModel().apply {
        onAddClick.subscribe {
            onAddImageClick.accept(true)
        }.also {
            compositeDisposable.add(it)
        }
    }
    /**
     * Mixed list of ImageViewModel entries and the add tile, which is why it is typed Any and why
     * readers filter with filterIsInstance. A new item starts with only the tile; whenever the
     * list is rebuilt, the tile is re-appended last only while the image count is below the limit.
     */
    val imageViewModels = mutableListOf<Any>(addImageViewModel)
    /**
     * Add tile of the second image list; its click is forwarded as false on onAddImageClick.
     */
    private var addOtherImageViewModel = ImageAddViewModel().apply {
        onAddClick.subscribe {
            onAddImageClick.accept(false)
        }.also {
            compositeDisposable.add(it)
        }
    }
    val otherImageViewModels = mutableListOf<Any>(addOtherImageViewModel)
    /**
     * Limits read once from the app config when the model is created. The two current counts start
     * at the full limit and are recomputed as limit minus image count whenever a list is rebuilt;
     * with a limit of 9 and 3 images, 6 more can be added.
     */
    private val maxImageCount = BoxApplication.shared.config.itemImagesMaxCount
    var currentCanAddImageCount = BoxApplication.shared.config.itemImagesMaxCount
    private val maxOtherImageCount = BoxApplication.shared.config.itemOtherImagesMaxCount
    var currentCanAddOtherImageCount = BoxApplication.shared.config.itemOtherImagesMaxCount

    //布局数据
    var isEdit = false
    /**
     * Form state as the user typed it. Prices are kept as money text, which initItem produces from
     * stored fen and save converts back; dates are year-month-day text, empty when unset.
     */
    var title = ""
    var description = ""
    private var brand = ""
    private var size = ""
    private var color = ""
    private var author = ""
    private var manufacturer = ""
    /**
     * newLevel and residualQuantity default to 100 and rate to 0, both for a new item and when an
     * edited item has no value.
     */
    var newLevel = 100
    private var tags = ""
    var no = ""
    /**
     * Integer fields are kept as text so an empty box stays empty; save turns text that is blank
     * or not a whole number into null.
     */
    var quantity = ""
    var buyPrice = ""
    var oriPrice = ""
    var depositPrice = ""
    var isDepositPricePay = false
    var leftPrice = ""
    var isLeftPricePay = false
    var postagePrice = ""
    var isPostagePricePay = false
    /**
     * Stays 0 in this class; it becomes the sort of a new item and of an edited item moved to
     * another box.
     */
    private var defaultSort = 0
    /**
     * Only filled from the edited item and written back unchanged after a successful edit; a new
     * item gets today's date instead.
     */
    private var createDateTime = ""
    var rate = 0
    var buyDate = ""
    private var purchasedFrom = ""
    var buyLink = ""
    private var location: String = ""
    var madeDate = ""
    var expireDate = ""
    var remindDate = ""
    var openDate = ""
    var sellDate = ""
    /**
     * Percentage shown as "N%" through mResidualQuantityString.
     */
    var residualQuantity = 100
    var totalCapacity = ""
    var usedCapacity = ""
    private var capacityUnit = ""
    var note = ""
    var usedCount = ""
    var isPublic = true
    private var backup1 = ""
    private var backup2 = ""
    private var backup3 = ""
    private var backup4 = ""
    private var backup5 = ""


    //布局配置
    val hasBoxCategory: Boolean
    val isCoverShow: Boolean
    val isDescriptionShow: Boolean
    val isBrandShow: Boolean
    val isColorShow: Boolean
    val isSizeShow: Boolean
    val isAuthorShow: Boolean
    val isManufacturerShow: Boolean
    val isNewLevelShow: Boolean
    val isTagShow: Boolean
    val isNoShow: Boolean
    val isRateShow: Boolean
    val isBuyPriceShow: Boolean
    val isOriPriceShow: Boolean
    val isQuantityShow: Boolean
    val isBuyDateShow: Boolean
    val isPurchasedFromShow: Boolean
    val isBuyLinkShow: Boolean
    val isLocationShow: Boolean
    val isRemindDateShow: Boolean
    val isMadeDateShow: Boolean
    val isExpireDateShow: Boolean
    val isOpenDateShow: Boolean
    val isUsedCountShow: Boolean
    val isResidualQuantityShow: Boolean
    val isCapacityShow: Boolean
    val isNoteShow: Boolean
    val isOtherImageShow: Boolean
    val isIsPublicShow: Boolean
    val isBackup1Show: Boolean
    val isBackup2Show: Boolean
    val isBackup3Show: Boolean
    val isBackup4Show: Boolean
    val isBackup5Show: Boolean
    val isSellDateShow: Boolean
    val isDepositPriceShow: Boolean
    val isLeftPriceShow: Boolean
    val isPostagePriceShow: Boolean

    /**
     * The order matters: the field flags come first, then initItem fills the form and may replace
     * boxId, and only then are the box title and LiveData seeded from the filled fields.
     */
    init {

        //获取可用卡片配置
        val box = ItemLocalDataSource.getBox(boxId ?: (oriItem?.boxId ?: -100L))
        val category = BoxCategoryCache.getBoxCategoryById(box?.boxCategoryId)
        // A category with a non-empty parameter list decides the visible fields. If there is no
        // box, no category or an empty list, the default edit settings are used and hasBoxCategory
        // records which case applied.
        val itemParams = if (category != null && category.itemParams.isNotEmpty()) {
            hasBoxCategory = true
            category.itemParams
        } else {
            hasBoxCategory = false
            ItemEditDisplayType.getDefaultEditSettings().map { it.value }
        }
        // A field is shown exactly when its ItemEditDisplayType value appears in the chosen list.
        // The capacity card follows the TotalCapacity entry.
        isCoverShow = itemParams.contains(ItemEditDisplayType.Images.value)
        isDescriptionShow = itemParams.contains(ItemEditDisplayType.Description.value)
        isBrandShow = itemParams.contains(ItemEditDisplayType.Brand.value)
        isColorShow = itemParams.contains(ItemEditDisplayType.Color.value)
        isSizeShow = itemParams.contains(ItemEditDisplayType.Size.value)
        isAuthorShow = itemParams.contains(ItemEditDisplayType.Author.value)
        isManufacturerShow = itemParams.contains(ItemEditDisplayType.Manufacturer.value)
        isNewLevelShow = itemParams.contains(ItemEditDisplayType.NewLevel.value)
        isTagShow = itemParams.contains(ItemEditDisplayType.Tag.value)
        isNoShow = itemParams.contains(ItemEditDisplayType.No.value)
        isRateShow = itemParams.contains(ItemEditDisplayType.Rate.value)
        isBuyPriceShow = itemParams.contains(ItemEditDisplayType.BuyPrice.value)
        isOriPriceShow = itemParams.contains(ItemEditDisplayType.OriPrice.value)
        isQuantityShow = itemParams.contains(ItemEditDisplayType.Quantity.value)
        isBuyDateShow = itemParams.contains(ItemEditDisplayType.BuyDate.value)
        isPurchasedFromShow = itemParams.contains(ItemEditDisplayType.PurchasedFrom.value)
        isBuyLinkShow = itemParams.contains(ItemEditDisplayType.BuyLink.value)
        isLocationShow = itemParams.contains(ItemEditDisplayType.Location.value)
        isRemindDateShow = itemParams.contains(ItemEditDisplayType.RemindDate.value)
        isMadeDateShow = itemParams.contains(ItemEditDisplayType.MadeDate.value)
        isExpireDateShow = itemParams.contains(ItemEditDisplayType.ExpireDate.value)
        isOpenDateShow = itemParams.contains(ItemEditDisplayType.OpenDate.value)
        isUsedCountShow = itemParams.contains(ItemEditDisplayType.UsedCount.value)
        isResidualQuantityShow = itemParams.contains(ItemEditDisplayType.ResidualQuantity.value)
        isCapacityShow = itemParams.contains(ItemEditDisplayType.TotalCapacity.value)
        isNoteShow = itemParams.contains(ItemEditDisplayType.Note.value)
        isOtherImageShow = itemParams.contains(ItemEditDisplayType.OtherImage.value)
        isIsPublicShow = itemParams.contains(ItemEditDisplayType.IsPublic.value)
        isBackup1Show = itemParams.contains(ItemEditDisplayType.Backup1.value)
        isBackup2Show = itemParams.contains(ItemEditDisplayType.Backup2.value)
        isBackup3Show = itemParams.contains(ItemEditDisplayType.Backup3.value)
        isBackup4Show = itemParams.contains(ItemEditDisplayType.Backup4.value)
        isBackup5Show = itemParams.contains(ItemEditDisplayType.Backup5.value)
        isSellDateShow = itemParams.contains(ItemEditDisplayType.SellDate.value)
        isDepositPriceShow = itemParams.contains(ItemEditDisplayType.DepositPrice.value)
        isLeftPriceShow = itemParams.contains(ItemEditDisplayType.LeftPrice.value)
        isPostagePriceShow = itemParams.contains(ItemEditDisplayType.PostagePrice.value)

        // Must run before the LiveData below are seeded, because it fills the fields they copy and
        // rebuilds both image lists.
        this.initItem()

        // With no box, or a box whose title lookup returns null, the box text is empty rather than
        // null.
        if (this.boxId == null) {
            mBoxString.value = ""
        } else {
            val boxTitle = ItemLocalDataSource.getBoxTitle(this.boxId!!)
            if (boxTitle == null) {
                mBoxString.value = ""
            } else {
                mBoxString.value = ItemLocalDataSource.getBoxTitle(this.boxId!!)
            }
        }
        // Seeds the observed text from the form fields. The total price shows buyPrice, and the
        // per-unit text is derived separately by updateSinglePrice.
        mBrandString.value = brand
        mColorString.value = color
        mSizeString.value = size
        mAuthorString.value = author
        mManufacturerString.value = manufacturer
        mNewLevelString.value = newLevel.getToNewLevelString()
        mRateString.value = rate.getToRateString()
        mTagString.value = tags
        mQuantityString.value = quantity
        mTotalPriceString.value = buyPrice
        mPurchasedFromString.value = purchasedFrom
        mLocationString.value = location
        mUsedCountString.value = usedCount
        // For a new item this shows "100%".
        mResidualQuantityString.value = "$residualQuantity%"
        mCapacityUnitString.value = capacityUnit
        mBackup1String.value = backup1
        mBackup2String.value = backup2
        mBackup3String.value = backup3
        mBackup4String.value = backup4
        mBackup5String.value = backup5

        // Posts the per-unit price text, or an empty string when quantity or price do not qualify.
        this.updateSinglePrice()
    }

    /**
     * Does nothing for a new item. In edit mode it turns nullable values into empty strings,
     * numbers into text, fen amounts into money text and 0/1 flags into booleans, and it rebuilds
     * both image lists from the item.
     */
    private fun initItem() {
        this.copiedItem?.let { item ->
            //编辑参数
            isEdit = true
            title = item.title
            description = item.description.orEmpty()
            boxId = item.boxId
            brand = item.brand.orEmpty()
            size = item.size.orEmpty()
            color = item.color.orEmpty()
            author = item.author.orEmpty()
            manufacturer = item.manufacturer.orEmpty()
            // A missing value falls back to the same defaults a new item uses.
            newLevel = item.newLevel?.toInt() ?: 100
            rate = item.rate?.toInt() ?: 0
            tags = item.tags.orEmpty()
            no = item.no?.toString().orEmpty()
            buyDate = item.buyDate.orEmpty()
            // Stored amounts are in fen and become money text here; save reverses this with
            // getToFenValueOrNull.
            buyPrice = item.buyPrice?.getFenToMoneyString().orEmpty()
            oriPrice = item.oriPrice?.getFenToMoneyString().orEmpty()
            depositPrice = item.depositPrice?.getFenToMoneyString().orEmpty()
            // Only a stored 1 counts as paid; null or any other value gives false.
            isDepositPricePay = item.isDepositPricePay?.toInt() == 1
            leftPrice = item.leftPrice?.getFenToMoneyString().orEmpty()
            isLeftPricePay = item.isLeftPricePay?.toInt() == 1
            postagePrice = item.postagePrice?.getFenToMoneyString().orEmpty()
            isPostagePricePay = item.isPostagePricePay?.toInt() == 1
            quantity = item.quantity?.toString().orEmpty()
            purchasedFrom = item.purchasedFrom.orEmpty()
            buyLink = item.buyLink.orEmpty()
            location = item.location.orEmpty()
            sellDate = item.sellDate.orEmpty()
            madeDate = item.madeDate.orEmpty()
            expireDate = item.expireDate.orEmpty()
            remindDate = item.remindDate.orEmpty()
            openDate = item.openDate.orEmpty()
            residualQuantity = item.residualQuantity?.toInt() ?: 100
            totalCapacity = item.totalCapacity.orEmpty()
            usedCapacity = item.usedCapacity.orEmpty()
            capacityUnit = item.capacityUnit.orEmpty()
            note = item.note.orEmpty()
            usedCount = item.usedCount?.toString().orEmpty()
            isPublic = item.isPublic
            backup1 = item.backup1.orEmpty()
            backup2 = item.backup2.orEmpty()
            backup3 = item.backup3.orEmpty()
            backup4 = item.backup4.orEmpty()
            backup5 = item.backup5.orEmpty()
            createDateTime = item.createDateTime.orEmpty()

            //图片
            imageViewModels.clear()
            // The list was just cleared, so the tile is gone as well. Each image's delete click is
            // forwarded on onImageDeleteClick, and the subscription is held in
            // compositeDisposable.
            val imageViewModelsToAdd = ImageViewModel.listFrom(item.images, ImageType.Card, true).toMutableList()
            imageViewModelsToAdd.forEach { image ->
                image.onDeleteClick.subscribe {
                    onImageDeleteClick.accept(it)
                }.also { compositeDisposable.add(it) }
            }
            imageViewModels.addAll(imageViewModelsToAdd)
            // Computed before the tile is re-added, so the size counts only real images: with a
            // limit of 9 and 4 images, 5 remain and the tile is appended.
            currentCanAddImageCount = maxImageCount - imageViewModels.size
            // If the images already fill the limit, the list has no add tile at all.
            if (imageViewModels.size < maxImageCount) imageViewModels.add(addImageViewModel)

            otherImageViewModels.clear()
            // Same rebuild for the second image list, using its own tile and limit.
            val otherImageViewModelsToAdd = ImageViewModel.listFrom(item.otherImages, ImageType.ItemInCard, false).toMutableList()
            otherImageViewModelsToAdd.forEach { image ->
                image.onDeleteClick.subscribe {
                    onImageDeleteClick.accept(it)
                }.also { compositeDisposable.add(it) }
            }
            otherImageViewModels.addAll(otherImageViewModelsToAdd)
            currentCanAddOtherImageCount = maxOtherImageCount - otherImageViewModels.size
            if (otherImageViewModels.size < maxOtherImageCount) otherImageViewModels.add(addOtherImageViewModel)
        }
    }

    /**
     * Reads whatever the fields hold when called; it does not check the title itself. Text is
     * trimmed with empty turned into null, whole numbers are parsed or null, and prices go through
     * getToFenValueOrNull. Edit mode calls editItem, otherwise addItem, and each result is
     * observed on the main thread.
     */
    fun save() {
        val userId = AppLocalDataSource.userId
        // filterIsInstance drops the add tile, so only real image paths are sent, in display
        // order; the first one becomes the cover in the local copies.
        val images = imageViewModels.filterIsInstance<ImageViewModel>().map {
            it.path
        }
        val otherImages = otherImageViewModels.filterIsInstance<ImageViewModel>().map {
            it.path
        }
        // isEdit is set to true in initItem only when copiedItem exists, which is what the !!
        // below relies on.
        if (isEdit) {
            val item = copiedItem!!
            // The three paid flags go out only when their price parses; an empty deposit sends
            // null for both the price and its flag even if the toggle is on, while "20" with the
            // toggle on sends 1. The backup fields go to the repository as typed, without trim or
            // empty-to-null.
            itemRepository.editItem(
                itemId = item.itemId,
                boxId = boxId,
                title = title.trim(),
                images = images,
                description = description.trim().ifEmpty { null },
                brand = brand.trim().ifEmpty { null },
                size = size.trim().ifEmpty { null },
                color = color.trim().ifEmpty { null },
                author = author.trim().ifEmpty { null },
                manufacturer = manufacturer.trim().ifEmpty { null },
                newLevel = newLevel,
                tags = tags.trim().ifEmpty { null },
                no = no.toIntOrNull(),
                rate = rate,
                quantity = quantity.toIntOrNull(),
                buyPrice = buyPrice.getToFenValueOrNull(),
                oriPrice = oriPrice.getToFenValueOrNull(),
                buyDate = buyDate.trim().ifEmpty { null },
                purchasedFrom = purchasedFrom.trim().ifEmpty { null },
                buyLink = buyLink.trim().ifEmpty { null },
                madeDate = madeDate.trim().ifEmpty { null },
                expireDate = expireDate.trim().ifEmpty { null },
                openDate = openDate.trim().ifEmpty { null },
                remindDate = remindDate.trim().ifEmpty { null },
                usedCount = usedCount.toIntOrNull(),
                location = location.trim().ifEmpty { null },
                residualQuantity = residualQuantity,
                totalCapacity = totalCapacity.trim().ifEmpty { null },
                usedCapacity = usedCapacity.trim().ifEmpty { null },
                capacityUnit = capacityUnit.trim().ifEmpty { null },
                note = note.trim().ifEmpty { null },
                otherImages = otherImages,
                isPublic = isPublic,
                backup1 = backup1,
                backup2 = backup2,
                backup3 = backup3,
                backup4 = backup4,
                backup5 = backup5,
                sellDate = sellDate.trim().ifEmpty { null },
                depositPrice = depositPrice.getToFenValueOrNull(),
                isDepositPricePay = depositPrice.getToFenValueOrNull()?.let {
                    if (isDepositPricePay) 1 else 0
                },
                leftPrice = leftPrice.getToFenValueOrNull(),
                isLeftPricePay = leftPrice.getToFenValueOrNull()?.let {
                    if (isLeftPricePay) 1 else 0
                },
                postagePrice = postagePrice.getToFenValueOrNull(),
                isPostagePricePay = postagePrice.getToFenValueOrNull()?.let {
                    if (isPostagePricePay) 1 else 0
                },
            ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // isLoading is raised when the subscription starts and lowered both on dispose
                    // and in doFinally, so it drops whether the call succeeds, fails or is
                    // cancelled.
                    isLoading.accept(true)
                }
                .doOnDispose {
                    isLoading.accept(false)
                }
                .doFinally {
                    isLoading.accept(false)
                }
                .subscribe(
                    {
                        // The old box id is captured before copiedItem.boxId is overwritten, so
                        // the event can report both boxes. The repository's success value is not
                        // used; the copy is rebuilt from the current form fields.
                        val oriBoxId = copiedItem!!.boxId
                        copiedItem.boxId = boxId
                        copiedItem.title = title.trim()
                        copiedItem.description = description.trim().ifEmpty { null }
                        copiedItem.images = images
                        // With no images, the cover becomes an empty string rather than null.
                        copiedItem.cover = images.firstOrNull() ?: ""
                        copiedItem.brand = brand.trim().ifEmpty { null }
                        copiedItem.size = size.trim().ifEmpty { null }
                        copiedItem.color = color.trim().ifEmpty { null }
                        copiedItem.author = author.trim().ifEmpty { null }
                        copiedItem.manufacturer = manufacturer.trim().ifEmpty { null }
                        copiedItem.newLevel = newLevel
                        copiedItem.tags = tags.trim().ifEmpty { null }
                        copiedItem.no = no.toIntOrNull()
                        copiedItem.rate = rate
                        copiedItem.quantity = quantity.toIntOrNull()
                        copiedItem.buyPrice = buyPrice.getToFenValueOrNull()
                        copiedItem.oriPrice = oriPrice.getToFenValueOrNull()
                        copiedItem.buyDate = buyDate.trim().ifEmpty { null }
                        copiedItem.purchasedFrom = purchasedFrom.trim().ifEmpty { null }
                        copiedItem.buyLink = buyLink.trim().ifEmpty { null }
                        copiedItem.madeDate = madeDate.trim().ifEmpty { null }
                        copiedItem.expireDate = expireDate.trim().ifEmpty { null }
                        copiedItem.openDate = openDate.trim().ifEmpty { null }
                        copiedItem.remindDate = remindDate.trim().ifEmpty { null }
                        copiedItem.usedCount = usedCount.toIntOrNull()
                        copiedItem.location = location.trim().ifEmpty { null }
                        copiedItem.residualQuantity = residualQuantity
                        copiedItem.totalCapacity = totalCapacity.trim().ifEmpty { null }
                        copiedItem.usedCapacity = usedCapacity.trim().ifEmpty { null }
                        copiedItem.capacityUnit = capacityUnit.trim().ifEmpty { null }
                        copiedItem.note = note.trim().ifEmpty { null }
                        copiedItem.otherImages = otherImages
                        copiedItem.isPublic = isPublic
                        copiedItem.backup1 = backup1.trim().ifEmpty { null }
                        copiedItem.backup2 = backup2.trim().ifEmpty { null }
                        copiedItem.backup3 = backup3.trim().ifEmpty { null }
                        copiedItem.backup4 = backup4.trim().ifEmpty { null }
                        copiedItem.backup5 = backup5.trim().ifEmpty { null }
                        copiedItem.sellDate = sellDate.trim().ifEmpty { null }
                        copiedItem.depositPrice = depositPrice.getToFenValueOrNull()
                        copiedItem.isDepositPricePay = depositPrice.getToFenValueOrNull()?.let {
                            if (isDepositPricePay) 1 else 0
                        }
                        copiedItem.leftPrice = leftPrice.getToFenValueOrNull()
                        copiedItem.isLeftPricePay = leftPrice.getToFenValueOrNull()?.let {
                            if (isLeftPricePay) 1 else 0
                        }
                        copiedItem.postagePrice = postagePrice.getToFenValueOrNull()
                        copiedItem.isPostagePricePay = postagePrice.getToFenValueOrNull()?.let {
                            if (isPostagePricePay) 1 else 0
                        }
                        copiedItem.createDateTime = createDateTime
                        // Only an item that moved to another box has its sort reset.
                        if (boxId != oriBoxId) {
                            copiedItem.sort = defaultSort
                        }
                        // The event is posted before onEditItemSuccess fires, so EventBus
                        // subscribers see the updated item before the view reacts to success.
                        EventBus.getDefault().post(Events.ItemChangedEvent(copiedItem, oriBoxId, boxId))
                        onEditItemSuccess.accept(Unit)
                    },
                    {
                        onError.accept(it)
                    }
                ).also {
                    compositeDisposable.add(it)
                }
        } else {
            // Same value conversions as the edit branch. The value emitted on success is used as
            // the new item's id.
            itemRepository.addItem(
                boxId = boxId,
                title = title.trim(),
                images = images,
                description = description.trim().ifEmpty { null },
                brand = brand.trim().ifEmpty { null },
                size = size.trim().ifEmpty { null },
                color = color.trim().ifEmpty { null },
                author = author.trim().ifEmpty { null },
                manufacturer = manufacturer.trim().ifEmpty { null },
                newLevel = newLevel,
                tags = tags.trim().ifEmpty { null },
                no = no.toIntOrNull(),
                rate = rate,
                quantity = quantity.toIntOrNull(),
                buyPrice = buyPrice.getToFenValueOrNull(),
                oriPrice = oriPrice.getToFenValueOrNull(),
                buyDate = buyDate.trim().ifEmpty { null },
                purchasedFrom = purchasedFrom.trim().ifEmpty { null },
                buyLink = buyLink.trim().ifEmpty { null },
                madeDate = madeDate.trim().ifEmpty { null },
                expireDate = expireDate.trim().ifEmpty { null },
                openDate = openDate.trim().ifEmpty { null },
                remindDate = remindDate.trim().ifEmpty { null },
                usedCount = usedCount.toIntOrNull(),
                location = location.trim().ifEmpty { null },
                residualQuantity = residualQuantity,
                totalCapacity = totalCapacity.trim().ifEmpty { null },
                usedCapacity = usedCapacity.trim().ifEmpty { null },
                capacityUnit = capacityUnit.trim().ifEmpty { null },
                note = note.trim().ifEmpty { null },
                otherImages = otherImages,
                isPublic = isPublic,
                backup1 = backup1,
                backup2 = backup2,
                backup3 = backup3,
                backup4 = backup4,
                backup5 = backup5,
                sellDate = sellDate.trim().ifEmpty { null },
                depositPrice = depositPrice.getToFenValueOrNull(),
                isDepositPricePay = depositPrice.getToFenValueOrNull()?.let {
                    if (isDepositPricePay) 1 else 0
                },
                leftPrice = leftPrice.getToFenValueOrNull(),
                isLeftPricePay = leftPrice.getToFenValueOrNull()?.let {
                    if (isLeftPricePay) 1 else 0
                },
                postagePrice = postagePrice.getToFenValueOrNull(),
                isPostagePricePay = postagePrice.getToFenValueOrNull()?.let {
                    if (isPostagePricePay) 1 else 0
                },
            ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.accept(true)
                }
                .doOnDispose {
                    isLoading.accept(false)
                }
                .doFinally {
                    isLoading.accept(false)
                }
                .subscribe(
                    {
                        // boxId is read when the result arrives, not when save was called, while
                        // userId was captured at the start of save.
                        val boxIdForEvent = boxId
                        // Local mirror of the saved item, built from the form without reloading
                        // from the repository. Its createDateTime is today's date in the YMD
                        // pattern, and the !! assumes that formatting returns non-null.
                        val item = Item(
                            itemId = it,
                            userId = userId,
                            boxId = boxId,
                            title = title.trim(),
                            description = description.trim().ifEmpty { null },
                            images = images,
                            cover = images.firstOrNull() ?: "",
                            no = no.toIntOrNull(),
                            brand = brand.trim().ifEmpty { null },
                            size = size.trim().ifEmpty { null },
                            color = color.trim().ifEmpty { null },
                            newLevel = newLevel,
                            tags = tags.trim().ifEmpty { null },
                            rate = rate,
                            author = author.trim().ifEmpty { null },
                            manufacturer = manufacturer.trim().ifEmpty { null },
                            quantity = quantity.toIntOrNull(),
                            buyPrice = buyPrice.getToFenValueOrNull(),
                            oriPrice = oriPrice.getToFenValueOrNull(),
                            buyDate = buyDate.trim().ifEmpty { null },
                            purchasedFrom = purchasedFrom.trim().ifEmpty { null },
                            buyLink = buyLink.trim().ifEmpty { null },
                            madeDate = madeDate.trim().ifEmpty { null },
                            expireDate = expireDate.trim().ifEmpty { null },
                            openDate = openDate.trim().ifEmpty { null },
                            remindDate = remindDate.trim().ifEmpty { null },
                            usedCount = usedCount.toIntOrNull(),
                            location = location.trim().ifEmpty { null },
                            residualQuantity = residualQuantity,
                            totalCapacity = totalCapacity.trim().ifEmpty { null },
                            usedCapacity = usedCapacity.trim().ifEmpty { null },
                            capacityUnit = capacityUnit.trim().ifEmpty { null },
                            note = note.trim().ifEmpty { null },
                            sort = defaultSort,
                            otherImages = otherImages,
                            isPublic = isPublic,
                            backup1 = backup1.trim().ifEmpty { null },
                            backup2 = backup2.trim().ifEmpty { null },
                            backup3 = backup3.trim().ifEmpty { null },
                            backup4 = backup4.trim().ifEmpty { null },
                            backup5 = backup5.trim().ifEmpty { null },
                            sellDate = sellDate.trim().ifEmpty { null },
                            depositPrice = depositPrice.getToFenValueOrNull(),
                            isDepositPricePay = depositPrice.getToFenValueOrNull()?.let {
                                if (isDepositPricePay) 1 else 0
                            },
                            leftPrice = leftPrice.getToFenValueOrNull(),
                            isLeftPricePay = leftPrice.getToFenValueOrNull()?.let {
                                if (isLeftPricePay) 1 else 0
                            },
                            postagePrice = postagePrice.getToFenValueOrNull(),
                            isPostagePricePay = postagePrice.getToFenValueOrNull()?.let {
                                if (isPostagePricePay) 1 else 0
                            },
                            createDateTime = Date().toDateFormat(DatePattern.YMD)!!
                        )
                        // Subscribers get the new item and its box before the flag below is set
                        // and onAddItemSuccess fires.
                        EventBus.getDefault().post(Events.ItemCreatedEvent(item, boxIdForEvent))
                        AppLocalDataSource.App.isJustAddItem = true
                        onAddItemSuccess.accept(Unit)
                    },
                    {
                        onError.accept(it)
                    }
                ).also {
                    compositeDisposable.add(it)
                }
        }
    }

    /**
     * Routes by the image's isCoverImage flag to one of the two lists and removes both the image
     * and the tile. checkIfNeedAddImageButton then recounts and re-appends the tile at the end, so
     * it never stays stranded in the middle.
     */
    fun removeImage(imageViewModel: ImageViewModel) {
        // With a limit of 9 and a full list with no tile, removing one image leaves 8, sets the
        // count left to 1 and brings the tile back.
        if (imageViewModel.isCoverImage) {
            //删除
            imageViewModels.remove(imageViewModel)
            // remove does nothing if the tile was not present, which is the case when the list was
            // full.
            imageViewModels.remove(addImageViewModel)
            checkIfNeedAddImageButton(true)
            onImageDataChanged.accept(Unit)
        } else {
            //删除
            otherImageViewModels.remove(imageViewModel)
            otherImageViewModels.remove(addOtherImageViewModel)
            checkIfNeedAddImageButton(false)
            onOtherImageDataChanged.accept(Unit)
        }
    }

    /**
     * 从对象创建页进入时，上传imagePaths中的图片并设置为封面图片
     */
    fun uploadImagesFromCreate() {
        // Nothing is uploaded when the screen was opened without image paths; otherwise the paths
        // are uploaded as cover images.
        imagePaths?.let {
            uploadImages(it, true)
        }
    }

    /**
     * 选择图片后上传
     */
    fun uploadImages(
        items: List<String>?,
        isCoverImage: Boolean,
    ) {
        // Null or empty input returns before isLoading is touched, so no loading state is shown
        // for it.
        if (items.isNullOrEmpty()) return
        // Loading is raised before the coroutine starts and lowered in finally, whether the upload
        // succeeds or throws.
        isLoading.accept(true)
        // The package-level uploadImages is named with its full package so the call goes to that
        // function rather than to this member of the same name.
        mainScope.launch {
            try {
                // The uploads run on the IO scheduler; their results are added on the main thread
                // (AddItemViewModelUploadImagesSuccess).
                com.belralio.box.ui.fragments.item.uploadImages(items, this@AddItemViewModel, isCoverImage)
            } catch (e: Exception) {
                // Any exception from the upload is handed to the view through onAddImagesError
                // instead of propagating out of the coroutine.
                onAddImagesError.accept(e)
            } finally {
                isLoading.accept(false)
            }
        }
    }

    /**
     * Appends uploaded image paths to the cover list or to the second list; null input changes
     * nothing.
     */
    internal fun addUploadedImages(
        images: List<String>?, isCoverImage: Boolean
    ) {
        // Receives paths after an upload, so an empty list still runs the rebuild below and fires
        // the change relay.
        if (images == null) return
        if (isCoverImage) {
            //删除
            if (imageViewModels.contains(addImageViewModel)) {
                // The tile is taken out before appending so that the new images come before it and
                // the size counts only images.
                imageViewModels.remove(addImageViewModel)
            }
            //添加
            val list = ImageViewModel.listFrom(images, ImageType.Card, true).toMutableList()
            // Each new image's delete click is forwarded on onImageDeleteClick, like the images
            // loaded in initItem.
            list.forEach { image ->
                image.onDeleteClick.subscribe {
                    onImageDeleteClick.accept(it)
                }.also { compositeDisposable.add(it) }
            }
            // Every given path is appended; the limit only decides whether the tile comes back and
            // the count left. With a limit of 9, 7 images plus 2 uploads give 9, a count of 0 and
            // no tile.
            imageViewModels.addAll(list)
            // Recounts and may re-append the tile, then the relay tells the view to redraw the
            // list.
            checkIfNeedAddImageButton(true)
            onImageDataChanged.accept(Unit)
        } else {
            //删除
            if (otherImageViewModels.contains(addOtherImageViewModel)) {
                otherImageViewModels.remove(addOtherImageViewModel)
            }
            //添加
            val list = ImageViewModel.listFrom(images, ImageType.ItemInCard, false).toMutableList()
            list.forEach { image ->
                image.onDeleteClick.subscribe {
                    onImageDeleteClick.accept(it)
                }.also { compositeDisposable.add(it) }
            }
            otherImageViewModels.addAll(list)
            checkIfNeedAddImageButton(false)
            onOtherImageDataChanged.accept(Unit)
        }
    }

    /**
     * Callers must already have removed the tile, so that size counts only real images; with the
     * tile still present the count would come out one too low.
     */
    private fun checkIfNeedAddImageButton(isCoverImage: Boolean) {
        if (isCoverImage) {
            // Example: limit 9 and 6 images gives 3 left, and the tile is appended as the seventh
            // entry.
            currentCanAddImageCount = maxImageCount - imageViewModels.size
            if (imageViewModels.size < maxImageCount) imageViewModels.add(addImageViewModel)
        } else {
            currentCanAddOtherImageCount = maxOtherImageCount - otherImageViewModels.size
            if (otherImageViewModels.size < maxOtherImageCount) otherImageViewModels.add(addOtherImageViewModel)
        }
    }

    /**
     * Title is stored trimmed, and the save button state is re-checked through ValidatorUtil on
     * every change.
     */
    fun onTitleChanged(title: String) {
        this.title = title.trim()
        updateButtonStatus()
    }

    /**
     * These plain setters store the raw text only. Unlike setTagSelected, they do not post to the
     * matching LiveData; save trims and converts the text later.
     */
    fun onDescriptionChanged(description: String) {
        this.description = description
    }

    fun onBrandChanged(brand: String) {
        this.brand = brand
    }

    fun onSizeChanged(size: String) {
        this.size = size
    }

    fun onColorChanged(color: String) {
        this.color = color
    }

    /**
     * Quantity and buy price both feed the per-unit price, so their setters recompute it.
     */
    fun onQuantityChanged(quantity: String) {
        this.quantity = quantity
        updateSinglePrice()
    }

    fun onUsedCountChanged(usedCount: String) {
        this.usedCount = usedCount
    }

    /**
     * Stores the argument into author despite the parameter's name.
     */
    fun onAuthorChanged(manufacturer: String) {
        this.author = manufacturer
    }

    fun onManufacturerChanged(manufacturer: String) {
        this.manufacturer = manufacturer
    }

    fun onNoChanged(no: String) {
        this.no = no
    }

    fun onTagsChanged(tags: String) {
        this.tags = tags
    }

    /**
     * Sets location.
     */
    fun onPlaceChanged(place: String) {
        this.location = place
    }

    fun onBuyPriceChanged(buyPrice: String) {
        this.buyPrice = buyPrice
        updateSinglePrice()
    }

    fun onOriPriceChanged(oriPrice: String) {
        this.oriPrice = oriPrice
    }

    fun onDepositPriceChanged(depositPrice: String) {
        this.depositPrice = depositPrice
    }

    fun onLeftPriceChanged(leftPrice: String) {
        this.leftPrice = leftPrice
    }

    fun onPostagePriceChanged(postagePrice: String) {
        this.postagePrice = postagePrice
    }

    fun onPurchasedFromChanged(purchasedFrom: String) {
        this.purchasedFrom = purchasedFrom
    }

    fun onBuyLinkChanged(buyLink: String) {
        this.buyLink = buyLink
    }

    /**
     * The percent text is posted, so it reaches observers on the main thread after this returns.
     */
    fun onResidualQuantityChanged(residualQuantity: Int) {
        this.residualQuantity = residualQuantity
        mResidualQuantityString.postValue("$residualQuantity%")
    }

    fun onNewLevelChanged(newLevel: Int) {
        this.newLevel = newLevel
        mNewLevelString.postValue(newLevel.getToNewLevelString())
    }

    fun onRateChanged(rate: Int) {
        this.rate = rate
        mRateString.postValue(rate.getToRateString())
    }

    fun onTotalCapacityChanged(totalCapacity: String) {
        this.totalCapacity = totalCapacity
    }

    fun onUsedCapacityChanged(usedCapacity: String) {
        this.usedCapacity = usedCapacity
    }

    fun onCapacityUnitChanged(capacityUnit: String) {
        this.capacityUnit = capacityUnit
    }

    fun onNoteChanged(note: String) {
        this.note = note
    }

    /**
     * Blank or non-numeric text counts as 0, so "" steps to "1". At 99999 the step is ignored.
     */
    fun onQuantityPlusStep() {
        val quantity = this.quantity.toIntOrNull() ?: 0
        // The field and its LiveData get the same new text, and the per-unit price is recomputed.
        if (quantity >= 99999) return
        this.quantity = (quantity + 1).toString()
        mQuantityString.postValue((quantity + 1).toString())
        updateSinglePrice()
    }

    /**
     * Steps down by one; "1" becomes "0", and stepping again from 0, blank or non-numeric text
     * clears the field to an empty string.
     */
    fun onQuantityReduceStep() {
        var quantity = this.quantity.toIntOrNull() ?: 0
        // The empty value means quantity is sent as null on save, and the per-unit text is
        // cleared.
        if (quantity == 0) {
            this.quantity = ""
            mQuantityString.postValue("")
            updateSinglePrice()
            return
        }
        quantity -= 1
        this.quantity = quantity.toString()
        mQuantityString.postValue(quantity.toString())
        updateSinglePrice()
    }

    /**
     * Same stepping rules as quantity, capped at 99999, but without a price update.
     */
    fun onUsedCountPlusStep() {
        val usedCount = this.usedCount.toIntOrNull() ?: 0
        if (usedCount >= 99999) return
        this.usedCount = (usedCount + 1).toString()
        mUsedCountString.postValue((usedCount + 1).toString())
    }

    /**
     * From 0, blank or unparsable text the field is cleared to an empty string; otherwise it drops
     * by one.
     */
    fun onUsedCountReduceStep() {
        var usedCount = this.usedCount.toIntOrNull() ?: 0
        if (usedCount == 0) {
            this.usedCount = ""
            mUsedCountString.postValue("")
            return
        }
        usedCount -= 1
        this.usedCount = usedCount.toString()
        mUsedCountString.postValue(usedCount.toString())
    }

    fun onBackup1Changed(backup: String) {
        backup1 = backup
    }

    fun onBackup2Changed(backup: String) {
        backup2 = backup
    }

    fun onBackup3Changed(backup: String) {
        backup3 = backup
    }

    fun onBackup4Changed(backup: String) {
        backup4 = backup
    }

    fun onBackup5Changed(backup: String) {
        backup5 = backup
    }

    /**
     * The when over DateFrom has no else branch, so every case of DateFrom needs its own picker
     * title here.
     */
    fun getDatePickerTitle(dateFrom: DateFrom): String {
        return when (dateFrom) {
            DateFrom.BuyDate -> getString(R.string.item_buy_date_setting)
            DateFrom.MadeDate -> getString(R.string.item_made_date_setting)
            DateFrom.ExpireDate -> getString(R.string.item_expired_date_setting)
            DateFrom.RemindDate -> getString(R.string.item_remind_date_setting)
            DateFrom.OpenDate -> getString(R.string.item_open_date_setting)
            DateFrom.SellDate -> getString(R.string.item_sell_date_setting)
        }
    }

    /**
     * Parses the stored year-month-day text for the picker; when the text is empty or toYMDDate
     * gives null, the picker opens on the current date.
     */
    fun getDatePickerDate(dateFrom: DateFrom): Date {
        val date = when (dateFrom) {
            DateFrom.BuyDate -> buyDate.toYMDDate()
            DateFrom.MadeDate -> madeDate.toYMDDate()
            DateFrom.ExpireDate -> expireDate.toYMDDate()
            DateFrom.RemindDate -> remindDate.toYMDDate()
            DateFrom.OpenDate -> openDate.toYMDDate()
            DateFrom.SellDate -> sellDate.toYMDDate()
        }
        //如果没设置过时间，则选择当天
        if (date == null) {
            return Date()
        } else {
            return date
        }
    }

    /**
     * A null date clears the field to an empty string, which save sends as null. The matching
     * relay carries the same text so the view can show it.
     */
    fun setDate(dateFrom: DateFrom, date: Date?) {
        // The stored text uses the same YMD form that getDatePickerDate parses back.
        val result = date?.toYMDString().orEmpty()
        when (dateFrom) {
            DateFrom.BuyDate -> {
                buyDate = result
                onBuyDateChanged.accept(result)
            }
            DateFrom.MadeDate -> {
                madeDate = result
                onMadeDateChanged.accept(result)
            }
            DateFrom.ExpireDate -> {
                expireDate = result
                onExpireDateChanged.accept(result)
            }
            DateFrom.RemindDate -> {
                remindDate = result
                onRemindDateChanged.accept(result)
            }
            DateFrom.OpenDate -> {
                openDate = result
                onOpenDateChanged.accept(result)
            }
            DateFrom.SellDate -> {
                sellDate = result
                onSellDateChanged.accept(result)
            }
        }
    }

    /**
     * After this, save sends a null boxId, and the box text becomes empty.
     */
    fun clearBoxSelect() {
        boxId = null
        mBoxString.postValue("")
    }

    /**
     * Keeps the id for save and shows the name the picker supplied, without looking the title up
     * again.
     */
    fun setBoxSelected(boxId: Long, boxName: String) {
        this.boxId = boxId
        mBoxString.postValue(boxName)
    }

    /**
     * Replaces the whole value of the chosen field with the picked text and posts it for display;
     * tags are handled as one string like the other fields.
     */
    fun setTagSelected(
        tag: String,
        type: ItemSelectableParam
    ) {
        when (type) {
            ItemSelectableParam.Tag -> {
                tags = tag
                mTagString.postValue(tag)
            }
            ItemSelectableParam.Location -> {
                location = tag
                mLocationString.postValue(tag)
            }
            ItemSelectableParam.Brand -> {
                brand = tag
                mBrandString.postValue(tag)
            }
            ItemSelectableParam.Color -> {
                color = tag
                mColorString.postValue(tag)
            }
            ItemSelectableParam.Size -> {
                size = tag
                mSizeString.postValue(tag)
            }
            ItemSelectableParam.Author -> {
                author = tag
                mAuthorString.postValue(tag)
            }
            ItemSelectableParam.PurchasedFrom -> {
                purchasedFrom = tag
                mPurchasedFromString.postValue(tag)
            }
            ItemSelectableParam.Manufacturer -> {
                manufacturer = tag
                mManufacturerString.postValue(tag)
            }
            ItemSelectableParam.CapacityUnit -> {
                capacityUnit = tag
                mCapacityUnitString.postValue(tag)
            }
            ItemSelectableParam.Backup1 -> {
                backup1 = tag
                mBackup1String.postValue(tag)
            }
            ItemSelectableParam.Backup2 -> {
                backup2 = tag
                mBackup2String.postValue(tag)
            }
            ItemSelectableParam.Backup3 -> {
                backup3 = tag
                mBackup3String.postValue(tag)
            }
            ItemSelectableParam.Backup4 -> {
                backup4 = tag
                mBackup4String.postValue(tag)
            }
            ItemSelectableParam.Backup5 -> {
                backup5 = tag
                mBackup5String.postValue(tag)
            }
        }
    }

    /**
     * Sets price and quantity together; a null number empties quantity. It also posts both for
     * display and then recomputes the per-unit price from the new pair.
     */
    fun setBuyPriceAndNumber(buyPrice: String, number: Int?) {
        this.buyPrice = buyPrice
        quantity = number?.toString() ?: ""
        mQuantityString.postValue(number?.toString() ?: "")
        mTotalPriceString.postValue(this.buyPrice)
        updateSinglePrice()
    }

    /**
     * Returns the current raw value of a picker field so the picker can open with it selected;
     * each field is empty when never set.
     */
    fun getSelectedTagValue(type: ItemSelectableParam): String {
        return when (type) {
            ItemSelectableParam.Tag -> tags
            ItemSelectableParam.Location -> location
            ItemSelectableParam.Brand -> brand
            ItemSelectableParam.Color -> color
            ItemSelectableParam.Size -> size
            ItemSelectableParam.Author -> author
            ItemSelectableParam.PurchasedFrom -> purchasedFrom
            ItemSelectableParam.Manufacturer -> manufacturer
            ItemSelectableParam.CapacityUnit -> capacityUnit
            ItemSelectableParam.Backup1 -> backup1
            ItemSelectableParam.Backup2 -> backup2
            ItemSelectableParam.Backup3 -> backup3
            ItemSelectableParam.Backup4 -> backup4
            ItemSelectableParam.Backup5 -> backup5
        }
    }

    /**
     * Positions index the mixed list, so the tile counts as an entry. A position outside the list
     * gives null instead of throwing.
     */
    fun getItemIn(position: Int, isCoverImage: Boolean): Any? {
        return if (isCoverImage) {
            if (imageViewModels.size > position && position >= 0) {
                imageViewModels[position]
            } else {
                null
            }
        } else {
            if (otherImageViewModels.size > position && position >= 0) {
                otherImageViewModels[position]
            } else {
                null
            }
        }
    }

    /**
     * Picks the list by the image's isCoverImage flag; an image missing from that list gives -1.
     */
    fun getIndexOfImage(imageViewModel: ImageViewModel): Int {
        return if (imageViewModel.isCoverImage) {
            imageViewModels.indexOf(imageViewModel)
        } else {
            otherImageViewModels.indexOf(imageViewModel)
        }
    }

    /**
     * Only real images, without the add tile, in list order.
     */
    fun getImagesForImageViewer(isCoverImage: Boolean): List<ImageViewModel> {
        return if (isCoverImage) {
            imageViewModels.filterIsInstance<ImageViewModel>()
        } else {
            otherImageViewModels.filterIsInstance<ImageViewModel>()
        }
    }

    /**
     * Shows a per-unit price only when quantity is a whole number above 1 and the buy price is a
     * positive number; otherwise the text is cleared.
     */
    private fun updateSinglePrice() {
        // Quantity 1, empty or non-numeric quantity, and a zero or unparsable price all take the
        // else branch.
        if (
            quantity.toIntOrNull() != null
            && quantity.toIntOrNull()!! > 1
            && buyPrice.toDoubleOrNull() != null
            && buyPrice.toDouble() > 0
        ) {
            // Price times 100 divided by quantity, rounded half up to whole fen: "10" over 3 gives
            // 1000/3 = 333, and "10.01" over 2 gives 1001/2 = 500.5, which becomes 501.
            val singlePriceFen = BigDecimal.valueOf(buyPrice.toDouble())
                .multiply(BigDecimal(100))
                .divide(BigDecimal(quantity), 0, RoundingMode.HALF_UP)
                .toInt()
            // The fen value is formatted back to money text and placed into the
            // item_single_price_with string.
            mSinglePriceString.postValue(
                getString(
                    com.belralio.box.R.string.item_single_price_with,
                    singlePriceFen.getFenToMoneyString()
                )
            )
        } else {
            // An empty string hides the per-unit text instead of leaving a stale value.
            mSinglePriceString.postValue("")
        }
    }

    /**
     * Pushes the validator's verdict on the current title into buttonEnable.
     */
    private fun updateButtonStatus() {
        buttonEnable.accept(ValidatorUtil.itemTitleEnable(title))
    }

}
