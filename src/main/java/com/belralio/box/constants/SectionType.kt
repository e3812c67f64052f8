/*
 * Lists the section kinds, each paired with a display title read from string resources.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class SectionType(val value: String) {
    /**
     * Constructor arguments run once when the enum class initializes, so value keeps the text of
     * the locale active at that moment.
     */
    PeopleYouMayLike(getString(R.string.section_title_people_you_may_like)),
    ItemsYouMayLike(getString(R.string.section_title_items_you_may_like)),
    GroupsYouMayLike(getString(R.string.section_title_groups_you_may_like)),
    MomentsYouMayLike(getString(R.string.section_title_moments_you_may_like)),
    BoxesYouMayLike(getString(R.string.section_title_boxes_you_may_like)),
    MyGroups(getString(R.string.section_title_my_groups)),
    GroupsJoined(getString(R.string.section_title_groups_joined)),
    GroupsTop(getString(R.string.section_title_groups_top)),
    GroupsHot(getString(R.string.section_title_groups_hot)),
    StuffsUnbox(getString(R.string.section_title_stuffs_unbox)),
    Box(getString(R.string.section_title_box)),
    Item(getString(R.string.section_title_item)),
    MyBoxes(getString(R.string.section_title_my_boxes)),
    /**
     * Null takes an empty string instead of a resource title.
     */
    Null("")
}
