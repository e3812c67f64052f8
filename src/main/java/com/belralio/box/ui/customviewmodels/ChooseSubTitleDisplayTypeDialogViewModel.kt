/*
 * Builds the rows for a dialog that picks the subtitle display type. There is one row per offered
 * type, then a placeholder row, plus a relay for close clicks.
 */
package com.belralio.box.ui.customviewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.SubTitleDisplayType
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.ui.base.BaseViewModel

class ChooseSubTitleDisplayTypeDialogViewModel(
    boxId: Long?,
    isUnionSetting: Boolean
) : BaseViewModel() {
    var viewModels: MutableList<Any> = mutableListOf()
    var onCloseClick: PublishRelay<Unit> = PublishRelay.create()

    init {
        val currentType = BoxSettings.getSubTitleDisplayType(boxId)
        // The row equal to the box's stored type starts selected, unless this is a union setting,
        // in which case none does.
        viewModels.addAll(SubTitleDisplayType.allForSetting.map { SubTitleDisplayTypeViewModel(
                    it,
                    it == currentType && !isUnionSetting
            ) })
        this.viewModels.add(PlaceholderViewModel())
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }
}
