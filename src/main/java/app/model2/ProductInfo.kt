/*
 * Serializable product record where only title is required and every other field defaults to null.
 */
package app.model2

import java.io.Serializable

data class ProductInfo(
    val title: String,
    val cover: String? = null,
    val author: String? = null,
    val manufacturer: String? = null,
    val totalCapacity: String? = null,
    val price: String? = null
): Serializable {

    /**
     * Null fields appear as the word null in this space-joined text.
     */
    override fun toString() = "\n            $title $author $manufacturer $totalCapacity $price\n        "
}
