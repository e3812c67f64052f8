/*
 * Supplies the tag color list and close relay for ItemTagColorsDialog. saveTagColor stores the
 * chosen color's index under the tag view model's value, then updates that view model so it shows
 * the new color.
 */
package com.belralio.box.ui.fragments.setting.itemselect

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.TagColor
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemSelectableItemSettingItemViewModel

class ItemTagColorsDialogModel(
    private val tagViewModel: ItemSelectableItemSettingItemViewModel
) : BaseViewModel() {

    var onCloseClick: PublishRelay<Unit> = PublishRelay.create()
    fun onCloseClick() = onCloseClick.accept(Unit)

    var onSaveClick: PublishRelay<TagColor> = PublishRelay.create()

    /**
     * Holds every TagColor, in declaration order.
     */
    var viewModels: List<TagColor> = ArrayList<TagColor>().also {
        it.addAll(TagColor.values())
    }

    fun saveTagColor(tagColor: TagColor) {
        BoxSettings.setTagColor(tagViewModel.value, tagColor.index)
        tagViewModel.updateTagColor(tagColor)
    }
}
