/*
 * Builds the rows for a dialog that picks how counts are shown. There is one row per offered count
 * type, then a placeholder row, and a relay reports close clicks.
 */
package com.belralio.box.ui.customviewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.CountType
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.ui.base.BaseViewModel

class ChooseCountAsDialogViewModel(
    boxId: Long?,
    isUnionSetting: Boolean
) : BaseViewModel() {
    var viewModels: MutableList<Any> = mutableListOf()
    var onCloseClick: PublishRelay<Unit> = PublishRelay.create()

    init {
        val currentType = BoxSettings.getItemListDefaultShowCountType(boxId)
        // Under a union setting no row is preselected; otherwise the row equal to the box's stored
        // type is preselected.
        viewModels.addAll(CountType.getAllForSetting().map { CountAsDisplayTypeViewModel(
                it,
                it == currentType && !isUnionSetting
        ) })
        this.viewModels.add(PlaceholderViewModel())
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }
}
