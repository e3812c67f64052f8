/*
 * Holds the views of a list screen with tabs and an add button, with nothing bound to data. The
 * constructor maps five slots, passes the button, the list and the tab layout to the base class,
 * and requests one pass. executeBindings() only resets the flags, and onFieldChange() and
 * setVariable() always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.belralio.box.R;

public final class TabListBinding extends FabTabsBindingBase {

    /**
     * Ids for slots 1 to 4; slot 0 is the root layout, whose tag is cleared below.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.app_bar, 1);
        viewIndexes.put(R.id.tab_layout, 2);
        viewIndexes.put(R.id.recycler_view, 3);
        viewIndexes.put(R.id.add_button, 4);
    }

    public long dirtyFlags = -1L;

    public TabListBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIndexes));
    }

    private TabListBinding(View view, Object[] bindings) {
        // Casts must match the layout's view types, or construction throws ClassCastException.
        super(view, (FloatingActionButton) bindings[4], (RecyclerView) bindings[3], (TabLayout) bindings[2]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        final View root = view;
        setRootTag(root);
        synchronized (this) {
            // 0x2 makes hasPendingBindings() report a pending bind until the first executeBindings() clears it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same single bit as the constructor and schedules another pass, which
            // changes no view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
