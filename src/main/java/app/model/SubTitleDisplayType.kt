package app.model

/** Which field an item shows under its title. value is the stored code; Default is nothing chosen. */
enum class SubTitleDisplayType(@JvmField val value: Int) {
    /**
     * Codes run from 0 to 23 in declaration order without gaps. A new type takes the next code.
     */
    Default(0), Description(1), Tag(2), TagAndBrand(3), TagAndSize(4), Brand(5), BrandAndSize(6),
    Size(7), Author(8), ExpireDate(9), Manufacturer(10), RemindDate(11), TotalPrice(12),
    SinglePrice(13), Backup1(14), Backup2(15), Backup3(16), Backup4(17), Backup5(18), OriPrice(19),
    DepositAndLeft(20), BuyDate(21), Rate(22), UsedCount(23)
}
