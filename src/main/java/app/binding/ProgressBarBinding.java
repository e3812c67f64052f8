/*
 * Binding for a progress bar inside a LinearLayout that binds no values. dirtyFlags is set to 1 by
 * the constructor and invalidateAll and cleared by executeBindings, and that is all the work it
 * does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.belralio.box.R;

public final class ProgressBarBinding extends TaggedBindingBase {
    /**
     * Maps progress_bar to slot 1 of the 2-slot array, where slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.progress_bar, 1);
    }

    public ProgressBarBinding(View view) {
        super(0, view, null);
        Object[] objects = mapBindings(null, view, 2, null, viewIdMap);
        ProgressBar progressBar = (ProgressBar) objects[1];

        ((LinearLayout) objects[0]).setTag(null);

        setRootTag(view);

        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here; the pass only clears the flags so hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Every variable id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
