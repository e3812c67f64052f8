/*
 * Builds the display text for a reply to the current user's comment from one Message. Every
 * LiveData is filled once in init and never updated afterward.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.extensions.toFeedDateDescrption
import com.belralio.box.models.Message
import com.belralio.box.ui.base.BaseViewModel

class CommentRepliedViewModel(val message: Message): BaseViewModel() {
    private val mNickname = MutableLiveData<String>()
    var nickname: LiveData<String> = mNickname

    private val mDate = MutableLiveData<String>()
    var date: LiveData<String> = mDate

    private val mCommentedContent = MutableLiveData<String>()
    var commentedContent: LiveData<String> = mCommentedContent

    private val mComment = MutableLiveData<String>()
    var comment: LiveData<String> = mComment

    val avatar = message.user.avatar

    init {
        // The nickname always carries a trailing space.
        mNickname.value = "${message.user.nickName} "
        // A fixed label prefixes the original comment text, and a fixed placeholder replaces it
        // when message.comment is null.
        mCommentedContent.value = "[我的评论] : " + (message.comment?.message ?: "<该评论已删除>")
        // When reply is null, both comment and date hold null.
        mComment.value = message.reply?.message
        mDate.value =  message.reply?.createDate?.toFeedDateDescrption()
    }
}
