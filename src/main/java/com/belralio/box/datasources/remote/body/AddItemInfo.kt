/*
 * Holds the details of one item as a single immutable value. Only title is required; every other
 * field defaults to null except isPublic, which defaults to 1, so callers pass just the named
 * arguments they have.
 */
package com.belralio.box.datasources.remote.body

/**
 * As a data class it gets equals, hashCode, toString and copy over all constructor properties;
 * copy(quantity = 2) changes only quantity. Prices and counts are Int, while dates and capacities
 * are unchecked Strings.
 */
data class AddItemInfo(
    val title: String,
    val cover: String? = null,
    val description: String? = null,
    val brand: String? = null,
    val size: String? = null,
    val color: String? = null,
    val author: String? = null,
    val manufacturer: String? = null,
    val newLevel: Int? = null,  //新旧程度
    val tags: String? = null,
    val no: Int? = null,    //序号
    val rate: Int? = null,
    val quantity: Int? = null,
    val buyPrice: Int? = null,
    val oriPrice: Int? = null,
    val buyDate: String? = null,
    val purchasedFrom: String? = null,  //购买渠道
    val buyLink: String? = null,
    val madeDate: String? = null,   //生产日期
    val expireDate: String? = null, //过期日期
    val openDate: String? = null,
    val remindDate: String? = null,
    val usedCount: Int? = null,
    val location: String? = null,
    val residualQuantity: Int? = null,  //剩余量
    val totalCapacity: String? = null,
    val usedCapacity: String? = null,
    val capacityUnit: String? = null,
    val note: String? = null,
    val isPublic: Int = 1,
    val backup1: String? = null,
    val backup2: String? = null,
    val backup3: String? = null,
    val backup4: String? = null,
    val backup5: String? = null,
    val sellDate: String? = null,   //转手日期
    val depositPrice: Int? = null,
    val isDepositPricePay: Int? = null,
    val leftPrice: Int? = null,
    val isLeftPricePay: Int? = null,
    val postagePrice: Int? = null,
    val isPostagePricePay: Int? = null
)
