/*
 * Serves as a shared long-press handler for several RecyclerView adapters, where actionType both
 * fixes the adapter class that owner must be and picks what is sent. Cases 0 to 2 and 4 forward a
 * view holder payload and return a fixed result. Case 3 and default emit only when a view model
 * condition holds, and report the press as consumed only then.
 */
package app.adapters;

import android.view.View;

import app.boxlist.BoxListViewModel;
import app.detail.StatisticItemsViewModel;
import app.model.BoxGroupMode;
import events.ChangeEvent;
import ha.h_2;

public final class LongClickAction implements View.OnLongClickListener {
    public final int actionType;
    /**
     * Declared as n0_2, but each branch casts it to a specific adapter, so an owner of the wrong
     * class for its actionType throws ClassCastException.
     */
    public final androidx.recyclerview.widget.n0_2 owner;
    public final Object payload;

    public LongClickAction(androidx.recyclerview.widget.n0_2 having, Object payload, int i) {
        this.actionType = i;
        this.owner = having;
        this.payload = payload;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(android.view.View view) {
        switch (this.actionType) {
            case 0:
                {
                    ImageListAdapter adapter = (ImageListAdapter) this.owner;
                    androidx.recyclerview.widget.t1_2 holder = (androidx.recyclerview.widget.t1_2) this.payload;
                    adapter.secondaryDisposables.accept(holder);
                    // Returning false leaves the long press unconsumed, so other long-click
                    // handling still runs after the holder is sent.
                    return false;
                }
            case 1:
                {
                    ImageListAdapter adapter = (ImageListAdapter) this.owner;
                    androidx.recyclerview.widget.t1_2 holder = (androidx.recyclerview.widget.t1_2) this.payload;
                    adapter.secondaryDisposables.accept(holder);
                    return false;
                }
            case 2:
                {
                    DetailListAdapter adapter = (DetailListAdapter) this.owner;
                    androidx.recyclerview.widget.t1_2 holder = (androidx.recyclerview.widget.t1_2) this.payload;
                    adapter.viewDisposables.accept(holder);
                    // Unlike the image cases, the detail adapter always consumes the press.
                    return true;
                }
            case 3:
                {
                    ItemListAdapter adapter = (ItemListAdapter) this.owner;
                    boolean handled;
                    // Emits the payload only when h_2.a returns true for the
                    // StatisticItemsViewModel message value and Boolean.FALSE.
                    if (h_2.a(((StatisticItemsViewModel) adapter.viewModel).message.getValue(), Boolean.FALSE)) {
                        adapter.itemClicks.accept(this.payload);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    MultiTypeAdapter having = (MultiTypeAdapter) this.owner;
                    androidx.recyclerview.widget.t1_2 holder = (androidx.recyclerview.widget.t1_2) this.payload;
                    ((ChangeEvent) having.state).accept(holder);
                    return false;
                }
            default:
                {
                    ContentAdapter contentAdapter = (ContentAdapter) this.owner;
                    androidx.recyclerview.widget.t1_2 holder = (androidx.recyclerview.widget.t1_2) this.payload;
                    boolean handled;
                    // Holders go to itemObservers only while groupMode is BoxGroupMode.None; any
                    // other mode leaves the press unconsumed.
                    if (((BoxListViewModel) contentAdapter.viewModel).groupMode == BoxGroupMode.None) {
                        contentAdapter.itemObservers.accept(holder);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
