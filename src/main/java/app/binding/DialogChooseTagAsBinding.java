/*
 * Binds the tag-as dialog layout to ButtonListBinding with no data expressions. Slots 3 and 4 from
 * viewIdMap become the close button and the list. The dirty mask is set to 2 on construction and
 * by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

/**
 * The toolbar and app bar are looked up but never kept. Only the close button and recycler go to
 * the parent.
 */
public final class DialogChooseTagAsBinding extends ButtonListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.tool_bar, 2);
        viewIdMap.put(R.id.close_button, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }

    public DialogChooseTagAsBinding(View view) {
        // Slots 1 to 4 follow viewIdMap. Slot 0 is the root LinearLayoutCompat.
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private DialogChooseTagAsBinding(View view, Object[] objects) {
        super(view, (AppCompatImageButton) objects[3], (RecyclerView) objects[4]);

        ((LinearLayoutCompat) objects[0]).setTag(null);

        setRootTag(view);

        synchronized (this) {
            // 2 keeps hasPendingBindings true until the first call to executeBindings clears it.
            dirtyFlags = 2L;
        }

        // Schedules the first pass, which clears the bit just set.
        requestRebind();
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
            // A mask of 0 means executeBindings has run since the latest rebind request.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed, so changes are never handled here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 again makes hasPendingBindings true until the requested pass clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }
}
