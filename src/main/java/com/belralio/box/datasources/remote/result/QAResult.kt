/*
 * Holds one question and answer pair with an optional link.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QAResult(
    val q: String,
    val a: String,
    val link: String?,
    val linkText: String?,
)
