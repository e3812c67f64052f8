/*
 * Supplies sub-category pages and tab titles, built once from the cached interest list.
 */
package com.belralio.box.ui.fragments.feed

import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.base.BaseViewModel
import unnamed.FeedCache

class FeedsSubCategoryMainViewModel : BaseViewModel() {

    var subCategories: List<FeedSubCategoryType> = FeedCache.interestFeedSubTypes

    /**
     * Initializers run in declaration order, so subCategories is set first; reassigning it later
     * does not rebuild fragments or titles.
     */
    var fragments: List<BaseFragment> = ScreenFactory.createFeedSubCategoryFragments(subCategories)
    var titles: List<String> = subCategories.map {
            it.title
    }

}
