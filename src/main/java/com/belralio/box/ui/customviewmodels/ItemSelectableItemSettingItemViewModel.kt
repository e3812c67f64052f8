/*
 * Backs a selectable setting row that shows its value as the title and, for tags, a colored
 * drawable. The constructor sets both values synchronously. updateTagColor later replaces the
 * drawable through postValue, which may be called from a background thread.
 */
package com.belralio.box.ui.customviewmodels

import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.constants.TagColor
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getDrawable
import com.belralio.box.ui.base.BaseViewModel

class ItemSelectableItemSettingItemViewModel: BaseViewModel {
    val value: String
    val isTag: Boolean

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    private val mTagColor = MutableLiveData<Drawable>()
    var tagColor: LiveData<Drawable> = mTagColor

    constructor(value: String, isTag: Boolean = false) {
        this.value = value
        this.isTag = isTag

        mTitle.value = value
        // Non-tag rows never get a color here, so tagColor stays unset unless updateTagColor is
        // called.
        if (isTag) mTagColor.value = getDrawable(BoxSettings.getTagColor(value).color)
    }

    fun updateTagColor(tagColor: TagColor) {
        mTagColor.postValue(getDrawable(tagColor.color))
    }
}
