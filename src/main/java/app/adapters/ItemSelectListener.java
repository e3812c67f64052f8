/*
 * Handles a click on an item row of ItemListAdapter. When h_2.a returns true for
 * ItemListViewModel.selectModeState's current value and Boolean.TRUE, the item is toggled in the
 * adapter's items list through ItemListAdapter.toggleSelection, and the list is published to
 * itemLongClicks via HashUtils.publish. Otherwise the item goes straight to itemSelections. The
 * mode is re-read on every click, so a mode switch takes effect on the next tap.
 */
package app.adapters;

import android.view.View;

import app.detail.ItemListViewModel;
import app.viewmodel.ItemViewModel;
import com.belralio.box.datasources.local.HashUtils;
import ha.h_2;

import java.util.ArrayList;

public final class ItemSelectListener implements View.OnClickListener {
    /**
     * Only picks a switch branch, and the six branches hold the same code, so every value behaves
     * alike.
     */
    public final int actionType;
    /**
     * The adapter's viewModel must be an ItemListViewModel and its items field an ArrayList, or
     * the casts inside onClick throw ClassCastException.
     */
    public final ItemListAdapter owner;
    /**
     * The row value carried into the click; in selection mode it must be an ItemViewModel for the
     * toggle cast.
     */
    public final Object payload;

    /**
     * Fields are stored without checks, so a null owner surfaces only as a NullPointerException at
     * click time.
     */
    public ItemSelectListener(ItemListAdapter having, Object payload, int i) {
        this.actionType = i;
        this.owner = having;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.actionType) {
            case 0:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    ItemListViewModel itemListViewModel = (ItemListViewModel) itemListAdapter.viewModel;
                    // This is the same list the toggle changes and the publish call sends, so
                    // listeners see the list after this click's change.
                    ArrayList arrayList = (ArrayList) itemListAdapter.items;
                    boolean selecting = h_2.a(itemListViewModel.selectModeState.value.get(), Boolean.TRUE);
                    Object item = this.payload;
                    if (selecting) {
                        // The toggle runs before publishing, so the published list already
                        // reflects this click.
                        ItemListAdapter.toggleSelection(arrayList, (ItemViewModel) item);
                        HashUtils.publish(arrayList, itemListAdapter.itemLongClicks);
                    } else {
                        // Outside selection mode the list is left untouched and nothing is
                        // published; only itemSelections hears about the click.
                        itemListAdapter.itemSelections.accept(item);
                    }
                    return;
                }
            // Cases 1 to 4 repeat case 0 step for step.
            case 1:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    ItemListViewModel itemListViewModel = (ItemListViewModel) itemListAdapter.viewModel;
                    ArrayList arrayList = (ArrayList) itemListAdapter.items;
                    boolean selecting = h_2.a(itemListViewModel.selectModeState.value.get(), Boolean.TRUE);
                    Object item = this.payload;
                    if (selecting) {
                        ItemListAdapter.toggleSelection(arrayList, (ItemViewModel) item);
                        HashUtils.publish(arrayList, itemListAdapter.itemLongClicks);
                    } else {
                        itemListAdapter.itemSelections.accept(item);
                    }
                    return;
                }
            case 2:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    ItemListViewModel itemListViewModel = (ItemListViewModel) itemListAdapter.viewModel;
                    ArrayList arrayList = (ArrayList) itemListAdapter.items;
                    boolean selecting = h_2.a(itemListViewModel.selectModeState.value.get(), Boolean.TRUE);
                    Object item = this.payload;
                    if (selecting) {
                        ItemListAdapter.toggleSelection(arrayList, (ItemViewModel) item);
                        HashUtils.publish(arrayList, itemListAdapter.itemLongClicks);
                    } else {
                        itemListAdapter.itemSelections.accept(item);
                    }
                    return;
                }
            case 3:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    ItemListViewModel itemListViewModel = (ItemListViewModel) itemListAdapter.viewModel;
                    ArrayList arrayList = (ArrayList) itemListAdapter.items;
                    boolean selecting = h_2.a(itemListViewModel.selectModeState.value.get(), Boolean.TRUE);
                    Object item = this.payload;
                    if (selecting) {
                        ItemListAdapter.toggleSelection(arrayList, (ItemViewModel) item);
                        HashUtils.publish(arrayList, itemListAdapter.itemLongClicks);
                    } else {
                        itemListAdapter.itemSelections.accept(item);
                    }
                    return;
                }
            case 4:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    ItemListViewModel itemListViewModel = (ItemListViewModel) itemListAdapter.viewModel;
                    ArrayList arrayList = (ArrayList) itemListAdapter.items;
                    boolean selecting = h_2.a(itemListViewModel.selectModeState.value.get(), Boolean.TRUE);
                    Object item = this.payload;
                    if (selecting) {
                        ItemListAdapter.toggleSelection(arrayList, (ItemViewModel) item);
                        HashUtils.publish(arrayList, itemListAdapter.itemLongClicks);
                    } else {
                        itemListAdapter.itemSelections.accept(item);
                    }
                    return;
                }
            // The default branch covers negative and out-of-range actionType values with the same
            // steps.
            default:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    ItemListViewModel itemListViewModel = (ItemListViewModel) itemListAdapter.viewModel;
                    ArrayList arrayList = (ArrayList) itemListAdapter.items;
                    boolean selecting = h_2.a(itemListViewModel.selectModeState.value.get(), Boolean.TRUE);
                    Object item = this.payload;
                    if (selecting) {
                        ItemListAdapter.toggleSelection(arrayList, (ItemViewModel) item);
                        HashUtils.publish(arrayList, itemListAdapter.itemLongClicks);
                    } else {
                        itemListAdapter.itemSelections.accept(item);
                    }
                    return;
                }
        }
    }
}
