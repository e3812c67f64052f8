package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.datasources.remote.listConvert
import com.belralio.box.models.QA

import io.reactivex.Single

class QARepositoryImpl : QARepository {

    /**
     * The type is sent as the path segment. Only the list part of the response is converted and kept.
     */
    override fun getQAs(type: Int): Single<List<QA>> {
        val result = BoxClient.retrofit().getQAs(
            type = type
        )

        return ApiConvertor.listConvertSingle(result).map {
            it.list.listConvert()
        }
    }
}
