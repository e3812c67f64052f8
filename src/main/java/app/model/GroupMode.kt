package app.model

/** How the items of a box are grouped into sections. value is the stored code; 99 is no grouping. */
enum class GroupMode(@JvmField val value: Int) {
    /**
     * Codes 15 and 25 to 29 are unused. fromValue turns them, like any other unknown code, into
     * None.
     */
    Brand(11),
    Tag(12),
    Author(13),
    Color(14),
    Manufacturer(16),
    Size(17),
    PurchasedFrom(18),
    Location(19),
    Backup1(20),
    Backup2(21),
    Backup3(22),
    Backup4(23),
    Backup5(24),
    PayStatus(30),
    BuyDate(31),
    ExpireDate(32),
    ReminderDate(33),
    None(99);

    companion object {
        /** An unknown code gives None. */
        @JvmStatic
        fun fromValue(value: Int): GroupMode = entries.firstOrNull { it.value == value } ?: None

        @JvmStatic
        fun allCases(): List<GroupMode> = entries.toList()
    }
}
