/*
 * Wraps one Moment as LiveData for its cover, title and author nickname, copied once at
 * construction, and builds lists of such wrappers.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.models.Moment
import com.belralio.box.ui.base.BaseViewModel

class MomentViewModel(moment: Moment) : BaseViewModel() {
    private val mCover = MutableLiveData<String>()
    var cover: LiveData<String> = mCover

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    private val mNickname = MutableLiveData<String>()
    var nickname: LiveData<String> = mNickname

    val momentId: Long

    init {
        mCover.value = moment.cover
        mTitle.value = moment.title
        // A moment without a user shows an empty nickname instead of null.
        mNickname.value = moment.user?.nickname ?: ""
        momentId = moment.momentId
    }

    companion object {
        fun listFrom(items: List<Moment>): List<MomentViewModel> {
            // Produces one wrapper per moment in the same order; an empty list yields an empty
            // list.
            return items.map {
                MomentViewModel(it)
            }
        }
    }
}
