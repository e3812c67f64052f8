/*
 * Extension functions and operators that do date arithmetic, field reads, formatting and parsing
 * on java.util.Date and String. Each arithmetic operator loads the date into a fresh
 * GregorianCalendar, applies add or set, and returns a new Date, so the receiver is left
 * unchanged. Formatting and parsing go through createDateFormat and safeParse, which turn a bad
 * pattern or unparsable text into null instead of an exception. Relative descriptions compare
 * against the current clock using the millisecond constants at the end of the file, and field
 * reads use the default time zone.
 */
package com.belralio.box.extensions

import com.belralio.box.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Adds whole days, so date + 1 is the same time of day on the next calendar day, and a negative
 * count moves backward.
 */
operator fun Date.plus(nextVal: Int): Date {
    val calendar = GregorianCalendar()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_MONTH, nextVal)
    return calendar.time
}

operator fun Date.minus(nextVal: Int): Date {
    val calendar = GregorianCalendar()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_MONTH, -1 * nextVal)
    return calendar.time

}

/**
 * Adds value units of the Calendar field returned by unit.parseType(), and minus below negates
 * value.
 */
operator fun Date.plus(nextVal: DateOperator): Date {
    val calendar = GregorianCalendar()
    calendar.time = this
    calendar.add(nextVal.unit.parseType(), nextVal.value)
    return calendar.time

}

operator fun Date.minus(nextVal: DateOperator): Date {
    val calendar = GregorianCalendar()
    calendar.time = this
    calendar.add(nextVal.unit.parseType(), -1 * nextVal.value)
    return calendar.time
}

/**
 * Moves to the last day of the same month and keeps the time of day. Setting day 0 after adding a
 * month rolls back one day under the calendar's lenient default: 15 March becomes 15 April, then
 * 31 March.
 */
operator fun Date.inc(): Date {
    val calendar = GregorianCalendar()
    calendar.time = this
    calendar.add(Calendar.MONTH, 1)
    calendar.set(Calendar.DAY_OF_MONTH, 0)
    return calendar.time
}

/**
 * Moves to the first day of the same month and keeps the time of day.
 */
operator fun Date.dec(): Date {
    val calendar = GregorianCalendar()
    calendar.time = this
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    return calendar.time
}

/**
 * Index 1 gives a 1-based month, unlike toMonth(). Index 3 reads Calendar.HOUR, the 12-hour field
 * from 0 to 11. Any other index gives 0.
 */
operator fun Date.get(position: Int): Int {
    val calendar = GregorianCalendar()
    calendar.time = this
    return when (position) {
        0 -> calendar.get(Calendar.YEAR)
        1 -> calendar.get(Calendar.MONTH) + 1
        2 -> calendar.get(Calendar.DAY_OF_MONTH)
        3 -> calendar.get(Calendar.HOUR)
        4 -> calendar.get(Calendar.MINUTE)
        5 -> calendar.get(Calendar.SECOND)
        else -> 0
    }
}

fun Date.add(field: Int, amount: Int): Date {
    val calendar = GregorianCalendar()
    calendar.time = this
    calendar.add(field, amount)
    return calendar.time
}

fun Date.toYear(): Int {
    return toCalendar()[Calendar.YEAR]
}

/**
 * Returns Calendar.MONTH unchanged, so it is 0-based and January is 0.
 */
fun Date.toMonth(): Int {
    return toCalendar()[Calendar.MONTH]
}

fun Date.toDay(): Int {
    return toCalendar()[Calendar.DAY_OF_MONTH]
}
/**
 * Sunday is 1 and Saturday is 7, which is the order the when in toDayOfWeekDescrption relies on.
 */
fun Date.toDayOfWeek(): Int {
    return toCalendar()[Calendar.DAY_OF_WEEK]
}

fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}

fun Date.toDateFormat(pattern: DatePattern): String? {
    val format = createDateFormat(pattern.value)
    return format?.format(this)
}

fun Date.toYMDString(): String {
    val df = SimpleDateFormat(DatePattern.YMD.value, Locale.CHINESE)
    return df.format(this)
}
fun Date.toYMDHMSString(): String {
    val df = SimpleDateFormat(DatePattern.YMDHMS.value, Locale.CHINESE)
    return df.format(this)
}

/**
 * Returns null when the pattern is invalid or the text does not parse from its start. Text after a
 * parsed prefix is ignored.
 */
fun String.toDate(format: String = DatePattern.YMDHMS.value): Date? {
    return createDateFormat(format)?.safeParse(this)
}

fun String.toYMDDate(): Date? {
    return createDateFormat(DatePattern.YMD.value)?.safeParse(this)
}

fun Date.toMDString(): String {
    val df = SimpleDateFormat(DatePattern.MD.value, Locale.CHINESE)
    return df.format(this)
}

fun Date.toDayOfWeekDescrption(): String? {
    return when (this.toDayOfWeek()) {
        1 -> getString(R.string.sunday)
        2 -> getString(R.string.monday)
        3 -> getString(R.string.tuesday)
        4 -> getString(R.string.wednesday)
        5 -> getString(R.string.thursday)
        6 -> getString(R.string.friday)
        7 -> getString(R.string.saturday)
        else -> null
    }
}

/**
 * Buckets the elapsed time with integer division: 25 minutes ago gives minute_before with "25", 5
 * h 40 min gives hour_before with "5", and a day or more gives month-day text. A future date has a
 * negative diff and so reads as just_now.
 */
fun Date.toFeedDateDescrption(): String {
    val diff = Date().time - this.time
    return when {
        (diff) < (MINUTE * 10) -> getString(R.string.just_now)
        (diff) < HOUR -> getString(R.string.minute_before, (diff / MINUTE).toString())
        (diff) < DAY  -> getString(R.string.hour_before, (diff / HOUR).toString())
        else ->  this.toMDString()
    }
}

/**
 * Counts whole days from now until this date, truncated toward zero: 36 hours ahead gives 1 and 20
 * hours gives 0. Past dates give negative values.
 */
fun Date.daysOverNow(): Long {
    val differenceMills = (this.time - Date().time)
    return TimeUnit.MILLISECONDS.toDays(differenceMills)
}

fun Date.fromNowOverDays(): Long {
    val differenceMills = (Date().time - this.time)
    return TimeUnit.MILLISECONDS.toDays(differenceMills)
}

/**
 * Compares the calendar day in the default time zone and ignores the time of day.
 */
fun Date.isSameDate(date: Date): Boolean {
    return this.toYear() == date.toYear()
            && this.toMonth() == date.toMonth()
            && this.toDay() == date.toDay()
}

//String
fun String.toDateFormat(pattern: DatePattern): Date? {
    val format = createDateFormat(pattern.value)
    return format?.safeParse(this)
}

/**
 * Uses the default locale, unlike the Locale.CHINESE formatters above.
 */
private fun createDateFormat(pattern: String): SimpleDateFormat? {
    return try {
        SimpleDateFormat(pattern)
    } catch (e: IllegalArgumentException) {
        null
    }
}

private fun SimpleDateFormat.safeParse(text: String): Date? {
    return try {
        parse(text)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Durations in milliseconds, the same unit as differences of Date.time.
 */
const val SECOND: Long = 1000
const val MINUTE: Long = 60 * SECOND
const val HOUR: Long = 60 * MINUTE
const val DAY: Long = 24 * HOUR
