package app.model

/**
 * Which price of an item a list, a box total or a group section shows. value is the stored code;
 * UNKNOWN (nothing chosen) reads as the buy price.
 */
enum class PriceType(@JvmField val value: Int) {
    /**
     * The codes equal the ordinals, 0 to 8. displayName uses the fully qualified name because it
     * refers to a different class with the same simple name.
     */
    UNKNOWN(0),
    BuyPrice(1),
    SinglePrice(2),
    OriPrice(3),
    DepositPrice(4),
    LeftPrice(5),
    OtherPriceSum(6),
    BuyPriceAndPostagePrice(7),
    NeedToPayOtherPriceSum(8);

    /** The title of the setting with the same code (UNKNOWN reads as the buy price). */
    val displayName: String get() = com.belralio.box.constants.PriceType.of(value).title

    companion object {
        @JvmField
        val Default = UNKNOWN

        /** An unknown code gives UNKNOWN. */
        @JvmStatic
        fun fromValue(value: Int): PriceType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
