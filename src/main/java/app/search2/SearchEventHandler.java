/*
 * A single callback class in which caseId picks the action that invoke runs. Cases 0, 1, 2 and 5
 * rerun the view model's search, and case 3 pops the current fragment through the stack manager on
 * back press. Case 4 redraws the whole adapter, cases 6 and 7 open detail screens for a tapped
 * item or box, and any other id shows or hides the secondary tab row from a Boolean. Each case
 * that completes returns Unit, and the view model, adapter and binding cases throw if that member
 * is still unset.
 */
package app.search2;

import android.content.Intent;

import androidx.fragment.app.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.belralio.box.ui.activities.ItemOfMineActivity;
import com.belralio.box.ui.activities.ItemsInMyBoxActivity;

import app.binding.TabbedSearchBindingBase;

import app.model2.Box;

import com.belralio.box.ui.base.StackManageFragment;

import functions.Function1;

import internal.Intrinsics;

import types.Unit;

import matching.ActivityUtils;

import app.viewmodel.BoxItemViewModel;
import app.viewmodel.ItemViewModel;

public final class SearchEventHandler implements Function1 {
    public final int caseId;
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int i7 = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i7) {
            // Cases 0, 1, 2 and 5 have identical bodies: each reruns the search with the last
            // query.
            case 0:
                ItemListViewModel itemListViewModel = this.fragment.viewModel;
                if (itemListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemListViewModel.refresh();
                return unit;
            case 1:
                ItemListViewModel itemListViewModel2 = this.fragment.viewModel;
                if (itemListViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemListViewModel2.refresh();
                return unit;
            case 2:
                ItemListViewModel itemListViewModel3 = this.fragment.viewModel;
                if (itemListViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemListViewModel3.refresh();
                return unit;
            case 3:
                // The argument is the back-press callback, and a null value throws here before
                // anything is popped.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                StackManageFragment stackManageFragment = ActivityUtils.getStackManageFragment(this.fragment);
                // If no stack manager is found, nothing happens.
                if (stackManageFragment != null) {
                    stackManageFragment.popFragment();
                }
                return unit;
            case 4:
                RecyclerView.Adapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Redraws every row, since search rebuilds the whole list rather than patching it.
                adapter.notifyDataSetChanged();
                return unit;
            case 5:
                ItemListViewModel itemListViewModel4 = this.fragment.viewModel;
                if (itemListViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemListViewModel4.refresh();
                return unit;
            case 6:
                ItemViewModel itemViewModel = (ItemViewModel) obj;
                Intrinsics.checkNotNull(itemViewModel);
                SearchFragment searchFragment = this.fragment;
                Intent intent = new Intent(searchFragment.getActivity(), ItemOfMineActivity.class);
                // Passes the tapped item under the Item extra key.
                intent.putExtra("Item", itemViewModel.item);
                searchFragment.startActivity(intent);
                return unit;
            case 7:
                // A null argument throws on this field read, since no null check comes before it.
                Box box = ((BoxItemViewModel) obj).box;
                SearchFragment searchFragment2 = this.fragment;
                Intent intent2 = new Intent(searchFragment2.getActivity(), ItemsInMyBoxActivity.class);
                // Only the box id is passed under the BoxId key, not the box object.
                intent2.putExtra("BoxId", box.getBoxId());
                searchFragment2.startActivity(intent2);
                return unit;
            default:
                // A non-Boolean argument throws ClassCastException, and null throws on unboxing
                // below.
                Boolean bool = (Boolean) obj;
                TabbedSearchBindingBase tabbedSearchBindingBase = this.fragment.binding;
                if (tabbedSearchBindingBase != null) {
                    TabLayout tabLayout = tabbedSearchBindingBase.secondTabs;
                    // 0 and 8 are View.VISIBLE and View.GONE, so false removes the tab row from
                    // the layout.
                    tabLayout.setVisibility(bool.booleanValue() ? 0 : 8);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * caseId is fixed here and decides which branch every invoke runs.
     */
    public SearchEventHandler(SearchFragment searchFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = searchFragment;
    }
}
