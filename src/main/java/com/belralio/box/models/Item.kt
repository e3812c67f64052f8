/*
 * Item holds one catalog entry's data and derives display values from it. Prices are Int amounts
 * formatted through getFenToMoneyFormatString, and capacities are strings that are parsed on
 * demand. The methods combine buy, deposit, left and postage amounts into sums. They also turn
 * used and total capacity into percentages and text, build pay-status labels and sort keys, and
 * search the text fields. The two sum selectors read a PriceType from the BoxSettings cache for
 * the item's boxId, so their results follow stored settings. Labels come from string resources.
 */
package com.belralio.box.models

import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.PriceType
import com.belralio.box.datasources.local.BoxSettings as StuffSettingCache
import com.belralio.box.extensions.getFenToMoneyFormatString
import com.belralio.box.extensions.getString
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A pay flag counts as paid only when it equals 1, so null and any other number read as unpaid.
 * Capacity fields hold numbers as text and may fail to parse.
 */
data class Item(
    var itemId: Long,
    val userId: Long,
    var boxId: Long? = null,
    var boxTitle: String? = null,
    var title: String,
    var description: String? = null,
    var images: List<String>? = listOf(),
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
    var quantity: Int? = null,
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
    var residualQuantity: Int? = null,
    var totalCapacity: String? = null,
    var usedCapacity: String? = null,
    var capacityUnit: String? = null,
    var note: String? = null,
    var sort: Int? = 0,
    var otherImages: List<String>? = listOf(),
    var isPublic: Boolean = true,
    var backup1: String? = null,
    var backup2: String? = null,
    var backup3: String? = null,
    var backup4: String? = null,
    var backup5: String? = null,
    var sellDate: String? = null,
    var depositPrice: Int ?= null,
    var isDepositPricePay: Int ?= null,
    var leftPrice: Int ?= null,
    var isLeftPricePay: Int ?= null,
    var postagePrice: Int ?= null,
    var isPostagePricePay: Int ?= null,

    var createDateTime: String? = null,

    var favorited: Boolean = false,
    var favoritedCount: Int = 0,

    var liked: Boolean = false,
    var likedCount: Int = 0,

    var box: Box? = null,
    val user: User? = null
): Serializable {
    // Builds a shallow duplicate: the image lists, box and user are the same references as in the
    // original, so changing them through one item affects the other.
    fun copy(): Item {
        return Item(
            itemId, userId, boxId, boxTitle, title, description, images, cover, no, brand, size, color,
            newLevel, tags, rate, author, manufacturer, quantity, buyPrice, oriPrice, currency, buyDate,
            purchasedFrom, buyLink, madeDate, expireDate, openDate, remindDate, usedCount, location,
            residualQuantity, totalCapacity, usedCapacity, capacityUnit, note, sort, otherImages, isPublic, backup1,
            backup2, backup3, backup4, backup5, sellDate, depositPrice, isDepositPricePay, leftPrice,
            isLeftPricePay, postagePrice, isPostagePricePay, createDateTime, favorited, favoritedCount, liked,
            likedCount, box, user
        )
    }

    // Divides buyPrice by quantity and rounds half-up to a whole amount. For example, 1000 over 3
    // gives 333, and 1001 over 2 gives 500.5, which rounds to 501. A missing or zero quantity
    // returns buyPrice unchanged.
    fun getSinglePrice(): Int? {
        val buyPrice = this.buyPrice ?: return null
        if (buyPrice == 0) {
            return 0
        }
        val quantity = this.quantity
        if (quantity == null || quantity == 0) {
            return this.buyPrice
        } else {
            return BigDecimal.valueOf(buyPrice.toLong()).divide(BigDecimal.valueOf(quantity.toLong()), 0, RoundingMode.HALF_UP).toInt()
        }
    }

    // Null parts are skipped rather than counted as zero, so the result is null only when deposit,
    // left and postage are all null. For example, deposit 500, left null and postage 100 give 600.
    fun getDepositLeftAndPostagePrice(): Int? {
        var price: Int? = this.depositPrice
        if (this.leftPrice != null) {
            price = if (price == null) {
                this.leftPrice
            } else {
                price + this.leftPrice!!
            }
        }
        if (this.postagePrice != null) {
            price = if (price == null) {
                this.postagePrice
            } else {
                price + this.postagePrice!!
            }
        }
        return price
    }

    // Null only when buyPrice and postagePrice are both null; a single present value is returned
    // as it is.
    fun getItemTotalAndPostagePrice(): Int? {
        var price: Int? = this.buyPrice
        if (this.postagePrice != null) {
            price = if (price == null) {
                this.postagePrice
            } else {
                price + this.postagePrice!!
            }
        }
        return price
    }

    // An empty string means no deposit is recorded. Otherwise the result is the formatted amount
    // with 元 and a paid or unpaid label.
    fun getDepositPriceDescription(): String {
        val price = this.depositPrice ?: return ""
        run {
            val payStatus = if (this@Item.isDepositPricePay == 1) {
                getString(R.string.paid)
            } else {
                getString(R.string.not_pay)
            }
            return "${getFenToMoneyFormatString(price)}元 ($payStatus)"
        }
    }

    // Follows the same pattern as the deposit description, using leftPrice and isLeftPricePay.
    fun getLeftPriceDescription(): String {
        val price = this.leftPrice ?: return ""
        run {
            val payStatus = if (this@Item.isLeftPricePay == 1) {
                getString(R.string.paid)
            } else {
                getString(R.string.not_pay)
            }
            return "${getFenToMoneyFormatString(price)}元 ($payStatus)"
        }
    }

    // Follows the same pattern again, using postagePrice and isPostagePricePay.
    fun getPostagePriceDescription(): String {
        val price = this.postagePrice ?: return ""
        run {
            val payStatus = if (this@Item.isPostagePricePay == 1) {
                getString(R.string.paid)
            } else {
                getString(R.string.not_pay)
            }
            return "${getFenToMoneyFormatString(price)}元 ($payStatus)"
        }
    }

    // Unlike getDepositLeftAndPostagePrice, nulls count as zero here. A total of 0 yields an empty
    // string, so all-zero and all-null amounts look the same.
    fun getPostageDepositLeftDescription(): String {
        var count = this.postagePrice ?: 0
        count += this.depositPrice ?: 0
        count += this.leftPrice ?: 0
        if (count == 0) {
            return ""
        }
        return "${getFenToMoneyFormatString(count)}元"
    }

    // Returns the percentage remaining, truncated to an Int. The used/total ratio is first rounded
    // to two decimals. For example, used "1" and total "3" give 0.33, so the result is 67. Used
    // above total gives 0 before the total is checked. A total at or below zero also gives 0. Used
    // at or below zero, including an unparsable value, gives 100.
    fun getUsedLeft(): Int? {
        val totalCapacity = this.totalCapacity ?: return null
        if (totalCapacity.isEmpty()) return null
        val totalCapacityDouble = totalCapacity.toDoubleOrNull() ?: return null
        val totalCapacityDecimal = BigDecimal.valueOf(totalCapacityDouble)

        // An unparsable used capacity counts as nothing used
        var usedCapacityDecimal = BigDecimal.valueOf(0)
        val usedCapacity = this.usedCapacity
        if (usedCapacity != null) {
            val usedCapacityDouble = usedCapacity.toDoubleOrNull()
            if (usedCapacityDouble != null) {
                usedCapacityDecimal = BigDecimal.valueOf(usedCapacityDouble)
            }
        }

        if (usedCapacityDecimal > totalCapacityDecimal) {
            return 0
        }
        if (totalCapacityDecimal.toDouble() <= 0) {
            return 0
        }
        if (usedCapacityDecimal.toDouble() <= 0) {
            return 100
        }

        val usedLeft = 1 - usedCapacityDecimal.divide(totalCapacityDecimal, 2, RoundingMode.HALF_UP).toDouble()
        return (usedLeft * 100).toInt()
    }

    // Mirrors getUsedLeft for the used side, so used "1" of total "3" gives 33. Here a
    // non-positive total or a negative used value gives null. Zero used gives 0, and used above
    // total is capped at 100.
    private fun getUsed(): Int? {
        val totalCapacity = this.totalCapacity ?: return null
        if (totalCapacity.isEmpty()) return null
        val totalCapacityDouble = totalCapacity.toDoubleOrNull() ?: return null
        val totalCapacityDecimal = BigDecimal.valueOf(totalCapacityDouble)

        // An unparsable used capacity counts as nothing used
        var usedCapacityDecimal = BigDecimal.valueOf(0)
        val usedCapacity = this.usedCapacity
        if (usedCapacity != null) {
            val usedCapacityDouble = usedCapacity.toDoubleOrNull()
            if (usedCapacityDouble != null) {
                usedCapacityDecimal = BigDecimal.valueOf(usedCapacityDouble)
            }
        }

        if (totalCapacityDecimal.toDouble() <= 0) {
            return null
        }

        if (usedCapacityDecimal.toDouble() < 0) {
            return null
        }

        if (usedCapacityDecimal.toDouble() <= 0) {
            return 0
        }

        if (usedCapacityDecimal > totalCapacityDecimal) {
            return 100
        }

        val usedDecimal = usedCapacityDecimal.divide(totalCapacityDecimal, 2, RoundingMode.HALF_UP)
        return (usedDecimal.toDouble() * 100).toInt()
    }

    fun getCountTextOfQuantity(): String? {
        return this.quantity?.toString()
    }

    // The elvis return exits before the concatenation, so a missing residual gives null instead of
    // "null%". A residual of 40 gives "40%".
    fun getCountTextOfResidual(): String? {
        return (this.residualQuantity?.toString() ?: return null) + "%"
    }

    fun getCountTextOfTotal(): String? {
        return this.totalCapacity?.toString()
    }

    fun getCountTextOfUsed(): String? {
        return this.usedCapacity?.toString()
    }

    // Null only when both values are missing. A missing half shows as "-", so used "2" with no
    // total gives "2/-".
    fun getCountTextOfUsedAndTotal(): String? {
        if (getCountTextOfTotal() == null && getCountTextOfUsed() == null) {
            return null
        }
        val total = getCountTextOfTotal() ?: "-"
        val used = getCountTextOfUsed() ?: "-"
        return "$used/$total"
    }

    // Null when getUsed cannot produce a percentage; otherwise a value such as "33%".
    fun getCountTextOfUsedAndTotalPercent(): String? {
        if (getUsed() == null) {
            return null
        }
        return (getUsed().toString()) + "%"
    }

    // Parses straight to BigDecimal, so the input scale is kept: total "10.5" minus used "3" gives
    // "7.5". A negative remainder shows as "0". Unlike getUsedLeft, a missing or unparsable used
    // value makes the result null rather than counting as zero.
    fun getCountTextOfLeft(): String? {
        val usedCapacity = this.usedCapacity?.toBigDecimalOrNull() ?: return null
        val totalCapacity = this.totalCapacity?.toBigDecimalOrNull() ?: return null

        val leftDecimal = totalCapacity.subtract(usedCapacity)
        if (leftDecimal.toDouble() < 0) return "0"

        return leftDecimal.toString()
    }

    // Same "-" substitution as getCountTextOfUsedAndTotal, but the left amount goes first.
    fun getCountTextOfLeftAndTotal(): String? {
        if (getCountTextOfTotal() == null && getCountTextOfLeft() == null) {
            return null
        }
        val total = getCountTextOfTotal() ?: "-"
        val left = getCountTextOfLeft() ?: "-"
        return "$left/$total"
    }

    // Wraps getUsedLeft, giving for example "67%", or null when no percentage is possible.
    fun getCountTextOfLeftAndTotalPercent(): String? {
        if (getUsedLeft() == null) {
            return null
        }
        return (getUsedLeft().toString()) + "%"
    }

    // Picks which amount feeds a group section total, based on the section price setting for this
    // item's box. A PriceType with a pay-status variant maps to the same number as its plain form.
    // An unmatched type gives null, so the item adds nothing.
    fun getPriceForGroupSectionSum(): Int? {
        val groupSectionDefaultTotalShowType = StuffSettingCache.getItemGroupSectionDefaultShowPriceType(boxId)
        if (groupSectionDefaultTotalShowType == PriceType.ItemTotal || groupSectionDefaultTotalShowType == PriceType.ItemTotalAndPayStatus) {
            return buyPrice
        }
        if (groupSectionDefaultTotalShowType == PriceType.Single) {
            return getSinglePrice()
        }
        if (groupSectionDefaultTotalShowType == PriceType.Origin) {
            return oriPrice
        }
        if (groupSectionDefaultTotalShowType == PriceType.Deposit) {
            return depositPrice
        }
        if (groupSectionDefaultTotalShowType == PriceType.Left) {
            return leftPrice
        }
        if (groupSectionDefaultTotalShowType == PriceType.BuyTotalWithItemTotalAndPostage) {
            return getItemTotalAndPostagePrice()
        }
        if (groupSectionDefaultTotalShowType == PriceType.BuyTotalWithDepositLeftAndPostage || groupSectionDefaultTotalShowType == PriceType.BuyTotalWithDepositLeftAndPostageAndPayStatus) {
            return getDepositLeftAndPostagePrice()
        }
        return null
    }

    // Uses the same mapping as getPriceForGroupSectionSum, but reads the box-level price setting
    // instead.
    fun getPriceForBoxSum(): Int? {
        val boxShowType = StuffSettingCache.getBoxShowPriceType(boxId)
        if (boxShowType == PriceType.ItemTotal || boxShowType == PriceType.ItemTotalAndPayStatus) {
            return buyPrice
        }
        if (boxShowType == PriceType.Single) {
            return getSinglePrice()
        }
        if (boxShowType == PriceType.Origin) {
            return oriPrice
        }
        if (boxShowType == PriceType.Deposit) {
            return depositPrice
        }
        if (boxShowType == PriceType.Left) {
            return leftPrice
        }
        if (boxShowType == PriceType.BuyTotalWithItemTotalAndPostage) {
            return getItemTotalAndPostagePrice()
        }
        if (boxShowType == PriceType.BuyTotalWithDepositLeftAndPostage || boxShowType == PriceType.BuyTotalWithDepositLeftAndPostageAndPayStatus) {
            return getDepositLeftAndPostagePrice()
        }
        return null
    }

    // A part counts as settled when its flag is 1 or its amount is null or zero. Both parts
    // settled gives paid. Only the deposit settled gives half paid. Every other case gives not
    // paid, including an unpaid deposit with a paid left amount.
    fun getPayStatusDescription(): String {
        if (this.depositPrice == null && this.leftPrice == null) {
            return ""
        }
        val isHalf = (this.isDepositPricePay ?: 0) == 1 || this.depositPrice == null || this.depositPrice == 0
        val isHalf2 = (this.isLeftPricePay ?: 0) == 1 || this.leftPrice == null || this.leftPrice == 0
        if (isHalf && isHalf2) {
            return BoxApplication.shared.getString(R.string.paid)
        }
        if (isHalf) {
            return BoxApplication.shared.getString(R.string.half_pay)
        }
        return BoxApplication.shared.getString(R.string.not_pay)
    }

    // Returns a sort key. A null deposit flag gives 99 whatever the left flag is. Both paid gives
    // 1, a paid deposit with unpaid left gives 2, and an unpaid deposit gives 3. A null left flag
    // counts as unpaid.
    fun getPayStatusCompare(): Int {
        val isDepositPay = this.isDepositPricePay ?: return 99
        val depositPaid = isDepositPay == 1
        val leftPaid = (this.isLeftPricePay ?: 0) == 1
        if (!depositPaid || !leftPaid) {
            if (!depositPaid) {
                return 3
            } else {
                return 2
            }
        } else {
            return 1
        }
    }

    // Matches the query as a case-insensitive substring of any listed text field. Numeric fields
    // and dates are not searched, and a null query never matches.
    fun containsInfo(value: String?): Boolean {
        if (value == null) return false
        return listOf(
            title, description, brand, size, color, tags, author,
            manufacturer, purchasedFrom, buyLink, location, note,
            backup1, backup2, backup3, backup4, backup5
        ).any { it != null && it.contains(value, ignoreCase = true) }
    }
}
