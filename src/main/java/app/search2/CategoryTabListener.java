/*
 * Handles tab selection for SearchFragment. It maps the tab position to a SelectionScope from the
 * view model's tabs list and stores that scope as selectedTab. It then pushes a search-enabled
 * flag and reruns the search with the current query. Reselecting or unselecting a tab does
 * nothing.
 */
package app.search2;

import com.google.android.material.tabs.TabLayout;

import internal.Intrinsics;

import java.util.List;

import app.model.SelectionScope;

import app.rx.StateSubject;

public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final SearchFragment owner;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is treated as position 0, the first entry in tabs.
        int position = tab != null ? tab.getPosition() : 0;
        ItemListViewModel itemListViewModel = owner.viewModel;
        if (itemListViewModel == null) {
            // Throws if the fragment's view model has not been assigned yet.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        List list = itemListViewModel.tabs;
        SelectionScope selectionScope = (SelectionScope) list.get(position);
        itemListViewModel.selectedTab = selectionScope;
        StateSubject stateSubject = itemListViewModel.searchEnabled;
        int ordinal = selectionScope.ordinal();
        // Sends true for scope ordinals 0 and 2 and false for any other ordinal, before the
        // refresh.
        stateSubject.accept(Boolean.valueOf(ordinal == 0 || ordinal == 2));
        itemListViewModel.refresh();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public CategoryTabListener(SearchFragment searchFragment) {
        this.owner = searchFragment;
    }
}
