/*
 * Declares paged Feed lists, each taking a lastId and returned as a ListModel: by
 * FeedCategoryType, by FeedSubCategoryType, or through getFeedsOfMine.
 */
package com.belralio.box.repositories

import com.belralio.box.constants.FeedCategoryType
import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.models.Feed
import com.belralio.box.models.ListModel

import io.reactivex.Single

interface FeedRepository {
    fun getFeeds(lastId: Long, type: FeedCategoryType): Single<ListModel<Feed>>
    fun getFeedsOfSubType(lastId: Long, type: FeedSubCategoryType): Single<ListModel<Feed>>
    fun getFeedsOfMine(lastId: Long): Single<ListModel<Feed>>
}
