/*
 * Binding for a layout with no variables and no observed data: the constructor only hands the
 * views to RootLayoutBinding, and executeBindings just clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;

public final class LoadingBinding extends RootLayoutBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress, 1);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This class writes only zero to dirtyFlags, whose initial value is also 0.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object changedObj, int fieldId) {
        return false;
    }

    public LoadingBinding(View view, ConstraintLayout layout) {
        super(view, layout);
    }

    @Override
    public void invalidateAll() {
        // No flags are marked here, so the requested pass has nothing to update.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
