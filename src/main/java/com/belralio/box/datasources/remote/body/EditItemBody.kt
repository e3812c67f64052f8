/*
 * Holds one item's fields as a single immutable value; almost every field is nullable and defaults
 * to null, so a caller names only the fields it has and the rest stay null.
 */
package com.belralio.box.datasources.remote.body

/**
 * Only title, images and cover lack defaults and must be passed, though images and cover may be
 * null. isPublic is the one non-null defaulted field, so it is 1 when omitted. Prices and counts
 * are Int; dates and capacities stay String, unparsed here. copy() changes single fields and keeps
 * the rest.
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
//    购买价格
    val buyPrice: Int? = null,
//    原价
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
    //    备份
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
)
