/*
 * Holds the values of one item to be added as a mutable data class. Only title and cover must be
 * passed, and cover may be null; every other field is optional with a default. As a data class it
 * gets equals, hashCode, copy and toString over all constructor fields.
 */
package com.belralio.box.models

/**
 * Not every default is null: newLevel and residualQuantity start at 100, rate at 0 and public at
 * true, so callers that omit them still send those values. The paid flags below are nullable Int,
 * not Boolean.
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

    var `public`: Boolean = true,


    var backup1: String? = null,
    var backup2: String? = null,
    var backup3: String? = null,
    var backup4: String? = null,
    var backup5: String? = null,

    //卖出时间
    var sellDate: String? = null,

    //#定金金额
    var depositPrice: Int? = null,
    //是否已支付定金
    var isDepositPricePay: Int? = null,


    //#尾款金额
    var leftPrice: Int? = null,
    //#是否已支付尾款
    var isLeftPricePay: Int? = null,

    //预计邮费
    var postagePrice: Int? = null,
    //是否已支付邮费
    var isPostagePricePay: Int? = null,
    // Numbers each item of a batch add, so the returned ids pair with the requests
    var tempId: String? = null,

)
