package com.belralio.box.extensions

import java.util.Date
import java.util.GregorianCalendar

/** Builds the date a date wheel shows: its year, 1-based month and day, at midnight. */
object DateFactory {
    /**
     * Calendar months are 0-based, so month 1 becomes January (0). Uses the default time zone.
     */
    fun create(year: Int, month: Int, day: Int): Date = GregorianCalendar(year, month - 1, day).time
}
