/*
 * Holds book details for a scanned ISBN barcode. Only title is required, and toString joins every
 * field except cover.
 */
package com.belralio.box.models

import java.io.Serializable

data class BarcodeIsbnInfo(
    val title: String,
    val cover: String? = null,
    val author: String? = null,
    val manufacturer: String? = null,
    val totalCapacity: String? = null,
    val price: String? = null
) : Serializable {
    override fun toString(): String {
        // Untrimmed raw string, so the leading and trailing whitespace is kept, and a null author
        // or price shows as null.
        return """
            $title $author $manufacturer $totalCapacity $price
        """
    }
}
