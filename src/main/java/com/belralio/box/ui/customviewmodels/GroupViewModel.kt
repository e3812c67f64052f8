/*
 * Wraps one Group for a list row. Cover and title are copied into LiveData once in init, and
 * groupId is kept as a plain value. listFrom maps a list in order.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.models.Group
import com.belralio.box.ui.base.BaseViewModel

class GroupViewModel(group: Group): BaseViewModel() {

    private val mCover = MutableLiveData<String>()
    var cover: LiveData<String> = mCover

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    val groupId = group.groupId

    init {
        mCover.value = group.cover
        mTitle.value = group.title
    }

    companion object {
        fun listFrom(groups: List<Group>) = groups.map { GroupViewModel(it) }
    }
}
