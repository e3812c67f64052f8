/*
 * Eight non-null string fields read from JSON through a Moshi adapter; every field is required.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OssPreUploadResult(
    val accessId: String, val policy: String, val signature: String,
        val key: String, val host: String, val expire: String, val callback: String,
        val stsToken: String
)
