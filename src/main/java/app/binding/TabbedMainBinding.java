/*
 * Ties a tabbed screen's views to its superclass. A settings button, the tab layout, the toolbar
 * and a ViewPager2 are picked out of the inflated view by id once and passed up through the
 * private constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belralio.box.R;

/**
 * Layout-only binding for the tabbed screen; it has no observables, and executeBindings only clears the flags.
 */
public final class TabbedMainBinding extends TabsBinding
{

    /**
     * Ids map to slots 1 to 5; slot 0, the coordinator root, comes from its tag, which the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public TabbedMainBinding(final View view) {
        this(view, mapBindings(null, view, 6, null, TabbedMainBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private TabbedMainBinding(final View view, final Object[] mapBindings) {
        // The casts follow the id table, not the argument order: the button is slot 4, the tabs
        // slot 5, the toolbar slot 3 and the pager slot 1.
        super(view, (AppCompatImageButton)mapBindings[4], (TabLayout)mapBindings[5], (Toolbar)mapBindings[3], (ViewPager2)mapBindings[1]);
        this.mDirtyFlags = -1L;
        final AppBarLayout appBarLayout = (AppBarLayout)mapBindings[2];
        ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // A single pending bit, so hasPendingBindings reports a rebind until the first executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewPager, 1);
        TabbedMainBinding.sViewsWithIds.put(R.id.app_bar, 2);
        TabbedMainBinding.sViewsWithIds.put(R.id.tool_bar, 3);
        TabbedMainBinding.sViewsWithIds.put(R.id.setting_button, 4);
        TabbedMainBinding.sViewsWithIds.put(R.id.tab_layout, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the same single bit the constructor sets; earlier flags are overwritten,
            // not merged.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is refused with false.
        return false;
    }
}
