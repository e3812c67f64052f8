/*
 * Shows a SelectableTypeViewModel's typeName in a title text view and shows the close button only
 * while the model is selected. setVariable stores the model and calls invalidateAll, which sets
 * bit 0x2. The next executeBindings then copies both values in one pass. onFieldChange accepts no
 * changes, so later edits to the model's fields show only after setVariable or invalidateAll runs
 * again.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

public final class MessageBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final android.widget.TextView titleText;
    public app.viewmodel.SelectableTypeViewModel mViewModel;

    public MessageBinding(android.view.View root) {
        // Scans three slots with no id table: slot 0 holds the ConstraintLayout, 1 the title text
        // and 2 the close button.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private MessageBinding(android.view.View root, java.lang.Object[] bindings) {
        super(null, root, 0);
        this.closeButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.closeButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        boolean viewModelSelected = false;
        java.lang.String viewModelTypeName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves selected false and typeName null, so the close button is hidden and
        // the title gets null text.
        app.viewmodel.SelectableTypeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.selected;
                // read viewModel.typeName
                viewModelTypeName = viewModel.typeName;
            }
            if((dirtyFlags & 0x3) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: selected true gives VISIBLE; false gives GONE, which removes the button
            // from layout.
            viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x4 and 0x8 branch bits lie outside mask 0x3, so both views are written whenever bit
        // 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3) != 0) {
            this.closeButton.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelTypeName);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Any id other than BR.viewModel returns false and keeps the current model; a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.SelectableTypeViewModel) variable;
        invalidateAll();
        return true;
    }
}
