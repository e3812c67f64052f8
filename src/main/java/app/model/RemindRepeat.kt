package app.model

import java.util.Calendar

/**
 * On which days of the week the reminder fires. weekdays are Calendar.DAY_OF_WEEK values (1 is
 * Sunday); value is the stored code and selected its picker row.
 */
enum class RemindRepeat(@JvmField val value: Int, val weekdays: List<Int>) {
    EveryDay(0, listOf(Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY)),
    Workday(1, listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY)),
    Weekend(2, listOf(Calendar.SUNDAY, Calendar.SATURDAY));

    /**
     * Picker rows follow declaration order while value is the stored code. Entries may be
     * reordered only if each value stays as it is, or saved reminders change days.
     */
    @JvmField
    val selected: Int = ordinal

    companion object {
        @JvmField
        val DEFAULT = EveryDay

        @JvmField
        val options: List<String> = entries.map { it.name }

        /** An unknown code gives EveryDay. */
        @JvmStatic
        fun of(value: Int): RemindRepeat = entries.firstOrNull { it.value == value } ?: EveryDay
    }
}
