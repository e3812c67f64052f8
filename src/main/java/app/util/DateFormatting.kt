package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The year and month of a date, "yyyy-MM", as the statistics months are keyed. */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM", Locale.ROOT).format(date)
