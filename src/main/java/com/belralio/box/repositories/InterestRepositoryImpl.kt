/*
 * Serves interests from ApiMockService only, converting the returned list through ApiConvertor and
 * listConvert.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.ApiMockService
import com.belralio.box.datasources.remote.listConvert
import com.belralio.box.models.Interest
import io.reactivex.Completable
import io.reactivex.Single

class InterestRepositoryImpl : InterestRepository {

    override fun getInterests(): Single<List<Interest>> {
        return ApiConvertor.listConvertSingle(ApiMockService.getInterests())
            .map { it.list.listConvert() }

    }

    override fun setMyInterests(interests: List<Interest>?): Completable {
        // ignoreElement drops the emitted value, so callers see only completion or an error.
        return ApiMockService.setInterets().ignoreElement()
    }

}
