package top.leefeng.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Stand-in for the date wheel of top.leefeng.datepicker (DatePickerView), which the registry
 * doesn't serve: three NumberPickers (year, month, day) between a start and an end date, telling a
 * listener each picked date as {year, month (1-based), day}. Only the members the app calls.
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val year = NumberPicker(context)
    private val month = NumberPicker(context)
    private val day = NumberPicker(context)
    private var start = intArrayOf(1900, 1, 1)
    private var end = intArrayOf(2100, 12, 31)
    private var listener: ((IntArray) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (picker in listOf(year, month, day)) {
            picker.wrapSelectorWheel = false
            picker.setOnValueChangedListener { _, _, _ ->
                updateRanges()
                listener?.invoke(value())
            }
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Dates as "yyyy-MM-dd": the first and last that can be picked, and the one shown first. */
    fun setDate(startDate: String, endDate: String, selectedDate: String) {
        start = parse(startDate)
        end = parse(endDate)
        val selected = parse(selectedDate)
        year.minValue = start[0]
        year.maxValue = end[0]
        year.value = selected[0].coerceIn(start[0], end[0])
        updateRanges()
        month.value = selected[1]
        updateRanges()
        day.value = selected[2]
    }

    fun setListener(listener: (IntArray) -> Unit) {
        this.listener = listener
    }

    fun value(): IntArray = intArrayOf(year.value, month.value, day.value)

    /** Keeps month and day inside the range and inside the picked month's length. */
    private fun updateRanges() {
        month.minValue = if (year.value == start[0]) start[1] else 1
        month.maxValue = if (year.value == end[0]) end[1] else 12
        val monthLength = GregorianCalendar(year.value, month.value - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        day.minValue = if (year.value == start[0] && month.value == start[1]) start[2] else 1
        day.maxValue = if (year.value == end[0] && month.value == end[1]) end[2] else monthLength
    }

    private fun parse(date: String): IntArray = date.split("-").map { it.trim().toInt() }.toIntArray()
}
