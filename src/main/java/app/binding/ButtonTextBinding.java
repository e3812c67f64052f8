/*
 * Binds an ItemState to a root ConstraintLayout holding a label and an image button. The
 * constructor finds the three views and queues a first rebind. setVariable swaps the model and
 * invalidates everything. executeBindings then copies the model's label into the text view and its
 * visible flag into the button's visibility. Nothing is observed, so a later change to the model's
 * fields shows only after setVariable or invalidateAll runs again.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.ItemState;

import com.bumptech.glide.TextBindings;

import androidx.databinding.ViewDataBinding;

public final class ButtonTextBinding extends ViewDataBinding {
    public final AppCompatImageButton actionButton;
    public final TextView labelText;
    /**
     * Read only in executeBindings; assigning it directly marks nothing dirty.
     */
    public ItemState viewModel;
    public long dirtyFlags;

    public ButtonTextBinding(View view) {
        super(null, view, 0);
        Object[] array = ViewDataBinding.mapBindings(null, view, 3, null, null);
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) array[2];
        TextView label = (TextView) array[1];
        this.actionButton = appCompatImageButton;
        this.labelText = label;
        this.dirtyFlags = -1;
        appCompatImageButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) array[0];
        constraintLayout.setTag(null);
        label.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 is the whole-layout flag, also set by invalidateAll; because dirtyFlags is
            // nonzero, the first executeBindings fills both views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemState itemState = this.viewModel;
        String str2 = null;
        int i = 0;
        // Either bit 1 or bit 2 triggers a refresh. For example, after invalidateAll dirtyFlags is
        // 2, and 2 & 3 = 2, so both views are rewritten.
        long j2 = j & 3;
        if (j2 != 0) {
            if (itemState != null) {
                z = itemState.visible;
                str = itemState.label;
            } else {
                str = null;
                z = false;
            }
            if (j2 != 0) {
                j |= z ? 8L : 4L;
            }
            str2 = str;
            // A null model counts as hidden: the button gets 8 (View.GONE), otherwise 0
            // (View.VISIBLE).
            if (!z) {
                i = 8;
            }
        }
        if ((j & 3) != 0) {
            this.actionButton.setVisibility(i);
            TextBindings.setText(this.labelText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id leaves that variable unset here.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.ItemState) variable;
        invalidateAll();
        return true;
    }
}
