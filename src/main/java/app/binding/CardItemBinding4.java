package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.d_2;

import app.image.ImageBindingAdapter;
import r0.h_2;
import app.viewmodel.ItemViewModel;

/**
 * Binds an image and a title from ItemViewModel and switches which one is shown depending on
 * noImages.
 */
public final class CardItemBinding4 extends h_2 {

    public final AppCompatImageView imageView;
    public final TextView textView;

    public ItemViewModel viewModel;

    public long dirtyFlags = -1;

    public CardItemBinding4(View view) {
        Object[] bindings = h_2.I(view, 3, null);
        // The 2 is the count of observed slots, imageUrl and title.
        super(2, view, null);
        imageView = (AppCompatImageView) bindings[1];
        imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        textView = (TextView) bindings[2];
        textView.setTag(null);
        P(view);
        synchronized (this) {
            // 0x8 is the full-rebind bit; each mask below includes it, for example 0xd covers 0x1
            // for imageUrl, 0x4 and 0x8.
            dirtyFlags = 0x8L;
        }
        L();
    }

    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imageVisibility = 0;
        androidx.lifecycle.d0_2 imageUrl = null;
        String imageUrlValue = null;
        String title = null;
        int scrollTitleVisibility = 0;
        ItemViewModel model = viewModel;
        // Bit 0x4 has no observer; together with 0x8 it gates the noImages visibility step.
        if ((0xfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        imageUrl = model.imageUrl;
                    }
                    Q(0, imageUrl);
                    if (imageUrl != null) {
                        imageUrlValue = (String) imageUrl.d();
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                boolean noImages = false;
                if (model != null) {
                    noImages = model.noImages;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // These bits lie above 0xf and are ORed into the local copy only after they
                    // are taken, so no later test in this pass reads them.
                    dirtyFlags |= noImages ? 0xa0L : 0x50L;
                }
                // noImages shows the text in place of the image; otherwise the image is shown and
                // the text is hidden.
                imageVisibility = noImages ? View.GONE : View.VISIBLE;
                scrollTitleVisibility = noImages ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if ((dirtyFlags & 0xeL) != 0) {
                    // The imageUrl variable is reused here to hold the title source.
                    imageUrl = null;
                    if (model != null) {
                        imageUrl = model.title;
                    }
                    Q(1, imageUrl);
                    if (imageUrl != null) {
                        title = (String) imageUrl.d();
                    }
                }
            }
        }
        if ((0xdL & dirtyFlags) != 0) {
            // Uses 0xd rather than 0xc so a plain image-url change also reloads the image.
            ImageBindingAdapter.loadImage(this.imageView, imageUrlValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView.setVisibility(imageVisibility);
            this.textView.setVisibility(scrollTitleVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            d_2.w(this.textView, title);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((androidx.lifecycle.c0_2) observable, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.lifecycle.c0_2) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImageUrl(final androidx.lifecycle.c0_2 Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(final androidx.lifecycle.c0_2 Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
