/*
 * Holds login data: the access token, the user, their items and boxes, and the favorite users,
 * boxes and items as id lists.
 */
package com.belralio.box.datasources.remote.result

data class LoginResult(
    val accessToken: String,
    val user: UserResult,
    val items: List<ItemResult>,
    val boxes: List<BoxResult>,
    val favoriteUsers: List<Long>,
    val favoriteBoxes: List<Long>,
    val favoriteItems: List<Long>
)
