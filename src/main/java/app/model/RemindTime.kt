package app.model

/** The hour of the day the reminder fires. value and code are the hour (stored); selected is its picker row. */
enum class RemindTime(@JvmField val value: Int) {
    Time0(0), Time1(1), Time2(2), Time3(3), Time4(4), Time5(5), Time6(6), Time7(7), Time8(8),
    Time9(9), Time10(10), Time11(11), Time12(12), Time13(13), Time14(14), Time15(15), Time16(16),
    /**
     * There are exactly 24 entries, one per hour from 0 to 23, so the picker row equals the hour:
     * Time8 sits in row 8.
     */
    Time17(17), Time18(18), Time19(19), Time20(20), Time21(21), Time22(22), Time23(23);

    @JvmField
    val code: Int = value

    @JvmField
    val selected: Int = ordinal

    companion object {
        @JvmField
        val DEFAULT = Time8

        /** Picker rows, one per hour: "08:00". */
        @JvmField
        val options: List<String> = entries.map { String.format("%02d:00", it.value) }

        /** The hour stored under value; an unknown one gives Time8. */
        @JvmStatic
        fun of(value: Int): RemindTime = entries.firstOrNull { it.value == value } ?: Time8
    }
}
