package app.binding;

/**
 * Binding for a message row; it has no id map, so all three views are untagged slots.
 */
public final class MessageBinding extends r0.h_2 {

    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final android.widget.TextView titleText;
    public app.viewmodel.SelectableTypeViewModel mViewModel;

    public MessageBinding(android.view.View root) {
        // Null ids: slots 0 to 2 hold the root, the title and the close button.
        this(root, r0.h_2.I(root, 3, null));
    }
    private MessageBinding(android.view.View root, java.lang.Object[] bindings) {
        super(0, root, null);
        this.closeButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.closeButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        P(root);
        synchronized(this) {
            // Bit 0x2 is set after construction.
            mDirtyFlags = 2L;
        }
        L();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void F() {
        long dirtyFlags = 0;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        boolean viewModelSelected = false;
        java.lang.String viewModelTypeName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot; a null view model leaves the title null and hides the
        // close button.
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

            // The close button is shown only when the item is selected.
            viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.closeButton.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            // Title text and button visibility are both refreshed for mask 0x3.
            com.bumptech.glide.d_2.w(this.titleText, viewModelTypeName);
        }
    }
    @Override
    public final boolean G() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean J(int localFieldId, int fieldId, java.lang.Object object) {
        return false;
    }
}
