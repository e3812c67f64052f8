/*
 * Order data with four required strings; none may be missing or null when parsed.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWechatOrderResult(
	val prepayId: String,
	val orderNo: String,
	val timeStamp: String,
	val sign: String
)
