/*
 * Implements tag operations as direct calls on the shared Retrofit client, and passes every reply
 * through ApiConvertor so callers get a Single or a Completable.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.AddTagBody
import app.item.EditTagBody
import io.reactivex.Completable
import io.reactivex.Single

class TagRepositoryImpl : TagRepository{
    override fun addTag(value: String, type: Int): Single<Long> {
        // The value and type travel together in one AddTagBody, and the Long emitted is whatever
        // the converted reply carries.
        return ApiConvertor.convertSingle(BoxClient.retrofit().addTag(AddTagBody(value, type)))
    }

    override fun editTag(tagId: Long, value: String): Completable {
        // The tag id is passed as its own argument, separate from the body that holds only the new
        // value.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().editTag(tagId, EditTagBody(value)))
    }

    override fun deleteTag(tagId: Long): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().deleteTag(tagId))
    }
}
