/*
 * Ways of presenting a count, each with an integer code and a localized title. of() resolves
 * stored codes, and getAllForSetting() gives the choices to offer.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class CountType(val value: Int) {
    Quantity(1),
    Residual(2),
    Total(3),
    Used(4),
    UsedAndTotal(5),
    UsedAndTotalPercent(6),
    Left(7),
    LeftAndTotal(8),
    LeftAndTotalPercent(9);

    fun getTitle(): String = when (this) {
        Quantity -> getString(R.string.count_type_quantity)
        Residual -> getString(R.string.count_type_residual)
        Total -> getString(R.string.count_type_total)
        Used -> getString(R.string.count_type_used)
        UsedAndTotal -> getString(R.string.count_type_used_and_total)
        UsedAndTotalPercent -> getString(R.string.count_type_used_and_total_percent)
        Left -> getString(R.string.count_type_left)
        LeftAndTotal -> getString(R.string.count_type_left_and_total)
        LeftAndTotalPercent -> getString(R.string.count_type_left__and_total_percent)
    }

    companion object {
        /**
         * Unmatched codes fall back to Quantity, e.g. of(0) returns Quantity.
         */
        fun of(value: Int): CountType {
            return values().firstOrNull { it.value == value } ?: Quantity
        }

        /**
         * Returns all nine entries, but Used comes before Total, so this order differs from the
         * declaration order and from values().
         */
        fun getAllForSetting(): List<CountType> {
            return listOf(Quantity, Residual, Used, Total, UsedAndTotal, UsedAndTotalPercent,
                    Left, LeftAndTotal, LeftAndTotalPercent)
        }
    }
}
