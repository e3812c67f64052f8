/*
 * Applies events from the messages view model to a MessagesFragment, with type picking the effect.
 * Some branches open other screens from a clicked user, item or message; others show or hide
 * layouts, drive the refresh indicator, or tell the CommentAdapter which rows changed. Branches
 * that touch fragment.binding or fragment.adapter throw an uninitialized-property error while it
 * is still null, so these events must only arrive once the view is built. Every branch returns
 * Unit.
 */
package app.messages;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.n0_2;

import app.adapters.CommentAdapter;
import app.binding.FragmentMessagesBinding;
import app.model.ItemDeleteCallback;
import app.model.LoadAction;
import app.model2.Message;
import app.model2.MessageComment;
import app.model2.ProfileEditFragment;
import app.model2.Reply2;

import com.belralio.box.ui.activities.CommentDetailFromMessageActivity;
import com.belralio.box.ui.activities.ItemDetailActivity;
import com.belralio.box.ui.activities.UserIndexActivity;

import ga.Function1;

import ha.Intrinsics;

import t9.Unit;

public final class ViewEffectHandler implements Function1 {
   public final int type;
   public final MessagesFragment fragment;

   public ViewEffectHandler(MessagesFragment view, int type) {
      this.type = type;
      this.fragment = view;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      MessagesFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            // value must be a Long; the cast unboxes it and throws on null.
            long id = (Long) value;
            Intent intent = new Intent(fragment.getActivity(), UserIndexActivity.class);
            intent.putExtra("UserId", id);
            fragment.startActivity(intent);
            return unit;
         }
         case 1: {
            // Shown for true and GONE for false, so the hidden layout takes no space.
            Boolean visible = (Boolean) value;
            FragmentMessagesBinding messagesBinding1 = fragment.binding;
            if (messagesBinding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               ((ConstraintLayout) messagesBinding1.includedBinding.root).setVisibility(visible ? View.VISIBLE : View.GONE);
               return unit;
            }
         }
         case 2: {
            long id = (Long) value;
            Intent intent = new Intent(fragment.getActivity(), ItemDetailActivity.class);
            intent.putExtra("ItemId", id);
            intent.putExtra("ItemsFrom", 11);
            fragment.startActivity(intent);
            return unit;
         }
         case 3: {
            Message message = (Message) value;
            int type = message.getType();
            ItemDeleteCallback deleteCallback = ItemDeleteCallback.mathFunction.findById(type);
            // Only a known message type other than ItemCommented that converts to a Reply2 opens
            // comment detail; anything else is ignored. CommentId falls back to -1 when the
            // message carries no comment.
            if ((deleteCallback != null) && deleteCallback != ItemDeleteCallback.ItemCommented) {
               Reply2 reply = ProfileEditFragment.convertToReply(message);
               if (reply != null) {
                  Intent intent = new Intent(fragment.getActivity(), CommentDetailFromMessageActivity.class);
                  MessageComment comment = message.getComment();
                  intent.putExtra("CommentId", comment != null ? comment.getCommentId() : -1L);
                  intent.putExtra("Reply", reply);
                  fragment.startActivity(intent);
               }
            }

            return unit;
         }
         case 4: {
            Boolean loading = (Boolean) value;
            FragmentMessagesBinding messagesBinding2 = fragment.binding;
            if (messagesBinding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               messagesBinding2.refreshLayout.setRefreshing(loading);
               return unit;
            }
         }
         case 5: {
            Unit value2 = (Unit) value;
            if (fragment.adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            CommentAdapter commentAdapter = fragment.adapter;
            // Both calls use the current size minus one, so the new row must already be in items;
            // with 21 items, row 20 is inserted and scrolled to.
            commentAdapter.notifyItemInserted(commentAdapter.viewModel.items.size() - 1);
            FragmentMessagesBinding messagesBinding3 = fragment.binding;
            if (messagesBinding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               messagesBinding3.recyclerView.scrollToPosition(fragment.viewModel.items.size() - 1);
               return unit;
            }
         }
         case 6: {
            Unit event = (Unit) value;
            CommentAdapter commentAdapter = fragment.adapter;
            if (commentAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            } else {
               // Index size is where the last row sat before removal, so this must follow the
               // removal from items: 21 items shrinking to 20 notifies row 20.
               commentAdapter.notifyItemRemoved(commentAdapter.viewModel.items.size());
               return unit;
            }
         }
         // lastPosition holds the last index shown before this load. Initialize inserts every
         // item; Refresh removes rows past the new size or inserts rows past the old size and
         // marks the rest changed; any other action inserts only the new tail. For example,
         // lastPosition 19 and 35 items insert 15 rows at index 20.
         case 7: {
            LoadAction action = (LoadAction) value;
            CommentAdapter commentAdapter = fragment.adapter;
            if (commentAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            // added is the whole new size, not the count of new rows.
            int added = commentAdapter.viewModel.items.size();
            boolean isFirst = action == LoadAction.Initialize;
            boolean isAll = action == LoadAction.Refresh;
            if (isFirst) {
               commentAdapter.notifyItemRangeInserted(0, added);
            } else {
               if (isAll) {
                  // Rows beyond the smaller of the old and new sizes are removed or inserted.
                  int shown = commentAdapter.lastPosition + 1;
                  // For Refresh with lastPosition 19 and 12 items, 8 rows are removed from index
                  // 12 and rows 0 to 11 are marked changed; with 25 items, 5 are inserted at 20
                  // and rows 0 to 19 are changed.
                  if (added < shown) {
                     commentAdapter.notifyItemRangeRemoved(added, shown - added);
                  } else if (added > shown) {
                     commentAdapter.notifyItemRangeInserted(shown, added - shown);
                  }
                  commentAdapter.notifyItemRangeChanged(0, Math.min(added, shown));
               } else {
                  // For More after an empty list, lastPosition is -1, so inserting starts at row
                  // 0.
                  commentAdapter.notifyItemRangeInserted(commentAdapter.lastPosition + 1, added - (commentAdapter.lastPosition + 1));
               }
            }

            // Saved for the next load; an empty list stores -1.
            commentAdapter.lastPosition = added - 1;
            return unit;
         }
         case 8: {
            Unit u14 = (Unit) value;
            FragmentMessagesBinding messagesBinding4 = fragment.binding;
            if (messagesBinding4 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               // Turns pull-to-refresh off; no branch here turns it back on.
               messagesBinding4.refreshLayout.setEnabled(false);
               return unit;
            }
         }
         case 9: {
            Unit u15 = (Unit) value;
            n0_2 adapter = fragment.adapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            } else {
               // Redraws every row without position details, so no item animations run.
               adapter.notifyDataSetChanged();
               return unit;
            }
         }
         default: {
            Boolean empty = (Boolean) value;
            FragmentMessagesBinding messagesBinding5 = fragment.binding;
            if (messagesBinding5 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               // listLayout is shown for true and removed from the layout for false.
               messagesBinding5.listLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
               return unit;
            }
         }
      }
   }
}
