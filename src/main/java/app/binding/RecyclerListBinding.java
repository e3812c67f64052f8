package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.ActionHandler;
import com.belralio.box.R;
import r0.h_2;

/**
 * List layout with loading and empty-data views and no bound variables; F() only clears flags.
 */
public final class RecyclerListBinding extends ConstraintRecyclerBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Slot 0 is the root; the array size 6 must exceed slot 5.
        viewIdIndexes.put(R.id.layout_loading, 1);
        viewIdIndexes.put(R.id.app_bar, 2);
        viewIdIndexes.put(R.id.tool_bar, 3);
        viewIdIndexes.put(R.id.recycler_view, 4);
        viewIdIndexes.put(R.id.null_data_layout, 5);
    }

    public long pendingFlags;

    public RecyclerListBinding(View view) {
        this(view, h_2.I(view, 6, viewIdIndexes));
    }

    private RecyclerListBinding(View view, Object[] views) {
        super(
            view,
            views[1] != null ? ActionHandler.bind((View) views[1]) : null,
            (ConstraintLayout) views[5],
            (RecyclerView) views[4],
            (Toolbar) views[3]);
        pendingFlags = -1L;
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);
        P(view);
        synchronized (this) {
            pendingFlags = 2L;
        }
        L();
    }

    @Override
    public final void F() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean J(int localFieldId, int variableId, Object viewModel) {
        return false;
    }
}
