package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.viewmodel.TypeManagerViewModel;
import r0.h_2;

/**
 * Single-text item binding; bit 0 tracks titleData, bit 1 the model, bit 2 the initial rebind.
 */
public final class ItemTextBinding2 extends h_2
{

    public TypeManagerViewModel mModel;

    public final TextView mTextView;

    public long mDirtyFlags;

    public ItemTextBinding2(final View view) {
        super(1, view, null);
        // Two slots: the root at 0 and the text view at 1.
        final Object[] mapBindings = h_2.I(view, 2, null);
        this.mTextView = (TextView)mapBindings[1];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.mTextView.setTag((Object)null);
        this.P(view);
        synchronized (this) {
            // Bit 2 lies within 0x7, so the first pass writes the title.
            this.mDirtyFlags = 4L;
        }
        this.L();
    }

    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TypeManagerViewModel model = this.mModel;
        final long changed = dirtyFlags & 0x7;
        String title = null;
        if (changed != 0L) {
            d0_2 liveData;
            if (model != null) {
                liveData = model.titleData;
            }
            else {
                liveData = null;
            }
            // Slot 0 follows the current title LiveData; a null model clears it.
            this.Q(0, liveData);
            if (liveData != null) {
                title = (String)liveData.d();
            }
        }
        if (changed != 0L) {
            com.bumptech.glide.d_2.w(this.mTextView, title);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean J(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId == 0) {
            final c0_2 liveData = (c0_2)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
