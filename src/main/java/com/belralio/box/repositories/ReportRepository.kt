/*
 * Declares sending a report with a type, target toId and description.
 */
package com.belralio.box.repositories

import io.reactivex.Completable

interface ReportRepository {

    fun report(
        type: Int,
        toId: Long,
        description: String
    ): Completable
}
