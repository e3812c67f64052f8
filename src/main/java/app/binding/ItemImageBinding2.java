package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.image.ImageBindingAdapter;
import app.viewmodel.ImageViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;
import r0.h_2;

/**
 * Image item binding; bit 0 tracks the imageUrl LiveData, bit 1 the model, bit 2 the initial
 * rebind.
 */
public final class ItemImageBinding2 extends h_2
{
    public final DynamicHeightImageView mImageView;
    public ImageViewModel mModel;
    public long mDirtyFlags;
    
    public ItemImageBinding2(final View view) {
        // One observable slot, for the imageUrl LiveData.
        super(1, view, null);
        final Object[] mapBindings = h_2.I(view, 2, null);
        this.mImageView = (DynamicHeightImageView)mapBindings[1];
        this.mDirtyFlags = -1L;
        this.mImageView.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.P(view);
        synchronized (this) {
            // Bit 2 lies within 0x7, so the first pass loads the image.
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
        final ImageViewModel model = this.mModel;
        final long changed = dirtyFlags & 0x7;
        String url = null;
        if (changed != 0L) {
            d0_2 liveData;
            if (model != null) {
                liveData = model.imageUrl;
            }
            else {
                liveData = null;
            }
            // Slot 0 is re-pointed each pass, or cleared when the model is null.
            this.Q(0, liveData);
            if (liveData != null) {
                url = (String)liveData.d();
            }
        }
        if (changed != 0L) {
            // A null url is passed through as is, so a missing model or value still reaches the
            // image adapter.
            ImageBindingAdapter.setImageUrl(this.mImageView, url);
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
