/*
 * Builds a setting row title by appending the localized manager string to the type's getTitle with
 * no separator. For example, a title X becomes X followed at once by that text, and type stays
 * readable for callers.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.R
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel

class ItemSelectableSettingItemViewModel: BaseViewModel {

    val type: ItemSelectableParam

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    constructor(type: ItemSelectableParam) {
        this.type = type

        mTitle.value = "${type.getTitle()}${getString(R.string.manager)}"
    }
}
