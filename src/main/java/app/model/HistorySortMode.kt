package app.model

/** Which date the history tab lists items by, oldest first. value is the stored code. */
enum class HistorySortMode(@JvmField val value: Int) {
    CreateDateUp(1),
    BuyDateUp(2),
    MadeDateUp(3),
    OpenDateUp(4),
    ExpireDateUp(5),
    RemindDateUp(6),
    SellDateUp(7);

    companion object {
        @JvmField
        val Default = CreateDateUp
    }
}
