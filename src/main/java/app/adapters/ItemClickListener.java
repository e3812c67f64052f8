/*
 * Handles a click on an item row of ItemListAdapter whose view model is a StatisticItemsViewModel.
 * With actionType 0 in selection mode, the clicked ItemViewModel is toggled in the adapter's items
 * list and the list is republished. Otherwise, and for every other actionType, the item goes to
 * itemSelections.
 */
package app.adapters;

import android.view.View;

import app.detail.StatisticItemsViewModel;
import app.viewmodel.ItemViewModel;
import com.belralio.box.datasources.local.HashUtils;
import ha.h_2;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final ItemListAdapter owner;
    public final Object payload;

    public ItemClickListener(ItemListAdapter having, Object payload, int i) {
        this.actionType = i;
        this.owner = having;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.actionType) {
            case 0:
                {
                    ItemListAdapter having = this.owner;
                    StatisticItemsViewModel statisticItemsViewModel = (StatisticItemsViewModel) having.viewModel;
                    ArrayList arrayList = (ArrayList) having.items;
                    // Selection mode holds when h_2.a returns true for selectedState's current
                    // value and Boolean.TRUE, read fresh on each click.
                    boolean selecting = h_2.a(statisticItemsViewModel.selectedState.value.get(), Boolean.TRUE);
                    Object item = this.payload;
                    if (selecting) {
                        // Membership decides the toggle: a present item is deselected and removed,
                        // and an absent one is selected and appended, so two clicks restore the
                        // starting state.
                        if (arrayList.contains(item)) {
                            ((ItemViewModel) item).setSelected(false);
                            arrayList.remove(item);
                        } else {
                            ((ItemViewModel) item).setSelected(true);
                            arrayList.add(item);
                        }
                        // The whole list is handed to HashUtils.publish with itemLongClicks after
                        // each toggle, even when it has just become empty.
                        HashUtils.publish(arrayList, having.itemLongClicks);
                    } else {
                        having.itemSelections.accept(item);
                    }
                    return;
                }
            default:
                {
                    Object item = this.payload;
                    this.owner.itemSelections.accept(item);
                    return;
                }
        }
    }
}
