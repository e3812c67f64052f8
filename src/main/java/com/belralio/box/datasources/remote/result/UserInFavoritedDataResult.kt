/*
 * Holds a user's grade with an optional expiry time; both counts default to zero when not given.
 */
package com.belralio.box.datasources.remote.result

data class UserInFavoritedDataResult(
    val grade: Int,
    val gradeExpireTime: String?,
    val favoritedCount: Int = 0,
    val likedCount: Int = 0,
)
