/*
 * Record of a like: id, related id, type code, plus optional date, user and item.
 */
package app.model2

import java.util.Date

data class Liked(
    val likedId: Long,
    val relationId: Long,
    val type: Int,
    val createDate: Date? = null,
    val user: LikedUser? = null,
    val item: LikedItem? = null
)
