/*
 * Declares a single call that sends free-text feedback and only completes or fails.
 */
package com.belralio.box.repositories

import io.reactivex.Completable

interface SuggestRepository {

    fun suggest(suggest: String): Completable
}
