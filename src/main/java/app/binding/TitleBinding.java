/*
 * Shows the title of a GroupModeItem in a TextView. setVariable stores the item and calls
 * invalidateAll, which sets bit 2 and requests a rebind, and executeBindings then copies the title
 * field into titleView. No LiveData is observed, so a later title change shows only after another
 * setVariable or invalidateAll.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.GroupModeItem;

/**
 * Binds a plain title field rather than LiveData, so only bits 1 and 2 ever make executeBindings write the
 * title.
 */
public final class TitleBinding extends ViewDataBinding {
    /**
     * The constructor sets this to -1 and then to 2 before the first rebind.
     */
    public long dirtyFlags;
    public GroupModeItem viewModel;
    public final TextView titleView;

    public TitleBinding(View view) {
        super(null, view, 0);
        // Two slots: the root ConstraintLayout at 0 and the title TextView at 1.
        Object[] objects = mapBindings(null, view, 2, null, null);
        TextView textView = (TextView) objects[1];
        this.titleView = textView;
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupModeItem groupModeItem = this.viewModel;
        // Example: after setVariable the flags are 2 and 2 & 3 is nonzero, so a non-null item
        // gives its title and a null item gives null, which is then written.
        if ((3 & dirtyFlags) == 0 || groupModeItem == null) {
            title = null;
        } else {
            title = groupModeItem.title;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check happens under the same lock executeBindings uses to clear the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Any other id is refused; null is accepted and clears the text on the next pass.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.GroupModeItem) variable;
        invalidateAll();
        return true;
    }
}
