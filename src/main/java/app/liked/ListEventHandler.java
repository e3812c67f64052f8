/*
 * Reacts to LikedFragment's observed list events, with the kind chosen at construction selecting
 * the event. The branches toggle the empty state and the container, drive the refresh spinner,
 * open the item-detail or user page, or tell the UserCardAdapter which rows changed. Each branch
 * that reads binding, adapter or viewModel throws an uninitialized-property exception if the
 * fragment has not assigned that field yet, so events must arrive only after those fields are set.
 * Kind 5 keeps adapter.lastIndex in step with the row count, so the next refresh or page can tell
 * which rows are new. Every branch returns Unit.
 */
package app.liked;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

import app.adapters.UserCardAdapter;
import app.binding.RefreshListBindingBase;
import app.model.LoadAction;

import com.belralio.box.ui.activities.ItemDetailActivity;
import com.belralio.box.ui.activities.UserIndexActivity;

import core.Unit;

import functions.Function1;

import lang.Intrinsics;

public final class ListEventHandler implements Function1 {

    /**
     * The fragment whose binding, adapter, view model and startActivity the branches use, despite
     * the field name.
     */
    public final LikedFragment viewModel;
    public final int kind;

    public ListEventHandler(LikedFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg2) {
        LikedFragment viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Boolean it = (Boolean) arg2;
                LikedFragment likedFragment = viewModel;
                RefreshListBindingBase refreshListBindingBase = likedFragment.binding;
                if (refreshListBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) refreshListBindingBase.emptyState.root).setVisibility(it.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            case 1:
                // Any Number is accepted and read as a long item id.
                long it2 = ((Number) arg2).longValue();
                LikedFragment likedFragment2 = viewModel;
                likedFragment2.getClass();
                Intent intent = new Intent(likedFragment2.getActivity(), ItemDetailActivity.class);
                // The extras travel under fixed keys, so the receiving activity must read the same
                // keys.
                intent.putExtra("ItemId", it2);
                intent.putExtra("ItemsFrom", 10);
                viewModel.startActivity(intent);
                return Unit.INSTANCE;
            case 2:
                Boolean it3 = (Boolean) arg2;
                LikedFragment likedFragment3 = viewModel;
                RefreshListBindingBase refreshListBindingBase2 = likedFragment3.binding;
                if (refreshListBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null Boolean fails at this check, before the unboxing on the next line.
                Intrinsics.checkNotNull(it3);
                refreshListBindingBase2.refreshLayout.setRefreshing(it3.booleanValue());
                return Unit.INSTANCE;
            case 3:
                Unit it4 = (Unit) arg2;
                UserCardAdapter userCardAdapter = viewModel.adapter;
                if (userCardAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The appended loading row is taken to be the last adapter row. With 21 rows this
                // reports an insert at 20, then scrolls to the view model's last index so the row
                // comes into view.
                userCardAdapter.notifyItemInserted(userCardAdapter.state.items.size() - 1);
                RefreshListBindingBase refreshListBindingBase3 = viewModel.binding;
                if (refreshListBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = refreshListBindingBase3.list;
                ListViewModel listViewModel = viewModel.viewModel;
                if (listViewModel != null) {
                    recyclerView.scrollToPosition(listViewModel.items.size() - 1);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 4:
                Unit it5 = (Unit) arg2;
                LikedFragment likedFragment4 = viewModel;
                UserCardAdapter userCardAdapter2 = likedFragment4.adapter;
                if (userCardAdapter2 != null) {
                    // This runs after the trailing row has already left the list, so the old last
                    // index equals the new size. Shrinking from 21 to 20 rows reports a removal at
                    // 20.
                    userCardAdapter2.notifyItemRemoved(userCardAdapter2.state.items.size());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 5:
                LoadAction it6 = (LoadAction) arg2;
                LikedFragment likedFragment5 = viewModel;
                UserCardAdapter userCardAdapter3 = likedFragment5.adapter;
                if (userCardAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNull(it6);
                // The adapter's current row count, compared with lastIndex from the previous load
                // to work out the change.
                int size = userCardAdapter3.state.items.size();
                boolean initialize = it6 == LoadAction.Initialize;
                boolean refresh = it6 == LoadAction.Refresh;
                // An initial load inserts every row from 0. The final branch handles a next page:
                // lastIndex 19 with size 40 inserts 20 rows starting at 20.
                if (initialize) {
                    userCardAdapter3.notifyItemRangeInserted(0, size);
                } else if (refresh) {
                    // Refresh: drop rows past the new size or insert rows past the old count, and
                    // rebind the rows both share; for example lastIndex 39 with size 20 removes 20
                    // rows starting at 20.
                    int oldCount = userCardAdapter3.lastIndex + 1;
                    if (oldCount > size) {
                        userCardAdapter3.notifyItemRangeRemoved(size, oldCount - size);
                    }
                    userCardAdapter3.notifyItemRangeChanged(0, Math.min(size, oldCount));
                    if (size > oldCount) {
                        userCardAdapter3.notifyItemRangeInserted(oldCount, size - oldCount);
                    }
                } else {
                    int start = userCardAdapter3.lastIndex + 1;
                    userCardAdapter3.notifyItemRangeInserted(start, size - start);
                }
                // Stored so the next load compares against this count; an empty list stores -1.
                userCardAdapter3.lastIndex = size - 1;
                return Unit.INSTANCE;
            case 6:
                Unit it7 = (Unit) arg2;
                LikedFragment likedFragment6 = viewModel;
                RefreshListBindingBase refreshListBindingBase4 = likedFragment6.binding;
                if (refreshListBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Turns off pull-to-refresh on the refresh layout.
                refreshListBindingBase4.refreshLayout.setEnabled(false);
                return Unit.INSTANCE;
            case 7:
                Unit it8 = (Unit) arg2;
                LikedFragment likedFragment7 = viewModel;
                n0_2 adapter = likedFragment7.adapter;
                if (adapter != null) {
                    // Every row is redrawn, because this branch is not told which rows changed.
                    adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 8:
                Boolean it9 = (Boolean) arg2;
                LikedFragment likedFragment8 = viewModel;
                RefreshListBindingBase refreshListBindingBase5 = likedFragment8.binding;
                if (refreshListBindingBase5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same VISIBLE/GONE mapping as the empty state in kind 0, applied to the
                // container.
                refreshListBindingBase5.container.setVisibility(it9.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            default:
                // Kind 9 and any higher kind open the user page for the given user id.
                long it10 = ((Number) arg2).longValue();
                LikedFragment likedFragment9 = viewModel;
                likedFragment9.getClass();
                Intent intent2 = new Intent(likedFragment9.getActivity(), UserIndexActivity.class);
                intent2.putExtra("UserId", it10);
                viewModel.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
