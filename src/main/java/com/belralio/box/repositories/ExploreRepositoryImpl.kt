/*
 * Loads ExploreInfo from ApiMockService when the application's config has apiMock set, and from
 * the remote API otherwise; both results pass through ApiConvertor.convertSingle and convert.
 */
package com.belralio.box.repositories

import com.belralio.box.BoxApplication
import com.belralio.box.constants.Category
import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.ApiMockService
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.datasources.remote.convert
import com.belralio.box.models.ExploreInfo

import io.reactivex.Single

class ExploreRepositoryImpl: ExploreRepository {
    override fun getExplore(userId: Long, category: Category): Single<ExploreInfo> {
        // The flag is read on each call; the mock takes userId as a String, while the remote call
        // takes it as a Long.
        val single = if (BoxApplication.shared.config.apiMock)
            ApiMockService.getExplore(
                userId.toString(),
                category
            )
        else
            BoxClient.retrofit().getExplore(userId, category)
        return ApiConvertor.convertSingle(single).map { it.convert() }
    }
}
