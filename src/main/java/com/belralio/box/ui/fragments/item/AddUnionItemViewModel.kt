/*
 * Backs a form that turns a list of image paths into new items sharing one set of field values.
 * Form fields are plain properties written by the on…Changed setters, pickers and step buttons; a
 * subset is mirrored into read-only LiveData for display, and Rx relays carry loading, error, date
 * and success signals. The constructor decides which fields are shown, from the box's category or
 * from the defaults, and seeds the LiveData. uploadImages sets loading and hands work to a
 * package-level function of the same name. addItems sends one request entry per image through
 * ItemRepository; on success it builds Item models, posts Events.ItemsCreatedEvent on the default
 * EventBus and fires onAddItemsSuccess.
 */
package com.belralio.box.ui.fragments.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.DateFrom
import com.belralio.box.constants.Events
import com.belralio.box.constants.ItemEditDisplayType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.getFenToMoneyString
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.getToFenValueOrNull
import com.belralio.box.extensions.getToNewLevelString
import com.belralio.box.extensions.getToRateString
import com.belralio.box.extensions.toYMDDate
import com.belralio.box.extensions.DatePattern
import com.belralio.box.extensions.toDateFormat
import com.belralio.box.extensions.toYMDString
import app.model2.Item
import com.belralio.box.models.ItemForAddItems
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.repositories.UploadRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * boxId starts as the caller's box, or null for none; clearBoxSelect and setBoxSelected change it
 * later, and addItems reads it when it builds the request and the local Item models.
 */
class AddUnionItemViewModel(private val itemRepository: ItemRepository, internal val uploadRepository: UploadRepository, var boxId: Long?) : BaseViewModel() {
    // boxString
    private val mBoxString = MutableLiveData<String>()
    /**
     * Each public LiveData is the same object as its private MutableLiveData, cast to the
     * read-only type, so observers see every postValue made on the private side. Reassigning one
     * of these vars would detach it from its backing field.
     */
    var boxString = mBoxString as LiveData<String>
    // tagString
    private val mTagString = MutableLiveData<String>()
    var tagString = mTagString as LiveData<String>
    // brandString
    private val mBrandString = MutableLiveData<String>()
    var brandString = mBrandString as LiveData<String>
    // colorString
    private val mColorString = MutableLiveData<String>()
    var colorString = mColorString as LiveData<String>
    // sizeString
    private val mSizeString = MutableLiveData<String>()
    var sizeString = mSizeString as LiveData<String>
    // authorString
    private val mAuthorString = MutableLiveData<String>()
    var authorString = mAuthorString as LiveData<String>
    // manufacturerString
    private val mManufacturerString = MutableLiveData<String>()
    var manufacturerString = mManufacturerString as LiveData<String>
    // placeString
    private val mLocationString = MutableLiveData<String>()
    var locationString = mLocationString as LiveData<String>
    // purchasedFromString
    private val mPurchasedFromString = MutableLiveData<String>()
    /**
     * Exposed as purchasedFromName, although its backing field is mPurchasedFromString.
     */
    var purchasedFromName = mPurchasedFromString as LiveData<String>
    // newLevelString
    private val mNewLevelString = MutableLiveData<String>()
    /**
     * Holds the label from getToNewLevelString for the current newLevel, not the raw number.
     */
    var newLevelString = mNewLevelString as LiveData<String>
    // rateString
    private val mRateString = MutableLiveData<String>()
    var rateString = mRateString as LiveData<String>
    // quantityString
    private val mQuantityString = MutableLiveData<String>()
    var quantityString = mQuantityString as LiveData<String>
    // singlePriceString
    private val mSinglePriceString = MutableLiveData<String>()
    /**
     * Filled only by updateSinglePrice, and empty unless the quantity is above 1 and the total buy
     * price is above 0.
     */
    var singlePriceString = mSinglePriceString as LiveData<String>
    // totalPriceString
    private val mTotalPriceString = MutableLiveData<String>()
    /**
     * Posted only from init and setBuyPriceAndNumber; onBuyPriceChanged updates buyPrice without
     * reposting this.
     */
    var totalPriceString = mTotalPriceString as LiveData<String>
    // residualQuantityString
    private val mResidualQuantityString = MutableLiveData<String>()
    /**
     * Shows residualQuantity with a percent sign, e.g. 100 becomes "100%".
     */
    var residualQuantityString = mResidualQuantityString as LiveData<String>
    // usedCountString
    private val mUsedCountString = MutableLiveData<String>()
    var usedCountString = mUsedCountString as LiveData<String>
    // capacityUnitString
    private val mCapacityUnitString = MutableLiveData<String>()
    var capacityUnitString = mCapacityUnitString as LiveData<String>
    // backup1String
    private val mBackup1String = MutableLiveData<String>()
    var backup1String = mBackup1String as LiveData<String>
    // backup2String
    private val mBackup2String = MutableLiveData<String>()
    var backup2String = mBackup2String as LiveData<String>
    // backup3String
    private val mBackup3String = MutableLiveData<String>()
    var backup3String = mBackup3String as LiveData<String>
    // backup4String
    private val mBackup4String = MutableLiveData<String>()
    var backup4String = mBackup4String as LiveData<String>
    // backup5String
    private val mBackup5String = MutableLiveData<String>()
    var backup5String = mBackup5String as LiveData<String>

    // 加载中事件
    var isLoading = BehaviorRelay.createDefault(false) // for progress bar
    // 错误事件
    var onError = PublishRelay.create<Throwable>() // for error

    // 添加完成成功的事件
    var onAddItemsSuccess = PublishRelay.create<Unit>() // for navigation
    // 日期设定完成
    var onBuyDateChanged = PublishRelay.create<String>()
    /**
     * Each date relay emits the string that setDate just stored, which is empty when the date is
     * cleared.
     */
    var onMadeDateChanged = PublishRelay.create<String>()
    var onExpireDateChanged = PublishRelay.create<String>()
    var onRemindDateChanged = PublishRelay.create<String>()
    var onOpenDateChanged = PublishRelay.create<String>()
    var onSellDateChanged = PublishRelay.create<String>()

    // 按钮是否激活
    var buttonEnable = BehaviorRelay.createDefault(false)

    /**
     * Nothing in this class changes it, so every non-skip Item built after a save gets sort 0.
     */
    private var defaultSort = 0

    /**
     * Coroutine scope used only by uploadImages to launch the package-level upload function.
     */
    private val mainScope = MainScope()

    /**
     * ---------------------------------------------------------------------------------
     * properties
     * ---------------------------------------------------------------------------------
     */
    var isSkip = false
    // item properties
    // 名称
    var title = ""
    // 简介
    var description = ""
    // 品牌
    private var brand = ""
    // 尺码
    private var size = ""
    // 颜色
    private var color = ""
    // 作者
    private var author = ""
    // 制造商
    private var manufacturer = ""
    // 新旧程度
    var newLevel = 100
    // 标签
    private var tags = ""
    // 编号
    var no = ""
    // 数量
    var quantity = ""
    // 购入价（总计）
    var buyPrice = ""
    // 原价
    var oriPrice = ""
    // 购入日期
    var buyDate = ""
    // 购入来源
    private var purchasedFrom = ""
    // 购入链接
    var buyLink = ""
    // 生产日期
    var madeDate = ""
    // 过期日
    var expireDate = ""
    // 通知日期
    var remindDate = ""
    // 开封日
    var openDate = ""
    // 存储位置
    private var location = ""
    // 剩余量
    var residualQuantity = 100
    // 总容量
    var totalCapacity = ""
    // 已用容量
    var usedCapacity = ""
    // 容量单位
    private var capacityUnit = ""
    // 是否公开
    var isPublic = true
    // 备注
    var note = ""
    // 订金价格
    var depositPrice = ""
    /**
     * Sent only when depositPrice parses to a fen value; it then becomes flag 1 if true and 0 if
     * false, otherwise the flag is null.
     */
    var isDepositPricePay = false
    // 尾款
    var leftPrice = ""
    /**
     * Same rule as isDepositPricePay, applied to leftPrice.
     */
    var isLeftPricePay = false
    // 运费
    var postagePrice = ""
    /**
     * Same rule as isDepositPricePay, applied to postagePrice.
     */
    var isPostagePricePay = false
    // 卖出日期
    var sellDate = ""
    // 使用次数
    var usedCount = ""
    // 备份
    private var backup1 = ""
    /**
     * The backup fields are private; only onBackupNChanged and setTagSelected write them.
     */
    private var backup2 = ""
    private var backup3 = ""
    private var backup4 = ""
    private var backup5 = ""
    // 评分
    var rate = 0

    // 显示开关
    val isDescriptionShow: Boolean
    /**
     * Like every is…Show flag, this is assigned once in init and never changes afterwards.
     */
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
    val isIsPublicShow: Boolean
    val isBackup1Show: Boolean
    val isBackup2Show: Boolean
    val isBackup3Show: Boolean
    val isBackup4Show: Boolean
    val isBackup5Show: Boolean
    val isSellDateShow: Boolean
    val isDepositPriceShow: Boolean // 是否显示订金
    val isLeftPriceShow: Boolean // 是否显示尾款
    val isPostagePriceShow: Boolean // 是否显示运费

    /**
     * True only when the box resolves to a category whose itemParams list is non-empty; in every
     * other case the default edit settings drive visibility.
     */
    val hasBoxCategory: Boolean
    /**
     * ---------------------------------------------------------------------------------
     * binded functions
     * ---------------------------------------------------------------------------------
     */
    fun onTitleChanged(title: String) {
        // The stored title is trimmed here and trimmed again in addItems. Title is the only field
        // whose change re-evaluates buttonEnable.
        this.title = title.trim()
        updateButtonStatus()
    }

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

    fun onQuantityChanged(quantity: String) {
        this.quantity = quantity
        // The per-unit label depends on quantity, so every quantity edit recomputes it.
        updateSinglePrice()
    }

    fun onUsedCountChanged(usedCount: String) {
        this.usedCount = usedCount
    }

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

    fun onPlaceChanged(place: String) {
        this.location = place
    }

    fun onBuyPriceChanged(buyPrice: String) {
        this.buyPrice = buyPrice
        // Recomputes the per-unit label, since buyPrice is the total for all units.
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

    fun onResidualQuantityChanged(residualQuantity: Int) {
        this.residualQuantity = residualQuantity
        // postValue hands the value to the main thread, so observers see the new label slightly
        // later than the field changes.
        mResidualQuantityString.postValue("$residualQuantity%")
    }

    fun onNewLevelChanged(newLevel: Int) {
        this.newLevel = newLevel
        // The label comes from the getToNewLevelString extension for the given level.
        mNewLevelString.postValue(newLevel.getToNewLevelString())
    }

    fun onRateChanged(rate: Int) {
        this.rate = rate
        // The label comes from the getToRateString extension for the given score.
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

    fun onQuantityPlusStep() {
        // An empty or unparseable quantity counts as 0, so the first press yields "1".
        val count = quantity.toIntOrNull() ?: 0
        // Capped at 99999: pressing at or above the cap leaves the value and the label unchanged.
        if (count >= 99999) return

        val result = count + 1
        quantity = result.toString()
        mQuantityString.postValue("${result}")
        updateSinglePrice()
    }

    fun onQuantityReduceStep() {
        // As in the plus step, empty or unparseable text counts as 0.
        val count = quantity.toIntOrNull() ?: 0
        // Stepping down from 0 clears the field instead of going negative. For example "2" goes to
        // "1", then "0", then "".
        if (count == 0) {
            quantity = ""
            mQuantityString.postValue("")
            updateSinglePrice()
            return
        }

        val result = count - 1
        quantity = result.toString()
        mQuantityString.postValue("${result}")
        // The label is recomputed after every step, so going from "2" to "1" blanks the per-unit
        // text.
        updateSinglePrice()
    }

    fun onUsedCountPlusStep() {
        // Same stepping as quantity with the same 99999 cap, but no price recalculation because
        // usedCount has no derived value.
        val count = usedCount.toIntOrNull() ?: 0
        if (count >= 99999) return

        val result = count + 1
        usedCount = result.toString()
        mUsedCountString.postValue("${result}")
    }

    fun onUsedCountReduceStep() {
        val count = usedCount.toIntOrNull() ?: 0
        // At 0, or on unparseable text, the count is cleared to empty rather than decremented.
        if (count == 0) {
            usedCount = ""
            mUsedCountString.postValue("")
            return
        }

        val result = count - 1
        usedCount = result.toString()
        mUsedCountString.postValue("${result}")
    }

    fun onBackup1Changed(backup: String) {
        this.backup1 = backup
    }

    fun onBackup2Changed(backup: String) {
        this.backup2 = backup
    }

    fun onBackup3Changed(backup: String) {
        this.backup3 = backup
    }

    fun onBackup4Changed(backup: String) {
        this.backup4 = backup
    }

    fun onBackup5Changed(backup: String) {
        this.backup5 = backup
    }

    /**
     * Visibility is fixed here. The box is looked up by boxId, with -100 when boxId is null, and
     * its boxCategoryId is passed to BoxCategoryCache. Each val flag and hasBoxCategory must be
     * assigned on every branch, because Kotlin requires a val to be initialised exactly once in
     * the constructor.
     */
    init {
        // 是否显示
        val boxCategory = BoxCategoryCache.getBoxCategoryById(ItemLocalDataSource.getBox(boxId ?: -100)?.boxCategoryId)
        // Uses the category's itemParams when present and non-empty; otherwise it uses the values
        // of ItemEditDisplayType.getDefaultEditSettings.
        val displayParams = if (boxCategory != null && boxCategory.itemParams.isNotEmpty()) {
            hasBoxCategory = true
            boxCategory.itemParams
        } else {
            hasBoxCategory = false
            ItemEditDisplayType.getDefaultEditSettings().map { it.value }
        }

        // Each flag is true only when the matching ItemEditDisplayType value appears in
        // displayParams.
        isDescriptionShow = displayParams.contains(ItemEditDisplayType.Description.value)
        isBrandShow = displayParams.contains(ItemEditDisplayType.Brand.value)
        isColorShow = displayParams.contains(ItemEditDisplayType.Color.value)
        isSizeShow = displayParams.contains(ItemEditDisplayType.Size.value)
        isAuthorShow = displayParams.contains(ItemEditDisplayType.Author.value)
        isManufacturerShow = displayParams.contains(ItemEditDisplayType.Manufacturer.value)
        isNewLevelShow = displayParams.contains(ItemEditDisplayType.NewLevel.value)
        isTagShow = displayParams.contains(ItemEditDisplayType.Tag.value)
        isNoShow = displayParams.contains(ItemEditDisplayType.No.value)
        isRateShow = displayParams.contains(ItemEditDisplayType.Rate.value)
        isBuyPriceShow = displayParams.contains(ItemEditDisplayType.BuyPrice.value)
        isOriPriceShow = displayParams.contains(ItemEditDisplayType.OriPrice.value)
        isQuantityShow = displayParams.contains(ItemEditDisplayType.Quantity.value)
        isBuyDateShow = displayParams.contains(ItemEditDisplayType.BuyDate.value)
        isPurchasedFromShow = displayParams.contains(ItemEditDisplayType.PurchasedFrom.value)
        isBuyLinkShow = displayParams.contains(ItemEditDisplayType.BuyLink.value)
        isLocationShow = displayParams.contains(ItemEditDisplayType.Location.value)
        isRemindDateShow = displayParams.contains(ItemEditDisplayType.RemindDate.value)
        isMadeDateShow = displayParams.contains(ItemEditDisplayType.MadeDate.value)
        isExpireDateShow = displayParams.contains(ItemEditDisplayType.ExpireDate.value)
        isOpenDateShow = displayParams.contains(ItemEditDisplayType.OpenDate.value)
        isUsedCountShow = displayParams.contains(ItemEditDisplayType.UsedCount.value)
        isResidualQuantityShow = displayParams.contains(ItemEditDisplayType.ResidualQuantity.value)
        // Total capacity, used capacity and capacity unit are all governed by the TotalCapacity
        // entry alone.
        isCapacityShow = displayParams.contains(ItemEditDisplayType.TotalCapacity.value)
        isNoteShow = displayParams.contains(ItemEditDisplayType.Note.value)
        isIsPublicShow = displayParams.contains(ItemEditDisplayType.IsPublic.value)
        isBackup1Show = displayParams.contains(ItemEditDisplayType.Backup1.value)
        isBackup2Show = displayParams.contains(ItemEditDisplayType.Backup2.value)
        isBackup3Show = displayParams.contains(ItemEditDisplayType.Backup3.value)
        isBackup4Show = displayParams.contains(ItemEditDisplayType.Backup4.value)
        isBackup5Show = displayParams.contains(ItemEditDisplayType.Backup5.value)
        isSellDateShow = displayParams.contains(ItemEditDisplayType.SellDate.value)
        isDepositPriceShow = displayParams.contains(ItemEditDisplayType.DepositPrice.value)
        isLeftPriceShow = displayParams.contains(ItemEditDisplayType.LeftPrice.value)
        isPostagePriceShow = displayParams.contains(ItemEditDisplayType.PostagePrice.value)

        // With no box, or a box whose title lookup gives null, the box label is empty. setValue is
        // synchronous, unlike postValue, and LiveData requires it to be called on the main thread.
        if (boxId == null) {
            mBoxString.value = ""
        } else {
            if (ItemLocalDataSource.getBoxTitle(boxId!!) == null) {
                mBoxString.value = ""
            } else {
                mBoxString.value =  ItemLocalDataSource.getBoxTitle(boxId!!)
            }
        }

        // Seeds the LiveData with the initial field values: empty strings, the labels for newLevel
        // 100 and rate 0, and "100%" for residual quantity.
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
        mResidualQuantityString.value = "${residualQuantity}%"
        mCapacityUnitString.value = capacityUnit
        mBackup1String.value = backup1
        mBackup2String.value = backup2
        mBackup3String.value = backup3
        mBackup4String.value = backup4
        mBackup5String.value = backup5


        // At construction quantity is empty, so this posts an empty per-unit label.
        updateSinglePrice()
    }

    /**
     * Picks the dialog title string resource for the date being edited; the when covers every
     * DateFrom case.
     */
    fun getDatePickerTitle(dateFrom: DateFrom): String? {
        return when(dateFrom) {
            DateFrom.BuyDate -> getString(R.string.item_buy_date_setting)
            DateFrom.MadeDate -> getString(R.string.item_made_date_setting)
            DateFrom.ExpireDate -> getString(R.string.item_expired_date_setting)
            DateFrom.RemindDate -> getString(R.string.item_remind_date_setting)
            DateFrom.OpenDate -> getString(R.string.item_open_date_setting)
            DateFrom.SellDate -> getString(R.string.item_sell_date_setting)
        }
    }

    /**
     * Parses the stored date string; an empty or unparseable value falls back to the current date,
     * so the picker opens on today.
     */
    fun getDatePickerDate(dateFrom: DateFrom): Date {
        return when(dateFrom) {
            DateFrom.BuyDate -> buyDate.toYMDDate() ?: Date()
            DateFrom.MadeDate -> madeDate.toYMDDate() ?: Date()
            DateFrom.ExpireDate -> expireDate.toYMDDate() ?: Date()
            DateFrom.RemindDate -> remindDate.toYMDDate() ?: Date()
            DateFrom.OpenDate -> openDate.toYMDDate() ?: Date()
            DateFrom.SellDate -> sellDate.toYMDDate() ?: Date()
        }
    }

    /**
     * A null date clears the field: the empty string is both stored and emitted on the matching
     * relay.
     */
    fun setDate(dateFrom: DateFrom, date: Date?) {
        val dateString = date?.toYMDString() ?: ""
        when(dateFrom) {
            DateFrom.BuyDate -> {
                buyDate = dateString
                onBuyDateChanged.accept(dateString)
            }
            DateFrom.MadeDate -> {
                madeDate = dateString
                onMadeDateChanged.accept(dateString)
            }
            DateFrom.ExpireDate -> {
                expireDate = dateString
                onExpireDateChanged.accept(dateString)
            }
            DateFrom.RemindDate -> {
                remindDate = dateString
                onRemindDateChanged.accept(dateString)
            }
            DateFrom.OpenDate -> {
                openDate = dateString
                onOpenDateChanged.accept(dateString)
            }
            DateFrom.SellDate -> {
                sellDate = dateString
                onSellDateChanged.accept(dateString)
            }
        }
    }

    /**
     * After this call boxId is null, which addItems passes both to the repository and to the built
     * Items.
     */
    fun clearBoxSelect() {
        boxId = null
        mBoxString.postValue("")
    }

    /**
     * Shows the caller-supplied name as is, without looking the title up in ItemLocalDataSource.
     */
    fun setBoxSelected(boxId: Long, boxName: String) {
        this.boxId = boxId
        mBoxString.postValue(boxName)
    }

    /**
     * Stores a picker selection in the field named by type and posts it to that field's LiveData;
     * it is the write side of getSelectedTagValue.
     */
    fun setTagSelected(tag: String, type: ItemSelectableParam) {
        when(type) {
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
            else -> {}
        }
    }

    /**
     * Sets the total price and the quantity together; a null number clears the quantity to empty.
     * Both labels are reposted and the per-unit price is recomputed from the new pair.
     */
    fun setBuyPriceAndNumber(buyPrice: String, number: Int?) {
        this.buyPrice = buyPrice
        quantity = number?.toString() ?: ""

        mQuantityString.postValue(quantity)
        mTotalPriceString.postValue(this.buyPrice)
        updateSinglePrice()
    }

    /**
     * Returns the stored raw value for the given kind, using the same mapping as setTagSelected.
     */
    fun getSelectedTagValue(type: ItemSelectableParam): String {
        return when(type) {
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
     * ---------------------------------------------------------------------------------
     * upload images
     * ---------------------------------------------------------------------------------
     */
    /**
     * 上传图片
     */
    fun uploadImages(items: List<String>?) {
        // With a null or empty list nothing happens, and isLoading stays as it was.
        if (items.isNullOrEmpty()) return

        // addItems resets isLoading to false in its doFinally and doOnDispose hooks.
        isLoading.accept(true)
        mainScope.launch {
            // The fully qualified name calls the package-level uploadImages rather than this
            // member, passing this view model along.
            com.belralio.box.ui.fragments.item.uploadImages(items, this@AddUnionItemViewModel)
        }
    }

    /**
     * 更新单价
     */
    private fun updateSinglePrice() {
        // The per-unit price is only shown for more than one unit, so a quantity of 1, 0, a
        // negative value or non-numeric text gives an empty label.
        val quanity = quantity.toIntOrNull()
        if (quanity == null || quanity <= 1) {
            mSinglePriceString.postValue("")
            return
        }

        val buyPriceFloat = buyPrice.toDoubleOrNull()
        // A missing, non-numeric, zero or negative total also gives an empty label.
        if (buyPriceFloat == null || buyPriceFloat <= 0) {
            mSinglePriceString.postValue("")
            return
        }
        // The price is converted to hundredths and divided by the quantity with HALF_UP rounding.
        // For example "10" with quantity 3 gives 1000 / 3 = 333.33, which rounds to 333 fen before
        // formatting. Both reparses succeed because the checks above already parsed the same
        // strings.
        val singlePrice: Int = BigDecimal.valueOf(buyPrice.toDouble())
            .multiply(BigDecimal.valueOf(100))
            .divide(BigDecimal.valueOf(quantity.toLong()), 0, RoundingMode.HALF_UP).toInt()
        mSinglePriceString.postValue(getString(R.string.item_single_price_with, singlePrice.getFenToMoneyString()))
    }

    /**
     * 检查提交按钮是否可用
     */
    private fun updateButtonStatus() {
        // Enabled state comes from ValidatorUtil.itemTitleEnable on the title alone; until the
        // first title change it stays at its default of false.
        buttonEnable.accept(ValidatorUtil.itemTitleEnable(title))
    }

    /**
     * ---------------------------------------------------------------------------------
     * save items
     * ---------------------------------------------------------------------------------
     */
    /**
     * 保存物品
     */
    internal fun addItems(imagePaths: List<String>) {
        // One request entry is built per image path, in list order, and each image becomes the
        // cover of its own item.
        val itemsForAdd = mutableListOf<ItemForAddItems>()
        imagePaths.forEachIndexed { index, imagePath ->
            val itemForAdd = if (isSkip) {
                ItemForAddItems(title = (index + 1).toString(), cover = imagePath)
            } else {
                // A price that does not parse gives a null fen value and a null paid flag; a
                // parsed price gets flag 1 when marked paid and 0 otherwise. For example deposit
                // "50" with isDepositPricePay true sends its fen value with flag 1.
                val depositPriceFen = depositPrice.getToFenValueOrNull()
                val depositPriceFlag = if (depositPriceFen == null) null else if (isDepositPricePay) 1 else 0

                val leftPriceFen = leftPrice.getToFenValueOrNull()
                val leftPriceFlag = if (leftPriceFen == null) null else if (isLeftPricePay) 1 else 0

                val postagePriceFen = postagePrice.getToFenValueOrNull()
                val postagePriceFlag = if (postagePriceFen == null) null else if (isPostagePricePay) 1 else 0

                // Text fields are trimmed and sent as null when blank. no, quantity and usedCount
                // go through toIntOrNull, so blank or non-numeric text becomes null, and prices
                // are converted to fen. The backup fields are passed as stored.
                ItemForAddItems(title = title.trim(), cover = imagePath, boxId = boxId, description = description.trim().takeIf { it.isNotEmpty() }, brand = brand.trim().takeIf { it.isNotEmpty() }, size = size.trim().takeIf { it.isNotEmpty() }, color = color.trim().takeIf { it.isNotEmpty() }, author = author.trim().takeIf { it.isNotEmpty() }, manufacturer = manufacturer.trim().takeIf { it.isNotEmpty() }, newLevel = newLevel, tags = tags.trim().takeIf { it.isNotEmpty() }, no = no.toIntOrNull(), rate = rate, quantity = quantity.toIntOrNull(), buyPrice = buyPrice.getToFenValueOrNull(), oriPrice = oriPrice.getToFenValueOrNull(), buyDate = buyDate.trim().takeIf { it.isNotEmpty() }, purchasedFrom = purchasedFrom.trim().takeIf { it.isNotEmpty() }, buyLink = buyLink.trim().takeIf { it.isNotEmpty() }, madeDate = madeDate.trim().takeIf { it.isNotEmpty() }, expireDate = expireDate.trim().takeIf { it.isNotEmpty() }, openDate = openDate.trim().takeIf { it.isNotEmpty() }, remindDate = remindDate.trim().takeIf { it.isNotEmpty() }, usedCount = usedCount.toIntOrNull(), location = location.trim().takeIf { it.isNotEmpty() }, residualQuantity = residualQuantity, totalCapacity = totalCapacity.trim().takeIf { it.isNotEmpty() }, usedCapacity = usedCapacity.trim().takeIf { it.isNotEmpty() }, capacityUnit = capacityUnit.trim().takeIf { it.isNotEmpty() }, note = note.trim().takeIf { it.isNotEmpty() }, `public` = isPublic, sellDate = sellDate.trim().takeIf { it.isNotEmpty() }, depositPrice = depositPriceFen, isDepositPricePay = depositPriceFlag, leftPrice = leftPriceFen, isLeftPricePay = leftPriceFlag, postagePrice = postagePriceFen, isPostagePricePay = postagePriceFlag, backup1 = backup1, backup2 = backup2, backup3 = backup3, backup4 = backup4, backup5 = backup5)
            }

            itemsForAdd.add(itemForAdd)
        }

        // The request list is reversed. Returned IDs are later matched by position against this
        // reversed list, not against imagePaths.
        val addSingleItems = itemsForAdd.reversed()

        // The repository call runs on the io scheduler and its result is observed on the main
        // thread. isLoading is cleared whether the call completes, fails or is disposed.
        val disposable = itemRepository.addItems(addSingleItems, boxId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // 提交成功， 关闭此框
                // 返回Id, 然后构建Items，Post给所有监听事件，展示在页面上
                // 推送事件; the items are dated today, as the server dates them
                val now = Date().toDateFormat(DatePattern.YMD)!!
                // `it` is the list of returned item IDs, each paired by position with
                // addSingleItems, so the response must hold at most one ID per request entry, in
                // the same order. createDateTime for every Item is today's date formatted with
                // DatePattern.YMD.
                val items: List<Item> = it.mapIndexed { index, itemId ->
                    if (isSkip) {
                        // Skip-mode Items carry only the id, owner, box, positional title and
                        // cover, with newLevel 100, rate 0 and residualQuantity 100 filled in.
                        Item(itemId = itemId, userId = AppLocalDataSource.userId, boxId = boxId, title = addSingleItems[index].title, images = addSingleItems[index].cover?.let { cover -> listOf(cover) } ?: listOf(), cover = addSingleItems[index].cover ?: "", newLevel = 100, rate = 0, residualQuantity = 100, createDateTime = now)
                    } else {
                        // Prices and paid flags are derived exactly as for the request, so the
                        // local Items match what was sent.
                        val depositPriceFen = depositPrice.getToFenValueOrNull()
                        val depositPriceFlag = if (depositPriceFen == null) null else if (isDepositPricePay) 1 else 0

                        val leftPriceFen = leftPrice.getToFenValueOrNull()
                        val leftPriceFlag = if (leftPriceFen == null) null else if (isLeftPricePay) 1 else 0

                        val postagePriceFen = postagePrice.getToFenValueOrNull()
                        val postagePriceFlag = if (postagePriceFen == null) null else if (isPostagePricePay) 1 else 0

                        // Unlike the request, the backups here are trimmed and become null when
                        // blank. sort comes from defaultSort, and images holds the single cover
                        // path, or is empty when there is no cover.
                        Item(itemId = itemId, userId = AppLocalDataSource.userId, boxId = boxId, title = title.trim(), description = description.trim().takeIf { it.isNotEmpty() }, images = addSingleItems[index].cover?.let { cover -> listOf(cover) } ?: listOf(), cover = addSingleItems[index].cover ?: "", no = no.toIntOrNull(), tags = tags.trim().takeIf { it.isNotEmpty() }, brand = brand.trim().takeIf { it.isNotEmpty() }, size = size.trim().takeIf { it.isNotEmpty() }, color = color.trim().takeIf { it.isNotEmpty() }, newLevel = newLevel, rate = rate, buyPrice = buyPrice.getToFenValueOrNull(), oriPrice = oriPrice.getToFenValueOrNull(), buyDate = buyDate.trim().takeIf { it.isNotEmpty() }, purchasedFrom = purchasedFrom.trim().takeIf { it.isNotEmpty() }, buyLink = buyLink.trim().takeIf { it.isNotEmpty() }, expireDate = expireDate.trim().takeIf { it.isNotEmpty() }, openDate = openDate.trim().takeIf { it.isNotEmpty() }, remindDate = remindDate.trim().takeIf { it.isNotEmpty() }, quantity = quantity.toIntOrNull(), usedCount = usedCount.toIntOrNull(), location = location.trim().takeIf { it.isNotEmpty() }, residualQuantity = residualQuantity, totalCapacity = totalCapacity.trim().takeIf { it.isNotEmpty() }, usedCapacity = usedCapacity.trim().takeIf { it.isNotEmpty() }, capacityUnit = capacityUnit.trim().takeIf { it.isNotEmpty() }, author = author.trim().takeIf { it.isNotEmpty() }, manufacturer = manufacturer.trim().takeIf { it.isNotEmpty() }, note = note.trim().takeIf { it.isNotEmpty() }, madeDate = madeDate.trim().takeIf { it.isNotEmpty() }, sellDate = sellDate.trim().takeIf { it.isNotEmpty() }, depositPrice = depositPriceFen, isDepositPricePay = depositPriceFlag, leftPrice = leftPriceFen, isLeftPricePay = leftPriceFlag, postagePrice = postagePriceFen, isPostagePricePay = postagePriceFlag, isPublic = isPublic, backup1 = backup1.trim().takeIf { it.isNotEmpty() }, backup2 = backup2.trim().takeIf { it.isNotEmpty() }, backup3 = backup3.trim().takeIf { it.isNotEmpty() }, backup4 = backup4.trim().takeIf { it.isNotEmpty() }, backup5 = backup5.trim().takeIf { it.isNotEmpty() }, sort = defaultSort, createDateTime = now)
                    }
                }

                // Other screens get the new items through this EventBus event, tagged with the box
                // they were added to.
                EventBus.getDefault().post(Events.ItemsCreatedEvent(items, boxId))

                // Fires only after the event has been posted, so listeners already hold the items
                // when the success handler runs.
                onAddItemsSuccess.accept(Unit)
            }, {
                // Failures are forwarded unchanged to onError, and isLoading is cleared by
                // doFinally.
                onError.accept(it)
            })

        // The subscription is held in BaseViewModel's compositeDisposable.
        compositeDisposable.add(disposable)
    }
}
