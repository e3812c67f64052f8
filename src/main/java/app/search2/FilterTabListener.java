/*
 * On tab selection, takes the SearchSubMode at the tab's position in the view model's filters
 * list, stores it as selectedFilter, and reruns the search with the existing query. Reselecting or
 * unselecting a tab is ignored.
 */
package app.search2;

import com.google.android.material.tabs.TabLayout;

import internal.Intrinsics;

import app.model.SearchSubMode;

public final class FilterTabListener implements TabLayout.OnTabSelectedListener {
    public final SearchFragment owner;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab falls back to position 0, the first filter.
        int position = tab != null ? tab.getPosition() : 0;
        ItemListViewModel itemListViewModel = owner.viewModel;
        if (itemListViewModel != null) {
            itemListViewModel.selectedFilter = (SearchSubMode) itemListViewModel.filters.get(position);
            itemListViewModel.refresh();
        } else {
            // Reached when the fragment's view model is still unset. It throws instead of
            // dereferencing null.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public FilterTabListener(SearchFragment searchFragment) {
        this.owner = searchFragment;
    }
}
