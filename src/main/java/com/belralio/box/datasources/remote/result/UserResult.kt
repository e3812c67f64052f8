/*
 * Holds one user record decoded from remote JSON; only id lacks a default, so every other key may
 * be absent.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; grade falls back to 0 and favorited to false when
 * their keys are missing.
 */
@JsonClass(generateAdapter = true)
data class UserResult(
        val id: Long,
        val nickName: String? = null,
        val avatar: String? = null,
        val slogan: String? = null,
        val gender: Int? = null,
        val grade: Int = 0,
        val initGrade: Int? = null,
        val gradeExpireDate: String? = null,
        val favoritedCount: Int? = null,
        val favoriteUserCount: Int? = null,
        val favoriteBoxCount: Int? = null,
        val favoriteItemCount: Int? = null,
        var interests: List<InterestResult>? = null,
        var favorited: Boolean? = false,
        var userName: String? = null,
        var likedCount: Int? = null,
)
