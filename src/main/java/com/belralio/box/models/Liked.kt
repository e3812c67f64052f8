/*
 * Records one like by likedId, relationId and an Int type, with date, user and item optional and
 * defaulting to null.
 */
package com.belralio.box.models

import java.util.Date

data class Liked (
    val likedId: Long,
    val relationId: Long,
    val type: Int,
    val createDate: Date? = null,
    val user: LikedUser? = null,
    val item: LikedItem? = null
)
