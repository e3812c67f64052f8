/*
 * Turns a CommentDetail into the strings shown for one comment: the author's nickname and avatar,
 * the trimmed message, the commented item's title and cover, and a time line. The time line joins
 * the formatted creation date with the commenter's city whenever the comment has a non-empty IP
 * source.
 */
package app.viewmodel;

import androidx.lifecycle.d0_2;

import com.belralio.box.R;

import app.model2.Comment;
import app.model2.CommentDetail;
import app.model2.MessageItem;
import com.belralio.box.ui.base.BaseViewModel;
import dates.DateFormatter;
import resources.Reflection;
import text.StringUtils;

import java.util.Date;

public final class CommentDetailViewModel extends BaseViewModel {
    public final Comment comment;
    public final MessageItem item;
    public final d0_2<String> nickname;
    public final d0_2<String> timeText;
    public final d0_2<String> itemTitle;
    public final d0_2<String> content;
    public final String avatar;
    public final String itemCover;


    public CommentDetailViewModel(CommentDetail detail) {
        this.comment = detail.getComment();
        this.item = detail.getItem();
        nickname = new d0_2<>();
        timeText = new d0_2<>();
        itemTitle = new d0_2<>();
        content = new d0_2<>();
        d0_2<String> repliedCount = new d0_2<>();
        // The comment and its user must be non-null, because both are dereferenced here without
        // checks.
        String avatar = detail.getComment().getUser().getAvatar();
        this.avatar = avatar;

        nickname.i(detail.getComment().getUser().getNickname());
        content.i(StringUtils.trim(detail.getComment().getMessage()).toString());
        // This fallback title is used when the item is missing or has no title. A missing item
        // also leaves itemCover null.
        String title = "<该物品已删除>";
        MessageItem item = detail.getItem();

        if (item != null && item.getTitle() != null) {
            title = item.getTitle();
        }

        itemTitle.i(title);
        MessageItem item2 = detail.getItem();
        itemCover = item2 != null ? item2.getCover() : null;
        repliedCount.i(Reflection.getFormattedString(R.string.reply_count_with, detail.getComment().getRepliedCount() == 0 ? "" : String.valueOf(detail.getComment().getRepliedCount())));

        String ipFrom = detail.getComment().getIpFrom();
        // An absent or empty ipFrom shows only the formatted date, and null is passed when the
        // comment has no create date.
        if (ipFrom == null || ipFrom.length() == 0) {
            d0_2<String> timeText = this.timeText;
            Date createDate = detail.getComment().getCreateDate();
            String formattedDateOrNull = null;
            if (createDate != null) {
                formattedDateOrNull = DateFormatter.format(createDate);
            }
            timeText.i(formattedDateOrNull);
        } else {
            String formattedDate = detail.getComment().getCreateDate() != null ? DateFormatter.format(detail.getComment().getCreateDate()) : null;
            // With a city but no create date, the text starts with an empty date, so it reads " ·
            // " followed by the formatted city string.
            timeText.i((formattedDate != null ? formattedDate : "") + " · "+ Reflection.getFormattedString(R.string.city_from_with, detail.getComment().getIpFrom()));
        }
    }
}
