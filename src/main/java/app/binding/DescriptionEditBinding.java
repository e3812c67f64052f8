package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import app.imaging.ActionHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.belralio.box.R;
import r0.h_2;

/**
 * Description editor binding with no bound variables; F() only clears flags and writes no views.
 */
public final class DescriptionEditBinding extends InputToolbarBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Slot 0 is the root FrameLayout; the array size 7 must exceed the highest slot, 6.
        viewIdIndexes.put(R.id.layout_loading, 1);
        viewIdIndexes.put(R.id.app_bar, 2);
        viewIdIndexes.put(R.id.tool_bar, 3);
        viewIdIndexes.put(R.id.description_input_layout, 4);
        viewIdIndexes.put(R.id.description_edit, 5);
        viewIdIndexes.put(R.id.save_button, 6);
    }

    public long pendingFlags;

    public DescriptionEditBinding(View view) {
        this(view, h_2.I(view, 7, viewIdIndexes));
    }

    private DescriptionEditBinding(View view, Object[] views) {
        super(
            view,
            (TextInputEditText) views[5],
            views[1] != null ? ActionHandler.bind((View) views[1]) : null,
            (AppCompatButton) views[6],
            (Toolbar) views[3]);
        pendingFlags = -1L;
        FrameLayout rootView = (FrameLayout) views[0];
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
