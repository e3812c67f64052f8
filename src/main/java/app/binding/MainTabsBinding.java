/*
 * Binds a tabbed layout: a ConstraintLayout root with an optional loading layout, a TabLayout and
 * a ViewPager2, all handed to the FragmentAdminStatisticInfoBinding superclass. No data values are
 * bound, so executeBindings only clears the pending bit, and onFieldChange reports nothing
 * observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belralio.box.R;
import layouts.LoadingLayoutBinding;

public final class MainTabsBinding extends FragmentAdminStatisticInfoBinding
    {
        /**
         * Untagged views by layout id: loading layout in slot 1, tabs in slot 2, pager in slot 3;
         * slot 0 is the root.
         */
        public static final SparseIntArray viewIdMap;

        public long dirtyBits;

        static {

            SparseIntArray sparseIntArray = new SparseIntArray();

            viewIdMap = sparseIntArray;

            sparseIntArray.put(R.id.layout_loading, 1);
            sparseIntArray.put(R.id.tab_layout, 2);
            sparseIntArray.put(R.id.viewPager, 3);
        }

        public MainTabsBinding(View view) {

            this(view, mapBindings(null, view, 4, null, viewIdMap));
        }

        private MainTabsBinding(View view, Object[] objArr) {

            // A layout without the loading view leaves slot 1 null, and the superclass then
            // receives null instead of a nested binding.
            super(
                view,
                // Binds the loading layout only when it is present
                objArr[1] != null ? LoadingLayoutBinding.bind((View) objArr[1]) : null,
                (TabLayout) objArr[2],
                (ViewPager2) objArr[3]);

            dirtyBits = -1L;

            ((ConstraintLayout) objArr[0]).setTag(null);

            setRootTag(view);

            synchronized (this) {

                // Bit 2 is the only bit used. It stays set until the first executeBindings, so
                // hasPendingBindings returns true until then.
                dirtyBits = 2L;
            }

            requestRebind();
        }

        @Override
        public final void executeBindings() {

            synchronized (this) {

                dirtyBits = 0L;
            }
        }

        @Override
        public final boolean hasPendingBindings() {

            synchronized (this) {

                if (dirtyBits == 0L)
                {
                    return false;
                }
            }

            return true;
        }

        /**
         * Nothing is observed, so no change ever requests a rebind.
         */
        @Override
        public final boolean onFieldChange(int i, Object obj, int fieldId) {

            return false;
        }
    

    /**
     * Restores bit 2 so that the next pass runs, even though the pass has nothing to update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
