/*
 * Function object for the feed view model with two roles chosen by kind. Kinds 0 and 1 take a
 * loaded ListModel page and merge its filtered cover items into the view model's items, recording
 * the cursor, paging flag, pageIndex and pageSize as they go. Kind 2 and any other kind read
 * pageIndex and pageSize back and emit them as an AdapterNotificationInfo, so the list role must
 * run first for the same load. The mode's ordinal decides between replacing and appending.
 */
package app.feed;

import androidx.fragment.app.c0_2;

import app.mapping.FeedItemMapper;
import app.model.LoadAction;
import app.model2.Feed;
import app.model2.Item;
import app.model2.ListModel;
import app.model2.User;
import app.viewmodel.CoverItemState;

import com.belralio.box.datasources.local.BlackCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListTransformer implements Function1 {
   public final LoadAction mode;
   public final FeedViewModel viewModel;
   public final int kind;

   @Override
   public final Object invoke(Object o) {
      switch (kind) {
      case 0:
      case 1: {
         ListModel listModel = (ListModel) o;
         Intrinsics.checkNotNullParameter(listModel, "listModel");
         List<Object> list = listModel.getList();
         // The cursor is the feed id of the element u9.n_2.e0 returns from the page, or 0 when it
         // returns null.
         Feed cursorFeed = (Feed) u9.n_2.e0(listModel.getList());
         this.viewModel.feedCursor = cursorFeed != null ? cursorFeed.getFeedId() : 0L;
         ArrayList items = this.viewModel.items;
         int size = list.size();
         // canLoadMore is true only when the raw page held at least 20 entries; a page of 12 sets
         // it to false.
         this.viewModel.canLoadMore = size >= 20;
         // pageIndex is the list size before the page is cleared or appended, so it is taken
         // before the mode check below.
         this.viewModel.pageIndex = items.size();
         int ordinal = this.mode.ordinal();
         // Ordinals 0 and 1 clear the list so the page replaces it; ordinal 2 appends; any other
         // ordinal throws.
         if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
               throw new c0_2(16, false);
            }
         } else {
            items.clear();
         }

         ArrayList coverItems = FeedItemMapper.toCoverItems(list);
         ArrayList filtered = new ArrayList<>();
         // Skip blocked feeds, blocked users and feeds without a cover image.
         for (Object element : coverItems) {
            CoverItemState coverItem = (CoverItemState) element;
            BlackCache blacklist = BlackCache.INSTANCE;
            Feed feed = coverItem.feed;
            if (!blacklist.isFeedBlack(feed.getFeedId())) {
               User user = feed.getUser();
               if (!blacklist.isUserBlack(user != null ? user.getUserId() : -1L)) {
                  Item item = feed.getItem();
                  String cover = item != null ? item.getCover() : null;
                  if (cover != null && cover.length() != 0) {
                     filtered.add(element);
                  }
               }
            }
         }

         // emptyState is true only if the raw page was empty and the list is empty after any
         // clearing. A page whose entries were all filtered out reports false.
         this.viewModel.emptyState.accept(list.isEmpty() && items.isEmpty());
         // pageSize counts only the entries that passed the filter, not the raw page size.
         this.viewModel.pageSize = filtered.size();
         items.addAll(filtered);
         // Returns the view model's own list, not a copy.
         return items;
      }
      case 2:
      default: {
         // Ordinal 2 reports an appended page through loadedMoreSubject; ordinals 0 and 1 report a
         // refresh through refreshedSubject; any other ordinal throws.
         int ordinal = this.mode.ordinal();
         if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
               throw new c0_2(16, false);
            }
            this.viewModel.loadedMoreSubject.accept(new AdapterNotificationInfo(this.viewModel.pageIndex, this.viewModel.pageSize));
         } else {
            this.viewModel.refreshedSubject.accept(new AdapterNotificationInfo(this.viewModel.pageIndex, this.viewModel.pageSize));
         }
         return Unit.INSTANCE;
      }
      }
   }

   public ListTransformer(FeedViewModel viewModel, LoadAction mode, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.mode = mode;
   }

   /**
    * Same fields as the other constructor, with the first two parameters in the opposite order.
    */
   public ListTransformer(LoadAction mode, FeedViewModel viewModel, int kind) {
      this.kind = kind;
      this.mode = mode;
      this.viewModel = viewModel;
   }
}
