package app.model

/** The item field the statistics screens count by; TotalCount is the overview row. value is the stored code. */
enum class StatisticType(@JvmField val value: Int) {
    /**
     * Names must stay equal to the constants StatisticType entries, because ItemListViewModel
     * converts between the two by name.
     */
    TotalCount(1),
    Brand(2),
    Tag(3),
    Author(4),
    Color(5),
    Manufacturer(6),
    Size(7),
    PurchasedFrom(8),
    PayStatus(9),
    Location(10),
    Backup1(11),
    Backup2(12),
    Backup3(13),
    Backup4(14),
    Backup5(15),
    CreateDate(16)
}
