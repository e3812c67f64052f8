/*
 * Exposes the cached user's profile header as LiveData and turns header taps into PublishRelay
 * events that carry the user id. Init and update both read UserCache.user and FavoriteCache,
 * format each field the same way and write it to a private MutableLiveData behind a public
 * read-only view; init sets values synchronously, while update posts them. With no cached user
 * nothing is written or emitted, so observers keep their old values.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Grade
import com.belralio.box.constants.ImageType
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ImageUtil

class MineHeaderViewModel : BaseViewModel() {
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

    private val mItemsZanedNum = MutableLiveData<String>()
    var itemsZanedNum: LiveData<String> = mItemsZanedNum

    private val mGradeIcon = MutableLiveData<Int>()
    var gradeIcon: LiveData<Int> = mGradeIcon

    private val mGradeDescription = MutableLiveData<String>()
    var gradeDescription: LiveData<String> = mGradeDescription

    /**
     * PublishRelay keeps no history, so only subscribers attached at the time of a tap receive its
     * id.
     */
    var onFollowersClick: PublishRelay<Long> = PublishRelay.create()
    var onFollowingClick: PublishRelay<Long> = PublishRelay.create()
    var onItemsZanedClick: PublishRelay<Long> = PublishRelay.create()
    var onUserInfoClick: PublishRelay<Long> = PublishRelay.create()

    init {
        // Setting values directly here means this must be constructed on the main thread; with no
        // cached user every field stays unset.
        val user = UserCache.user
        if (user != null) {
            mAvatar.value = ImageUtil.imageUrl(user.avatar, ImageType.Avatar)
            mSlogan.value = user.slogan ?: getString(R.string.no_slogan)
            mNickname.value = user.nickname ?: getString(R.string.not_setting)
            // A missing count shows "--", while a missing liked count below shows "0".
            mFollowersNum.value = (user.favoritedCount ?: "--").toString()
            mGradeIcon.value = Grade.of(user.grade).icon
            mGradeDescription.value =
                Grade.of(user.grade).description.subSequence(0, 1).toString()
            mItemsZanedNum.value = (user.likedCount ?: 0).toString()
            // The following count is the size of FavoriteCache.favoriteUses, not a field of the
            // user.
            mFollowingNum.value = FavoriteCache.favoriteUses.size.toString()
        }
    }

    fun onFollowersClick() {
        val user = UserCache.user
        // The user is read at tap time, so the emitted id reflects the current cache rather than
        // the one seen at construction.
        if (user != null) onFollowersClick.accept(user.userId)
    }

    fun onFollowingClick() {
        val user = UserCache.user
        if (user != null) onFollowingClick.accept(user.userId)
    }

    fun onItemsZanedClick() {
        val user = UserCache.user
        if (user != null) onItemsZanedClick.accept(user.userId)
    }

    fun onUserInfoClick() {
        val user = UserCache.user
        if (user != null) onUserInfoClick.accept(user.userId)
    }

    /**
     * Uses postValue, so it may be called from a background thread.
     */
    fun update() {
        // Formats each field exactly as init does; changing one without the other makes a
        // refreshed header differ from the first one shown.
        val user = UserCache.user
        if (user != null) {
            mAvatar.postValue(ImageUtil.imageUrl(user.avatar, ImageType.Avatar))
            mSlogan.postValue(user.slogan ?: getString(R.string.no_slogan))
            mNickname.postValue(user.nickname ?: getString(R.string.not_setting))
            mFollowersNum.postValue((user.favoritedCount ?: "--").toString())
            mGradeIcon.postValue(Grade.of(user.grade).icon)
            mGradeDescription.postValue(Grade.of(user.grade).description.subSequence(0, 1).toString())
            mItemsZanedNum.postValue((user.likedCount ?: 0).toString())
            mFollowingNum.postValue(FavoriteCache.favoriteUses.size.toString())
        }
    }
}
