/*
 * Writes the typeName of a TypeItemViewModel into one text view. setVariable() stores the model
 * and calls invalidateAll(), which sets bit 0x2 and schedules a pass. executeBindings() then takes
 * and clears the bits and sets the text, or clears it when no model is set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.TypeItemViewModel;


/**
 * Binding that shows a type name. Bit 0x1 is the model and 0x2 is the initial pass. The model is
 * not observed, and changes to it alone do not schedule a rebind.
 */
public final class ItemMediaPickerTypeBinding extends BindingBase {


    /**
     * Assigning this directly bypasses setVariable(), so the text keeps the old name until
     * invalidateAll() runs.
     */
    public TypeItemViewModel model;
    public final TextView textView;
    public long dirtyFlags;


    public ItemMediaPickerTypeBinding(final View view) {
        super(0, view, null);
        // Two slots, the root and the tagged text view. No id map is used.
        final Object[] bindings = mapBindings(null, view, 2, null, null);

        final TextView textView = (TextView)bindings[1];
        this.textView = textView;
        // Every bit is set until the constructor reaches the initial value 0x2 below.
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag(null);
        textView.setTag(null);

        this.setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take the pending dirty bits and clear them under the lock.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TypeItemViewModel model = this.model;
        // 0x3 covers the model bit and the initial-pass bit; either one rewrites the text.
        final long changed = 0x3L & dirtyFlags;
        String typeName = null;
        // A null model leaves the name null, so the text is cleared.
        if (changed != 0x0L && model != null) {
            typeName = model.typeName;
        }
        if (changed != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, typeName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    /**
     * Replaces any pending bits with 0x2 instead of adding it. Because 0x2 is inside the 0x3 mask,
     * the next pass still rewrites the text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Only BR.viewModel is accepted; another id returns false and stores nothing. A value that is
     * not a TypeItemViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.model = (TypeItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
