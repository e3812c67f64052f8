/*
 * Holds a liked item's id, cover and title, all required, non-null and immutable.
 */
package com.belralio.box.models

data class LikedItem (
    val itemId: Long,
    val cover: String,
    val title: String
)
