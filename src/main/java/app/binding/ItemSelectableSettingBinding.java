/*
 * Keeps one TextView in step with the title LiveData of the TypeManagerViewModel held in mModel.
 * The constructor maps the root and text views, clears their tags and schedules a first pass.
 * executeBindings takes the dirty bits under the lock, re-registers slot 0 on the current LiveData
 * and writes its value into the view. A change to that LiveData comes back through onFieldChange,
 * which sets the value 1 bit so the next pass rereads the title. setVariable accepts no variable
 * id and always returns false.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.TypeManagerViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Single-text item binding; bit 0 tracks titleData, bit 1 the model, bit 2 the initial rebind.
 */
public final class ItemSelectableSettingBinding extends ViewDataBinding
{

    public TypeManagerViewModel mModel;

    public final TextView mTextView;

    public long mDirtyFlags;

    public ItemSelectableSettingBinding(final View view) {
        // The third argument reserves one observable slot, which matches the single slot 0 that
        // executeBindings registers.
        super(null, view, 1);
        // Two slots: the root at 0 and the text view at 1.
        final Object[] mapBindings = mapBindings(null, view, 2, null, null);
        this.mTextView = (TextView)mapBindings[1];
        // This is overwritten with 4 below, before any pass can read it.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.mTextView.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 2 lies within 0x7, so the first pass writes the title.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged while this pass runs sets
            // a new bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TypeManagerViewModel model = this.mModel;
        // Example: the constructor's 4 gives 4 & 0x7 = 4, so the title is read and written; a pass
        // that starts with flags 0 writes nothing.
        final long changed = dirtyFlags & 0x7;
        String title = null;
        if (changed != 0L) {
            MutableLiveData liveData;
            if (model != null) {
                liveData = model.titleData;
            }
            else {
                liveData = null;
            }
            // Slot 0 follows the current title LiveData; a null model clears it.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                title = (String)liveData.getValue();
            }
        }
        if (changed != 0L) {
            // title stays null when the model or its LiveData is absent, so the text is cleared
            // rather than left at its old value.
            TextViewBindingAdapter.setText(this.mTextView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 counts; anything else returns false and schedules no rebind.
        if (localFieldId == 0) {
            final LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits, and 4 alone already covers every write in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
