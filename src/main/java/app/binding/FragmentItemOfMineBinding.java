/*
 * Binds a list screen with a toolbar, a more button and a list, and binds no values. The
 * constructor maps six slots, wraps the loading include if present, hands the button, toolbar and
 * list to ListToolbarBinding, and schedules a pass with bit 0x2. Every pass just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;

/**
 * List screen binding with toolbar, more button and recycler view. It has no data-driven fields.
 */
public final class FragmentItemOfMineBinding extends ListToolbarBinding {

    /**
     * Slot numbers for mapBindings; the root at index 0 is found without an id.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    /**
     * Starts at -1 (all bits set) until the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {

        // Indexes 1 to 5 map to views, and index 0 is the root. So the array passed below must
        // have size 6.
        sparseIntArray.put(R.id.layout_loading, 1);

        sparseIntArray.put(R.id.app_bar, 2);

        sparseIntArray.put(R.id.tool_bar, 3);

        sparseIntArray.put(R.id.more_button, 4);

        sparseIntArray.put(R.id.recycler_view, 5);

    }

    public FragmentItemOfMineBinding(View root) {

        // The 6 must exceed the highest index in sparseIntArray (5). Otherwise views[5] would be
        // out of range.
        this(root, mapBindings(null, root, 6, null, sparseIntArray));

    }

    // views holds the bound views by index
    private FragmentItemOfMineBinding(View root, Object[] views) {

        // views[1] may be null when the loading layout is absent, and then a null handler is
        // passed. views[2] (app bar) is looked up but not handed to the superclass.
        super(views[1] != null ? LayoutLoadingBinding.bind((View) views[1]) : null, root, (AppCompatImageButton) views[4], (Toolbar) views[3], (RecyclerView) views[5]);

        ((ConstraintLayout) views[0]).setTag(null);

        // Attaches the binding to its root view so it can be retrieved from that view.
        setRootTag(root);

        // The flags are set under the lock so that any reader synchronizing on this sees a
        // consistent value.
        synchronized (this) {

            dirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            // No values are bound, so a pass only empties the flags, and hasPendingBindings then
            // reports false.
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

        // No LiveData or observable is registered, so no field change can arrive that needs
        // handling.
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same 0x2 bit the constructor uses.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; any id returns false.
        return false;
    }
}
