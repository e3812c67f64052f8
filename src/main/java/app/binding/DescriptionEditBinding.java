/*
 * Binds a description-editing screen. The constructor locates the edit text, save button, toolbar
 * and an included loading layout by id, then schedules a first rebind. Nothing observable is
 * tracked, so hasPendingBindings turns false after that pass and stays false until invalidateAll
 * schedules another.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.belralio.box.databinding.LayoutLoadingBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.belralio.box.R;

/**
 * Description editor binding with no bound variables; executeBindings() only clears flags and writes no views.
 */
public final class DescriptionEditBinding extends InputToolbarBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // mapBindings puts each view carrying one of these ids at the given index of the views
        // array; index 0 is the root view.
        viewIdIndexes.put(R.id.layout_loading, 1);
        viewIdIndexes.put(R.id.app_bar, 2);
        viewIdIndexes.put(R.id.tool_bar, 3);
        viewIdIndexes.put(R.id.description_input_layout, 4);
        viewIdIndexes.put(R.id.description_edit, 5);
        viewIdIndexes.put(R.id.save_button, 6);
    }

    public long pendingFlags;

    public DescriptionEditBinding(View view) {
        // The array size, 7, must be larger than the highest index used here, 6.
        this(view, mapBindings(null, view, 7, null, viewIdIndexes));
    }

    private DescriptionEditBinding(View view, Object[] views) {
        super(
            view,
            (TextInputEditText) views[5],
            views[1] != null ? LayoutLoadingBinding.bind((View) views[1]) : null,
            (AppCompatButton) views[6],
            (Toolbar) views[3]);
        pendingFlags = -1L;
        FrameLayout rootView = (FrameLayout) views[0];
        rootView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 2 is the full-rebind bit, the same value invalidateAll sets, so hasPendingBindings
            // reports true until the scheduled pass runs.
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
        return false;
    }
}
