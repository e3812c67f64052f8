/*
 * Declares the admin data operations as RxJava streams. Statistics and review items come back as
 * ListModel pages, while reviewing items only signals completion or failure.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.result.AdminStatisticInfoResult
import app.model2.Item
import com.belralio.box.models.ListModel

import io.reactivex.Completable
import io.reactivex.Single

interface AdminRepository {

    fun getStatisticInfo(): Single<ListModel<AdminStatisticInfoResult>>
    fun getReviewItems(lastId: Long): Single<ListModel<Item>>
    fun reviewItems(itemIds: List<Long>, categoryId: Long): Completable
}
