package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.viewmodel.TitleValueViewModel;
import r0.h_2;

/**
 * Two-line item binding; bit 0 tracks titleData, bit 1 valueData, bit 2 the model, bit 3 the
 * initial rebind.
 */
public final class ItemTwoTextBinding extends h_2
{
    
    public TitleValueViewModel mModel;
    
    public final TextView mTitleView;
    
    public final TextView mSubtitleView;
    
    public long mDirtyFlags;
    
    public ItemTwoTextBinding(final View view) {
        super(2, view, null);
        final Object[] mapBindings = h_2.I(view, 3, null);
        this.mTitleView = (TextView)mapBindings[1];
        this.mSubtitleView = (TextView)mapBindings[2];
        // All bits set until the constructor narrows to the initial-rebind bit.
        this.mDirtyFlags = -1L;
        ((RelativeLayout)mapBindings[0]).setTag((Object)null);
        this.mTitleView.setTag((Object)null);
        this.mSubtitleView.setTag((Object)null);
        this.P(view);
        synchronized (this) {
            // Bit 3 lies in both 0xD and 0xE, so the first pass fills both texts.
            this.mDirtyFlags = 8L;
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
        final TitleValueViewModel model = this.mModel;
        String text = null;
        String secondText;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            String firstText;
            // Bits 0, 2, 3: title LiveData changed, the model changed, or a full rebind.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                d0_2 liveData;
                if (model != null) {
                    liveData = model.titleData;
                }
                else {
                    liveData = null;
                }
                // Slot 0 observes the current title LiveData, or nothing when the model is null.
                this.Q(0, liveData);
                if (liveData != null) {
                    firstText = (String)liveData.d();
                }
                else {
                    firstText = null;
                }
            }
            else {
                firstText = null;
            }
            // Bits 1, 2, 3, so a value change alone does not rewrite the title.
            if ((dirtyFlags & 0xEL) != 0x0L) {
                d0_2 liveData2;
                if (model != null) {
                    liveData2 = model.valueData;
                }
                else {
                    liveData2 = null;
                }
                this.Q(1, liveData2);
                if (liveData2 != null) {
                    text = (String)liveData2.d();
                }
            }
            // The two values are swapped into place for the writes below.
            secondText = text;
            text = firstText;
        }
        else {
            secondText = null;
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            com.bumptech.glide.d_2.w(this.mTitleView, text);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            com.bumptech.glide.d_2.w(this.mSubtitleView, secondText);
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
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                final c0_2 liveData = (c0_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        }
        else {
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
