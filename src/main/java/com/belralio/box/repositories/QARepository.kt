/*
 * Declares fetching a list of QA entries for an integer type.
 */
package com.belralio.box.repositories

import com.belralio.box.models.QA

import io.reactivex.Single

interface QARepository {

    fun getQAs(type: Int): Single<List<QA>>

}
