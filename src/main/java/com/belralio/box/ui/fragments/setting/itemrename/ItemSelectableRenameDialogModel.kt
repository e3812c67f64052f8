/*
 * Holds the rename state for one item setting: the current text, the header title and the relays
 * the dialog listens to. Saving writes the title to BoxSettings and then signals success.
 */
package com.belralio.box.ui.fragments.setting.itemrename

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel
import kotlin.Unit

class ItemSelectableRenameDialogModel(
    private val itemParamRename: ItemSelectableParam,
    rename: String
): BaseViewModel() {
    var onSuccess = PublishRelay.create<Unit>()
    var onCloseClick = PublishRelay.create<Unit>()
    var onSaveClick = PublishRelay.create<Unit>()

    var titleEnable = BehaviorRelay.createDefault(true)

    var title = rename
    /**
     * The header is the item's original title, a space, then the localized rename word.
     */
    val navTitle = "${itemParamRename.getOriTitle()} ${getString(R.string.rename)}"

    fun onCloseClick(){
        onCloseClick.accept(Unit)
    }

    fun onSaveClick(){
        BoxSettings.setItemParamRename(itemParamRename, title)
        onSuccess.accept(Unit)
    }

    fun onTitleChanged(title: String){
        // The title is stored trimmed, so spaces typed at either end are not saved.
        this.title = title.trim()
    }
}
