/*
 * Shows a type label with an action button that is visible only when the TypeLabelViewModel
 * reports it as selected. The model's label and selected flag are plain fields read once per pass.
 * The views therefore refresh only when setVariable or invalidateAll sets bit 0x2 and requests a
 * rebind. executeBindings derives the button's visibility and the text together under the 0x3
 * mask.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.TypeLabelViewModel;


//Custom button item with a text label; the button shows only when selected
public final class ItemTagAsDisplayTypeBinding extends BindingBase {

    /**
     * Bit 0x1 is the view model and 0x2 is the initial pass. The model is a plain field and is not
     * observed, so changing it alone does not schedule a rebind.
     */
    public final AppCompatImageButton button;
    public TypeLabelViewModel model;
    public final TextView textView;
    /**
     * Starts at -1 and becomes 2 in the constructor before any pass.
     */
    public long dirtyFlags;

    public ItemTagAsDisplayTypeBinding(final View view) {
        super(0,view, null);
        this.dirtyFlags = -1L;
        // Three slots: root, text and button. No id map is passed, so only tagged views are bound.
        final Object[] bindings = mapBindings(null, view, 3, null, null);
        // Slot 2 must hold the image button and slot 1 the text view, or the casts fail.
        final AppCompatImageButton button = (AppCompatImageButton)bindings[2];
        this.button = button;
        button.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        final TextView textView = (TextView)bindings[1];
        this.textView = textView;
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
        final TypeLabelViewModel mViewModel = this.model;
        // Example: after setVariable, dirtyFlags is 2 and 2 & 0x3 is 2, so the model is read; with
        // selected false, the button becomes GONE.
        final long changed = dirtyFlags & 0x3L;
        // 0 is View.VISIBLE, which stays in place when the model reports selected.
        int visibility = 0;
        String s = null;
        if (changed != 0x0L) {
            boolean selected;
            if (mViewModel != null) {
                selected = mViewModel.selected;
                s = mViewModel.label;
            }
            else {
                s = null;
                selected = false;
            }
            if (changed != 0x0L) {
                // 0x8 or 0x4 records the selected or unselected branch. It does not affect the 0x3
                // check below.
                dirtyFlags |= selected ? 0x8L : 0x4L;
            }
            if (!selected) {
                // GONE (8) when the item is not selected or there is no model.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.button.setVisibility(visibility);
            // The label is set in the same pass, so a null model also clears the text.
            TextViewBindingAdapter.setText(this.textView, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which passes the 0x3 mask and rewrites both views.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and keep the current model.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.model = (TypeLabelViewModel) variable;
        invalidateAll();
        return true;
    }
}
