/*
 * User summary with id, grade and nickname, plus an avatar that defaults to null.
 */
package app.model2

data class LikedUser(
    val userId: Long,
    val grade: Int,
    val nickName: String,
    val avatar: String? = null
)
