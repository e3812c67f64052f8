/*
 * Handles two fragment callbacks. A grouping-menu click sets the view model's group mode. An
 * update for a titled item sends that item's list position, minus one, to the view model's
 * selectedBoxes consumer.
 */
package app.boxlist;

import android.view.MenuItem;

import androidx.appcompat.widget.s2_2;

import app.model.BoxGroupMode;
import app.model2.TitledItem;
import app.ui.UpdateListener;

import com.belralio.box.R;

import ha.h_2;

public final class ItemsMenuListener implements s2_2, UpdateListener {
    public final MyStuffFragment fragment;

    public ItemsMenuListener(MyStuffFragment myStuffFragment) {
        this.fragment = myStuffFragment;
    }

    @Override // app.ui.UpdateListener
    public final void onUpdate(TitledItem item) {
        // A null viewModel throws in both methods instead of the event being skipped.
        BoxListViewModel boxListViewModel = this.fragment.viewModel;
        if (boxListViewModel != null) {
            h_2.c(item);
            // Positions below 1 are ignored, including -1 when the item is not in the list.
            // Example: an item at index 3 is sent as 2.
            int index = boxListViewModel.items.indexOf(item.getItem());
            if (index < 1) {
                return;
            }
            boxListViewModel.selectedBoxes.accept(Integer.valueOf(index - 1));
            return;
        }
        h_2.l("viewModel");
        throw null;
    }

    @Override // androidx.appcompat.widget.s2_2
    public final void onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        MyStuffFragment myStuffFragment = this.fragment;
        if (itemId == R.id.group_none) {
            BoxListViewModel boxListViewModel = myStuffFragment.viewModel;
            if (boxListViewModel != null) {
                boxListViewModel.setGroupMode(BoxGroupMode.None);
                return;
            } else {
                h_2.l("viewModel");
                throw null;
            }
        }
        // Ids other than group_none and group_tag fall through, leaving the group mode unchanged.
        if (itemId == R.id.group_tag) {
            BoxListViewModel boxListViewModel2 = myStuffFragment.viewModel;
            if (boxListViewModel2 != null) {
                boxListViewModel2.setGroupMode(BoxGroupMode.Tag);
            } else {
                h_2.l("viewModel");
                throw null;
            }
        }
    }
}
