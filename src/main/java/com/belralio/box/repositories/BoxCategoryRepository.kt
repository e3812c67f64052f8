/*
 * Declares creating, editing and deleting box categories. Creation emits a Long, and the other two
 * only complete.
 */
package com.belralio.box.repositories

import io.reactivex.Completable
import io.reactivex.Single

interface BoxCategoryRepository {

    fun addBoxCategory(title: String, itemParams: List<Int>): Single<Long>
    fun editBoxCategory(id: Long, title: String, itemParams: List<Int>): Completable
    fun deleteBoxCategory(id: Long): Completable
}
