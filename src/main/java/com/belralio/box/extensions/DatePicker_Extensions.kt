/*
 * Reads a DatePicker's selection as a Date.
 */
package com.belralio.box.extensions

import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

fun DatePicker.getDate(): Date {
    val calendar = Calendar.getInstance()
    // Month is zero-based in both DatePicker and Calendar, so it passes unchanged. The time of day
    // stays that of the moment of the call.
    calendar.set(year, month, dayOfMonth)
    return calendar.time
}
