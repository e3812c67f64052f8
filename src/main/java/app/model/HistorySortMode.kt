package app.model

/**
 * Which date the history tab groups items by, and in which direction. The order of the constants
 * is the one history.ItemDateSelector reads (two per date, update time last); value is the stored
 * code and the 1-based position in the items_in_history_sort menu.
 */
enum class HistorySortMode(@JvmField val value: Int) {
    CreateDateDown(1),
    CreateDateUp(2),
    BuyDateDown(4),
    BuyDateUp(5),
    SellDateDown(6),
    SellDateUp(7),
    MadeDateDown(8),
    MadeDateUp(9),
    ExpireDateDown(10),
    ExpireDateUp(11),
    OpenDateDown(12),
    OpenDateUp(13),
    RemindDateDown(14),
    RemindDateUp(15),
    /**
     * This entry is declared last but has code 3, so from BuyDateDown on, the ordinal + 1 is not
     * the code.
     */
    UpdateDateDown(3);

    companion object {
        @JvmField
        val Default = CreateDateDown
    }
}
