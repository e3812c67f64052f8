/*
 * Binds a row of an icon and a title to a ValueViewModel: titleLive fills the title text, and
 * colorLive tints the icon through DateFormatter.setImageTint. Each LiveData has its own observer
 * slot and dirty bit, title slot 0 and bit 0x1, colour slot 1 and bit 0x2, while bit 0x8 stands
 * for a full rebind. executeBindings snapshots and clears the bits, then rereads and rebinds only
 * the values whose mask is hit.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel.ValueViewModel;
import util.DateFormatter;

public final class ItemValueBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final LinearLayoutCompat rootLayout;

    public final TextView titleView;

    public ValueViewModel mViewModel;

    public ItemValueBinding(View _root) {
        // No id table is given; the root layout, title and icon come from slots 0, 1 and 2.
        this(_root, mapBindings(null, _root, 3, null, null));
    }

    private ItemValueBinding(View _root, Object[] bindings) {
        super(null, _root, 2);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.titleView = (TextView) bindings[1];
        // This all-ones value is replaced by 0x8 below before requestRebind runs.
        mDirtyFlags = 0xffffffffffffffffL;
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(_root);
        synchronized (this) {
            // 0x8 lies in both masks 0xd and 0xe, so the first pass sets both the tint and the
            // title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when a block is skipped: null for the strings and 0 for the colour int.
        // They are never written out then, since each setter checks the same mask as its read
        // block.
        java.lang.Integer viewModelColorLiveGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelColorLiveGetValue = 0;
        java.lang.String viewModelTitleLiveGetValue = null;
        app.viewmodel.ValueViewModel viewModel = mViewModel;

        // 0xf is the union of 0xd and 0xe, so this outer check only saves work when no bit at all
        // is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe is colour 0x2, 0x4 and full rebind 0x8; the title bit 0x1 is absent, so a title
            // change leaves the tint alone.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData viewModelColorLive = null;
                if (viewModel != null) {
                    viewModelColorLive = viewModel.colorLive;
                }
                updateLiveDataRegistration(1, viewModelColorLive);
                if (viewModelColorLive != null) {
                    viewModelColorLiveGetValue = (Integer) viewModelColorLive.getValue();
                }

                // Unboxes the colour; a null Integer is passed to safeUnbox as is, so a missing colour
                // relies on safeUnbox returning a default.
                androidxDatabindingViewDataBindingSafeUnboxViewModelColorLiveGetValue = safeUnbox(viewModelColorLiveGetValue);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData viewModelTitleLive = null;
                if (viewModel != null) {
                    viewModelTitleLive = viewModel.titleLive;
                }
                // Slot 0 is the title and slot 1 the colour, matching the cases in onFieldChange.
                updateLiveDataRegistration(0, viewModelTitleLive);
                if (viewModelTitleLive != null) {
                    viewModelTitleLiveGetValue = (String) viewModelTitleLive.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveGetValue = viewModelTitleLiveGetValue;
            }
        }
        // Example: a colorLive update sets 0x2; 0x2 & 0xe is 2, so the tint is reapplied, while
        // 0x2 & 0xd is 0 and the title is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            DateFormatter.setImageTint(this.iconView, androidxDatabindingViewDataBindingSafeUnboxViewModelColorLiveGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveGetValue);
        }
    }
    /**
     * Declared without an initializer and written only under the lock; the constructor leaves it
     * at 0x8 before the first rebind.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLive((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelColorLive((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only the title bit and does not call requestRebind itself; a fieldId other than 0 is
     * ignored and returns false.
     */
    private boolean onChangeViewModelTitleLive(androidx.lifecycle.LiveData ViewModelTitleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorLive(androidx.lifecycle.LiveData ViewModelColorLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Overwrites any pending bits with 0x8, which loses nothing because 0x8 already selects both
     * bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // Only the viewModel id is accepted; a null is allowed, and the next pass then reads
        // neither LiveData and sets the title from null.
        this.mViewModel = (app.viewmodel.ValueViewModel) variable;
        invalidateAll();
        return true;
    }
}
