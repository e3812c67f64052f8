/*
 * Writes the title of a TitleViewModel into one TextView. The title is a plain field, not an
 * observable, so nothing is registered and onFieldChange never reports a change. The text
 * refreshes only when setVariable or invalidateAll sets bit 1 and requests a rebind.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.TitleViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one title TextView to a TitleViewModel; pendingFlags bit 0 marks a model change and bit 1
 * a full rebind.
 */
public final class ItemViewModeBinding extends ViewDataBinding {

    public long pendingFlags;
    public final TextView titleView;

    public TitleViewModel viewModel;

    public ItemViewModeBinding(View view) {
        // Zero observable slots, since no field of the model is observed.
        super(null, view, 0);
        // views[0] is the root layout and views[1] the title view; both tags are cleared so they
        // are not looked up again.
        Object[] views = mapBindings(null, view, 2, null, null);
        // Overwritten with 2 below, before any pass.
        pendingFlags = -1L;
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting only bit 1 asks the first executeBindings() pass to write every bound view once.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and clear under the lock so a request made during the pass leaves a fresh bit.
            flags = pendingFlags;
            pendingFlags = 0L;
        }

        TitleViewModel viewModel = this.viewModel;

        // bit 0: view model changed, bit 1: full rebind
        long modelFlag = flags & 3L;
        // With no view model the text is set to null rather than left at its old value.
        String modelText = modelFlag != 0L && viewModel != null ? viewModel.title : null;

        // Example: after setVariable, flags is 2 and 2 & 3 is 2, so the title is written; a pass
        // that starts with flags 0 leaves the text as it was.
        if (modelFlag != 0L) {
            TextViewBindingAdapter.setText(titleView, modelText);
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
        // Returning false tells the caller that no rebind is needed.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; 2 alone passes the mask of 3.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // Stored without observing, so a later change to the model's title shows only after
        // another invalidateAll.
        this.viewModel = (app.viewmodel.TitleViewModel) variable;
        invalidateAll();
        return true;
    }
}
