/*
 * Holds the views of a tabbed search screen without binding any data. The constructor maps seven
 * slots, passes the list, the search field, both tab layouts and the toolbar to the base class,
 * and requests one pass. executeBindings() only clears the flags, and onFieldChange() and
 * setVariable() always return false. invalidateAll() marks bit 0x2, so hasPendingBindings() stays
 * true until the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.belralio.box.R;

public final class SearchTabBinding extends TabbedSearchBindingBase {

    /**
     * Ids for slots 1 to 6; slot 0 is the root layout, whose tag is cleared in the constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.app_bar, 1);
        viewIndexes.put(R.id.tool_bar, 2);
        viewIndexes.put(R.id.search_bar, 3);
        viewIndexes.put(R.id.tab_layout_1, 4);
        viewIndexes.put(R.id.tab_layout_2, 5);
        viewIndexes.put(R.id.recycler_view, 6);
    }

    public long dirtyFlags = -1L;

    public SearchTabBinding(View view) {
        this(view, mapBindings(null, view, 7, null, viewIndexes));
    }

    private SearchTabBinding(View view, Object[] bindings) {
        // The casts must match the layout's view types, or construction throws ClassCastException.
        super(view, (RecyclerView) bindings[6], (AppCompatEditText) bindings[3], (TabLayout) bindings[4],
                (TabLayout) bindings[5], (Toolbar) bindings[2]);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        final View root = view;
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 keeps hasPendingBindings() true until the first pass clears it.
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
            // Sets the same single bit as the constructor; the pass it schedules changes no view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
