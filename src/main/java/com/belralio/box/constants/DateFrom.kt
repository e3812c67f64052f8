/*
 * Six kinds of date, declared without values, so only names and ordinals identify them.
 */
package com.belralio.box.constants

enum class DateFrom {
    BuyDate,
    MadeDate,
    ExpireDate,
    RemindDate,
    OpenDate,
    SellDate
}
