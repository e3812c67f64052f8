/*
 * Binds a list screen with a header, toolbar, add button and RecyclerView plus an included loading
 * layout, and tracks no data. The constructor maps views by id, clears the root tag and schedules
 * one rebind. invalidateAll schedules another, and either pass simply returns the flags to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import com.belralio.box.R;

/**
 * Binding with no bound variables; executeBindings() only clears the dirty flags, so nothing is written to
 * views.
 */
public final class MainListBinding extends ToolbarRecyclerBindingBase {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.layout_loading, 1);
        // Every index here must stay below the array size of 6 passed to mapBindings.
        viewIdIndexes.put(R.id.header_layout, 2);
        viewIdIndexes.put(R.id.tool_bar, 3);
        viewIdIndexes.put(R.id.add_button, 4);
        viewIdIndexes.put(R.id.recycler_view, 5);
    }

    public long pendingFlags;

    public MainListBinding(View view) {
        this(view, mapBindings(null, view, 6, null, viewIdIndexes));
    }

    private MainListBinding(View view, Object[] views) {
        super(
            views[1] != null ? LayoutLoadingBinding.bind((View) views[1]) : null,
            view,
            (AppCompatImageButton) views[4],
            (Toolbar) views[3],
            (RecyclerView) views[5]);
        pendingFlags = -1L;
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 2 marks a full rebind and keeps hasPendingBindings true until executeBindings runs.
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
        // No observable fields are ever registered, so no change notification is accepted.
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
        return false;
    }
}
