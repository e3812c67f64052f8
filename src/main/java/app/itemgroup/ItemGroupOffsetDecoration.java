/*
 * Sets the spacing around each row of the groups list from the fragment's margin, span count,
 * adapter and view model, all read again on every call. Group cells split the margin with their
 * neighbours by column, so the outer edges get a full margin.
 */
package app.itemgroup;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ItemGroupRowViewModel;
import com.belralio.box.BoxApplication;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Margins of the item groups grid: group cells share the row's margin by their column, the
 * trailing empty row gets only a top margin, and the last row the list's bottom space.
 */
public final class ItemGroupOffsetDecoration extends RecyclerView.ItemDecoration {
   public final ItemGroupsFragment target;

   public ItemGroupOffsetDecoration(ItemGroupsFragment target) {
      this.target = target;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      int position;
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      int spanCount = BoxApplication.shared.getDefaultSpanCount();
      // RecyclerView returns NO_POSITION, which is -1, for a view not bound to the adapter; in the
      // else branch that value fails the bounds check and the view gets no margins.
      position = parent.getChildAdapterPosition(view);
      ItemGroupsFragment groupsFragment = target;
      int itemMargin = groupsFragment.getItemMargin();
      ItemGroupListAdapter groupsAdapter = groupsFragment.adapter;
      // adapter and viewModel are lateinit fields of the fragment, so a layout pass before the
      // fragment sets them throws UninitializedPropertyAccessException.
      if (groupsAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
      // The last position only gets the bottom space and skips the grid spacing; every other
      // position gets the grid spacing and no extra bottom.
      if (position == groupsAdapter.getItemCount() - 1) {
         outRect.bottom += groupsFragment.getBottomSpace();
      } else {
         ItemGroupListViewModel groupViewModel = groupsFragment.viewModel;
         if (groupViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
         ArrayList groupItems = groupViewModel.items;
         Object groupItem;
         if (groupItems.size() > position && position >= 0) {
            groupItem = groupItems.get(position);
         } else {
            groupItem = null;
         }

         if (groupItem instanceof ItemGroupRowViewModel) {
            outRect.bottom = itemMargin;
            // The column comes from the row model's own position field, not the adapter position,
            // so rows of other kinds in the list do not shift it.
            int column = ((ItemGroupRowViewModel) groupItem).position % spanCount;
            // With spanCount 3 and itemMargin 30, column 0 gets left 30 and right 10, column 2
            // gets left 10 and right 30, and column 1 gets left 20 and right 20.
            if (column == 0) {
               outRect.left = itemMargin;
               outRect.right = itemMargin / spanCount;
            } else if (column == spanCount - 1) {
               outRect.left = itemMargin / spanCount;
               outRect.right = itemMargin;
            } else {
               // Integer division rounds down, so with itemMargin 10 and spanCount 3 the inner
               // side of an edge cell gets 3.
               outRect.left = (spanCount - column) * itemMargin / spanCount;
               outRect.right = (column + 1) * itemMargin / spanCount;
            }
         } else if (groupItem instanceof EmptyItemViewModel) {
            outRect.top = itemMargin;
            // Empty and title rows reset bottom to 0, so only their top margin separates
            // them from the cell above.
            outRect.bottom = 0;
         }
      }
      return;
   }
}
