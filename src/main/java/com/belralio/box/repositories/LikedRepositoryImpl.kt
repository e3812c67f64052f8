/*
 * Fetches likes after lastId and repackages the response into a ListModel. Its lastId and
 * totalCount are copied as they are, and each element of its list is mapped to Liked by
 * listConvert. No state is kept between calls.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.datasources.remote.listConvert
import com.belralio.box.models.Liked
import com.belralio.box.models.ListModel

import io.reactivex.Single

class LikedRepositoryImpl : LikedRepository {

    override fun getLikeds(lastId: Long): Single<ListModel<Liked>> {
        val result = BoxClient.retrofit().getLikeds(
            lastId = lastId
        )

        return ApiConvertor.listConvertSingle(result).map {
            ListModel(
                it.lastId,
                it.totalCount,
                it.list.listConvert()
            )
        }
    }
}
