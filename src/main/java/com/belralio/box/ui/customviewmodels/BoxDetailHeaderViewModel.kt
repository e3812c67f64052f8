/*
 * Builds header data for a box's detail screen from a Box at construction: the user's avatar and
 * nickname, and a description combining the item count and the liked count.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import app.model2.Box
import com.belralio.box.ui.base.BaseViewModel

class BoxDetailHeaderViewModel(box: Box) : BaseViewModel() {

    val userId = box.userId

    private val mAvatar = MutableLiveData<String>()
    var avatar: LiveData<String> = mAvatar

    private val mNickname = MutableLiveData<String>()
    var nickname: LiveData<String> = mNickname

    private val mDescription = MutableLiveData<String>()
    var description: LiveData<String> = mDescription

    private val mLikedNum = MutableLiveData<String>()
    var likedNum: LiveData<String> = mLikedNum

    var onAvatarClick = PublishRelay.create<Long>()

    init {
        // A missing user gives empty strings rather than null, for both avatar and nickname.
        mAvatar.value = box.user?.avatar ?: ""
        mNickname.value = box.user?.nickname ?: ""
        mDescription.value = "物品@${box.itemsCount}" + "  被收藏${box.likedCount}"
    }

    /**
     * Emits the owner's userId, captured at construction, to subscribers of onAvatarClick.
     */
    fun onAvatarClick() {
        onAvatarClick.accept(userId)
    }

}
