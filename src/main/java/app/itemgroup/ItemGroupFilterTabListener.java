/*
 * Reloads the item-group list when the user picks a different filter tab. The tab's position
 * becomes the view model's selected index, the rows are rebuilt for that tab's tag, and
 * updateSubject tells the screen to redraw; reselect and unselect events do nothing.
 */
package app.itemgroup;

import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;

public final class ItemGroupFilterTabListener implements TabLayout.OnTabSelectedListener {
    public final ItemGroupsFragment fragment;

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public ItemGroupFilterTabListener(ItemGroupsFragment itemGroupsFragment) {
        this.fragment = itemGroupsFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            ItemGroupListViewModel itemGroupListViewModel = this.fragment.viewModel;
            int position = tab.getPosition();
            // Picking the tab that is already stored causes no reload or redraw.
            if (itemGroupListViewModel.selectedTabIndex != position) {
                itemGroupListViewModel.selectedTabIndex = position;
                // The index must be stored before loadItems, which reads it to choose the tag
                // filter.
                itemGroupListViewModel.loadItems();
                itemGroupListViewModel.updateSubject.accept(Unit.INSTANCE);
            }
        }
    }
}
