/*
 * Declares fetching likes after a given lastId, returned together in a ListModel.
 */
package com.belralio.box.repositories

import com.belralio.box.models.Liked
import com.belralio.box.models.ListModel

import io.reactivex.Single

interface LikedRepository {

    fun getLikeds(lastId: Long): Single<ListModel<Liked>>

}
