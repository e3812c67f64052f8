/*
 * Binds a layout with a top line, tab layout, edit layout and view pager, passing three views
 * straight to the base binding through its constructor. It observes no data: executeBindings only
 * clears the flags and onFieldChange declines every change.
 */
package app.binding;

import android.view.View;

import com.belralio.box.R;

public final class TabEditBinding extends FragmentFeedsSubCategoryMainBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.edit_layout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    /**
     * The caller supplies the views directly, so no id lookup happens here, and dirtyFlags starts
     * at 0, leaving hasPendingBindings false until something sets a bit.
     */
    public TabEditBinding(View view, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 pager) {
        super(view, linearLayoutCompat, tabLayout, pager);
    }

}
