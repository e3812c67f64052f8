/*
 * Describes one item record as it arrives in a remote JSON response, with the box and user it
 * belongs to nested inside. Moshi fills the constructor straight from the JSON keys, and nothing
 * here parses or checks the values, so dates, images and tags stay raw strings.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time. A key that is absent gets the constructor default,
 * such as 1 for isPublic or 0 for the counts. The non-null id, userId and title have no default,
 * so a payload missing any of them, or holding null for them, fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ItemResult(
    val id: Long,
    val userId: Long,
    val boxId: Long? = null,
    val boxTitle: String? = null,
    val title: String,
    val description: String? = null,
    val images: String? = null,
    val cover: String? = null,
    val no: Int? = null,
    val brand: String? = null,
    val size: String? = null,
    val color: String? = null,
    val newLevel: Int? = null,
    val tags: String? = null,
    val rate: Int? = null,
    val author: String? = null,
    val manufacturer: String? = null,
    val quantity: Int? = null,
    val buyPrice: Int? = null,
    val oriPrice: Int? = null,
    val singlePrice: Int? = null,
    val currency: String? = null,
    val buyDate: String? = null,
    val purchasedFrom: String? = null,
    val buyLink: String? = null,
    val madeDate: String? = null,
    val expireDate: String? = null,
    val openDate: String? = null,
    val remindDate: String? = null,
    val usedCount: Int?,
    val location: String? = null,
    val residualQuantity: Int? = null,
    val totalCapacity: String? = null,
    val usedCapacity: String? = null,
    val capacityUnit: String? = null,
    val note: String? = null,
    val otherImages: String?,
    val isPublic: Int? = 1,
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
    val isPostagePricePay: Int? = null,
    val createDateTime: String? = null,
    val updateDateTime: String? = null,
    val favoritedCount: Int? = 0,
    val favorited: Boolean? = false,
    val likedCount: Int? = 0,
    val liked: Boolean? = false,
    val sort: Int? = 0,
    val box: BoxResult? = null,
    val user: UserResult? = null
)
