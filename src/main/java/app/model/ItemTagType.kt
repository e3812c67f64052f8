package app.model

/** Which field an item card shows as its tag. value is the stored code; Default is nothing chosen. */
enum class ItemTagType(@JvmField val value: Int) {
    Default(0), Tag(1), Brand(2), Color(3), Size(4), Author(5), Manufacturer(6), PurchasedFrom(7),
    Location(8), Backup1(10), Backup2(11), Backup3(12), Backup4(13), Backup5(14), No(15), Rate(16),
    UsedCount(17), ExpireDate(18), OpenDate(19), SellDate(20)
}
