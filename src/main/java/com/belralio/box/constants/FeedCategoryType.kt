/*
 * Feed category constants keyed by an integer value. Each constant's title is read from string
 * resources every time the getter runs.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class FeedCategoryType(val value: Int) {
    Recommend(1),   //推荐
    Following(2),  //关注
    Mine(3);

    val title: String
        get() = when(this){
            Recommend -> getString(R.string.category)
            Following -> getString(R.string.feed_title_following)
            Mine -> getString(R.string.feed_title_mine)
        }
}
