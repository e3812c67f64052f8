/*
 * Turns one Comment into the strings a comment row shows. It computes them once in init from the
 * comment fields and from string resources read through BoxApplication.shared.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.extensions.toFeedDateDescrption
import com.belralio.box.models.Comment
import com.belralio.box.ui.base.BaseViewModel

class CommentViewModel(val comment: Comment) : BaseViewModel() {
    private val mNickname = MutableLiveData<String>()
    var nickname: LiveData<String> = mNickname

    private val mDate = MutableLiveData<String>()
    var date: LiveData<String> = mDate

    private val mReplyCount = MutableLiveData<String>()
    var replyCount: LiveData<String> = mReplyCount

    private val mMessage = MutableLiveData<String>()
    var message: LiveData<String> = mMessage

    val avatar = comment.user.avatar

    init {
        mNickname.value = comment.user.nickname
        // A count of zero becomes an empty string, so the formatted reply label shows no number;
        // for example, 3 becomes "3".
        val replyCountStr = if (comment.repliedCount == 0) "" else comment.repliedCount.toString()
        mReplyCount.value = BoxApplication.shared.getString(R.string.reply_count_with, replyCountStr)
        mMessage.value = comment.message
        // Without ipFrom, the date is the formatted createDate alone and may be null. With ipFrom,
        // a missing createDate becomes empty text, so the result reads "<date> · <city text>" or
        // just " · <city text>".
        if (comment.ipFrom.isNullOrEmpty()) {
            mDate.value = comment.createDate?.toFeedDateDescrption()
        } else {
            mDate.value = "${comment.createDate?.toFeedDateDescrption() ?: ""} · ${BoxApplication.shared.getString(R.string.city_from_with, comment.ipFrom)}"
        }
    }
}
