/*
 * Creates a share by putting type, boxId and itemIds unchanged into a CreateShareBody, nulls
 * included. It returns the String that convertSingle produces from the response.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.CreateShareBody

import io.reactivex.Single

class ShareRepositoryImpl : ShareRepository {

    override fun createShare(type: Int, boxId: Long?, itemIds: List<Long>?): Single<String> {
        val body = CreateShareBody(
            type = type,
            boxId = boxId,
            itemIds = itemIds
        )

        val result = BoxClient.retrofit().createShare(
            body = body
        )

        return ApiConvertor.convertSingle(result)
    }
}
