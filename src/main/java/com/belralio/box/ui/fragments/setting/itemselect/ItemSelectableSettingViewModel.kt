/*
 * Builds the rows for the settings category list: one ItemSelectableSettingItemViewModel per value
 * from ItemSelectableParam.getAllForSetting(), or a single no-data placeholder when that list is
 * empty.
 */
package com.belralio.box.ui.fragments.setting.itemselect

import com.belralio.box.R
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemSelectableSettingItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel

class ItemSelectableSettingViewModel : BaseViewModel() {

    var viewModels: MutableList<Any> = mutableListOf()

    init {
        update()
    }

    fun update() {
        // The list is cleared first so that repeated calls replace the rows instead of adding to
        // them.
        viewModels.clear()

        val models = ItemSelectableParam.getAllForSetting().map {
            ItemSelectableSettingItemViewModel(it)
        }
        if (models.isEmpty()) {
            viewModels.add(0, TipsNullViewModel(getString(R.string.no_data)))
        } else {
            viewModels.addAll(0, models)
        }


    }

}
