package app.viewmodel;

import androidx.lifecycle.d0_2;

import com.belralio.box.R;

import app.model2.Reply2;
import app.model2.ReplyTo;
import com.belralio.box.ui.base.BaseViewModel;
import dates.DateFormatter;
import resources.Reflection;
import text.StringUtils;

public final class ReplyViewModel extends BaseViewModel {
    public final Reply2 reply;
    public final d0_2<String> nickname;
    public final d0_2<String> content;
    public final d0_2<String> dateText;
    public final String avatar;
    public final d0_2<Boolean> isTopLevel;
    public final d0_2<String> replyToText;


    public ReplyViewModel(Reply2 reply) {
        this.reply = reply;
        this.nickname = new d0_2<>();
        this.content = new d0_2<>();
        this.dateText = new d0_2<>();
        this.avatar = reply.getUser().getAvatar();
        this.isTopLevel = new d0_2<>();
        this.replyToText = new d0_2<>();

        this.nickname.i(reply.getUser().getNickname());
        this.content.i(StringUtils.trim(reply.getMessage()).toString());
        // A reply with no replyTo counts as top level.
        this.isTopLevel.i(reply.getReplyTo() == null);
        if (reply.getReplyTo() != null && reply.getReplyTo().getDeleted()) {
            // A deleted target shows a fixed placeholder in place of its message.
            this.replyToText.i("@" + reply.getReplyTo().getNickname() + " : <该回复已删除>");
        } else {
            ReplyTo replyTo = reply.getReplyTo();
            String replyToNickname = replyTo != null ? replyTo.getNickname() : null;
            // Without a replyTo this still builds "@ : null"; isTopLevel tells the view whether to
            // show it.
            this.replyToText.i("@" + (replyToNickname != null ? replyToNickname : "")
                    + " : "
                    + (reply.getReplyTo() != null ? reply.getReplyTo().getMessage() : null));
        }

        String ipFrom = reply.getIpFrom();
        // With no ip origin the date is shown alone, and it is null when there is no create date.
        if (ipFrom == null || ipFrom.length() == 0) {
            this.dateText.i(
                    reply.getCreateDate() != null ? DateFormatter.format(reply.getCreateDate()) : null
            );
        }else{
            // With an ip origin, an empty date still leaves the " · " separator before the city
            // text.
            String createDate = reply.getCreateDate() != null ? DateFormatter.format(reply.getCreateDate()) : null;
            this.dateText.i(
                    (createDate != null ? createDate : "")
                    + " · "
                    + Reflection.getFormattedString(R.string.city_from_with, reply.getIpFrom()
                    )
            );
        }
    }
}
