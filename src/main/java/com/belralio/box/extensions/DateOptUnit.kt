/*
 * Date units that map onto java.util.Calendar field constants.
 */
package com.belralio.box.extensions

import java.util.Calendar

enum class DateOptUnit {
    YEAR,
    MONTH,
    DATE;

    /**
     * The result is a Calendar field id, usable with Calendar.add or Calendar.set.
     */
    fun parseType() = when(this) {
        YEAR -> Calendar.YEAR
        MONTH -> Calendar.MONTH
        DATE -> Calendar.DATE
    }

}
