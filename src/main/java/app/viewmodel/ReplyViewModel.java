/*
 * Turns one reply into display strings: the author's nickname and avatar, the trimmed message, a
 * flag that is true when the reply answers no other reply, an "@nickname : message" line for the
 * reply it answers, and a date line that includes the city when an IP source is known.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;

import app.model2.Reply2;
import app.model2.ReplyTo;
import com.belralio.box.ui.base.BaseViewModel;
import dates.DateFormatter;
import resources.Reflection;
import text.StringUtils;

public final class ReplyViewModel extends BaseViewModel {
    public final Reply2 reply;
    public final MutableLiveData<String> nickname;
    public final MutableLiveData<String> content;
    public final MutableLiveData<String> dateText;
    public final String avatar;
    public final MutableLiveData<Boolean> isTopLevel;
    public final MutableLiveData<String> replyToText;


    public ReplyViewModel(Reply2 reply) {
        this.reply = reply;
        this.nickname = new MutableLiveData<>();
        this.content = new MutableLiveData<>();
        this.dateText = new MutableLiveData<>();
        // reply.getUser() is dereferenced without a check, so the reply must carry a user.
        this.avatar = reply.getUser().getAvatar();
        this.isTopLevel = new MutableLiveData<>();
        this.replyToText = new MutableLiveData<>();

        this.nickname.setValue(reply.getUser().getNickname());
        this.content.setValue(StringUtils.trim(reply.getMessage()).toString());
        this.isTopLevel.setValue(reply.getReplyTo() == null);
        // A deleted target keeps its nickname but shows a fixed placeholder in place of its
        // message.
        if (reply.getReplyTo() != null && reply.getReplyTo().getDeleted()) {
            this.replyToText.setValue("@" + reply.getReplyTo().getNickname() + " : <该回复已删除>");
        } else {
            ReplyTo replyTo = reply.getReplyTo();
            String replyToNickname = replyTo != null ? replyTo.getNickname() : null;
            this.replyToText.setValue("@" + (replyToNickname != null ? replyToNickname : "")
                    + " : "
                    + (reply.getReplyTo() != null ? reply.getReplyTo().getMessage() : null));
        }

        String ipFrom = reply.getIpFrom();
        // Without an ipFrom the line is just the formatted date, or null when there is no create
        // date. With an ipFrom, a missing date makes the text start with " · ".
        if (ipFrom == null || ipFrom.length() == 0) {
            this.dateText.setValue(
                    reply.getCreateDate() != null ? DateFormatter.format(reply.getCreateDate()) : null
            );
        }else{
            String createDate = reply.getCreateDate() != null ? DateFormatter.format(reply.getCreateDate()) : null;
            this.dateText.setValue(
                    (createDate != null ? createDate : "")
                    + " · "
                    + Reflection.getFormattedString(R.string.city_from_with, reply.getIpFrom()
                    )
            );
        }
    }
}
