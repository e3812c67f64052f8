/*
 * Holds one liked user's id, grade, nickname and optional avatar.
 */
package com.belralio.box.models

data class LikedUser(
    val userId: Long,
    val grade: Int,
    val nickName: String,
    val avatar: String? = null
)
