/*
 * Binds an image tile with a delete button to an ImageViewModel, loading the model's imageUrl into
 * a DynamicHeightImageView through ImageBindingAdapter. setItem stores the model, sets dirty bit
 * 0x2 and requests a rebind. executeBindings then reads the current URL and registers to observe
 * imageUrl, so later URL changes arrive through onFieldChange as bit 0x1. The constructor and
 * invalidateAll set bit 0x4 to force a full reload, and the dirty bits are swapped out under the
 * object's lock before any view work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageBindingAdapter;
import app.viewmodel.ImageViewModel;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

public final class ImageDeleteBinding extends ImageItemBinding3 {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    public ImageDeleteBinding(final View view) {
        // Three slots: 0 is the root ConstraintLayout, 1 the image view and 2 the delete button,
        // the only one found through viewIds.
        this(view, mapBindings(null, view, 3, null, ImageDeleteBinding.viewIds));
    }

    private ImageDeleteBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatImageButton)bindings[2], (DynamicHeightImageView)bindings[1]);
        this.mDirtyFlags = -1L;

        this.mboundView1.setTag((Object)null);
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Take the pending dirty bits and clear them under the lock.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ImageViewModel mItem = this.mItem;
        // Any of bits 0x1, 0x2 or 0x4 reloads the image. For example, setItem followed by a rebind
        // gives 0x2, so the new item's URL is loaded.
        final long changed = mDirtyFlags & 0x7L;
        String url = null;
        if (changed != 0x0L) {
            androidx.lifecycle.MutableLiveData imageUrl;
            if (mItem != null) {
                imageUrl = mItem.imageUrl;
            }
            else {
                imageUrl = null;
            }
            // When mItem is null, slot 0 is registered with null and url stays null, yet loadImage
            // is still called with that null URL.
            this.updateLiveDataRegistration(0, imageUrl);
            if (imageUrl != null) {
                url = (String)imageUrl.getValue();
            }
        }
        if (changed != 0x0L) {
            ImageBindingAdapter.loadImage(this.mboundView1, url);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(final ImageViewModel item) {
        // The field is written outside the lock. Only the dirty-bit update is synchronized.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyChange();
        this.requestRebind();
    }
    
    static {
        viewIds = new SparseIntArray();
        ImageDeleteBinding.viewIds.put(R.id.delete_button, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 or 0x2 bits, since 0x4 alone falls inside the 0x7 mask and
            // makes executeBindings reload from the current item.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the item can only be set through setItem.
        return false;
    }
}
