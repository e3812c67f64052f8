/*
 * Shows a SortModeViewModel's label string in one TextView. The label is a plain field rather than
 * LiveData, so nothing is observed. The text updates only when setVariable or invalidateAll sets
 * the rebind bit and executeBindings runs.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import app.viewmodel.SortModeViewModel;
import androidx.databinding.ViewDataBinding;

public final class LabelCardBinding extends ViewDataBinding {
    public SortModeViewModel viewModel;
    public final TextView labelText;
    /**
     * Only bit 2, which invalidateAll sets, is assigned in this class. The mask of 3 in
     * executeBindings also admits bit 1.
     */
    public long dirtyFlags;

    public LabelCardBinding(View view) {
        this(view, mapBindings(null, view, 2, null, null));
    }

    // The views are looked up once, before the superclass constructor runs.
    private LabelCardBinding(View view, Object[] mapBindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(null, view, 0);
        labelText = (TextView) mapBindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        labelText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        SortModeViewModel sortModeViewModel = this.viewModel;
        // A model swap sets bit 2, so changed is 2 and the label is read and written. With no
        // model, the text is set to null.
        long changed = j & 3;
        String str = changed != 0 && sortModeViewModel != null ? sortModeViewModel.label : null;
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.labelText, str);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.SortModeViewModel) variable;
        invalidateAll();
        return true;
    }
}
