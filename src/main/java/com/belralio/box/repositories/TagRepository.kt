/*
 * Declares remote tag operations: adding a tag yields a Long, while editing and deleting only
 * signal completion or failure.
 */
package com.belralio.box.repositories

import io.reactivex.Completable
import io.reactivex.Single

interface TagRepository {

    fun addTag(value: String, type: Int): Single<Long>

    fun editTag(tagId: Long, value: String): Completable

    fun deleteTag(tagId: Long): Completable
}
