/*
 * Implements BoxCategoryRepository by packing the arguments into request bodies for the BoxClient
 * Retrofit service and handing each call to ApiConvertor. Creation goes through convertSingle, so
 * the emitted Long comes from the response. Edit and delete use convertCompleted.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.AddBoxCategoryBody
import app.item.EditBoxCategoryBody

import io.reactivex.Completable
import io.reactivex.Single

class BoxCategoryRepositoryImpl : BoxCategoryRepository {

    override fun addBoxCategory(title: String, itemParams: List<Int>): Single<Long> {
        return ApiConvertor.convertSingle(BoxClient.retrofit().addBoxCategory(AddBoxCategoryBody(title, itemParams)))
    }

    override fun editBoxCategory(id: Long, title: String, itemParams: List<Int>): Completable {
        // The id is sent separately from the body, which holds only title and itemParams.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().editBoxCategory(id, EditBoxCategoryBody(title, itemParams)))
    }

    override fun deleteBoxCategory(id: Long): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().deleteBoxCategory(id))
    }
}
