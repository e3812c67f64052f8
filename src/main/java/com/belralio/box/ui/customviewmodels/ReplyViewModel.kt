/*
 * Prepares one reply for display: the nickname, the trimmed message, a quoted line for the reply
 * it answers, and a date label that may carry an origin city.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.extensions.toFeedDateDescrption
import com.belralio.box.models.Reply
import com.belralio.box.ui.base.BaseViewModel

class ReplyViewModel(val reply: Reply) : BaseViewModel() {

    private val mNickname = MutableLiveData<String>()
    var nickname: LiveData<String> = mNickname

    /**
     * Read eagerly with a non-null assertion, so constructing this with a reply that has no user
     * throws.
     */
    val avatar = reply.user!!.avatar

    private val mMessage = MutableLiveData<String>()
    var message: LiveData<String> = mMessage

    private val mDate = MutableLiveData<String>()
    var date: LiveData<String> = mDate

    private val mReplyToHidden = MutableLiveData<Boolean>()
    var replyToHidden: LiveData<Boolean> = mReplyToHidden

    private val mReplyToMessage = MutableLiveData<String>()
    var replyToMessage: LiveData<String> = mReplyToMessage

    init {
        mNickname.value = reply.user?.nickname
        mMessage.value = reply.message?.trim()
        // The quoted line below is always built, but the view hides it when there is no replied-to
        // reply.
        mReplyToHidden.value = reply.replyTo == null

        // A deleted parent shows a fixed placeholder in place of its message.
        if (reply.replyTo != null && reply.replyTo!!.deleted) {
            mReplyToMessage.value = "@" + reply.replyTo?.nickname + " : <该回复已删除>"
        } else {
            mReplyToMessage.value = "@" + (reply.replyTo?.nickname ?: "") + " : " + reply.replyTo?.message
        }

        if (reply.ipFrom.isNullOrEmpty()) {
            mDate.value = reply.createDate?.toFeedDateDescrption()
        } else {
            // With an origin, the formatted city is joined to the date with a middle dot; a
            // missing date leaves nothing before the dot.
            mDate.value = (reply.createDate?.toFeedDateDescrption() ?: "") + " · " + BoxApplication.shared.getString(R.string.city_from_with, reply.ipFrom)
        }
    }

}
