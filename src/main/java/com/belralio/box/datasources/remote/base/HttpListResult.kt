/*
 * Models a paged list response: a success flag, an optional error code and message, and an
 * optional page of items with a total count and a last id.
 */
package com.belralio.box.datasources.remote.base

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpListResult<T>(
    val success: Boolean = false,
    val data: Result<T>? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
) {

    @JsonClass(generateAdapter = true)
    data class Result<T>(
        val lastId: Long? = null,
        val totalCount: Int = 0,
        val list: List<T> = emptyList()
    )
}
