/*
 * Lets the user drag item group rows into a new order. ItemTouchHelper calls onSelectedChanged
 * when a drag starts, onMove for each step over another row, and clearView when the drag ends.
 * onMove edits the adapter model's items list in place and renumbers every group row from 0 in its
 * new list order. It then writes those sort values to local storage and notifies the adapter. The
 * scale set by onSelectedChanged and the reset in clearView work as a pair on the same itemView.
 */
package app.itemgroup;

import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.box.holder.ItemGroupHolder;
import app.model2.ItemGroup;
import app.viewmodel.ItemGroupRowViewModel;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import java.util.ArrayList;

/**
 * Drag-to-reorder on the item groups list: a dragged group row grows slightly, the groups take
 * their new order as their sort values, and the order is stored.
 */
public final class ItemGroupReorderCallback extends ItemTouchHelper.Callback {
    /**
     * onMove reorders the list returned by adapter.getModel() in place and then notifies this same
     * adapter.
     */
    public final ItemGroupListAdapter adapter;

    public ItemGroupReorderCallback(ItemGroupListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Runs when a drag ends: resets the 1.05 scale applied in onSelectedChanged back to 1.0.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemGroupHolder) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                itemView.setScaleX(1.0f);
            }
            View itemView2 = viewHolder.itemView;
            if (itemView2 != null) {
                itemView2.setScaleY(1.0f);
            }
        }
        return;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The drag flags cover all four directions, so a row can be dropped on a neighbour on any
        // side. The swipe flags are 0, so swiping never starts.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        {
            // Non-group rows can neither move nor be drop targets. Returning false tells
            // ItemTouchHelper that no move happened, so the list stays as it was.
            if (!(viewHolder instanceof ItemGroupHolder) || !(target instanceof ItemGroupHolder)) {
                return false;
            }
            int from = viewHolder.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            // Same flow as the box branch, but sort values are also written into each item
            // group before it is persisted.
            ArrayList items = adapter.getModel().items;
            // The row is removed and then inserted at the target index. Example: [a, b, c, d] with
            // from 1 and to 3 becomes [a, c, d, b].
            Object moved = items.get(from);
            items.remove(from);
            items.add(to, moved);
            // Other row types are skipped, so the sort numbers count group rows only, not
            // positions in the full list.
            ArrayList groupItems = new ArrayList<>();
            for (Object element : items) {
                if (element instanceof ItemGroupRowViewModel) {
                    groupItems.add(element);
                }
            }
            // Renumber the groups and their stored sort order
            int sort = 0;
            for (Object groupItem : groupItems) {
                ItemGroupRowViewModel rowViewModel = (ItemGroupRowViewModel) groupItem;
                // Example: rows [header, g2, g0, g1] get sorts 0, 1 and 2 in that order. The row's
                // position and its stored group's sort always change together.
                rowViewModel.position = sort;
                rowViewModel.item.setSort(sort);
                sort++;
            }
            ArrayList sortedGroupItems = new ArrayList<>();
            for (Object element : items) {
                if (element instanceof ItemGroupRowViewModel) {
                    sortedGroupItems.add(element);
                }
            }
            // The groups keep list order, so storage receives them already ordered by their new
            // sort values.
            ArrayList<ItemGroup> itemGroups = new ArrayList<>(sortedGroupItems.size());
            for (Object groupItem : sortedGroupItems) {
                itemGroups.add(((ItemGroupRowViewModel) groupItem).item);
            }
            // The sort is persisted before the adapter is notified. This is the reverse of
            // the box branch.
            ItemLocalDataSource.INSTANCE.updateItemGroupSort(itemGroups);
            adapter.notifyItemMoved(from, to);
            return true;
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int state) {
        // A state of 0 is ItemTouchHelper's idle state, so the scale-up only applies when a drag
        // or swipe starts. The reset after a drop is left to clearView.
        if (state != 0 && viewHolder instanceof ItemGroupHolder) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                itemView.setScaleX(1.05f);
            }
            View itemView2 = viewHolder.itemView;
            if (itemView2 != null) {
                itemView2.setScaleY(1.05f);
            }
        }
        return;
    }

    /**
     * Nothing is done here, because getMovementFlags gives no swipe directions.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
