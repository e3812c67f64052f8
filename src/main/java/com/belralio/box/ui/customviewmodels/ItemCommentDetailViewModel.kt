/*
 * Turns a CommentDetail into display fields for a comment row: the author's nickname and avatar,
 * the trimmed message, the commented item's title and cover, a reply-count label and a date line.
 * All values are computed once in init. The raw comment and item are also kept in public vars.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.extensions.toFeedDateDescrption
import com.belralio.box.models.Comment
import com.belralio.box.models.CommentDetail
import com.belralio.box.models.MessageItem
import com.belralio.box.ui.base.BaseViewModel

class ItemCommentDetailViewModel(detail: CommentDetail): BaseViewModel() {
    var comment: Comment
    var item: MessageItem?

    private val mNickname: MutableLiveData<String> = MutableLiveData()
    var nickname: LiveData<String> = mNickname

    private val mDate: MutableLiveData<String?> = MutableLiveData()
    var date: LiveData<String?> = mDate

    private val mItemTitle: MutableLiveData<String> = MutableLiveData()
    var itemTitle: LiveData<String> = mItemTitle

    private val mMessage: MutableLiveData<String> = MutableLiveData()
    var message: LiveData<String> = mMessage

    private val mReplyCount: MutableLiveData<String> = MutableLiveData()
    var replyCount: LiveData<String> = mReplyCount

    val avatar: String?
    val itemCover: String?

    init {
        comment = detail.comment
        item = detail.item

        avatar = detail.comment.user.avatar
        mNickname.value = detail.comment.user.nickname
        mMessage.value = detail.comment.message.trim()
        // A null item shows a fixed deleted-item text in place of a title.
        mItemTitle.value = detail.item?.title ?: "<该物品已删除>"
        itemCover = detail.item?.cover
        // A count of 3 passes "3" into the reply_count_with format, while 0 passes an empty
        // string, so no number appears.
        val replyCountValue = if (detail.comment.repliedCount == 0) "" else detail.comment.repliedCount.toString()
        mReplyCount.value = BoxApplication.shared.getString(R.string.reply_count_with, replyCountValue)

        // Without ipFrom, the date line is just the feed date, which may be null. With ipFrom it
        // reads "<date> · <city text>", and a null date leaves an empty part before the separator.
        if (detail.comment.ipFrom.isNullOrEmpty()) {
            mDate.value = detail.comment.createDate?.toFeedDateDescrption()
        } else {
            mDate.value = "${detail.comment.createDate?.toFeedDateDescrption() ?: ""} · ${BoxApplication.shared.getString(R.string.city_from_with, detail.comment.ipFrom)}"
        }
    }
}
