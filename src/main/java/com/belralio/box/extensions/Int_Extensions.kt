/*
 * Converts numbers for display: dp to pixels by the application's display density, amounts in fen
 * to grouped money text and back, and small codes to level and rating labels.
 */
package com.belralio.box.extensions

import com.belralio.box.BoxApplication
import com.belralio.box.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Truncates toward zero: 10 at density 2.75 is 27.5, which gives 27.
 */
fun Int.getDp(): Int {
    return (this * BoxApplication.shared.resources.displayMetrics.density).toInt()
}

@JvmName("dp") fun getDp(value: Int) = value.getDp()
/** The same pixel size as getDp(), read as a property (`10.dp`) by the screens. */
val Int.dp: Int @JvmName("dpOf") get() = getDp()

fun Float.getDp(): Float {
    return this * BoxApplication.shared.resources.displayMetrics.density
}

/**
 * Groups thousands and keeps at most two decimals, dropping trailing zeros, so 1234.5 gives
 * "1,234.5". The separators follow the default locale.
 */
fun Double.getToMoneyFormatString(): String {
    val moneyFormats = DecimalFormat("#,###.##")
    var moneyStr = moneyFormats.format(this)
    if (moneyStr.endsWith(".0")) {
        moneyStr = moneyStr.removeSuffix(".0")
    } else if (moneyStr.endsWith(".00")) {
        moneyStr = moneyStr.removeSuffix(".00")
    }
    return moneyStr
}

/**
 * Divides by 100 to two places, rounding half up, and then formats: 123456 gives 1234.56, shown as
 * "1,234.56", and 150 gives "1.5".
 */
fun Int.getFenToMoneyFormatString(): String {
    if (this == 0) return "0"
    val bigValue = BigDecimal.valueOf(this.toLong())
    if (bigValue.intValueExact() == 0) return "0"
    val hundred = BigDecimal.valueOf(100)
    return bigValue.divide(
        hundred,
        2, RoundingMode.HALF_UP
    ).toDouble().getToMoneyFormatString()
}

val Int.fenToMoneyFormatString @JvmName("fenToMoneyFormatStringValue") get() = getFenToMoneyFormatString()

/**
 * Strips the grouping commas, so 123456 gives "1234.56".
 */
fun Int.getFenToMoneyString(): String {
    return this.getFenToMoneyFormatString().replace(",", "")
}

/**
 * Multiplies by 100 and truncates, so "12.345" gives 1234. Non-numeric text gives null.
 */
fun String.getToFenValueOrNull(): Int? {
    return this.toBigDecimalOrNull()?.multiply(BigDecimal.valueOf(100))?.toInt()
}

/**
 * Only exact multiples of 10 from 0 to 100 have their own string. Any other value, negatives
 * included, maps to new_level_100.
 */
fun Int.getToNewLevelString(): String {
    return when (this) {
        0 -> getString(R.string.new_level_0)
        10 -> getString(R.string.new_level_10)
        20 -> getString(R.string.new_level_20)
        30 -> getString(R.string.new_level_30)
        40 -> getString(R.string.new_level_40)
        50 -> getString(R.string.new_level_50)
        60 -> getString(R.string.new_level_60)
        70 -> getString(R.string.new_level_70)
        80 -> getString(R.string.new_level_80)
        90 -> getString(R.string.new_level_90)
        100 -> getString(R.string.new_level_100)
        else -> getString(R.string.new_level_100)
    }
}

/**
 * Each step is half a point, so the result is this divided by 2 and 7 gives "3.5". Values above 10
 * or below 0 give "5".
 */
fun Int.getToRateString(): String {
    return when (this) {
        0 -> "0"
        1 -> "0.5"
        2 -> "1"
        3 -> "1.5"
        4 -> "2"
        5 -> "2.5"
        6 -> "3"
        7 -> "3.5"
        8 -> "4"
        9 -> "4.5"
        10 -> "5"
        else -> "5"
    }
}
