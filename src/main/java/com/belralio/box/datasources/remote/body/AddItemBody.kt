/*
 * Holds the values that describe one item in a single immutable data class, with no logic of its
 * own.
 */
package com.belralio.box.datasources.remote.body

/**
 * Callers must pass title, images and cover. Images and cover may be null but have no default, so
 * leaving them out will not compile. Every other field defaults to null, except isPublic, which
 * defaults to 1 (visible to everyone). As a data class, equality compares all fields, and
 * copy(isPublic = 0) gives the same item, hidden, with every other field kept.
 */
data class AddItemBody(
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
    val isPublic: Int = 1,//是否所有人可见 0：不可见 1：可见
    // 其它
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
