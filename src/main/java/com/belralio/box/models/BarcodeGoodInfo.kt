/*
 * Holds product details for a scanned barcode. Only title is required, and toString joins every
 * field except cover.
 */
package com.belralio.box.models

import java.io.Serializable

data class BarcodeGoodInfo(
    val title: String,
    val cover: String? = null,
    val brand: String? = null,
    val manufacturer: String? = null,
    val totalCapacity: String? = null,
    val price: String? = null
) : Serializable {
    override fun toString(): String {
        // The raw string is not trimmed, so the result keeps the surrounding newlines and
        // indentation, and a null field prints as the text null.
        return """
            $title $brand $manufacturer $totalCapacity $price
        """
    }
}
