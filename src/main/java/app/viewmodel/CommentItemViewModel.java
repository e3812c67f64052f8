/*
 * Turns one Comment into display strings held in LiveData: the nickname, the message, a
 * reply-count label, and a location line that joins the formatted creation time with the IP city
 * when one is present. Every value is set once in the constructor, and nothing here updates it
 * later.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.date.DateFormatter;
import app.model2.Comment;
import app.resources.ResourceStrings;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.R;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * 评论列表项 ViewModel
 */
public final class CommentItemViewModel extends BaseViewModel {
    public final Comment comment;
    public final MutableLiveData<String> nickname;
    public final MutableLiveData<String> location;
    public final MutableLiveData<String> replyCount;
    public final MutableLiveData<String> message;

    public CommentItemViewModel(Comment comment) {
        super();
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;

        nickname = new MutableLiveData<>();
        location = new MutableLiveData<>();
        replyCount = new MutableLiveData<>();
        message = new MutableLiveData<>();

        comment.getUser().getAvatar();
        nickname.setValue(comment.getUser().getNickname());

        int repliedCount = comment.getRepliedCount();
        // A count of zero passes an empty string into the format, so the label shows without a
        // number. For example, 3 replies passes "3".
        replyCount.setValue(ResourceStrings.formatString(R.string.reply_count_with, repliedCount == 0 ? "" : String.valueOf(comment.getRepliedCount())));

        String commentMessage = comment.getMessage();
        message.setValue(commentMessage);

        // 有 IP 属地时在时间后追加城市
        String commentLocation = comment.getIpFrom();
        // A null IP and an empty IP both take this branch, which shows only the date. The date is
        // itself null when the comment has no creation date.
        if (commentLocation == null || commentLocation.length() == 0) {
            Date createDate = comment.getCreateDate();
            String formattedDate = createDate != null ? DateFormatter.format(createDate) : null;
            location.setValue(formattedDate);
        } else {
            Date createDate = comment.getCreateDate();
            String formattedDate = createDate != null ? DateFormatter.format(createDate) : null;
            // A missing date becomes an empty string here, so the line then starts with " · "
            // followed by the city text.
            location.setValue((formattedDate == null ? "" : formattedDate) + " · " + ResourceStrings.formatString(R.string.city_from_with, comment.getIpFrom()));
        }
    }
}
