/*
 * Wraps a single-value response: a success flag, optional data of type T, and an optional error
 * code and message.
 */
package com.belralio.box.datasources.remote.base

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpResult<T>(
    val success: Boolean = false,
    val data: T? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
)
