/*
 * Asks the server to send a verification code by phone or mail; each method builds a
 * BoxClient.retrofit() call and returns it as a Completable through ApiConvertor.convertCompleted.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.SendPhoneCodeBody

import io.reactivex.Completable

class CodeRepositoryImpl: CodeRepository {

    override fun sendPhoneCode(phone: String): Completable {
        val body = SendPhoneCodeBody(phone)
        val single = BoxClient.retrofit().sendPhoneCode(body)
        return ApiConvertor.convertCompleted(single)
    }

    override fun sendMailCode(mail: String): Completable {
        val single = BoxClient.retrofit().sendMailCode(mail)
        return ApiConvertor.convertCompleted(single)
    }

}
