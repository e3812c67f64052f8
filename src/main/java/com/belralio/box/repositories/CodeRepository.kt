/*
 * Declares sending a code by mail or phone; each call only completes or fails.
 */
package com.belralio.box.repositories

import io.reactivex.Completable

interface CodeRepository {

    fun sendMailCode(mail: String): Completable
    fun sendPhoneCode(phone: String): Completable
}
