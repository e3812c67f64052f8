/*
 * Lists setting entries and maps each to a title string and a mipmap icon.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class SettingItemType {
    UserIndex,
    Grade,
    BoxSetting,
    ItemSetting;

    /**
     * A getter rather than a stored value, so the title is looked up from resources on every read.
     */
    val title get() = when(this) {
        UserIndex -> getString(R.string.setting_my_home)
        Grade ->getString(R.string.setting_grade)
        BoxSetting -> getString(R.string.setting_title_box)
        ItemSetting -> getString(R.string.setting_title_item)
    }

    val icon get() = when(this) {
        UserIndex -> R.mipmap.icon_setting_home
        Grade -> R.mipmap.icon_setting_grade
        BoxSetting -> R.mipmap.icon_setting_box
        ItemSetting -> R.mipmap.icon_setting_item
    }
}
