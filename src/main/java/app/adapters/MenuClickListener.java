/*
 * Popup-menu listener for one feed entry. When the chosen item is items_menu_black_feed, it sends
 * the stored id to the adapter's onLongClick relay; any other item is ignored.
 */
package app.adapters;

import android.view.MenuItem;

import com.belralio.box.R;

public final class MenuClickListener implements androidx.appcompat.widget.s2_2 {
    public final FeedsAdapter router;
    public final long itemId;

    public MenuClickListener(FeedsAdapter feedsAdapter, long itemId) {
        this.router = feedsAdapter;
        this.itemId = itemId;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.items_menu_black_feed) {
            router.onLongClick.accept(this.itemId);
        }
    }
}
