/*
 * Binds a list screen made of a toolbar, a RecyclerView, an empty-data layout and an included
 * loading layout, with no data tracked. The constructor maps views by id, passes them to the
 * superclass, clears the root tag and schedules a first rebind. invalidateAll repeats the
 * scheduling with the same full-rebind value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import com.belralio.box.R;

/**
 * List layout with loading and empty-data views and no bound variables; executeBindings() only clears flags.
 */
public final class RecyclerListBinding extends ConstraintRecyclerBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.layout_loading, 1);
        viewIdIndexes.put(R.id.app_bar, 2);
        viewIdIndexes.put(R.id.tool_bar, 3);
        viewIdIndexes.put(R.id.recycler_view, 4);
        // The mapBindings array size of 6 must stay above the largest index, 5.
        viewIdIndexes.put(R.id.null_data_layout, 5);
    }

    public long pendingFlags;

    public RecyclerListBinding(View view) {
        this(view, mapBindings(null, view, 6, null, viewIdIndexes));
    }

    private RecyclerListBinding(View view, Object[] views) {
        super(
            view,
            views[1] != null ? LayoutLoadingBinding.bind((View) views[1]) : null,
            (ConstraintLayout) views[5],
            (RecyclerView) views[4],
            (Toolbar) views[3]);
        pendingFlags = -1L;
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Value 2 is the full-rebind bit; any nonzero value makes hasPendingBindings true.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int variableId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejecting every variable id means this binding cannot be given data through setVariable.
        return false;
    }
}
