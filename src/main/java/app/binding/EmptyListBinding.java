package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import app.imaging.ActionHandler;
import app.remind.RemindListViewModel;

/**
 * Shows the view model's tip text in the empty-list placeholder.
 */
public final class EmptyListBinding extends RecyclerContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final AppCompatTextView emptyText;

    static {
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.null_data_layout, 4);
    }

    public EmptyListBinding(View root) {
        // Size 5 is the largest slot (4) plus one; slot 1 is the tagged emptyText.
        this(root, r0.h_2.I(root, 5, sViewsWithIds));
    }

    private EmptyListBinding(View root, Object[] bindings) {
        super(root, bindings[2] != null ? ActionHandler.bind((View) bindings[2]) : null,
                (ConstraintLayout) bindings[4], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText = (AppCompatTextView) bindings[1];
        this.emptyText.setTag(null);
        P(root);
        synchronized (this) {
            // Bit 2 forces the first pass; bit 1 is set when the view model is replaced.
            this.mDirtyFlags = 2L;
        }
        L();
    }

    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RemindListViewModel viewModel = this.mViewModel;
        long viewModelDirty = dirtyFlags & 3L;
        // tip is a plain field, not an observable, so it is only re-read when the view model
        // itself changes or on the first pass.
        String viewModelTip = viewModelDirty != 0L && viewModel != null ? viewModel.tip : null;
        if (viewModelDirty != 0L) {
            // A null tip is passed through too, so the text is cleared when there is no view
            // model.
            com.bumptech.glide.d_2.w(this.emptyText, viewModelTip);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
