package app.model

/**
 * Item sort order of a box. value is the stored code; the codes of the older GroupBy entries are
 * the GroupMode codes they were migrated to (BoxSettings.fixSortMode).
 */
enum class SortMode(@JvmField val value: Int) {
    Custom(0),
    CreateDateDown(1),
    CreateDateUp(2),
    PriceDown(3),
    PriceUp(4),
    ExpireDate(5),
    UpdateDateDown(6),
    BuyDateDown(7),
    BuyDateUp(8),
    NoUp(9),
    NoDown(10),
    /**
     * Codes are not contiguous. 11 to 24 belong to the GroupBy entries below, and 15 and 29 are
     * unused, so a new order needs a fresh code.
     */
    QuantityUp(25),
    QuantityDown(26),
    Rate(27),
    UsedCount(28),
    PayStatus(30),
    Brand(31),
    Tag(32),
    Author(33),
    Color(34),
    Manufacturer(35),
    Size(36),
    PurchasedFrom(37),
    Location(38),
    Backup1(39),
    Backup2(40),
    Backup3(41),
    Backup4(42),
    Backup5(43),
    GroupByBrand(11),
    GroupByTag(12),
    GroupByAuthor(13),
    GroupByColor(14),
    GroupByManufacturer(16),
    GroupBySize(17),
    GroupByPurchasedFrom(18),
    GroupByLocation(19),
    GroupByBackup1(20),
    GroupByBackup2(21),
    GroupByBackup3(22),
    GroupByBackup4(23),
    GroupByBackup5(24),
    None(99);

    companion object {
        /** The orders a user can pick; the GroupBy entries are only read back from old settings. */
        @JvmStatic
        fun allCases(): List<SortMode> = entries.filter { !it.name.startsWith("GroupBy") }
    }
}
