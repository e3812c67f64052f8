/*
 * Serializable user profile whose mutable counters and flags default to null, false or zero.
 * copy() builds a fresh instance from the current values, and toString prints every property under
 * a shorter name.
 */
package app.model2

import java.io.Serializable

data class User2(val userId: Long,
                 var nickname: String? = null,
                 var avatar: String? = null,
                 var slogan: String? = null,
                 var gender: Int? = null,
                 var initGrade: Int? = 0,
                 var grade: Int = 0,
                 var gradeExpireTime: String? = null,
                 var favoritedCount: Int? = null,         // 我被喜欢的次数
                 var favoriteUserCount: Int? = null,      // 我喜欢用户的次数
                 var favoriteBoxCount: Int? = null,       // 我喜欢盒子的次数
                 var favoriteItemCount: Int? = null,      // 我喜欢器物的次数
                 var interests: List<Interest>? = null,   // 感兴趣的类别
                 var favorited: Boolean? = false,         // 是否已经点过喜欢
                 var likedCount: Int? = null) : Serializable {

    /**
     * With no arguments, this overload is chosen over the generated all-defaults copy. It does not
     * pass likedCount, so the new instance gets null for it.
     */
    fun copy(): User2 {
        // The interests list reference is shared between the two instances, not duplicated.
        return User2(
                userId, nickname, avatar, slogan, gender, initGrade, grade, gradeExpireTime,
                favoritedCount, favoriteUserCount, favoriteBoxCount, favoriteItemCount, interests, favorited)
    }

    // Printed under the name "User"
    override fun toString(): String {
        // Lists all fifteen constructor properties, likedCount included.
        return "User(userId=$userId, nickname=$nickname, avatar=$avatar, slogan=$slogan, gender=$gender, " +
                "initGrade=$initGrade, grade=$grade, gradeExpireTime=$gradeExpireTime, " +
                "favoritedCount=$favoritedCount, favoriteUserCount=$favoriteUserCount, " +
                "favoriteBoxCount=$favoriteBoxCount, favoriteItemCount=$favoriteItemCount, " +
                "interests=$interests, favorited=$favorited, likedCount=$likedCount)"
    }
}
