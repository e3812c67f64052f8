/*
 * Shows the imageUrl of an ImageViewModel in a DynamicHeightImageView. When the imageUrl LiveData
 * fires, onFieldChange sets flag 1 under the lock. executeBindings then takes the whole mask,
 * re-points the slot 0 observer and hands the current URL to ImageBindingAdapter.setImageUrl.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.image.ImageBindingAdapter;
import app.viewmodel.ImageViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Image item binding; bit 0 tracks the imageUrl LiveData, bit 1 the model, bit 2 the initial
 * rebind.
 */
public final class ItemOnlyImageBinding extends ViewDataBinding
{
    public final DynamicHeightImageView mImageView;
    public ImageViewModel mModel;
    /**
     * Pending-change mask guarded by synchronized(this) and cleared at the start of every
     * executeBindings.
     */
    public long mDirtyFlags;
    
    public ItemOnlyImageBinding(final View view) {
        // One observable slot, for the imageUrl LiveData.
        super(null, view, 1);
        // Two slots: 0 is the ConstraintLayout root, 1 the image view.
        final Object[] mapBindings = mapBindings(null, view, 2, null, null);
        this.mImageView = (DynamicHeightImageView)mapBindings[1];
        this.mDirtyFlags = -1L;
        this.mImageView.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 2 lies within 0x7, so the first pass loads the image.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ImageViewModel model = this.mModel;
        // Any of the values 1, 2 or 4 gives a nonzero result here; e.g. a url change alone gives 1
        // & 7 = 1.
        final long changed = dirtyFlags & 0x7;
        String url = null;
        if (changed != 0L) {
            MutableLiveData liveData;
            if (model != null) {
                liveData = model.imageUrl;
            }
            else {
                liveData = null;
            }
            // Slot 0 is re-pointed each pass, or cleared when the model is null.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                url = (String)liveData.getValue();
            }
        }
        if (changed != 0L) {
            // A null url is passed through as is, so a missing model or value still reaches the
            // image adapter.
            ImageBindingAdapter.setImageUrl(this.mImageView, url);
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
        if (localFieldId == 0) {
            final LiveData liveData = (LiveData)object;
            // Any other slot or field id returns false and leaves the flags unchanged.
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
            // Replaces all pending bits with the initial flag, which alone falls inside mask 0x7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so mModel is not set from here.
        return false;
    }
}
