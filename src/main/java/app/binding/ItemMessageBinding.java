/*
 * Binds an ItemTypeViewModel to a dismissible label row: the label text comes from the model's
 * label, and the close button shows only when the model is selected. The model's fields are plain
 * values with no registered observers, so changes to them appear only after setVariable or
 * invalidateAll marks the binding dirty and a rebind runs.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ItemTypeViewModel;

public final class ItemMessageBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final TextView labelText;
    public long dirtyFlags;
    public ItemTypeViewModel mViewModel;

    public ItemMessageBinding(View view) {
        // Three views are mapped by binding tag: index 0 is the ConstraintLayout root, 1 the label
        // and 2 the close button.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private ItemMessageBinding(View view, Object[] objArr) {
        super(null, view, 0);
        this.closeButton = (AppCompatImageButton) objArr[2];

        this.labelText = (TextView) objArr[1];
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean z2;
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemTypeViewModel itemTypeViewModel = this.mViewModel;
        long j3 = j2 & 3;
        String str2 = null;
        int i2 = 0;
        // A null model leaves selected false and the label null, which hides the button and clears
        // the text.
        if (j3 == 0) {
            z2 = false;
        } else if (itemTypeViewModel != null) {
            z2 = itemTypeViewModel.selected;
            str2 = itemTypeViewModel.label;
        } else {
            z2 = false;
        }
        if (j3 != 0) {
            if (z2) {
                j2 |= 8;
            } else {
                j2 |= 4;
            }
        }
        // When selected is true, visibility stays 0 (View.VISIBLE); when false, it is 8
        // (View.GONE). For example, setVariable with a selected model labelled "A" sets bit 2,
        // passes mask 3, shows the button and sets the text to A.
        if ((j2 & 3) != 0) {
            if (!z2) {
                i2 = 8;
            }
            this.closeButton.setVisibility(i2);
            TextViewBindingAdapter.setText(this.labelText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        this.mViewModel = (app.viewmodel.ItemTypeViewModel) variable;
        invalidateAll();
        return true;
    }
}
