package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

import app.image.ImageBindingAdapter;
import app.viewmodel.ImageViewModel;
import r0.h_2;

/**
 * Binds one image view to the imageUrl LiveData of an ImageViewModel.
 */
public final class ImageCardBinding extends h_2 {
    public ImageViewModel viewModel;
    public final DynamicHeightImageView imageView;
    public long dirtyFlags;

    public ImageCardBinding(View view) {
        this(view, h_2.I(view, 2, null));
    }

    // The views are looked up once, before the superclass constructor runs.
    private ImageCardBinding(View view, Object[] mapBindings) {
        super(1, view, null);
        imageView = (DynamicHeightImageView) mapBindings[1];
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        P(view);
        synchronized (this) {
            // Bit 4 is the first-pass bit; 1 is the URL, 2 the model.
            dirtyFlags = 4L;
        }
        L();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void F() {
        long j;
        String str;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        ImageViewModel imageViewModel = this.viewModel;
        // 7 covers URL, model and first pass, so any of them reloads the image.
        if ((j & 7) != 0) {
            d0_2 imageUrl = imageViewModel != null ? imageViewModel.imageUrl : null;
            // Watches slot 0 so J can mark bit 1 on URL changes.
            Q(0, imageUrl);
            str = imageUrl != null ? (String) imageUrl.d() : null;
        } else {
            str = null;
        }
        if ((7 & j) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, str);
        }
    }

    @Override
    public final boolean J(int localFieldId, int i, Object mViewModel) {
        // Only slot 0 is observed; other slots never mark anything dirty.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelImageUrl((c0_2) mViewModel, i);
    }

    private boolean onChangeViewModelImageUrl(c0_2 viewModelImageUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
