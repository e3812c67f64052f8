/*
 * Declares fetching ExploreInfo for a user id and a Category.
 */
package com.belralio.box.repositories

import com.belralio.box.constants.Category
import com.belralio.box.models.ExploreInfo

import io.reactivex.Single

interface ExploreRepository {
    fun getExplore(userId: Long, category: Category): Single<ExploreInfo>
}
