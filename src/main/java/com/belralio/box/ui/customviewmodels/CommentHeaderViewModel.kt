/*
 * Holds a comment header's description and a title built from comment_count_with and a running
 * count, which can be replaced or stepped.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.R
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel

import kotlin.math.max

class CommentHeaderViewModel(commentCount: Int, description: String) : BaseViewModel() {
    private var commentCount: Int = commentCount
    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle
    private val mDescription = MutableLiveData<String>()
    var description: LiveData<String> = mDescription

    init {
        mDescription.value = description
        // A count of zero is formatted as an empty string rather than "0".
        mTitle.value = getString(R.string.comment_count_with, if (this.commentCount == 0) "" else commentCount.toString())
    }

    fun updateDescription(description: String) {
        mDescription.postValue(description)
    }

    fun updateTitle(commentCount: Int) {
        this.commentCount = commentCount
        // postValue lets this be called from any thread, and observers see the new title later on
        // the main thread.
        mTitle.postValue(getString(R.string.comment_count_with, if (this.commentCount == 0) "" else commentCount.toString()))
    }

    fun countPlus(step: Int) {
        this.commentCount += step
        // Clamping keeps a negative step from pushing the count below zero: 1 plus -3 gives 0, so
        // the title shows no number.
        this.commentCount = max(0, this.commentCount)
        mTitle.postValue(getString(R.string.comment_count_with, if (this.commentCount == 0) "" else commentCount.toString()))
    }
}
