/*
 * Concrete tab pager binding whose views arrive through its constructor; it accepts no variables,
 * observes nothing and has nothing to write during a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belralio.box.R;

/**
 * Tab pager binding that observes nothing. Its dirty flags are only cleared, never set, by the
 * code here.
 */
public final class FragmentFeedsMainBinding extends TabPagerBinding {

    /**
     * Maps layout ids to view indexes 1 to 3, with index 0 left for the root.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    /**
     * Starts at 0 and no code here sets it, so hasPendingBindings reports false from construction
     * on.
     */
    public long dirtyFlags;

    static {

        // These entries are not read by the constructor shown, which takes its views as arguments.
        sparseIntArray.put(R.id.app_bar, 1);

        sparseIntArray.put(R.id.tab_layout, 2);

        sparseIntArray.put(R.id.viewPager, 3);

    }

    public FragmentFeedsMainBinding(View root, TabLayout tabLayout, ViewPager2 viewPager) {

        super(root, tabLayout, viewPager);

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0L;

        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    public void invalidateAll() {
        // Requests a pass without setting a bit; that pass only writes 0 to dirtyFlags.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
