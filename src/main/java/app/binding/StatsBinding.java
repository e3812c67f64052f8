/*
 * Binds a LinearLayoutCompat root with two text views found from their binding tags. Each pass
 * re-registers observable slots 0 and 1 with null, which drops any observer there, and sets both
 * texts from null values; setVariable accepts nothing, so no view model is involved. onFieldChange
 * maps slot changes to flags 1 and 2, and the 8 set by invalidateAll matches both masks.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class StatsBinding extends ViewDataBinding {

    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    /**
     * Holds -1 until the constructor writes 8.
     */
    public long mDirtyFlags;

    public StatsBinding(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    private StatsBinding(View root, Object[] bindings) {
        super(null, root, 2);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0xd and 0xe both include 8 and differ by one flag: 1 (slot 0) drives mboundView1 and 2
        // (slot 1) drives mboundView2.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                // Passing null unregisters whatever LiveData slot 0 held.
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                updateLiveDataRegistration(1, null);
            }
        }
        if ((0xdL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, null);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 1 and slot 1 sets bit 2, matching the masks executeBindings tests.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 8, which both masks in executeBindings match.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so false is returned for every call.
        return false;
    }
}
