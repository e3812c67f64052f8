/*
 * Declares loading all interests and saving the user's selection, which may be null.
 */
package com.belralio.box.repositories

import com.belralio.box.models.Interest
import io.reactivex.Completable
import io.reactivex.Single

interface InterestRepository {
    fun getInterests(): Single<List<Interest>>
    fun setMyInterests(interests: List<Interest>?): Completable
 }
