package app.model

/** Which count of an item a list shows. value is the stored code; Default is nothing chosen. */
enum class CountType(@JvmField val value: Int) {
    /**
     * The codes run from 0 to 11 in declaration order, so each code equals its ordinal.
     */
    Default(0),
    Quantity(1),
    Residual(2),
    Total(3),
    Used(4),
    UsedAndTotal(5),
    UsedAndTotalPercent(6),
    Left(7),
    LeftAndTotal(8),
    LeftAndTotalPercent(9),
    Rate(10),
    UsedCount(11)
}
