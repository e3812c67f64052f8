package app.model2

/**
 * Holds every field of one item as mutable constructor properties, so callers can fill it in
 * place, and Kotlin's data-class equals, hashCode, toString and copy cover all of them. Only title
 * and cover must be passed, and cover may still be null. All other properties default to null
 * except newLevel and residualQuantity (100), rate (0) and public (true). Dates are plain strings,
 * prices are whole Ints, and the three pay flags are Ints, not Booleans.
 */
data class ItemForAddItems(
    var title: String,
    var cover: String?,
    var boxId: Long? = null,
    var description: String? = null,
    var brand: String? = null,
    var size: String? = null,
    var color: String? = null,
    var author: String? = null,
    var manufacturer: String? = null,
    var newLevel: Int? = 100,
    var tags: String? = null,
    var no: Int? = null,
    var rate: Int? = 0,
    var quantity: Int? = null,
    var buyPrice: Int? = null,
    var oriPrice: Int? = null,
    var buyDate: String? = null,
    var purchasedFrom: String? = null,
    var buyLink: String? = null,
    var madeDate: String? = null,
    var expireDate: String? = null,
    var openDate: String? = null,
    var remindDate: String? = null,
    var usedCount: Int? = null,
    var location: String? = null,
    var residualQuantity: Int? = 100,
    var totalCapacity: String? = null,
    var usedCapacity: String? = null,
    var capacityUnit: String? = null,
    var note: String? = null,
    var public: Boolean = true,
    var backup1: String? = null,
    var backup2: String? = null,
    var backup3: String? = null,
    var backup4: String? = null,
    var backup5: String? = null,

    var sellDate: String? = null,
    var depositPrice: Int? = null,
    var isDepositPricePay: Int? = null,
    var leftPrice: Int? = null,
    var isLeftPricePay: Int? = null,
    var postagePrice: Int? = null,
    var isPostagePricePay: Int? = null

)
