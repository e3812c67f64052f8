/*
 * Declares creating a share from a type, an optional box and optional item ids, giving a String.
 */
package com.belralio.box.repositories

import io.reactivex.Single

interface ShareRepository {

    fun createShare(
        type: Int,
        boxId: Long?,
        itemIds: List<Long>?
    ): Single<String>
}
