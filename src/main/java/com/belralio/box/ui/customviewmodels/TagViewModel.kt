/*
 * Shows one tag string with a mark that is visible only when the tag was created selected; neither
 * value changes afterwards.
 */
package com.belralio.box.ui.customviewmodels

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.ui.base.BaseViewModel

class TagViewModel(
    val tagValue: String,
    selected: Boolean = false
): BaseViewModel() {

    private val mTitle = MutableLiveData<String>().also {
        it.value = tagValue
    }
    var title: LiveData<String> = mTitle

    private val mMarkVisibility = MutableLiveData<Int>().also {
        it.value = if (selected) View.VISIBLE else View.GONE
    }
    var markVisibility: LiveData<Int> = mMarkVisibility

    companion object {

        /**
         * Marks every tag equal to selected. A null selected marks none, and duplicate tags that
         * match are all marked.
         */
        fun listFrom(tags: List<String>, selected: String?): List<TagViewModel> {
            return tags.map {
                TagViewModel(it, it == selected)
            }
        }

    }
}
