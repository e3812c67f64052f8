/*
 * Turns one User into observable strings and flags for a profile header, setting every LiveData
 * once in the constructor. Callers then drive the loading and follow state through three methods
 * that post updates. This lets the header show a follow toggle made elsewhere, or its failure,
 * without rebuilding the view model.
 */
package com.belralio.box.ui.customviewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.R
import com.belralio.box.constants.ImageType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getString
import com.belralio.box.models.User
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ImageUtil

class UserIndexHeaderViewModel(var user: User) : BaseViewModel() {
    private val mAvatar = MutableLiveData<String>()
    var avatar: LiveData<String> = mAvatar

    private val mNickname = MutableLiveData<String>()
    var nickname: LiveData<String> = mNickname

    private val mSlogan = MutableLiveData<String>()
    var slogan: LiveData<String> = mSlogan

    private val mFollowersNum = MutableLiveData<String>()
    var followersNum: LiveData<String> = mFollowersNum

    private val mFollowingNum = MutableLiveData<String>()
    var followingNum: LiveData<String> = mFollowingNum

    private val mLikedNum = MutableLiveData<String>()
    var likedNum: LiveData<String> = mLikedNum

    private val mIsFollowed = MutableLiveData<Boolean>()
    var isFollowed: LiveData<Boolean> = mIsFollowed

    private val mIsLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = mIsLoading

    val userId = user.userId
    /**
     * Compared once at construction, so a later change to the stored local user id does not update
     * this flag.
     */
    val isUserSelf = user.userId == AppLocalDataSource.userId

    val vipVisibility = if (user.isVip) View.VISIBLE else View.GONE

    init {
        // init uses setValue, so the view model must be built on the main thread, and every value
        // can be read right after construction.
        mAvatar.value = ImageUtil.imageUrl(user.avatar,ImageType.Avatar)
        mSlogan.value = user.slogan ?: getString(R.string.no_slogan)
        mNickname.value = user.nickname ?: ""
        // A missing count shows as a placeholder: a count of 12 becomes "12", and null becomes
        // "--".
        mFollowersNum.value = (user.favoritedCount ?: "--").toString()
        mFollowingNum.value = (user.favoriteUserCount ?: "--").toString()
        mLikedNum.value = (user.likedCount ?: "--").toString()

        mIsLoading.value = false
        mIsFollowed.value = user.favorited ?: false
    }

    public fun showLoading(isShow: Boolean) {
        mIsLoading.postValue(isShow)
    }

    /**
     * Flips the stored follow flag, treating null as false, so null becomes true. postValue lets
     * this run off the main thread, with the update applied later on the main thread.
     */
    public fun updateWhenFollowChanged() {
        user.favorited = !(user.favorited ?: false)
        mIsFollowed.postValue(user.favorited!!)
    }

    /**
     * Reposts the currently stored flag without changing it.
     */
    public fun updateWhenFollowFailed() {
        mIsFollowed.postValue(user.favorited ?: false)
    }

}
