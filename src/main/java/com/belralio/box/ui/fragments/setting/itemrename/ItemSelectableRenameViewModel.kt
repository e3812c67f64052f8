/*
 * Holds the rows of the rename screen, one per parameter from
 * ItemSelectableParam.getAllForRename(), each carrying its current rename from BoxSettings. The
 * list is filled at construction, and update() refills it when settings change.
 */
package com.belralio.box.ui.fragments.setting.itemrename

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemSelectableRenameItemViewModel

class ItemSelectableRenameViewModel: BaseViewModel() {

    var onError: PublishRelay<Throwable> = PublishRelay.create<Throwable>()

    /* Data Source */
    var viewModels: MutableList<Any> = mutableListOf()

    init {
        this.update()
    }

    /* Data Methods */
    fun update() {
        // Clearing and refilling keeps the same list object, so anything holding it sees the new
        // rows.
        this.viewModels.clear()

        val itemVMs = ItemSelectableParam.getAllForRename().map { param ->
            ItemSelectableRenameItemViewModel(
                type = param,
                rename = BoxSettings.getItemParamRename(param, false))
        }

        this.viewModels.addAll(0, itemVMs)
    }
}
