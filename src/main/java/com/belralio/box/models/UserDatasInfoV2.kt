/*
 * Holds only an access token alongside a user profile.
 */
package com.belralio.box.models

data class UserDatasInfoV2(
    val accessToken: String,
    val user: User
)
