/*
 * Implements AdminRepository by calling the BoxClient Retrofit service and passing each call
 * through ApiConvertor before reshaping the payload. List responses are rebuilt as a ListModel
 * from their lastId, totalCount and list. The review submission returns a Completable that carries
 * no value.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.ReviewItemsBody
import com.belralio.box.datasources.remote.listConvert
import com.belralio.box.datasources.remote.result.AdminStatisticInfoResult
import app.model2.Item
import com.belralio.box.models.ListModel

import io.reactivex.Completable
import io.reactivex.Single

class AdminRepositoryImpl : AdminRepository {

    override fun getStatisticInfo(): Single<ListModel<AdminStatisticInfoResult>> {
        return ApiConvertor.listConvertSingle(BoxClient.retrofit().getStatisticInfo())
                .map { ListModel(it.lastId, it.totalCount, it.list) }
    }

    override fun getReviewItems(lastId: Long): Single<ListModel<Item>> {
        // Review items go through listConvert() before being wrapped, whereas statistics entries
        // are kept as received.
        return ApiConvertor.listConvertSingle(BoxClient.retrofit().getReviewItems(lastId))
                .map { ListModel(it.lastId, it.totalCount, it.list.listConvert()) }
    }

    override fun reviewItems(itemIds: List<Long>, categoryId: Long): Completable {
        // The item ids and the target category travel together in one ReviewItemsBody request
        // body.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().reviewItems(ReviewItemsBody(itemIds, categoryId)))
    }
}
