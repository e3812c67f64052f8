/*
 * Binds a dialog layout with a close button and a RecyclerView; both views go to the superclass,
 * and this class only keeps the dirty flag that the binding lifecycle checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

/**
 * Dialog with a close button and a list; it has no observed fields, so executeBindings only clears flags.
 */
public final class RecyclerDialogBinding extends DialogChooseViewModeBinding {
    /**
     * Slots 1 to 4 are found by id, and slot 0, the root layout, is not listed, so mapBindings
     * gets 5 slots for indices 0 to 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.tool_bar, 2);
        VIEW_IDS.put(R.id.close_button, 3);
        VIEW_IDS.put(R.id.recycler_view, 4);
    }
    public long mDirtyFlags = -1L;

    public RecyclerDialogBinding(View view) {
        this(view, mapBindings(null, view, 5, null, VIEW_IDS));
    }

    private RecyclerDialogBinding(View root, Object[] bindings) {
        super(root, (AppCompatImageButton) bindings[3], (RecyclerView) bindings[4]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x2 is set only so hasPendingBindings reports pending work once; executeBindings then clears it without binding
            // anything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered in this class, so every change notice is declined.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Resets to the same single bit the constructor uses; the next executeBindings just clears
        // it.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so no view model can be set on this binding.
        return false;
    }
}
