/*
 * Fetches pages of feeds from the remote client and turns each page into a ListModel of Feed
 * models. Each method builds a client request, passes it through ApiConvertor.listConvertSingle,
 * then maps the result, keeping lastId and totalCount and converting the list with listConvert.
 */
package com.belralio.box.repositories

import com.belralio.box.constants.FeedCategoryType
import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.datasources.remote.listConvert
import com.belralio.box.models.Feed
import com.belralio.box.models.ListModel
import io.reactivex.Single

class FeedRepositoryImpl : FeedRepository {

    override fun getFeeds(lastId: Long, type: FeedCategoryType): Single<ListModel<Feed>> {
        return ApiConvertor.listConvertSingle(
            BoxClient.retrofit()
                .getFeeds(lastId, type.value)
        )
            .map {
                ListModel(it.lastId, it.totalCount, it.list.listConvert())
            }
    }

    override fun getFeedsOfSubType(lastId: Long, type: FeedSubCategoryType): Single<ListModel<Feed>> {
        return ApiConvertor.listConvertSingle(
            BoxClient.retrofit()
                .getFeedsOfSubType(type.value.toLong(), lastId)
        )
            .map {
                ListModel(it.lastId, it.totalCount, it.list.listConvert())
            }
    }

    override fun getFeedsOfMine(lastId: Long): Single<ListModel<Feed>> {
        return ApiConvertor.listConvertSingle(
            BoxClient.retrofit()
                .getFeedsOfMine(lastId)
        )
            .map {
                ListModel(it.lastId, it.totalCount, it.list.listConvert())
            }
    }

}
