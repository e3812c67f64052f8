/*
 * Holds one user's profile, grade and favorite counts as a Java-serializable value. It adds a VIP
 * check derived from grade and a no-argument copy that rebuilds the object field by field, sharing
 * the same interests list.
 */
package com.belralio.box.models

import java.io.Serializable

/**
 * The nullable fields default to null, except initGrade and favorited, which default to 0 and
 * false.
 */
data class User(
        val userId: Long,
        var nickname: String? = null,
        var avatar: String? = null,
        var slogan: String? = null,
        var gender: Int? = null,
        var initGrade: Int? = 0,
        var grade: Int = 0,
        var gradeExpireTime: String? = null,
        var favoritedCount: Int? = null,
        var favoriteUserCount: Int? = null,
        var favoriteBoxCount: Int? = null,
        var favoriteItemCount: Int? = null,
        var interests: List<Interest>? = null,
        var favorited: Boolean? = false,
        var likedCount: Int? = null
) : Serializable {
    /**
     * Grade 2 or higher gives true, while the default grade 0 and grade 1 give false.
     */
    val isVip: Boolean
        get() = grade > 1

    // 复制除 likedCount 之外的全部字段，likedCount 取默认值
    fun copy(): User = User(
            userId,
            nickname,
            avatar,
            slogan,
            gender,
            initGrade,
            grade,
            gradeExpireTime,
            favoritedCount,
            favoriteUserCount,
            favoriteBoxCount,
            favoriteItemCount,
            interests,
            favorited
    )
}
