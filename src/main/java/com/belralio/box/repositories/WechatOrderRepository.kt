/*
 * Declares WeChat order creation, with or without a product id, and a lookup that returns a String
 * for an order number.
 */
package com.belralio.box.repositories

import com.belralio.box.models.CreateWechatOrderInfo
import io.reactivex.Single

interface WechatOrderRepository {

    fun createWechatOrder(): Single<CreateWechatOrderInfo>

    /**
     * Orders the product [productId] (a VipDuration's id).
     */
    fun createWechatOrder(productId: Long): Single<CreateWechatOrderInfo>

    fun queryWechatOrder(orderNo: String): Single<String>
}
