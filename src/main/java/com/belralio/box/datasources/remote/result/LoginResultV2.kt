/*
 * Holds a login response: an access token and its user record.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResultV2(
    val accessToken: String,
    val user: UserResult,
)
