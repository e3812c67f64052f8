/*
 * Holds the values for one item edit in an immutable data class. Callers build it with named
 * arguments, and being a data class it gets value-based equals, hashCode, toString and copy.
 */
package app.item

/**
 * Only title, images and cover have no default, so every construction must pass them, though
 * images and cover may be null. isPublic defaults to 1. Every other property defaults to null, so
 * any field left out stays null rather than empty.
 */
data class EditItemBody(
    val boxId: Long? = null,
    val title: String,

    val images: List<String>?,
    val cover: String?,

    val description: String? = null,
    val brand: String? = null,
    val size: String? = null,
    val color: String? = null,
    val author: String? = null,
    val manufacturer: String? = null,
    val newLevel: Int? = null,

    val tags: String? = null,
    val no: Int? = null,
    val rate: Int? = null,
    val quantity: Int? = null,
    val buyPrice: Int? = null,
    val oriPrice: Int? = null,
    val buyDate: String? = null,
    val purchasedFrom: String? = null,
    val buyLink: String? = null,

    val madeDate: String? = null,
    val expireDate: String? = null,
    val openDate: String? = null,
    val remindDate: String? = null,
    val usedCount: Int? = null,
    val location: String? = null,
    val residualQuantity: Int? = null,
    val totalCapacity: String? = null,
    val usedCapacity: String? = null,
    val capacityUnit: String? = null,
    val note: String? = null,
    val otherImages: List<String>? = null,

    val isPublic: Int = 1,
    val backup1: String? = null,
    val backup2: String? = null,
    val backup3: String? = null,
    val backup4: String? = null,
    val backup5: String? = null,

    val sellDate: String? = null,
    val depositPrice: Int? = null,
    val isDepositPricePay: Int? = null,
    val leftPrice: Int? = null,
    val isLeftPricePay: Int? = null,
    val postagePrice: Int? = null,
    val isPostagePricePay: Int? = null
)
