/*
 * Presents one QA as question-title and answer-content LiveData, both fixed at construction.
 * isExpand is a plain mutable flag, and changing it updates no LiveData.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.models.QA
import com.belralio.box.ui.base.BaseViewModel

class TutorialItemViewModel(
    qa: QA,
    var isExpand: Boolean = false
): BaseViewModel() {

    private val mTitle = MutableLiveData<String>().also {
        it.value = qa.question
    }
    var title: LiveData<String> = mTitle

    private val mContent = MutableLiveData<String>().also {
        it.value = qa.answer
    }
    var content: LiveData<String> = mContent

}
