/*
 * Binds a refreshable liked-items list whose only bound value is the view model's title, written
 * into titleText. The constructor maps eight slots, hands the loading include, empty-state layout,
 * list, swipe layout and toolbar to RefreshListBindingBase, keeps the title view, and schedules a
 * pass with bit 0x2. setVariable stores the view model and calls invalidateAll, which assigns 0x2.
 * executeBindings copies and clears the flags and rewrites the title when any bit within 0x3 is
 * set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;
import app.liked.ListViewModel;

/**
 * Binding whose only value is the view model title; bit 0x1 is the view model and 0x2 the initial
 * pass.
 */
public final class FragmentLikedsBinding extends RefreshListBindingBase {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Slot 1 is the title text, found through its tag, so the mapped ids start at 2; all slots
        // stay under 8.
        viewIndexes.put(R.id.layout_loading, 2);
        viewIndexes.put(R.id.app_bar, 3);
        viewIndexes.put(R.id.tool_bar, 4);
        viewIndexes.put(R.id.null_data_layout, 5);
        viewIndexes.put(R.id.swipe_refresh, 6);
        viewIndexes.put(R.id.recycler_view, 7);
    }

    /**
     * Taken from slot 1 by tag; the cast throws ClassCastException if that view is not an
     * AppCompatTextView.
     */
    public final AppCompatTextView titleText;
    /**
     * All bits set until the constructor assigns 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentLikedsBinding(View view) {
        // Size 8 covers slots 0 to 7; slot 7, the list, is the highest index in viewIndexes.
        this(view, mapBindings(null, view, 8, null, viewIndexes));
    }

    private FragmentLikedsBinding(View view, Object[] bindings) {
        // The loading slot is only wrapped when that view exists.
        super(view, bindings[2] != null ? LayoutLoadingBinding.bind((View) bindings[2]) : null,
                (ConstraintLayout) bindings[5], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6],
                (Toolbar) bindings[4]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        final View root = view;
        // Attaches the binding to its root view so it can be looked up from it.
        setRootTag(root);
        synchronized (this) {
            // 0x2 triggers the first full bind.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The title is a plain field, not observed, so it changes only when the view model is set
        // again.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long eitherDirty = 0L;
        synchronized (this) {
            // Read and clear under the lock so a concurrent change is kept for the next pass.
            eitherDirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelTitle = null;
        // Read outside the lock after the flags are cleared, so a view model stored now is bound
        // on this pass or the next.
        ListViewModel viewModel = this.viewModel;
        // 3 is 0x1|0x2: rebind on a new view model or on first bind. A null view model writes a
        // null title.
        if ((3L & eitherDirty) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
        }

        if ((3L & eitherDirty) != 0) {
            // Example: with flags 0x2 the mask gives 2, so setText runs with the current title;
            // with flags 0x4 the mask gives 0 and the title is left untouched.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x2 alone passes the 0x3 mask, so no pending change is
            // lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids are refused; the stored view model is applied only by the pass that
        // invalidateAll requests.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.liked.ListViewModel) variable;
        invalidateAll();
        return true;
    }
}
