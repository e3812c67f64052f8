/*
 * Creates and queries WeChat orders on the shared client. Both create paths pass the reply through
 * ApiConvertor and then map it with convert() into CreateWechatOrderInfo, while the query returns
 * the converted String unchanged.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.convert
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.datasources.remote.body.CreateWechatOrderBody
import app.item.CreateWechatOrderBodyV2
import com.belralio.box.models.CreateWechatOrderInfo
import io.reactivex.Single

class WechatOrderRepositoryImpl : WechatOrderRepository {
    override fun createWechatOrder(): Single<CreateWechatOrderInfo> {
        // CreateWechatOrderBody is built with no arguments, so this call names no product.
        return ApiConvertor.convertSingle(BoxClient.retrofit().createWechatOrder(CreateWechatOrderBody()))
            .map { it.convert() }
    }

    override fun createWechatOrder(productId: Long): Single<CreateWechatOrderInfo> {
        // Uses the V2 endpoint, which is the only path here that sends a productId.
        return ApiConvertor.convertSingle(BoxClient.retrofit().createWechatOrderV2(CreateWechatOrderBodyV2(productId)))
            .map { it.convert() }
    }

    override fun queryWechatOrder(orderNo: String): Single<String> {
        return ApiConvertor.convertSingle(BoxClient.retrofit().queryWechatOrder(orderNo))
    }

}
