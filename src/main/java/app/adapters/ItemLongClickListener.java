/*
 * Handles a long press on an item row of ItemListAdapter whose view model is an ItemListViewModel.
 * It calls h_2.a with the current groupEnabledLive value and Boolean.FALSE. When that returns
 * true, the payload goes to itemClicks and the press is reported as consumed; otherwise nothing is
 * sent and false is returned.
 */
package app.adapters;

import android.view.View;

import app.detail.ItemListViewModel;
import ha.h_2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * Only picks a switch branch, and cases 0 to 4 and default are identical, so any int yields
     * the same behaviour.
     */
    public final int actionType;
    /**
     * The owner's viewModel field must hold an ItemListViewModel, or each branch fails with
     * ClassCastException on the cast.
     */
    public final ItemListAdapter owner;
    /**
     * The payload is the object sent to itemClicks; it is stored as given and never inspected
     * here.
     */
    public final Object payload;

    public ItemLongClickListener(ItemListAdapter having, Object payload, int i) {
        this.actionType = i;
        this.owner = having;
        this.payload = payload;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(android.view.View view) {
        switch (this.actionType) {
            case 0:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    boolean handled;
                    // getValue is read at press time, so changes to groupEnabledLive made between
                    // binding and pressing are honoured.
                    if (h_2.a(((ItemListViewModel) itemListAdapter.viewModel).groupEnabledLive.getValue(), Boolean.FALSE)) {
                        itemListAdapter.itemClicks.accept(this.payload);
                        // Returning true tells Android the long click was consumed, so no further
                        // long-click handling runs for this view.
                        handled = true;
                    } else {
                        // With no emission, the press is left unconsumed.
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    boolean handled;
                    if (h_2.a(((ItemListViewModel) itemListAdapter.viewModel).groupEnabledLive.getValue(), Boolean.FALSE)) {
                        itemListAdapter.itemClicks.accept(this.payload);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    boolean handled;
                    if (h_2.a(((ItemListViewModel) itemListAdapter.viewModel).groupEnabledLive.getValue(), Boolean.FALSE)) {
                        itemListAdapter.itemClicks.accept(this.payload);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    boolean handled;
                    if (h_2.a(((ItemListViewModel) itemListAdapter.viewModel).groupEnabledLive.getValue(), Boolean.FALSE)) {
                        itemListAdapter.itemClicks.accept(this.payload);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    boolean handled;
                    if (h_2.a(((ItemListViewModel) itemListAdapter.viewModel).groupEnabledLive.getValue(), Boolean.FALSE)) {
                        itemListAdapter.itemClicks.accept(this.payload);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    ItemListAdapter itemListAdapter = this.owner;
                    boolean handled;
                    if (h_2.a(((ItemListViewModel) itemListAdapter.viewModel).groupEnabledLive.getValue(), Boolean.FALSE)) {
                        itemListAdapter.itemClicks.accept(this.payload);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
