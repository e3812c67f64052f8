/*
 * Turns one Message into display fields for a comment row: the author's nickname, the comment
 * labelled with the my_comment string, the reply text and the reply's formatted creation time,
 * plus the author's avatar. All values are computed once in the constructor, and nothing here
 * changes them later.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model2.Message;
import app.model2.MessageComment;
import app.model2.Reply;
import app.time.DateFormatter;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceUtils;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

import java.util.Date;

public final class CommentViewModel extends BaseViewModel {
   public final Message reviewItem;
   public final MutableLiveData userName;
   public final MutableLiveData replyTime;
   public final MutableLiveData commentText;
   public final MutableLiveData replyText;
   public final String avatar;

   /**
    * message.getUser() is dereferenced without a check, so every message must carry a user; the
    * comment and the reply may be absent.
    */
   public CommentViewModel(Message message) {
      this.reviewItem = message;
      this.userName = new MutableLiveData();
      this.replyTime = new MutableLiveData();
      this.commentText = new MutableLiveData();
      this.replyText = new MutableLiveData();
      this.userName.i(message.getUser().getNickName() + " ");
      String label = ResourceUtils.getString(R.string.my_comment);
      MessageComment comment = message.getComment();
      String commentMessage;
      // A missing comment or message is shown as a deleted placeholder.
      if (comment == null || (commentMessage = comment.getMessage()) == null) {
         commentMessage = HashUtils.concat("<", ResourceUtils.getString(R.string.comment_deleted), ">");
      }

      // For a comment "hi" and a label L, this yields "[L] : hi".
      this.commentText.i("[" + label + "] : " + commentMessage);
      Reply reply = message.getReply();
      // When there is no reply, the reply text is null rather than empty.
      this.replyText.i(reply != null ? reply.getMessage() : null);
      String formattedTime = null;
      reply = message.getReply();
      if (reply != null) {
         Date createDate = reply.getCreateDate();
         if (createDate != null) {
            formattedTime = DateFormatter.format(createDate);
         }
      }

      // Stays null when there is no reply or when the reply has no creation date.
      this.replyTime.i(formattedTime);
      this.avatar = message.getUser().getAvatar();
   }
}
