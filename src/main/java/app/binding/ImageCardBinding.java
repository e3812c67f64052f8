/*
 * Loads an image URL from an ImageViewModel into a DynamicHeightImageView and reloads it whenever
 * the URL's LiveData changes. setVariable stores the model and forces a full pass, and
 * onFieldChange marks the URL bit. executeBindings then reads the URL, keeps the observer
 * registered and passes the string to ImageBindingAdapter.loadImage.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

import app.image.ImageBindingAdapter;
import app.viewmodel.ImageViewModel;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends ViewDataBinding {
    public ImageViewModel viewModel;
    public final DynamicHeightImageView imageView;
    /**
     * Bits: 1 means the URL changed, 4 means full rebind. Always accessed under this instance's
     * lock.
     */
    public long dirtyFlags;

    public ImageCardBinding(View view) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the image view, so no id table is
        // needed.
        this(view, mapBindings(null, view, 2, null, null));
    }

    // The views are looked up once, before the superclass constructor runs.
    private ImageCardBinding(View view, Object[] mapBindings) {
        // One observed local field: the URL LiveData in slot 0.
        super(null, view, 1);
        imageView = (DynamicHeightImageView) mapBindings[1];
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a URL change during the
            // pass sets a new bit and schedules another pass.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        ImageViewModel imageViewModel = this.viewModel;
        // 7 covers bits 1, 2 and 4, so either a URL change or a full rebind reads the URL again
        // and reloads the image.
        if ((j & 7) != 0) {
            MutableLiveData imageUrl = imageViewModel != null ? imageViewModel.imageUrl : null;
            // Watches slot 0 so onFieldChange can mark bit 1 on URL changes.
            updateLiveDataRegistration(0, imageUrl);
            str = imageUrl != null ? (String) imageUrl.getValue() : null;
        } else {
            str = null;
        }
        if ((7 & j) != 0) {
            // With no model or no URL value, str is null and loadImage is still called with null.
            ImageBindingAdapter.loadImage(this.imageView, str);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object mViewModel, int i) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelImageUrl((LiveData) mViewModel, i);
    }

    private boolean onChangeViewModelImageUrl(LiveData viewModelImageUrl, int fieldId) {
        // LiveData changes arrive with field id 0. Other ids return false and request nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if an object of another type is passed for the
        // viewModel id.
        this.viewModel = (app.viewmodel.ImageViewModel) variable;
        // Sets the full-rebind bit, so the next pass reads and observes the new model's URL.
        invalidateAll();
        return true;
    }
}
