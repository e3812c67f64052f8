/*
 * Interest categories with integer codes and localized descriptions. of() resolves a code, and
 * description reads the matching string resource.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class InterestType(val value: Int) {
    Man(1),
    Woman(2),
    Book(3),
    Sneaker(4),
    Others(5);

    val description: String
        get() : String {
            return when (this) {
                Man -> getString(R.string.interest_man)
                Woman -> getString(R.string.interest_womenan)
                Book -> getString(R.string.interest_book)
                Sneaker -> getString(R.string.interest_sneaker)
                else -> getString(R.string.interest_others)
            }
        }

    companion object{
        fun of(value: Int): InterestType {
            // Unmatched values such as 0 or 6 become Others, the same constant as code 5.
            return InterestType.values().firstOrNull { it.value == value } ?: Others
        }
    }
}
