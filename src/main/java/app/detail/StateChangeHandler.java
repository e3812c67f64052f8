/*
 * Handles callbacks for ItemDetailViewModel's comment paging, with kind picking the branch. Kind
 * 1, which the two-argument constructor always sets, takes a ListModel page: it adds header rows
 * the first time the list is empty, updates hasMore, the comment count text and lastCommentId, and
 * appends the comments not on the black list, reporting the range it inserted. The other kinds
 * take a LoadResult and only signal that loading has finished. In every branch mode's ordinal
 * picks the target: 0 means refresh and 1 means load more, and other ordinals get no done signal
 * and no empty-page footer.
 */
package app.detail;

import app.comment.ListUtils;
import app.model.LoadAction;
import app.model2.Comment;
import app.model2.ListModel;
import app.model2.Range;
import app.viewmodel.CommentCountViewModel;
import app.viewmodel.CommentItemViewModel;

import collections.CollectionUtil;
import collections.IterableUtils;
import com.belralio.box.R;
import com.belralio.box.datasources.local.BlackCache;
import com.belralio.box.datasources.local.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.Reflection;
import results.LoadResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StateChangeHandler implements Function1 {
   public final int kind;
   public final LoadAction mode;
   public final ItemDetailViewModel owner;

   /**
    * This constructor always sets kind 1, the page-handling branch, and takes its arguments in a
    * different order from the three-argument one.
    */
   public StateChangeHandler(ItemDetailViewModel owner, LoadAction mode) {
      this.kind = 1;
      this.owner = owner;
      this.mode = mode;
   }

   public StateChangeHandler(LoadAction mode, ItemDetailViewModel owner, int kind) {
      this.kind = kind;
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object handle(Object value) {
      switch (kind) {
         case 0:
            {
               LoadResult result = (LoadResult) value;
               // Ordinal 0 pushes true to refreshDone and ordinal 1 pushes true to loadMoreDone;
               // any other ordinal signals nothing.
               int ordinal = mode.ordinal();
               ItemDetailViewModel owner = this.owner;
               if (ordinal != 0) {
                  if (ordinal == 1) {
                     owner.loadMoreDone.accept(Boolean.TRUE);
                  }
               } else {
                  owner.refreshDone.accept(Boolean.TRUE);
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               ListModel listModel = (ListModel) value;
               ItemDetailViewModel owner = this.owner;
               ArrayList items = owner.items;
               // A null last element means the list has no rows yet, so the headers are added and
               // itemsReloaded is published before any comment rows, keeping the headers first.
               if (CollectionUtil.lastOrNull(items) == null) {
                  ListUtils.addHeaders(items);
                  HashUtils.publish(items, owner.itemsReloaded);
               }
               List<Object> list = listModel.getList();
               // hasMore is based on the raw page size before black-list filtering: 20 or more
               // entries means true, 19 means false.
               owner.hasMore = list.size() >= 20;
               CommentCountViewModel commentCount = owner.commentCount;
               int totalCount = listModel.getTotalCount();
               commentCount.count = totalCount;
               // A total of 0 fills the placeholder with an empty string rather than "0"; 42 fills
               // it with "42".
               commentCount.countData.setValue(Reflection.formatString(R.string.comment_count_with, totalCount == 0 ? "" : String.valueOf(totalCount)));
               int ordinal = mode.ordinal();
               // For ordinals 0 and 1, an empty page adds the no-more footer in place of rows; an
               // empty page of any other ordinal adds nothing.
               if (!list.isEmpty()) {
                  // Taken from the last entry of the unfiltered page, so a comment on the black
                  // list still sets lastCommentId.
                  owner.lastCommentId = ((Comment) CollectionUtil.lastOrNull(list)).getCommentId();
                  ArrayList visible = new ArrayList<>();
                  Iterator<Object> iterator = list.iterator();
                  while (iterator.hasNext()) {
                     Object element = iterator.next();
                     Comment comment = (Comment) element;
                     if (!BlackCache.INSTANCE.isCommentBlack(comment.getCommentId())) {
                        visible.add(element);
                     }
                  }
                  ArrayList viewModels = new ArrayList<>(IterableUtils.collectionSizeOrDefault(visible, 10));
                  for (Comment comment : (ArrayList<Comment>) visible) {
                     viewModels.add(new CommentItemViewModel(comment));
                  }
                  // The range is (start, count). For example, 5 existing rows and 3 visible
                  // comments give Range(5, 3). If every comment on the page is on the black list,
                  // Range(size, 0) is still sent.
                  int size = items.size();
                  items.addAll(viewModels);
                  owner.itemsInserted.accept(new Range(size, viewModels.size()));
               } else if (ordinal == 0 || ordinal == 1) {
                  // No check is made for a footer already in the list, so each empty page of
                  // ordinal 0 or 1 appends it again before footerShown is published.
                  items.add(owner.noMoreFooter);
                  HashUtils.publish(items, owner.footerShown);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               LoadResult result = (LoadResult) value;
               // Same signalling as kind 0.
               int ordinal = mode.ordinal();
               ItemDetailViewModel owner = this.owner;
               if (ordinal != 0) {
                  if (ordinal == 1) {
                     owner.loadMoreDone.accept(Boolean.TRUE);
                  }
               } else {
                  owner.refreshDone.accept(Boolean.TRUE);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
