/*
 * Turns one reply Message into display values: the sender's name and avatar, the item's title and
 * cover, and the reply's text and formatted creation date.
 */
package app.viewmodel;

import androidx.lifecycle.d0_2;
import app.model2.Message;
import app.model2.MessageItem;
import app.model2.Reply;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.DateFormatter;

import java.util.Date;

public final class ReplyViewModel2 extends BaseViewModel {
   public final Message comment;
   public final String avatar;
   public final d0_2 userName;
   public final d0_2 createdAt;
   public final String itemCover;
   public final d0_2 itemTitle;
   public final d0_2 message;

   public ReplyViewModel2(Message reply) {
      super();
      this.comment = reply;
      this.userName = new d0_2();
      this.createdAt = new d0_2();
      this.itemTitle = new d0_2();
      this.message = new d0_2();
      // getUser() is dereferenced with no check here and below for the avatar, so the Message must
      // carry a user; a space is appended after the nickname.
      this.userName.i(this.comment.getUser().getNickName() + " ");
      MessageItem item = this.comment.getItem();
      String t;
      // A missing item or a null title gives a fixed bracketed placeholder literal instead.
      if (item == null || (t = item.getTitle()) == null) {
         t = "<该物品已删除>";
      }

      this.itemTitle.i(t);
      Reply replyData = this.comment.getReply();
      // With no reply, both the message text and the created time passed on are null; the date is
      // also null when the reply has no creation date.
      this.message.i(replyData != null ? replyData.getMessage() : null);
      Reply replyData1 = this.comment.getReply();
      Date createDate;
      String createdText;
      if (replyData1 != null && (createDate = replyData1.getCreateDate()) != null) {
         createdText = DateFormatter.format(createDate);
      } else {
         createdText = null;
      }

      this.createdAt.i(createdText);
      this.avatar = this.comment.getUser().getAvatar();
      MessageItem item1 = this.comment.getItem();
      // itemCover is null when the message has no item.
      this.itemCover = item1 != null ? item1.getCover() : null;
   }
}
