/*
 * Turns one Liked record into display values for a list row. The init block fills the nickname,
 * title and date LiveData once, and copies avatar and cover into plain fields, so nothing here
 * changes after construction.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.R
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.toFeedDateDescrption
import com.belralio.box.models.Liked
import com.belralio.box.ui.base.BaseViewModel

class ItemLikedViewModel(val liked: Liked): BaseViewModel() {
    private val mNickname = MutableLiveData<String>()
    var nickname: LiveData<String> = mNickname

    private val mDate = MutableLiveData<String>()
    var date: LiveData<String> = mDate

    private val mItemTitle = MutableLiveData<String>()
    var itemTitle: LiveData<String> = mItemTitle

    val avatar: String?
    val itemCover: String?

    init {
        // When user is null, the template prints the text null followed by the space.
        mNickname.value = "${liked.user?.nickName} "
        // A missing item shows the localized deleted-item text wrapped in angle brackets instead
        // of a title.
        mItemTitle.value = liked.item?.title ?: "<${getString(R.string.item_has_been_deleted)}>"
        mDate.value = liked.createDate?.toFeedDateDescrption()

        avatar = liked.user?.avatar
        itemCover = liked.item?.cover
    }
}
