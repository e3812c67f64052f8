/*
 * Maps a Message about a reply on an item into display fields: the sender's nickname and avatar,
 * the item's title and cover, and the reply's text and date. Everything is set once in init. A
 * null item makes the title fall back to a fixed deleted-item text, and a null reply leaves both
 * comment and date null.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.extensions.toFeedDateDescrption
import com.belralio.box.models.Message
import com.belralio.box.ui.base.BaseViewModel

class ItemCommentedViewModel(val message: Message): BaseViewModel() {
    private val mNickname: MutableLiveData<String> = MutableLiveData()
    var nickname: LiveData<String> = mNickname

    private val mDate: MutableLiveData<String?> = MutableLiveData()
    var date: LiveData<String?> = mDate

    private val mItemTitle: MutableLiveData<String> = MutableLiveData()
    var itemTitle: LiveData<String> = mItemTitle

    private val mComment: MutableLiveData<String?> = MutableLiveData()
    var comment: LiveData<String?> = mComment

    val avatar: String?
    val itemCover: String?

    init {
        mNickname.value = "${message.user.nickName} "
        mItemTitle.value = message.item?.title ?: "<该物品已删除>"
        mComment.value = message.reply?.message
        mDate.value = message.reply?.createDate?.toFeedDateDescrption()

        avatar = message.user.avatar
        itemCover = message.item?.cover
    }
}
