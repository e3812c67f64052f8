/*
 * Marks where a price type applies; its entries carry no integer value.
 */
package com.belralio.box.constants

enum class PriceTypeOn {
    ItemList,
    ItemGroupSection,
    Box
}
