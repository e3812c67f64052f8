/*
 * Switches the search scope of the item-setting screen when a category tab is picked. The tab
 * position indexes the view model's category list; if that category differs from the current scope
 * it becomes the scope and the current query is searched again, otherwise nothing happens.
 */
package app.itemgroup;

import app.model.SearchSubMode;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class ItemGroupTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final ItemGroupItemSettingFragment fragment;

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public ItemGroupTabSelectListener(ItemGroupItemSettingFragment itemGroupItemSettingFragment) {
        this.fragment = itemGroupItemSettingFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab counts as position 0, the first category; the position must lie within the
        // category list, or list.get throws.
        int position = tab != null ? tab.getPosition() : 0;
        ItemGroupItemViewModel itemGroupItemViewModel = this.fragment.viewModel;
        SearchSubMode searchSubMode = itemGroupItemViewModel.getSearchScope();
        List list = itemGroupItemViewModel.getCategories();
        // Compared by reference, so picking the category already in scope skips a repeated search.
        if (searchSubMode == list.get(position)) {
            return;
        }
        itemGroupItemViewModel.setSearchScope((SearchSubMode) list.get(position));
        itemGroupItemViewModel.search(itemGroupItemViewModel.getQuery());
    }
}
