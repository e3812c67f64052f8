/*
 * Holds feed screen state: relays for scroll offset and search taps, and fixed categories with
 * their titles.
 */
package com.belralio.box.ui.fragments.feed

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.FeedCategoryType
import com.belralio.box.ui.base.BaseViewModel

class FeedsMainViewModel : BaseViewModel() {

    //监听UI滚动距离
    var onScrollOffset: PublishRelay<Int> = PublishRelay.create()

    var onSearchClick: PublishRelay<Unit> = PublishRelay.create()

    //分类 & 标题
    var categories: List<FeedCategoryType> = listOf(
        FeedCategoryType.Recommend, FeedCategoryType.Following, FeedCategoryType.Mine
    )
    /**
     * Computed once at construction; reassigning categories later leaves titles unchanged.
     */
    var titles: List<String> = categories.map { it.title }

}
