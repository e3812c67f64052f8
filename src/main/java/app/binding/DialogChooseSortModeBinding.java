/*
 * Connects the sort-mode dialog layout to ToolbarListBaseBinding, using the id table to find the
 * close button and list for the superclass. The dirty mask only marks a pending pass. The
 * constructor and invalidateAll set it to 2, each followed by requestRebind, and executeBindings
 * resets it to 0.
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
 * A screen with a toolbar and a list. No fields are observed, so executeBindings() only clears the dirty bits.
 */
public final class DialogChooseSortModeBinding extends ToolbarListBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sparseIntArray.put(R.id.tool_bar, 2);
        sparseIntArray.put(R.id.close_button, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
    }

    public DialogChooseSortModeBinding(View view) {
        // The array length of 5 covers indices 0 to 4.
        this(view, mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
    }

    private DialogChooseSortModeBinding(View view, Object[] bindings) {
        // Slot 3 is the close button and slot 4 the list, in the order the superclass constructor
        // takes them.
        super(view, (AppCompatImageButton) bindings[3], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1L;

        AppBarLayout appBar = (AppBarLayout) bindings[1];
        Toolbar toolBar = (Toolbar) bindings[2];

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        setRootTag(view);
        // Bit 1 is set only so the first pass runs. executeBindings() reads no value from it.
        synchronized(this) { this.mDirtyFlags = 2L; }
        requestRebind();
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same single bit the constructor sets, so hasPendingBindings is true again until
        // the next pass.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }
}
