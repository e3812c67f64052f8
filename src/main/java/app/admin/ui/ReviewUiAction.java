/*
 * UI callbacks for ReviewItemsFragment, chosen by kind and fed with values from ReviewViewModel.
 * Kinds 0, 1 and the default toggle the loading layout, the refresh spinner and the empty view.
 * Kinds 2 to 5 send adapter notifications for inserts, removals, appended ranges and refreshes.
 * Kinds 6 to 8 handle the selection popup and clearing the selection. Each branch throws when the
 * fragment's binding, adapter or viewModel is not set.
 */
package app.admin.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiTypeAdapter;
import app.binding.ListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReviewUiAction implements Function1<Object, Object> {

    public final int kind;

    public final ReviewItemsFragment owner;

    public ReviewUiAction(ReviewItemsFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // true gives 0 (VISIBLE) and false gives 8 (GONE).
                ListBinding listBinding = this.owner.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) listBinding.loadingLayout.rootView).setVisibility(((Boolean) p0).booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            case 1:
                ListBinding listBinding2 = this.owner.binding;
                if (listBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirrors the Boolean onto the swipe refresh spinner.
                listBinding2.refreshLayout.setRefreshing(((Boolean) p0).booleanValue());
                return Unit.INSTANCE;
            case 2:
                MultiTypeAdapter multiTypeAdapter = this.owner.adapter;
                if (multiTypeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Reports the last row as new; with 5 items this notifies position 4, so the item
                // must already be in the list.
                multiTypeAdapter.notifyItemInserted(((ReviewViewModel) multiTypeAdapter.viewModel).items.size() - 1);
                ListBinding listBinding3 = this.owner.binding;
                if (listBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = listBinding3.recyclerView;
                ReviewViewModel reviewViewModel = this.owner.viewModel;
                if (reviewViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Scrolls to the same last position so the new row comes into view.
                recyclerView.scrollToPosition(reviewViewModel.items.size() - 1);
                return Unit.INSTANCE;
            case 3:
                MultiTypeAdapter multiTypeAdapter2 = this.owner.adapter;
                if (multiTypeAdapter2 != null) {
                    // The position is the current size, which is one past the last row. With 4
                    // items left after removing the fifth, position 4 is reported, so the item
                    // must already be gone from the list.
                    multiTypeAdapter2.notifyItemRemoved(((ReviewViewModel) multiTypeAdapter2.viewModel).items.size());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // p0 is an AdapterNotificationInfo; addCount items starting at beforeCount are
            // reported as inserted.
            case 4:
                // ReviewLoadAction sends this info on appendRange for appending loads.
                AdapterNotificationInfo adapterNotificationInfo = (AdapterNotificationInfo) p0;
                MultiTypeAdapter multiTypeAdapter3 = this.owner.adapter;
                if (multiTypeAdapter3 != null) {
                    multiTypeAdapter3.notifyItemRangeInserted(adapterNotificationInfo.beforeCount, adapterNotificationInfo.addCount);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 5:
                AdapterNotificationInfo adapterNotificationInfo2 = (AdapterNotificationInfo) p0;
                MultiTypeAdapter multiTypeAdapter4 = this.owner.adapter;
                if (multiTypeAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int beforeCount = adapterNotificationInfo2.beforeCount;
                // Redraws every row, which suits a list that has been cleared and refilled.
                multiTypeAdapter4.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 6:
                MultiTypeAdapter multiTypeAdapter5 = this.owner.adapter;
                if (multiTypeAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The popup opens only while at least one item is selected.
                if (!((ArrayList) multiTypeAdapter5.selectedItems).isEmpty()) {
                    View anchorView = (View) p0;
                    Intrinsics.checkNotNull(anchorView);
                    this.owner.showPopupMenu(anchorView, false);
                }
                return Unit.INSTANCE;
            case 7:
                View anchorView2 = (View) p0;
                Intrinsics.checkNotNull(anchorView2);
                // This kind opens the popup regardless of the selection, passing true instead of
                // false.
                this.owner.showPopupMenu(anchorView2, true);
                return Unit.INSTANCE;
            case 8:
                MultiTypeAdapter multiTypeAdapter6 = this.owner.adapter;
                if (multiTypeAdapter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ((ArrayList) multiTypeAdapter6.selectedItems).clear();
                multiTypeAdapter6.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                // Every kind above 8 toggles the empty view from a Boolean.
                ListBinding listBinding4 = this.owner.binding;
                if (listBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding4.emptyView.setVisibility(((Boolean) p0).booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
