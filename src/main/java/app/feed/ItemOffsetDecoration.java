/*
 * RecyclerView decoration that sets the spacing around each child for many different list screens,
 * chosen by the kind given to the constructor. For most kinds the target is a fragment whose
 * viewModel and adapter are read at layout time; for kinds 4, 11 and the default it is a function
 * from adapter position to Rect. A fragment case finds the child's position, looks up the model at
 * that position (null when out of range) and sets outRect by the model's type. Grid cases share
 * one margin across columns so the outer edges and every gap between cells get a full margin.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.c0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BoxApplication;
import com.belralio.box.datasources.local.HashUtils;

import app.adapters.ContentAdapter;
import app.adapters.DetailListAdapter;
import app.adapters.ItemListAdapter;
import app.adapters.UserListAdapter;
import app.boxes.byfrom.BoxViewModel;
import app.boxes.byfrom.BoxesByFromFragment;
import app.boxlist.BoxListViewModel;
import app.boxlist.MyStuffFragment;
import app.detail.ItemListViewModel;
import app.detail.ItemListViewModel2;
import app.detail.ItemsByFromFragment;
import app.detail.ItemsByStatisticsFragment;
import app.detail.ItemsInMyBoxFragment;
import app.detail.StatisticItemsViewModel;
import history.CategoryGridViewModel;
import history.ItemHistoryFragment;
import app.itemgroup.ItemGroupListViewModel;
import app.itemgroup.ItemGroupTagSelectViewModel;
import app.itemgroup.ItemGroupTagSettingFragment;
import app.itemgroup.ItemGroupsFragment;
import app.search.ProfileViewModel;
import app.search.UserIndexFragment;
import app.search2.SearchFragment;
import app.searchresult.SearchViewModel;
import matching.ActivityUtils;
import app.util.DimensionUtils;
import app.viewmodel.BoxItemViewModel;
import app.viewmodel.CoverItemState;
import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.HeaderViewModel;
import app.viewmodel.ItemGroupRowViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.SectionTitleViewModel;
import app.viewmodel.TagViewModel;
import app.viewmodel.TitleViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
   /**
    * Fragment or position-to-Rect function, cast by getItemOffsets according to kind; a target
    * whose type does not match its kind fails with a ClassCastException during layout.
    */
   public final Object target;
   /**
    * Selects the case in getItemOffsets; values without a case of their own, such as 9, use the
    * default function case.
    */
   public final int kind;

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      int position;
      switch (kind) {
         case 0: {
            // The position indexes the view model's list; the size and non-negative check below
            // turns any out-of-range value, such as -1, into null, so the instanceof test fails
            // and no inset is set.
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            BoxEditCategoryFragment categoryFragment = (BoxEditCategoryFragment) target;
            FeedViewModel categoryViewModel = categoryFragment.viewModel;
            // An unset viewModel throws instead of yielding null; throw null is never reached
            // because the Intrinsics call always throws.
            if (categoryViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            ArrayList categoryItems = categoryViewModel.items;
            // Only cover cards get spacing: spacing on top and half of feedMargin on each side, so
            // two neighbouring cards together leave one full margin. With feedMargin 16 each card
            // gets 8 per side, an 8 gap at the outer edges and 16 between cards.
            if ((categoryItems.size() > position && position >= 0 ? categoryItems.get(position) : null) instanceof CoverItemState) {
               outRect.top = categoryFragment.spacing;
               // The chained assignment gives right and left the same half margin.
               outRect.right = outRect.left = categoryFragment.feedMargin / 2;
            }
            return;
         }

         // Same cover-card rule as case 0, but for the feed category fragment, with the top gap
         // taken from itemMargin instead of spacing.
         case 1: {
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            FeedsCategoryFragment feedsFragment = (FeedsCategoryFragment) target;
            FeedViewModel feedViewModel = feedsFragment.viewModel;
            if (feedViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            ArrayList feedItems = feedViewModel.items;
            if ((feedItems.size() > position && position >= 0 ? feedItems.get(position) : null) instanceof CoverItemState) {
               outRect.top = feedsFragment.itemMargin;
               outRect.right = outRect.left = feedsFragment.feedMargin / 2;
            }
            return;
         }

         // Same cover-card rule again, applied to the history grid's items and margins.
         case 2: {
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            ItemHistoryFragment historyFragment = (ItemHistoryFragment) target;
            CategoryGridViewModel historyViewModel = historyFragment.viewModel;
            if (historyViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            ArrayList historyItems = historyViewModel.items;
            if ((historyItems.size() > position && position >= 0 ? historyItems.get(position) : null) instanceof CoverItemState) {
               outRect.top = historyFragment.itemMargin;
               outRect.right = outRect.left = historyFragment.feedMargin / 2;
            }
            return;
         }

         // Unlike the helper-based cases, parent and state are null-checked here and the adapter
         // position is read straight from the RecyclerView.
         case 3: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            BoxApplication application = BoxApplication.shared;
            // The column count comes from global display settings, not the layout manager; it is a
            // divisor below, so it must be positive.
            int spanCount = ActivityUtils.getDisplaySettings().getColumnCount();
            position = parent.getChildAdapterPosition(view);
            UserIndexFragment userFragment = (UserIndexFragment) target;
            int itemMargin = userFragment.itemMargin;
            ProfileViewModel profileViewModel = userFragment.viewModel;
            if (profileViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            // The user list may be null; that case is handled like an out-of-range position,
            // leaving userItem null.
            List users = (List) profileViewModel.userLiveData.d();
            Object userItem;
            if (users == null || users.size() <= position || position < 0) {
               userItem = null;
            } else {
               userItem = users.get(position);
            }

            if (userItem instanceof BoxItemViewModel) {
               outRect.top = userFragment.listMargin;
               // Spread the horizontal spacing over the columns of the grid.
               int column = ((BoxItemViewModel) userItem).kind % spanCount;
               // The column is the model's kind modulo spanCount, not the position. With spanCount
               // 3 and itemMargin 12: column 0 gets left 12 and right 4, column 1 gets (3-1)*12/3
               // = 8 and (1+1)*12/3 = 8, and column 2 gets 4 and 12. That makes every gap 4+8 =
               // 12. Integer division can drop a pixel when itemMargin is not a multiple of
               // spanCount.
               if (column == 0) {
                  outRect.left = itemMargin;
                  outRect.right = itemMargin / spanCount;
               } else if (column == spanCount - 1) {
                  outRect.left = itemMargin / spanCount;
                  outRect.right = itemMargin;
               } else {
                  outRect.left = (spanCount - column) * itemMargin / spanCount;
                  outRect.right = (column + 1) * itemMargin / spanCount;
               }
            }

            // Runs for every row, whatever its type, so the last-row check below also covers rows
            // that got no grid inset.
            UserListAdapter userAdapter = userFragment.adapter;
            if (userAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            // The last row, found from the adapter's item count, gets bottomSpace added to its
            // bottom inset.
            if (position == userAdapter.items.size() - 1) {
               outRect.bottom += userFragment.bottomSpace;
            }

            return;
         }

         // The whole rule is delegated: the target function maps the position to a Rect, and set
         // copies all four sides into outRect. The function must return a non-null Rect.
         case 4:
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            outRect.set((Rect) ((Function1) target).invoke(position));
            return;

         // Item grid cells get gridMargin on top and half of itemMargin on each side, the same
         // half-margin sharing as the cover cases.
         case 5: {
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            ItemsByFromFragment byFromFragment = (ItemsByFromFragment) target;
            ItemListViewModel itemListViewModel = byFromFragment.viewModel;
            if (itemListViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            ArrayList listItems = itemListViewModel.items;
            if ((listItems.size() > position && position >= 0 ? listItems.get(position) : null) instanceof ItemViewModel) {
               outRect.top = byFromFragment.gridMargin;
               outRect.right = outRect.left = byFromFragment.itemMargin / 2;
            }
            return;
         }

         // Models are looked up in selectedIds, and the spacing is a fixed 16dp converted to
         // pixels rather than taken from fragment fields.
         case 6: {
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            ItemsByStatisticsFragment statisticsFragment = (ItemsByStatisticsFragment) target;
            StatisticItemsViewModel statisticsViewModel = statisticsFragment.viewModel;
            if (statisticsViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            ArrayList selectedIds = statisticsViewModel.selectedIds;
            Object statisticItem;
            if (selectedIds.size() > position && position >= 0) {
               statisticItem = selectedIds.get(position);
            } else {
               statisticItem = null;
            }

            if (statisticItem instanceof ItemViewModel) {
               int horizontal = DimensionUtils.dpToPx(16);
               int bottom = DimensionUtils.dpToPx(16);
               // Top is forced to 0 and bottom to 16dp for item cells, overriding any incoming
               // value.
               outRect.top = 0;
               outRect.bottom = bottom;
               int itemKind = ((ItemViewModel) statisticItem).kind;
               // Here the column count is the fragment's own spanCount field, not the global
               // display setting.
               int spanCount = statisticsFragment.spanCount;
               // Same column split as in case 3, with 16dp as the margin. For example, with
               // spanCount 2 the cells alternate between left 16dp, right 8dp and left 8dp, right
               // 16dp.
               int column = itemKind % spanCount;
               if (column == 0) {
                  outRect.left = horizontal;
                  outRect.right = horizontal / spanCount;
               } else if (column == spanCount - 1) {
                  outRect.left = horizontal / spanCount;
                  outRect.right = horizontal;
               } else {
                  outRect.left = (spanCount - column) * horizontal / spanCount;
                  outRect.right = (column + 1) * horizontal / spanCount;
               }
            }

            ItemListAdapter statisticsAdapter = statisticsFragment.adapter;

            if (statisticsAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            // The last adapter row gets bottomSpace added on top of the 16dp already set for item
            // cells.
            if (position == statisticsAdapter.getItemCount() - 1) {
               outRect.bottom += statisticsFragment.bottomSpace;
            }

            return;
         }

         // Both span count and spacing depend on the view model's viewMode; the span count is
         // derived from it through the fragment's static getSpanCount.
         case 7: {
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            ItemsInMyBoxFragment boxItemsFragment = (ItemsInMyBoxFragment) target;
            ItemListViewModel2 spanViewModel = boxItemsFragment.viewModel;
            if (spanViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            int spanCount = ItemsInMyBoxFragment.getSpanCount(spanViewModel.viewMode);
            ItemListViewModel2 listViewModel = boxItemsFragment.viewModel;
            if (listViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            // Models are looked up in selectedItems, which must follow the adapter order for these
            // positions to match.
            ArrayList selectedItems = listViewModel.selectedItems;
            Object boxItem;
            if (selectedItems.size() > position && position >= 0) {
               boxItem = selectedItems.get(position);
            } else {
               boxItem = null;
            }

            if (boxItem instanceof ItemViewModel) {
               ItemListViewModel2 modeViewModel = boxItemsFragment.viewModel;
               if (modeViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               int top = 0;
               int horizontal;
               int bottom;
               // The viewMode ordinal picks the spacing: ordinals 2 and 7 use 2dp sides and
               // bottom, 6 uses a 2dp top with 12dp sides and bottom, and the rest use 16dp. Any
               // other ordinal throws.
               switch (modeViewModel.viewMode.ordinal()) {
                  case 0:
                     horizontal = DimensionUtils.dpToPx(16);
                     bottom = DimensionUtils.dpToPx(16);
                     break;
                  case 1:
                     horizontal = DimensionUtils.dpToPx(16);
                     bottom = DimensionUtils.dpToPx(16);
                     break;
                  case 2:
                     horizontal = DimensionUtils.dpToPx(2);
                     bottom = DimensionUtils.dpToPx(2);
                     break;
                  case 3:
                     horizontal = DimensionUtils.dpToPx(16);
                     bottom = DimensionUtils.dpToPx(16);
                     break;
                  case 4:
                     horizontal = DimensionUtils.dpToPx(16);
                     bottom = DimensionUtils.dpToPx(16);
                     break;
                  case 5:
                     horizontal = DimensionUtils.dpToPx(16);
                     bottom = DimensionUtils.dpToPx(16);
                     break;
                  case 6:
                     top = DimensionUtils.dpToPx(2);
                     horizontal = DimensionUtils.dpToPx(12);
                     bottom = DimensionUtils.dpToPx(12);
                     break;
                  case 7:
                     horizontal = DimensionUtils.dpToPx(2);
                     bottom = DimensionUtils.dpToPx(2);
                     break;
                  default:
                     throw new c0_2(16, false);
               }

               outRect.top = top;
               outRect.bottom = bottom;
               // A single column gets the full horizontal inset on both sides and returns at once,
               // so the last-row bottom space further down is not added in this branch.
               if (spanCount == 1) {
                  outRect.left = horizontal;
                  outRect.right = horizontal;
                  return;
               }
               // Several columns use the shared column split. For example, with spanCount 3 and
               // 2dp, the middle column gets (3-1)*2/3 = 1dp-worth on the left and (1+1)*2/3 on
               // the right, in pixels after conversion.
               int column = ((ItemViewModel) boxItem).kind % spanCount;
               if (column == 0) {
                  outRect.left = horizontal;
                  outRect.right = horizontal / spanCount;
               } else if (column == spanCount - 1) {
                  outRect.left = horizontal / spanCount;
                  outRect.right = horizontal;
               } else {
                  outRect.left = (spanCount - column) * horizontal / spanCount;
                  outRect.right = (column + 1) * horizontal / spanCount;
               }
            } else if (boxItem instanceof HeaderViewModel) {
               outRect.top = boxItemsFragment.sectionMarginTop;
               outRect.bottom = boxItemsFragment.sectionMarginBottom;
            }

            ItemListAdapter boxItemsAdapter = boxItemsFragment.adapter;
            if (boxItemsAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            // The last adapter row gets recyclerViewBottomSpace added after any header or item
            // bottom.
            if (position == boxItemsAdapter.getItemCount() - 1) {
               outRect.bottom += boxItemsFragment.recyclerViewBottomSpace;
            }

            return;
         }

         case 8: {
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);

            // Tag chips get half of 16dp on each side and 16dp below; every other row gets only
            // the 16dp bottom, with left and right untouched.
            ItemGroupTagSettingFragment tagFragment = (ItemGroupTagSettingFragment) target;
            ItemGroupTagSelectViewModel tagViewModel = tagFragment.viewModel;
            if (tagViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            ArrayList tagItems = tagViewModel.items;
            if ((tagItems.size() > position && position >= 0 ? tagItems.get(position) : null) instanceof TagViewModel) {
               outRect.left = DimensionUtils.dpToPx(16) / 2;
               outRect.right = DimensionUtils.dpToPx(16) / 2;
               outRect.bottom = DimensionUtils.dpToPx(16);
            } else {
               outRect.bottom = DimensionUtils.dpToPx(16);
            }
            return;
         }

         // Like case 3, it reads the global column count and the raw adapter position after its
         // own null checks.
         case 10: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            BoxApplication application = BoxApplication.shared;
            int spanCount = ActivityUtils.getDisplaySettings().getColumnCount();
            position = parent.getChildAdapterPosition(view);
            MyStuffFragment stuffFragment = (MyStuffFragment) target;
            int itemMargin = stuffFragment.itemMargin;
            ContentAdapter stuffAdapter = stuffFragment.adapter;
            if (stuffAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }
            // The last adapter row only gets bottomSpace added and skips the type rules, so it
            // never receives a grid inset.
            if (position == stuffAdapter.getItemCount() - 1) {
               outRect.bottom += stuffFragment.bottomSpace;
            } else {
               BoxListViewModel boxListViewModel = stuffFragment.viewModel;
               if (boxListViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               ArrayList boxItems = boxListViewModel.items;
               Object stuffItem;
               if (boxItems.size() > position && position >= 0) {
                  stuffItem = boxItems.get(position);
               } else {
                  stuffItem = null;
               }

               // Box cells replace the bottom with itemMargin and use the column split on the
               // model's kind. Section titles and plain titles get itemMargin on top and no bottom
               // gap.
               if (stuffItem instanceof BoxItemViewModel) {
                  outRect.bottom = itemMargin;
                  int column = ((BoxItemViewModel) stuffItem).kind % spanCount;
                  if (column == 0) {
                     outRect.left = itemMargin;
                     outRect.right = itemMargin / spanCount;
                  } else if (column == spanCount - 1) {
                     outRect.left = itemMargin / spanCount;
                     outRect.right = itemMargin;
                  } else {
                     outRect.left = (spanCount - column) * itemMargin / spanCount;
                     outRect.right = (column + 1) * itemMargin / spanCount;
                  }
               } else if (stuffItem instanceof SectionTitleViewModel) {
                  outRect.top = itemMargin;
                  outRect.bottom = 0;
               } else if (stuffItem instanceof TitleViewModel) {
                  outRect.top = itemMargin;
                  outRect.bottom = 0;
               }
            }
            return;
         }

         case 11:
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            outRect.set((Rect) ((Function1) target).invoke(position));
            return;

         // Search results: item and box cells share the same column split with itemMargin below.
         // Section titles span the full width, with no side insets, itemMargin on top and no
         // bottom. There is no last-row extra here.
         case 12: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            BoxApplication application = BoxApplication.shared;
            int spanCount = ActivityUtils.getDisplaySettings().getColumnCount();
            position = parent.getChildAdapterPosition(view);
            SearchFragment searchFragment = (SearchFragment) target;
            int itemMargin = searchFragment.itemMargin;
            SearchViewModel searchViewModel = searchFragment.viewModel;
            if (searchViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            ArrayList results = searchViewModel.results;
            Object result;
            if (results.size() > position && position >= 0) {
               result = results.get(position);
            } else {
               result = null;
            }
            if (result instanceof ItemViewModel) {
               outRect.bottom = itemMargin;
               // With spanCount 4 and itemMargin 16, column 1 gets left (4-1)*16/4 = 12 and right
               // (1+1)*16/4 = 8, and column 2 gets 8 and 12.
               int column = ((ItemViewModel) result).kind % spanCount;
               if (column == 0) {
                  outRect.left = itemMargin;
                  outRect.right = itemMargin / spanCount;
               } else if (column == spanCount - 1) {
                  outRect.left = itemMargin / spanCount;
                  outRect.right = itemMargin;
               } else {
                  outRect.left = (spanCount - column) * itemMargin / spanCount;
                  outRect.right = (column + 1) * itemMargin / spanCount;
               }
            } else if (result instanceof BoxItemViewModel) {
               outRect.bottom = itemMargin;
               int column = ((BoxItemViewModel) result).kind % spanCount;
               if (column == 0) {
                  outRect.left = itemMargin;
                  outRect.right = itemMargin / spanCount;
               } else if (column == spanCount - 1) {
                  outRect.left = itemMargin / spanCount;
                  outRect.right = itemMargin;
               } else {
                  outRect.left = (spanCount - column) * itemMargin / spanCount;
                  outRect.right = (column + 1) * itemMargin / spanCount;
               }
            } else if (result instanceof SectionTitleViewModel) {
               outRect.top = itemMargin;
               outRect.left = 0;
               outRect.right = 0;
               outRect.bottom = 0;
            }
            return;
         }

         // The list comes from boxViewModel.items and may be null, which is treated like an
         // out-of-range position.
         case 13: {
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            BoxesByFromFragment boxesFragment = (BoxesByFromFragment) target;
            BoxViewModel boxViewModel = boxesFragment.viewModel;
            if (boxViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            List boxes = (List) boxViewModel.items.d();
            // Box cards get spacing on top and half of itemMargin per side. Every other row,
            // including an out-of-range or null lookup, gets bottomSpace as its bottom inset.
            if ((boxes == null || boxes.size() <= position || position < 0 ? null : boxes.get(position)) instanceof BoxItemViewModel) {
               outRect.top = boxesFragment.spacing;
               outRect.right = outRect.left = boxesFragment.itemMargin / 2;
            } else {
               outRect.bottom = boxesFragment.bottomSpace;
            }
            return;
         }

         // Kind 9 and any kind without its own case land here and, like kinds 4 and 11, cast the
         // target to a position-to-Rect function.
         default:
            position = HashUtils.getCheckedChildPosition(parent, "parent", state, "state", view);
            outRect.set((Rect) ((Function1) target).invoke(position));
      }
   }

   /**
    * Nothing is checked here; whether the target's type fits the kind only surfaces through the
    * casts in getItemOffsets.
    */
   public ItemOffsetDecoration(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

}
