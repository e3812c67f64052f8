/*
 * Names four item-list display options with codes 14 to 17.
 */
package com.belralio.box.constants

enum class ItemListDisplayType(val value: Int) {
    Quantity(14),
    Price(15),
    Tag(16),
    PriceOnGroupTitle(17);
}
