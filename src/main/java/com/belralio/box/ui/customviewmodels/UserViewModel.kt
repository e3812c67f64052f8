/*
 * Wraps one User for a row in a user list, exposing its avatar, nickname, follower text and follow
 * state as LiveData set in the constructor. Companion factories build lists of these rows, and two
 * of them first rewrite each user's favorited flag. The follow methods flip that same flag on the
 * shared User object, so the change is visible to anyone holding the User.
 */
package com.belralio.box.ui.customviewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.R
import com.belralio.box.constants.ImageType
import com.belralio.box.extensions.getString
import com.belralio.box.models.User
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ImageUtil

class UserViewModel(val user: User) : BaseViewModel() {

    companion object {
        fun listFrom(items: List<User>): List<UserViewModel> {
            return items.map{ UserViewModel(it) }
        }
        /**
         * Overwrites favorited on every passed User, so the caller's objects are changed before
         * they are wrapped.
         */
        fun listFrom(items: List<User>, favorited: Boolean): List<UserViewModel> {
            return items.map{it.favorited = favorited;UserViewModel(it) }
        }
        /**
         * Marks a user as followed when its id appears in favoriteUserIds: with ids [3, 7], user 7
         * becomes true and user 5 false. indexOf scans the whole id list for each user.
         */
        fun listFrom(items: List<User>, favoriteUserIds: List<Long>): List<UserViewModel> {
            return items.map{it.favorited = favoriteUserIds.indexOf(it.userId) != -1; UserViewModel(it) }
        }
    }

    private val mAvatar = MutableLiveData<String>()
    var avatar: LiveData<String> = mAvatar

    private val mNickname = MutableLiveData<String>()
    var nickname: LiveData<String> = mNickname

    private val mUsername = MutableLiveData<String>()
    var username: LiveData<String> = mUsername

    private val mFollowersNum = MutableLiveData<String>()
    var followersNum: LiveData<String> = mFollowersNum

    private val mIsFollowed = MutableLiveData<Boolean>()
    var isFollowed: LiveData<Boolean> = mIsFollowed

    private val mIsLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = mIsLoading

    val vipVisibility = if (user.isVip) View.VISIBLE else View.GONE

    val userId = user.userId

    init {
        mAvatar.value = ImageUtil.imageUrl(user.avatar,ImageType.Avatar)
        mNickname.value = user.nickname ?: ""
        // The follower text is the count followed by the localized followers string, built once
        // here.
        mFollowersNum.value = user.favoritedCount.toString() + getString(R.string.followers)
        mIsLoading.value = false
        mIsFollowed.value = user.favorited ?: false
    }

    public fun showLoading(isShow: Boolean) {
        mIsLoading.postValue(isShow)
    }

    /**
     * A null favorited counts as false, so the first call sets it to true.
     */
    public fun updateWhenFollowChanged() {
        user.favorited = !(user.favorited ?: false)
        mIsFollowed.postValue(user.favorited!!)
    }

    /**
     * Flips the flag again, so a change followed by a failure returns to the state before the
     * change.
     */
    public fun updateWhenFollowFailed() {
        user.favorited = !(user.favorited ?: false)
        mIsFollowed.postValue(user.favorited!!)
    }
}
