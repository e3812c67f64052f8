package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageBindingAdapter;
import app.viewmodel.ItemViewModel;

/**
 * Binds an item image and its title; when the item has no images only the title shows.
 */
public final class ItemImageTextBinding extends r0.h_2 {

    public ItemViewModel viewModel;
    public final AppCompatImageView imageView;
    public long dirtyFlags;
    public final TextView textView;

    public ItemImageTextBinding(View root) {
        this(root, r0.h_2.I(root, 3, null));
    }

    private ItemImageTextBinding(View root, Object[] bindings) {
        // Two observable slots: 0 for imageUrl and 1 for title.
        super(2, root, null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        P(root);
        synchronized (this) {
            // Bit 8 lies inside the 0xd, 0xc and 0xe masks, so the first pass binds everything.
            this.dirtyFlags = 8L;
        }
        L();
    }

    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemViewModel viewModel = this.viewModel;
        String imageUrl = null;
        String title = null;
        int imageVisibility = 0;
        int textVisibility = 0;

        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd covers bit 1 (imageUrl changed) plus bits 4 (view model) and 8 (initial).
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.d0_2 imageUrlData;
                if (viewModel != null) {
                    imageUrlData = viewModel.imageUrl;
                } else {
                    imageUrlData = null;
                }
                Q(0, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = (String) imageUrlData.d();
                }
            }

            // noImages is a plain field, so only the view-model bit 4 and initial bit 8 (0xc)
            // trigger a re-read.
            long noImagesDirty = dirtyFlags & 0xcL;
            if (noImagesDirty != 0L) {
                boolean noImages;
                if (viewModel != null) {
                    noImages = viewModel.noImages;
                } else {
                    noImages = false;
                }
                if (noImagesDirty != 0L) {
                    // The bits set here only record which branch was taken; nothing below reads
                    // them.
                    dirtyFlags |= noImages ? 160L : 80L;
                }
                // Without images the text takes the image's place
                textVisibility = noImages ? 0 : 8;
                imageVisibility = noImages ? 8 : 0;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.d0_2 titleData;
                if (viewModel != null) {
                    titleData = viewModel.title;
                } else {
                    titleData = null;
                }
                Q(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.d();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // loadImage is called with a null URL when there is no view model or no value.
            ImageBindingAdapter.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            this.textView.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            com.bumptech.glide.d_2.w(this.textView, title);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelImageUrl((androidx.lifecycle.c0_2) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTitle((androidx.lifecycle.c0_2) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(androidx.lifecycle.c0_2 imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 feeds the 0xd mask, so only the image reloads.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.c0_2 title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 feeds the 0xe mask, so only the title is re-bound.
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
