/*
 * Implements BoxRepository on the BoxClient Retrofit service, turning arguments into request
 * bodies and passing each call through ApiConvertor. Boolean flags are sent as the integers 1 or
 * 0. List endpoints are reduced to their converted list, and mutations return a Completable.
 */
package com.belralio.box.repositories

import com.belralio.box.constants.FavoriteType
import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.AddBoxBody
import app.item.AddFavoriteBody
import app.item.EditBoxBody
import com.belralio.box.datasources.remote.listConvert
import app.model2.Box

import io.reactivex.Completable
import io.reactivex.Single

class BoxRepositoryImpl : BoxRepository {

    override fun addBox(title: String, boxCategoryId: Long?, isPublic: Boolean, cover: String?): Single<Long> {
        // AddBoxBody takes its fields positionally in the order title, cover, boxCategoryId,
        // public flag, which differs from this method's parameter order.
        return ApiConvertor.convertSingle(BoxClient.retrofit().addBox(AddBoxBody(
                title,
                cover,
                boxCategoryId,
                if (isPublic) 1 else 0
        )))
    }

    override fun editBox(boxId: Long, title: String?, boxCategoryId: Long?, isPublic: Boolean, cover: String?): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().editBox(boxId, EditBoxBody(
                title = title,
                boxCategoryId = boxCategoryId,
                isPublic = if (isPublic) 1 else 0,
                cover = cover
        )))
    }

    override fun deleteBox(boxId: Long, alsoDeleteItems: Boolean): Completable {
        // alsoDeleteItems is sent as 1 or 0 beside the box id.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().deleteBox(boxId, if (alsoDeleteItems) 1 else 0))
    }

    override fun getMyBoxes(): Single<List<Box>> {
        // The lastId and totalCount of the list response are dropped, so only the list, after
        // listConvert(), is emitted.
        return ApiConvertor.listConvertSingle(BoxClient.retrofit().getMyBoxes())
                .map { it.list.listConvert() }
    }

    override fun getUserBoxes(userId: Long): Single<List<Box>> {
        return ApiConvertor.listConvertSingle(BoxClient.retrofit().getBoxes(userId))
                .map { it.list.listConvert() }
    }

    override fun getUserFavoriteBoxes(userId: Long): Single<List<Box>> {
        return ApiConvertor.listConvertSingle(BoxClient.retrofit().getFavoriteBoxes(userId))
                .map { it.list.listConvert() }
    }

    override fun favorite(toBoxId: Long, favorite: Boolean): Completable {
        // FavoriteType.Box.value marks the target as a box. The last field is 0 when favorite is
        // true and 1 when it is false.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().favorite(AddFavoriteBody(FavoriteType.Box.value, toBoxId, if (favorite) 0 else 1)))
    }
}
