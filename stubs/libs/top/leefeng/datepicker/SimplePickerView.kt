package top.leefeng.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Stand-in for the one-column wheel of top.leefeng.datepicker (SimplePickerView), which the
 * registry doesn't serve: a NumberPicker over a list of options that tells a listener the index
 * picked. Only the members the app calls.
 */
class SimplePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    /** Shows the options' texts, selects the one at selectedIndex, and reports each new index. */
    fun setData(options: List<*>, selectedIndex: Int, listener: (Int) -> Unit) {
        displayedValues = null
        minValue = 0
        maxValue = (options.size - 1).coerceAtLeast(0)
        displayedValues = if (options.isEmpty()) null else options.map { it.toString() }.toTypedArray()
        wrapSelectorWheel = false
        value = selectedIndex.coerceIn(minValue, maxValue)
        setOnValueChangedListener { _, _, newValue -> listener(newValue) }
    }
}
