/*
 * Sends a report by packing type, toId and description into a ReportBody, with toId placed in
 * relationId. convertCompleted turns the call into a Completable that carries no value.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.ReportBody

import io.reactivex.Completable

class ReportRepositoryImpl : ReportRepository {

    override fun report(
        type: Int,
        toId: Long,
        description: String
    ): Completable {

        val body = ReportBody(
            type = type,
            relationId = toId,
            description = description
        )

        val result = BoxClient.retrofit().report(body)
        return ApiConvertor.convertCompleted(result)
    }
}
