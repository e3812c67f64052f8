/*
 * Lists reminder kinds with integer values and titles; no lookup from an integer back to an entry
 * is provided.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class RemindType(val value: Int) {
    ExpiredDate(1),
    RemindDate(2),
    ResidualQuantity(3),
    UsedLeft(4)
    ;

    /**
     * ResidualQuantity is the only entry that reaches the else branch, so it gets the
     * residual-quantity title.
     */
    fun getTitle(): String = when(this) {
        ExpiredDate -> R.string.remind_expired_date_title.getString()
        RemindDate -> R.string.remind_remind_date_title.getString()
        UsedLeft -> R.string.remind_used_left.getString()
        else -> R.string.remind_residual_quantity_title.getString()
    }
}
