/*
 * Pairs an access token and user with item and box lists and favorited user, item and box ids.
 */
package com.belralio.box.models

import app.model2.Box
import app.model2.Item

data class UserDatasInfo(
    val accessToken: String,
    val user: User,
    val items: List<Item>,
    val boxes: List<Box>,
    val favoriteUsers: List<Long>,
    val favoriteItems: List<Long>,
    val favoriteBoxes: List<Long>
)
