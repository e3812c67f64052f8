/*
 * Request fields with defaults for product, channel and environment when omitted.
 */
package com.belralio.box.datasources.remote.body

data class CreateWechatOrderBody(
    // 商品id
    val productId: Long = 102L,

    // 渠道
    val channel: String = "Android",

    // 是否为正式环境
    val isProd: Boolean = true,
)
