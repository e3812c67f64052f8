/*
 * Holds a rename row whose title comes from the type's getOriTitle and whose rename text is the
 * given string. Both are set once in the constructor, and type stays readable for callers.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.ui.base.BaseViewModel

class ItemSelectableRenameItemViewModel: BaseViewModel {

    val type: ItemSelectableParam

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    private val mRename = MutableLiveData<String>()
    var rename: LiveData<String> = mRename

    constructor(type: ItemSelectableParam, rename: String) {
        this.type = type

        mTitle.value = type.getOriTitle()
        mRename.value = rename
    }
}
