/*
 * Backs an item edit form for one box. On construction it looks up the box and its category to
 * decide which item parameters the form shows, then seeds every display field with its starting
 * value. Each displayed field is a pair: a Live holder written here and a View property that
 * refers to the same object. The date pickers also report through separate per-date streams. Date
 * edits go through setDate, which keeps raw date strings, and tag edits go through setTag, which
 * keeps the shown text; the two write different fields. updatePriceText derives a per-unit price
 * summary from the count and price text, and saveParams starts the image upload work in scope.
 */
package app.detail

import androidx.lifecycle.d0_2
import app.dates.toDate
import app.dates.toDateString
import app.di.providers.Providers
import app.format.formatCountLimit
import app.format.formatPrice
import app.format.formatQuantity
import app.model.DateKind
import app.model.ItemEditDisplayType
import app.model.ItemParamType
import app.res.localized
import app.res.localizedWith
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.R
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.datasources.local.ItemLocalDataSource
import i5.b_2
import i5.d_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Date

/**
 * boxId is nullable; a null id is looked up as -100L in init, and the title then falls back to an
 * empty string.
 */
class ItemFormViewModel(
    var boxId: Long?
) : BaseViewModel() {
    val strings = Providers.binder
    val dispatcher = Providers.sizedFactory
    /**
     * Each xLive holder is paired with an xView property that refers to the very same object, so
     * anything written to one is what the other holds.
     */
    val titleLive = d0_2<String>()
    val titleView: d0_2<String> = titleLive
    val buyDateLive = d0_2<String>()
    val buyDateView: d0_2<String> = buyDateLive
    val madeDateLive = d0_2<String>()
    val madeDateView: d0_2<String> = madeDateLive
    val expiredDateLive = d0_2<String>()
    val expiredDateView: d0_2<String> = expiredDateLive
    val remindDateLive = d0_2<String>()
    val remindDateView: d0_2<String> = remindDateLive
    val openDateLive = d0_2<String>()
    val openDateView: d0_2<String> = openDateLive
    val sellDateLive = d0_2<String>()
    val sellDateView: d0_2<String> = sellDateLive
    val sellerLive = d0_2<String>()
    val sellerView: d0_2<String> = sellerLive

    val itemTypeLive = d0_2<String>()
    val itemTypeView: d0_2<String> = itemTypeLive

    val maxCountLive = d0_2<String>()
    val maxCountView: d0_2<String> = maxCountLive

    val quantityLive = d0_2<String>()
    val quantityView: d0_2<String> = quantityLive

    val countLive = d0_2<String>()
    val countView: d0_2<String> = countLive

    val summaryLive = d0_2<String>()
    val summaryView: d0_2<String> = summaryLive

    val priceLive = d0_2<String>()
    val priceView: d0_2<String> = priceLive

    val ratingLive = d0_2<String>()
    val ratingView: d0_2<String> = ratingLive

    val locationLive = d0_2<String>()
    val locationView: d0_2<String> = locationLive

    val noteLive = d0_2<String>()
    val noteView: d0_2<String> = noteLive

    val costLive = d0_2<String>()
    val costView: d0_2<String> = costLive

    val colorLive = d0_2<String>()
    val colorView: d0_2<String> = colorLive

    val serialLive = d0_2<String>()
    val serialView: d0_2<String> = serialLive

    val warrantyLive = d0_2<String>()
    val warrantyView: d0_2<String> = warrantyLive

    val sizeLive = d0_2<String>()
    val sizeView: d0_2<String> = sizeLive

    /**
     * savingFlow and loadingFlow start false, and only saveParams here sets savingFlow to true;
     * the date streams below receive every string that setDate stores, including empty ones.
     */
    val savingFlow = b_2.G(false)
    val priceFlow = d_2<String>()
    val costFlow = d_2<String>()
    val buyDateFlow = d_2<String>()
    val madeDateFlow = d_2<String>()
    val expiredDateFlow = d_2<String>()
    val remindDateFlow = d_2<String>()
    val openDateFlow = d_2<String>()
    val sellDateFlow = d_2<String>()

    val loadingFlow = b_2.G(false)

    val scope = yc.q_2.a()
    var titleText = ""
    var subtitleText = ""
    var madeDate = ""
    var remindDate = ""
    var expiredDate = ""
    var openDate = ""
    var sellDate = ""
    /**
     * maxCount and quantity are shown through formatCountLimit and formatQuantity in init, and
     * ratingValue is shown as a percentage, so the default 100 appears as "100%".
     */
    var maxCount = 100
    var quantity = 0
    var buyDate = ""
    var currency = ""
    var countText = ""
    var priceText = ""
    var ownerName = ""
    var colorName = ""
    var isSaving = false
    var memoText = ""
    var isReadOnly = false
    var summaryText = ""
    var isLoaded = false
    /**
     * The *Value date fields hold the strings written by setDate and read back by getDate; they
     * are separate from buyDate, madeDate and the other tag fields above, which setTag writes and
     * the Live holders show.
     */
    var buyDateValue = ""
    var itemTypeName = ""
    var weightText = ""
    var sellerName = ""
    var madeDateValue = ""
    var expiredDateValue = ""
    var remindDateValue = ""
    var openDateValue = ""
    var sellDateValue = ""
    var ratingValue = 100
    var ownerText = ""
    var locationText = ""
    var noteText = ""
    var extraText = ""
    var locationName = ""
    var isEditable = true
    var costText = ""
    var colorText = ""
    var serialNumber = ""
    var warrantyText = ""
    var sizeText = ""
    /**
     * Each hasParamN flag is a val fixed in init and records whether id N is in the parameter list
     * chosen there.
     */
    val hasCategoryParams: Boolean
    val hasParam3: Boolean
    val hasParam5: Boolean
    val hasParam7: Boolean
    val hasParam6: Boolean
    val hasParam12: Boolean
    val hasParam13: Boolean
    val hasParam8: Boolean
    val hasParam10: Boolean
    val hasParam4: Boolean
    val hasParam11: Boolean
    val hasParam15: Boolean
    val hasParam16: Boolean
    val hasParam14: Boolean
    val hasParam19: Boolean
    val hasParam20: Boolean
    val hasParam21: Boolean
    val hasParam27: Boolean
    val hasParam25: Boolean
    val hasParam22: Boolean
    val hasParam23: Boolean
    val hasParam24: Boolean
    val hasParam26: Boolean
    val hasParam28: Boolean
    val hasParam29: Boolean
    val hasParam32: Boolean
    val hasParam34: Boolean
    val hasParam35: Boolean
    val hasParam36: Boolean
    val hasParam37: Boolean
    val hasParam38: Boolean
    val hasParam39: Boolean
    val hasParam43: Boolean
    val hasParam40: Boolean
    val hasParam41: Boolean
    val hasParam42: Boolean
    var hasChanges = false

    init {
        val params: List<Int>
        // When no box is found for the id, box?.boxCategoryId passes null to the category lookup.
        val box = ItemLocalDataSource.getBox(boxId ?: -100L)
        val category = BoxCategoryCache.getBoxCategoryById(box?.boxCategoryId)
        // Only a category with at least one param narrows the form; a missing box, a missing
        // category or an empty param list all take the else branch.
        if (category != null && category.itemParams.isNotEmpty()) {
            hasCategoryParams = true
            params = category.itemParams
        } else {
            hasCategoryParams = false
            // Without category params every display type is offered
            params = ItemEditDisplayType.allTypes.map { it.id }
        }

        // Example: with category params [3, 8], hasParam3 and hasParam8 are true and every other
        // flag is false.
        hasParam3 = params.contains(3)
        hasParam5 = params.contains(5)
        hasParam7 = params.contains(7)
        hasParam6 = params.contains(6)
        hasParam12 = params.contains(12)
        hasParam13 = params.contains(13)
        hasParam8 = params.contains(8)
        hasParam10 = params.contains(10)
        hasParam4 = params.contains(4)
        hasParam11 = params.contains(11)
        hasParam15 = params.contains(15)
        hasParam16 = params.contains(16)
        hasParam14 = params.contains(14)
        hasParam19 = params.contains(19)
        hasParam20 = params.contains(20)
        hasParam21 = params.contains(21)
        hasParam27 = params.contains(27)
        hasParam25 = params.contains(25)
        hasParam22 = params.contains(22)
        hasParam23 = params.contains(23)
        hasParam24 = params.contains(24)
        hasParam26 = params.contains(26)
        hasParam28 = params.contains(28)
        hasParam29 = params.contains(29)
        hasParam32 = params.contains(32)
        hasParam34 = params.contains(34)
        hasParam35 = params.contains(35)
        hasParam36 = params.contains(36)
        hasParam37 = params.contains(37)
        hasParam38 = params.contains(38)
        hasParam39 = params.contains(39)
        hasParam43 = params.contains(43)
        hasParam40 = params.contains(40)
        hasParam41 = params.contains(41)
        hasParam42 = params.contains(42)
        // The title is empty when boxId is null or the box has no title; otherwise getBoxTitle is
        // called a second time to fetch the value that is shown.
        when {
            boxId == null -> titleLive.i("")
            ItemLocalDataSource.getBoxTitle(boxId) == null -> titleLive.i("")
            else -> titleLive.i(ItemLocalDataSource.getBoxTitle(boxId!!))
        }

        // These holders are seeded from the fields' defaults, so at this point most show empty
        // strings and the rating shows "100%".
        madeDateLive.i(madeDate)
        expiredDateLive.i(expiredDate)
        remindDateLive.i(remindDate)
        openDateLive.i(openDate)
        sellDateLive.i(sellDate)
        maxCountLive.i(formatCountLimit(maxCount))
        quantityLive.i(formatQuantity(quantity))
        buyDateLive.i(buyDate)
        countLive.i(countText)
        priceLive.i(priceText)
        itemTypeLive.i(itemTypeName)
        sellerLive.i(sellerName)
        locationLive.i(locationName)
        ratingLive.i(ratingValue.toString() + "%")
        noteLive.i(noteText)
        costLive.i(costText)
        colorLive.i(colorText)
        serialLive.i(serialNumber)
        warrantyLive.i(warrantyText)
        sizeLive.i(sizeText)
        // With the default empty countText, this leaves the summary empty.
        updatePriceText()
    }

    /**
     * Falls back to the current time when the stored string is empty or toDate returns null, so
     * callers always receive a Date.
     */
    fun getDate(dateKind: DateKind): Date {
        return when (dateKind) {
            DateKind.buyDate -> buyDateValue.toDate() ?: Date()
            DateKind.madeDate -> madeDateValue.toDate() ?: Date()
            DateKind.expiredDate -> expiredDateValue.toDate() ?: Date()
            DateKind.remindDate -> remindDateValue.toDate() ?: Date()
            DateKind.openDate -> openDateValue.toDate() ?: Date()
            DateKind.sellDate -> sellDateValue.toDate() ?: Date()
        }
    }

    /**
     * The open-date and sell-date labels insert the user's renamed parameter name from BoxSettings
     * into setting_with; the other four kinds use fixed strings.
     */
    fun getDateLabel(dateKind: DateKind): String {
        return when (dateKind) {
            DateKind.buyDate -> R.string.item_buy_date_setting.localized()
            DateKind.madeDate -> R.string.item_made_date_setting.localized()
            DateKind.expiredDate -> R.string.item_expired_date_setting.localized()
            DateKind.remindDate -> R.string.item_remind_date_setting.localized()
            DateKind.openDate -> R.string.setting_with.localizedWith(BoxSettings.getItemParamRename(ItemParamType.OpenDate))
            DateKind.sellDate -> R.string.setting_with.localizedWith(BoxSettings.getItemParamRename(ItemParamType.SellDate))
        }
    }

    /**
     * A null date is stored as an empty string, and that empty string is still emitted to the
     * matching stream; getDate then falls back to the current time for that kind.
     */
    fun setDate(dateFrom: DateKind, date: Date?) {
        val dateStr = date?.toDateString() ?: ""
        when (dateFrom) {
            DateKind.buyDate -> {
                buyDateValue = dateStr
                buyDateFlow.accept(dateStr)
            }
            DateKind.madeDate -> {
                madeDateValue = dateStr
                madeDateFlow.accept(dateStr)
            }
            DateKind.expiredDate -> {
                expiredDateValue = dateStr
                expiredDateFlow.accept(dateStr)
            }
            DateKind.remindDate -> {
                remindDateValue = dateStr
                remindDateFlow.accept(dateStr)
            }
            DateKind.openDate -> {
                openDateValue = dateStr
                openDateFlow.accept(dateStr)
            }
            DateKind.sellDate -> {
                sellDateValue = dateStr
                sellDateFlow.accept(dateStr)
            }
        }
    }

    /**
     * Because the branch is chosen by ordinal, reordering or inserting constants in ItemParamType
     * changes which field a tag lands in; ordinals above 13 are silently ignored.
     */
    fun setTag(type: ItemParamType, tag: String) {
        // Tags are stored by the position of the param type
        when (type.ordinal) {
            0 -> {
                buyDate = tag
                buyDateLive.j(buyDate)
            }
            1 -> {
                madeDate = tag
                madeDateLive.j(madeDate)
            }
            2 -> {
                expiredDate = tag
                expiredDateLive.j(expiredDate)
            }
            3 -> {
                remindDate = tag
                remindDateLive.j(remindDate)
            }
            4 -> {
                openDate = tag
                openDateLive.j(openDate)
            }
            5 -> {
                sellDate = tag
                sellDateLive.j(sellDate)
            }
            6 -> {
                itemTypeName = tag
                itemTypeLive.j(itemTypeName)
            }
            7 -> {
                sellerName = tag
                sellerLive.j(sellerName)
            }
            8 -> {
                noteText = tag
                noteLive.j(noteText)
            }
            9 -> {
                costText = tag
                costLive.j(costText)
            }
            10 -> {
                colorText = tag
                colorLive.j(colorText)
            }
            11 -> {
                serialNumber = tag
                serialLive.j(serialNumber)
            }
            12 -> {
                warrantyText = tag
                warrantyLive.j(warrantyText)
            }
            13 -> {
                sizeText = tag
                sizeLive.j(sizeText)
            }
            else -> {
            }
        }
    }

    /**
     * Shows a per-unit price only when countText parses as an Int above 1 and priceText parses as
     * a Double above zero; anything else, including empty text, clears the summary.
     */
    fun updatePriceText() {
        val count = countText.toIntOrNull()
        if (count == null || count <= 1 || priceText.toDoubleOrNull() == null || !(priceText.toDoubleOrNull()!! > 0.0)) {
            summaryLive.j("")
        } else {
            // Example: priceText "10" and countText "3" give 10 × 100 = 1000, and 1000 / 3 =
            // 333.33 becomes 333, which is passed to formatPrice as hundredths. countText.toLong
            // cannot fail here because toIntOrNull already parsed the same text.
            val price = BigDecimal.valueOf(priceText.toDouble())
            // Per-unit price scaled by 100 and rounded half up
            val unitPrice = price
                .multiply(BigDecimal.valueOf(100L))
                .divide(BigDecimal.valueOf(countText.toLong()), 0, RoundingMode.HALF_UP)
                .toInt()
            summaryLive.j(R.string.item_single_price_with.localizedWith(formatPrice(unitPrice)))
        }
    }

    /**
     * An empty list returns at once without touching savingFlow. Otherwise savingFlow is set to
     * true before an UploadImagesCoroutine, built from the list and this view model, is passed
     * with scope to yc.q_2.g.
     */
    fun saveParams(pathsAll: ArrayList<*>) {
        if (pathsAll.isEmpty()) {
            return
        }
        savingFlow.accept(true)
        yc.q_2.g(scope, null, UploadImagesCoroutine(pathsAll, this, null), 3)
    }
}
