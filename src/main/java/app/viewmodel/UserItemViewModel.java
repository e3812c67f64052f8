/*
 * Turns one Liked record into display values: who liked it and when, plus the liked item's title
 * and cover. A missing user or item is tolerated throughout.
 */
package app.viewmodel;

import androidx.lifecycle.d0_2;
import app.model2.Liked;
import app.model2.LikedItem;
import app.model2.LikedUser;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.DateFormatter;
import app.util.ReflectionsKt;
import com.belralio.box.R;

import java.util.Date;

public final class UserItemViewModel extends BaseViewModel {
   public final Liked item;
   public final String avatar;
   public final d0_2 userName;
   public final d0_2 createdAt;
   public final String itemCover;
   public final d0_2 itemTitle;

   public UserItemViewModel(Liked item) {
      super();
      this.item = item;
      this.userName = new d0_2();
      this.createdAt = new d0_2();
      this.itemTitle = new d0_2();
      LikedUser user = this.item.getUser();
      // A space is appended after the nickname.
      this.userName.i((user != null ? user.getNickName() : null) + " ");
      LikedItem likedItem = this.item.getItem();
      String t;
      // A missing item or a null title shows the item_has_been_deleted resource text wrapped in
      // angle brackets.
      if (likedItem == null || (t = likedItem.getTitle()) == null) {
         t = "<" + ReflectionsKt.getString(R.string.item_has_been_deleted) + ">";
      }

      this.itemTitle.i(t);
      Date createDate = this.item.getCreateDate();
      // createdAt gets null when the record has no creation date.
      this.createdAt.i(createDate != null ? DateFormatter.format(createDate) : null);
      LikedUser user1 = this.item.getUser();
      // avatar and itemCover are null when the user or the item is missing, whereas
      // ReplyViewModel2 requires a user.
      this.avatar = user1 != null ? user1.getAvatar() : null;
      LikedItem likedItem1 = this.item.getItem();
      this.itemCover = likedItem1 != null ? likedItem1.getCover() : null;
   }
}
