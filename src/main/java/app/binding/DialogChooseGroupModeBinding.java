/*
 * Attaches the group-mode list layout to ActionListBinding's close button and list and binds no
 * data. The dirty mask only drives the refresh cycle. The constructor and invalidateAll set it to
 * 2 and request a rebind, executeBindings clears it, and hasPendingBindings reports whether that
 * clearing has happened yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

/**
 * List screen with a close button. Nothing is bound: bit 2 is set once and refresh clears it.
 */
public final class DialogChooseGroupModeBinding extends ActionListBinding
    {
        public static final SparseIntArray viewIdMap;

        public long dirtyBits;

        static {

            SparseIntArray sparseIntArray = new SparseIntArray();

            viewIdMap = sparseIntArray;

            // Index 1 is the app bar, 2 the toolbar, 3 the close button and 4 the list; index 0 is
            // the root. The app bar and toolbar are read but not kept.
            sparseIntArray.put(R.id.app_bar, 1);
            sparseIntArray.put(R.id.tool_bar, 2);
            sparseIntArray.put(R.id.close_button, 3);
            sparseIntArray.put(R.id.recycler_view, 4);
        }

        public DialogChooseGroupModeBinding(View view) {

            // Five slots: the root from its tag at 0 and the four id-mapped views at 1 to 4,
            // matching the casts in the private constructor.
            this(view, mapBindings(null, view, 5, null, viewIdMap));
        }

        private DialogChooseGroupModeBinding(View view, Object[] objArr) {

            // Only the close button and the list reach the parent fields.
            super(
                view,
                (AppCompatImageButton) objArr[3],
                (RecyclerView) objArr[4]);

            dirtyBits = -1L;
            AppBarLayout appBarLayout = (AppBarLayout) objArr[1];
            Toolbar toolbar = (Toolbar) objArr[2];

            ((LinearLayoutCompat) objArr[0]).setTag(null);

            setRootTag(view);

            synchronized (this) {

                dirtyBits = 2L;
            }

            requestRebind();
        }

        @Override
        public final void executeBindings() {

            // No bound data, so refresh only clears the mask.
            synchronized (this) {

                // The reset happens under the lock, so a concurrent invalidateAll either lands
                // before it or survives it as a new pending 2.
                dirtyBits = 0L;
            }
        }

        @Override
        public final boolean hasPendingBindings() {

            synchronized (this) {

                // Any nonzero mask, including the initial 2, counts as pending.
                if (dirtyBits == 0L)
                {
                    return false;
                }
            }

            return true;
        }

        @Override
        public final boolean onFieldChange(int i, Object obj, int fieldId) {

            // No observed fields; every notification returns false.
            return false;
        }
    

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 2L;
        }
        // Asks for a refresh; the pass that follows only clears the mask set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused and nothing is stored.
        return false;
    }
}
