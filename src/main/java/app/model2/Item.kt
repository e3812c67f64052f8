/*
 * Defines the serializable item record that the app stores, searches and displays, and works out
 * everything shown about it from its raw fields on each read. Search matching, capacity
 * percentages, per-unit and combined prices, payment status and per-field display text are all
 * computed getters or functions with no cached state, so a changed field shows up the next time
 * any of them is read. Capacities and dates are kept as strings and parsed on demand, and amounts
 * are integers formatted through getFenToMoneyFormatString. Box-level and group-section price
 * totals take their price type from BoxSettings for this item's boxId, and the box title shown is
 * looked up in ItemLocalDataSource.
 */
package app.model2

import app.model.ItemEditDisplayType
import app.model.PriceType
import app.model.SearchSubMode
import com.belralio.box.R
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.toYMDDate
import com.belralio.box.extensions.getToNewLevelString
import com.belralio.box.extensions.getFenToMoneyFormatString
import com.belralio.box.extensions.getToRateString
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.concurrent.TimeUnit
import com.belralio.box.extensions.getString

/**
 * Every property is mutable except userId and user, so an instance shared between holders can
 * change under them, and copy() below gives a shallow duplicate. Amounts such as buyPrice and the
 * three extra prices are whole integers, turned into text only by getFenToMoneyFormatString. The
 * is...Pay fields count as paid only when equal to 1. Because the class is Serializable, box and
 * user are written along with it, so their types must be serializable too or writing an Item
 * fails.
 */
data class Item(
    var itemId: Long,
    val userId: Long,
    var boxId: Long? = null,
    var boxTitle: String? = null,
    var title: String,
    var description: String? = null,
    var images: List<String>? = emptyList(),
    var cover: String? = null,
    var no: Int? = null,
    var brand: String? = null,
    var size: String? = null,
    var color: String? = null,
    var newLevel: Int? = null,
    var tags: String? = null,
    var rate: Int? = null,
    var author: String? = null,
    var manufacturer: String? = null,
    var quantity: Int? = null,         // items
    var buyPrice: Int? = null,
    var oriPrice: Int? = null,
    var currency: String? = null,
    var buyDate: String? = null,
    var purchasedFrom: String? = null,
    var buyLink: String? = null,
    var madeDate: String? = null,
    var expireDate: String? = null,
    var openDate: String? = null,
    var remindDate: String? = null,
    var usedCount: Int? = 0,
    var location: String? = null,
    var residualQuantity: Int? = null,    // percent
    var totalCapacity: String? = null,
    var usedCapacity: String? = null,
    var capacityUnit: String? = null,
    var note: String? = null,
    var sort: Int? = 0,
    var otherImages: List<String>? = emptyList(),
    var isPublic: Boolean = true,
    var backup1: String? = null,
    var backup2: String? = null,
    var backup3: String? = null,
    var backup4: String? = null,
    var backup5: String? = null,
    var sellDate: String? = null,
    var depositPrice: Int? = null,
    var isDepositPricePay: Int? = null,    // 0 if null
    var leftPrice: Int? = null,
    var isLeftPricePay: Int? = null,
    var postagePrice: Int? = null,
    var isPostagePricePay: Int? = null,
    var createDateTime: String? = null,
    var updateDateTime: String? = null,
    var favorited: Boolean = false,
    var favoritedCount: Int = 0,
    var liked: Boolean = false,
    var likedCount: Int = 0,

    var box: Box? = null,
    val user: com.belralio.box.models.User? = null,
) : Serializable {


    /**
     *  搜索相关
     */
    private fun String?.containsKeyword(keyword: String) = this != null && this.contains(keyword, ignoreCase = true)
    // Matches case-insensitively by substring. An empty keyword matches any non-null field, so
    // with All or Title it always returns true, because title is never null.
    fun containsInfo(keyword: String?, searchSubMode: SearchSubMode = SearchSubMode.All): Boolean {
        // A null keyword never matches, whatever the mode.
        if (keyword == null) return false
        return when (searchSubMode) {
            SearchSubMode.All -> {
                // Title is checked first and the sixteen nullable text fields only after it. any
                // stops at the first hit, but the list is built in full on every call. Prices,
                // dates and capacity fields are never searched.
                this.title.contains(keyword, ignoreCase = true)
                        || listOf(description, brand, size, color, tags, author, manufacturer, purchasedFrom, buyLink,
                            location, note, backup1, backup2, backup3, backup4, backup5).any { it.containsKeyword(keyword) }
            }
            SearchSubMode.Title -> {
                this.title.contains(keyword, ignoreCase = true)
            }
            // From here on each mode checks one nullable field, which yields false when that field
            // is null.
            SearchSubMode.Description -> {
                this.description.containsKeyword(keyword)
            }
            SearchSubMode.Brand -> {
                this.brand.containsKeyword(keyword)
            }
            SearchSubMode.Size -> {
                this.size.containsKeyword(keyword)
            }
            SearchSubMode.Color -> {
                this.color.containsKeyword(keyword)
            }
            SearchSubMode.Tag -> {
                this.tags.containsKeyword(keyword)
            }
            SearchSubMode.Author -> {
                this.author.containsKeyword(keyword)
            }
            SearchSubMode.Manufacturer -> {
                this.manufacturer.containsKeyword(keyword)
            }
            SearchSubMode.PurchasedFrom -> {
                this.purchasedFrom.containsKeyword(keyword)
            }
            SearchSubMode.BuyLink -> {
                this.buyLink.containsKeyword(keyword)
            }
            SearchSubMode.Location -> {
                this.location.containsKeyword(keyword)
            }
            SearchSubMode.Note -> {
                this.note.containsKeyword(keyword)
            }
            SearchSubMode.Backup1 -> {
                this.backup1.containsKeyword(keyword)
            }
            SearchSubMode.Backup2 -> {
                this.backup2.containsKeyword(keyword)
            }
            SearchSubMode.Backup3 -> {
                this.backup3.containsKeyword(keyword)
            }
            SearchSubMode.Backup4 -> {
                this.backup4.containsKeyword(keyword)
            }
            SearchSubMode.Backup5 -> {
                this.backup5.containsKeyword(keyword)
            }
        }
    }


    // Null only when both sides are missing; otherwise a missing side shows as "-". With
    // usedCapacity null and totalCapacity "10", countTextOfLeft is null, so the result is "-/10".
    val countTextOfLeftAndTotal: String?
        get() {
            if (countTextOfTotal == null && countTextOfLeft == null) return null
            return (countTextOfLeft ?: "-") + "/" + (countTextOfTotal ?: "-")
        }

    // Same shape for used over total: usedCapacity "3" with totalCapacity null gives "3/-". The
    // used side is the raw string and is not checked to be a number.
    val countTextOfUsedAndTotal: String?
        get() {
            if (countTextOfTotal == null && countTextOfUsed == null) return null
            return (countTextOfUsed ?: "-") + "/" + (countTextOfTotal ?: "-")
        }

    /**
     * 已使用容量占总容量的百分比（0-100），由总容量和已使用容量计算得来。
     */
    private val used: Int?
        get() {
            // Example: totalCapacity "4" and usedCapacity "1" give 1/4 = 0.25 after rounding to
            // two places, then 25. A missing or unparsable usedCapacity is treated as 0, so the
            // result is 0.
            val totalString = this.totalCapacity
            if (totalString.isNullOrEmpty()) return null

            if (totalString.toDoubleOrNull() == null) return null
            val total = BigDecimal.valueOf(totalString.toDouble())
            var used = BigDecimal.valueOf(0)
            val usedAny = this.usedCapacity?.let { it.toDoubleOrNull() }
            if (usedAny != null) {
                used = BigDecimal.valueOf((usedAny.toDouble()))
            }
            // 计算比例
            if (total.toDouble() <= 0.0) return null
            // A zero or negative total has already returned null, which keeps the divide below
            // from dividing by zero. A negative used amount yields null as well, while usedLeft
            // treats it as nothing used and returns 100.
            if (used.toDouble() < 0.0) return null
            // Clamped to 0..100: capacity used beyond the total returns 100 rather than a larger
            // value.
            return if (used.toDouble() <= 0.0) {
                0
            } else if (used > total) {
                100
            } else {
                // The ratio is rounded HALF_UP to two decimals before scaling, so results move in
                // whole-percent steps, and toInt truncates the scaled double.
                val remainingPercentage: BigDecimal = used.divide(total, 2, RoundingMode.HALF_UP)
                return (remainingPercentage.toDouble() * 100).toInt()
            }
        }

    /**
     * 剩余容量占总容量的百分比（0-100），由总容量和已使用容量计算得来。
     */
    val usedLeft: Int?
        get() {
            // Remaining percentage, the complement of used, but with different edge rules. Used
            // above total returns 0 before the total is checked, a zero or negative total returns
            // 0 instead of null, and a missing, unparsable, zero or negative used amount returns
            // 100. Only a missing or non-numeric total gives null. Example: total "4" and used "1"
            // give 0.25, and (1 - 0.25) * 100 = 75.
            val totalString = this.totalCapacity
            if (totalString.isNullOrEmpty()) return null
            if (totalString.toDoubleOrNull() == null) return null
            val total = BigDecimal.valueOf(totalString.toDouble())
            var used = BigDecimal.valueOf(0)
            val usedAny = this.usedCapacity?.let { it.toDoubleOrNull() }
            if (usedAny != null) {
                used = BigDecimal.valueOf((usedAny.toDouble()))
            }

            // 计算比例
            if (used > total) return 0
            if (total.toDouble() <= 0.0) return 0
            return if (used.toDouble() <= 0.0) {
                100
            } else {
                // The earlier checks ensure 0 < used <= total, so the rounded ratio is at most 1
                // and the result stays within 0..100.
                val remainingPercentage: BigDecimal = used.divide(total, 2, RoundingMode.HALF_UP)
                val double = remainingPercentage.toDouble()
                ((1 - double) * 100).toInt()
            }
        }

    // Builds the text for one ItemEditDisplayType. Plain text fields come back as stored and may
    // be null. Prices default to "-", counts and percentages default to 0 or 100, and types
    // without a branch fall to else and yield "".
    fun getValueByItemParamType(itemEditDisplayType: ItemEditDisplayType): String? {
        return when (itemEditDisplayType) {
            ItemEditDisplayType.UNKNOWN -> ""
            ItemEditDisplayType.TITLE -> title
            ItemEditDisplayType.DESCRIPTION -> description
            ItemEditDisplayType.NO -> no.toString()
            ItemEditDisplayType.BRAND -> brand
            ItemEditDisplayType.SIZE -> size
            ItemEditDisplayType.COLOR -> color
            ItemEditDisplayType.NEW_LEVEL -> newLevel?.getToNewLevelString()
            // The box title is read from ItemLocalDataSource, not from the boxTitle property. A
            // null boxId is passed as -100L, and a missing title becomes "".
            ItemEditDisplayType.BOX_TITLE -> ItemLocalDataSource.getBoxTitle(boxId ?: -100L) ?: ""
            ItemEditDisplayType.TAGS -> tags
            ItemEditDisplayType.RATE -> rate?.getToRateString()
            ItemEditDisplayType.AUTHOR -> author
            ItemEditDisplayType.MANUFACTURER -> manufacturer
            ItemEditDisplayType.QUANTITY -> quantity.toString()
            // Each price row formats the amount or shows "-" when it is null. SINGLE_PRICE goes
            // through singlePrice, so it is divided by quantity.
            ItemEditDisplayType.BUY_PRICE -> buyPrice?.getFenToMoneyFormatString() ?: "-"
            ItemEditDisplayType.ORI_PRICE -> oriPrice?.getFenToMoneyFormatString() ?: "-"
            ItemEditDisplayType.SINGLE_PRICE -> singlePrice?.getFenToMoneyFormatString() ?: "-"
            // Shows the buy date followed by the whole days elapsed up to now, truncated by
            // TimeUnit.toDays. If buyDate is null or toYMDDate gives null, days stays 0, so a null
            // date renders as an empty date with 0 days. A date in the future gives a negative
            // count.
            ItemEditDisplayType.BUY_DATE -> {
                var days = 0L
                var date = buyDate
                val startDate = date?.toYMDDate()
                if (startDate != null) {
                    val endDate = Date()
                    val diffInMillis: Long = endDate.time - startDate.time
                    days = TimeUnit.MILLISECONDS.toDays(diffInMillis)
                }
                "${date ?: ""} (${days}${getString(R.string.day)})"
            }
            ItemEditDisplayType.PURCHASED_FROM -> purchasedFrom
            ItemEditDisplayType.BUY_LINK -> buyLink
            ItemEditDisplayType.MADE_DATE -> madeDate
            ItemEditDisplayType.EXPIRE_DATE -> expireDate
            ItemEditDisplayType.OPEN_DATE -> openDate
            ItemEditDisplayType.REMIND_DATE -> remindDate
            // A null usedCount is shown as 0 through the resource format string.
            ItemEditDisplayType.USED_COUNT -> getString(R.string.item_used_count_with, (usedCount ?: 0).toString())
            ItemEditDisplayType.LOCATION -> location
            // A null residualQuantity is presented as a full 100%.
            ItemEditDisplayType.RESIDUAL_QUANTITY -> (residualQuantity ?: 100).toString() + "%"
            // All three capacity types render the same line. Example: usedCapacity "1",
            // totalCapacity "4" and capacityUnit "L" give "1 / 4L", and since usedLeft is 75, the
            // remaining-percentage resource text with 75 is appended after two spaces. Missing
            // parts become empty strings, so an item with none of them set still yields " / ".
            ItemEditDisplayType.USED_CAPACITY, ItemEditDisplayType.TOTAL_CAPACITY, ItemEditDisplayType.USED_LEFT -> {

                val usedCapacity = usedCapacity ?: ""
                val totalCapacity = totalCapacity ?: ""
                val capacityUnit = capacityUnit ?: ""
                val text = "${usedCapacity} / ${totalCapacity}${capacityUnit}"

                // The computed getter reparses both strings, so it runs once here and the
                // smart-cast local is used in the text.
                val usedLeft = usedLeft
                if (usedLeft != null) {
                    "$text  (${getString(R.string.remind_residual_quantity, usedLeft.toString())})"
                } else {
                    "$text"
                }
            }
            ItemEditDisplayType.NOTE -> note
            ItemEditDisplayType.NEW_LINE -> ""
            // The public flag becomes yes or no resource text.
            ItemEditDisplayType.IS_PUBLIC -> if (this.isPublic) getString(R.string.yes) else getString(R.string.no)
            ItemEditDisplayType.BACKUP_1 -> backup1
            ItemEditDisplayType.BACKUP_2 -> backup2
            ItemEditDisplayType.BACKUP_3 -> backup3
            ItemEditDisplayType.BACKUP_4 -> backup4
            ItemEditDisplayType.BACKUP_5 -> backup5
            ItemEditDisplayType.DEPOSIT_PRICE -> this.depositPriceDescription
            ItemEditDisplayType.LEFT_PRICE -> this.leftPriceDescription
            ItemEditDisplayType.POSTAGE_PRICE -> this.postagePriceDescription
            ItemEditDisplayType.SELL_DATE -> this.sellDate
            // Every 'T' is replaced with a space, which turns an ISO-style date-time into a
            // space-separated one; a null createDateTime stays null.
            ItemEditDisplayType.CREATE_DATETIME -> this.createDateTime?.replace("T", " ")
            else -> ""
        }
    }
    
    // Null when usedLeft is null, that is when totalCapacity is missing or not a number;
    // otherwise, for example, 75 becomes "75%".
    val countTextOfLeftAndTotalPercent: String?
        get() {
            val left = usedLeft ?: return null
            return left.toString() + "%"
        }

    // Unlike the remaining-percentage text, a missing used percentage yields "" rather than null.
    val countTextOfUsedAndTotalPercent: String?
        get() {
            val used = used ?: return ""
            return used.toString() + "%"
        }

    val countTextOfLeft: String?
        get() {
            val usedString = usedCapacity ?: return null
            // This getter validates with toBigDecimalOrNull, not toDoubleOrNull as used and usedLeft do, and then builds
            // BigDecimal straight from the strings. A negative remainder is shown as "0".
            if (usedString.toBigDecimalOrNull() == null) return null
            val totalString = totalCapacity ?: return null
            if (totalString.toBigDecimalOrNull() == null) return null
            // BigDecimal subtraction keeps the larger scale of its two inputs, so "10" minus "2.5"
            // gives "7.5", and "10.0" minus "3" gives "7.0".
            val left = BigDecimal(totalString).subtract(BigDecimal(usedString))
            if (left.toDouble() < 0.0) return "0"
            return left.toString()
        }

    // Returns usedCapacity as stored, without checking that it is numeric; null when unset.
    val countTextOfUsed: String?
        get() {
            return usedCapacity?.let { it.toString() } ?: return null
        }

    val countTextOfTotal: String?
        get() {
            return totalCapacity?.let { it.toString() }
        }

    // For example, residualQuantity 40 gives "40%". Null stays null here rather than defaulting to
    // 100% as getValueByItemParamType does.
    val countTextOfResidual: String?
        get() {
            return residualQuantity?.let { "$residualQuantity%" }
        }

    val countTextOfQuantity: String?
        get() {
            return quantity?.let { quantity.toString() }
        }

    // Per-unit price: buyPrice divided by quantity, rounded half-up to a whole unit. Example: 1001
    // over 2 is 500.5, giving 501, and 1000 over 3 gives 333. A missing buyPrice gives null and a
    // zero buyPrice gives 0. A missing or zero quantity returns buyPrice unchanged, so there is no
    // division by zero.
    val singlePrice: Int?
        get() {
            val buyPrice = buyPrice ?: return null
            if (buyPrice == 0) return 0
            val quantity = quantity ?: return buyPrice
            if (quantity == 0) return buyPrice
            return BigDecimal.valueOf(buyPrice.toLong()).divide(BigDecimal.valueOf(quantity.toLong()), 0, RoundingMode.HALF_UP).toInt()
        }

    // UNKNOWN falls back to buyPrice, and OtherPriceSum and NeedToPayOtherPriceSum both return
    // depositLeftAndPostagePrice.
    fun getPriceByType(priceType: PriceType): Int? {
        return when (priceType) {
            PriceType.BuyPrice, PriceType.UNKNOWN -> {
                buyPrice
            }
            PriceType.SinglePrice -> singlePrice
            PriceType.OriPrice -> oriPrice
            PriceType.DepositPrice -> depositPrice
            PriceType.LeftPrice -> leftPrice
            PriceType.BuyPriceAndPostagePrice -> itemTotalAndPostagePrice
            PriceType.OtherPriceSum ->  {
                return depositLeftAndPostagePrice
            }
            PriceType.NeedToPayOtherPriceSum -> {
                return depositLeftAndPostagePrice
            }
        }
    }

    /**
     * 按小盒设置的价格类型取值，用于小盒的价格合计
     */
    val priceForBoxSum: Int?
        get() {
            // Same mapping as getPriceByType, but the type comes from the per-box setting for this
            // boxId. The when has no else, so a new PriceType value must be handled here, in
            // getPriceByType and in priceForGroupSectionSum before the code compiles.
            val displayType = BoxSettings.getBoxPriceType(boxId)
            return when (displayType) {
                PriceType.BuyPrice, PriceType.UNKNOWN -> { buyPrice }
                PriceType.SinglePrice -> { singlePrice }
                PriceType.OriPrice -> { oriPrice }
                PriceType.DepositPrice -> { depositPrice }
                PriceType.LeftPrice -> { leftPrice }
                PriceType.BuyPriceAndPostagePrice -> { itemTotalAndPostagePrice }
                PriceType.OtherPriceSum ->  {
                    return depositLeftAndPostagePrice
                }
                PriceType.NeedToPayOtherPriceSum -> {
                    return depositLeftAndPostagePrice
                }
            }
        }

    /**
     * 按分组 section 设置的价格类型取值，用于分组 section 的价格合计
     */
    val priceForGroupSectionSum: Int?
        get() {
            // Same mapping again, with the type read from the group-section default setting for
            // this boxId, so items in different boxes can add up different amounts.
            val displayType = BoxSettings.getItemGroupSectionDefaultPriceType(boxId)
            return when (displayType) {
                PriceType.BuyPrice, PriceType.UNKNOWN -> { buyPrice }
                PriceType.SinglePrice -> { singlePrice }
                PriceType.OriPrice -> { oriPrice }
                PriceType.DepositPrice -> { depositPrice }
                PriceType.LeftPrice -> { leftPrice }
                PriceType.BuyPriceAndPostagePrice -> { itemTotalAndPostagePrice }
                PriceType.OtherPriceSum ->  {
                    return depositLeftAndPostagePrice
                }
                PriceType.NeedToPayOtherPriceSum -> {
                    return depositLeftAndPostagePrice
                }
            }
        }

    // Purchase price plus postage, null only when both are null. Example: buyPrice 5000 and
    // postagePrice 800 give 5800, and buyPrice null with postagePrice 800 gives 800. It adds the
    // full buyPrice, not singlePrice.
    val itemTotalAndPostagePrice: Int?
        get() {
            var result: Int? = buyPrice
            postagePrice?.let {
                if (result == null) {
                    result = postagePrice
                } else {
                    result = result?.plus(postagePrice ?: 0)
                }
            }
            return result
        }

    // Sums postage, deposit and left amounts with null counted as 0, ignoring the pay flags. A
    // total of exactly 0 is returned as "" instead of a formatted zero.
    val postageDepositLeftDescription: String
        get() {
            var result = 0
            result += postagePrice ?: 0
            result += depositPrice ?: 0
            result += leftPrice ?: 0
            if (result == 0) {
                return ""
            }
            return result.getFenToMoneyFormatString()
        }

    // Null only when all three amounts are null; otherwise missing ones add nothing. Example:
    // depositPrice 2000, leftPrice null and postagePrice 500 give 2500.
    val depositLeftAndPostagePrice: Int?
        get() {
            var result: Int? = depositPrice
            leftPrice?.let {
                if (result == null) {
                    result = leftPrice
                } else {
                    result = result?.plus(leftPrice ?: 0)
                }

            }
            postagePrice?.let {
                if (result == null) {
                    result = postagePrice
                } else {
                    result = result?.plus(postagePrice ?: 0)
                }
            }
            return result
        }

    // Only isPostagePricePay == 1 counts as paid, so null or any other value reads as not paid. An
    // unset postagePrice gives "" whatever the flag is.
    val postagePriceDescription: String
        get() {
            postagePrice?.let {
                return it.getFenToMoneyFormatString() + " " + "(" + (if(isPostagePricePay == 1) getString(R.string.paid) else getString(R.string.not_pay)) + ")"
            }
            return ""
        }

    // Same format for the deposit, driven by isDepositPricePay.
    val depositPriceDescription: String
        get() {
            depositPrice?.let {
                return it.getFenToMoneyFormatString() + " " + "(" + (if(isDepositPricePay == 1) getString(R.string.paid) else getString(R.string.not_pay)) + ")"
            }
            return ""
        }

    // Same format for leftPrice, driven by isLeftPricePay.
    val leftPriceDescription: String
        get() {
            leftPrice?.let {
                return it.getFenToMoneyFormatString() + " " + "(" + (if(isLeftPricePay == 1) getString(R.string.paid) else getString(R.string.not_pay)) + ")"
            }
            return ""
        }

    // Ranks payment state: 1 when both flags are 1, 2 when only the deposit flag is, and 3
    // otherwise, including when only isLeftPricePay is 1. If isDepositPricePay is null, the item
    // gets 99, the largest key, whatever its amounts or isLeftPricePay.
    val payStatusCompare: Int
        get() {
            val isSetDepositPrice = this.isDepositPricePay != null
            if (!isSetDepositPrice) return 99

            val isDepositPricePay = this.isDepositPricePay == 1
            val isLeftPricePay = this.isLeftPricePay == 1
            return if (isDepositPricePay && isLeftPricePay) {
                1
            } else if (isDepositPricePay) {
                2
            } else {
                3
            }
        }

    // Empty when neither the deposit nor the left amount is set, and a null or zero amount counts
    // as already paid. Example: deposit 3000 with flag 1 and leftPrice 0 reads as paid. A paid
    // deposit with 2000 left unpaid reads as half paid, and an unpaid deposit gives not paid even
    // when the left amount is paid. Postage is not considered.
    val payStatusDescription: String
        get() {
            if (depositPrice == null && leftPrice == null) return ""
            var isDepositPricePay = this.isDepositPricePay == 1
            // let is called without ?., so the block also runs when depositPrice is null; that is
            // what marks a missing amount as paid.
            depositPrice.let {
                if (it == null || it == 0) {
                    isDepositPricePay = true
                }
            }
            var isLeftPricePay = this.isLeftPricePay == 1
            leftPrice.let {
                if (it == null || it == 0) {
                    isLeftPricePay = true
                }
            }
            return if (isDepositPricePay && isLeftPricePay) {
                getString(R.string.paid)
            } else if (isDepositPricePay) {
                getString(R.string.half_pay)
            } else {
                getString(R.string.not_pay)
            }
        }

    // 浅拷贝：列表、box 和 user 仍为同一引用
    fun copy(): Item {
        // Arguments are positional and must follow the constructor's order exactly. A property
        // added to the constructor has to be inserted at its place here, or later arguments shift
        // or the new property falls back to its default.
        return Item(itemId, userId, boxId, boxTitle, title, description, images, cover, no, brand, size, color,
            newLevel, tags, rate, author, manufacturer, quantity, buyPrice, oriPrice, currency, buyDate,
            purchasedFrom, buyLink, madeDate, expireDate, openDate, remindDate, usedCount, location,
            residualQuantity, totalCapacity, usedCapacity, capacityUnit, note, sort, otherImages, isPublic, backup1,
            backup2, backup3, backup4, backup5, sellDate, depositPrice, isDepositPricePay, leftPrice,
            isLeftPricePay, postagePrice, isPostagePricePay, createDateTime, updateDateTime, favorited,
            favoritedCount, liked, likedCount, box, user)
    }
}
