/*
 * Binds a card that shows either an item's image or its title, taken from an ItemViewModel set
 * through setVariable. The image URL and title are observed LiveData in slots 0 and 1, with dirty
 * bits 0x1 and 0x2, and 0x8 marks a full pass after construction or a new view model.
 * executeBindings reads the model once, re-registers only the dirty sources and uses the model's
 * noImages flag to choose which view shows.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;


import app.image.ImageBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.ItemViewModel;

public final class ItemInMyStuffBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final TextView textView;

    /**
     * Read once at the start of each executeBindings; replace it only through setVariable so that
     * a full pass follows.
     */
    public ItemViewModel viewModel;

    public long dirtyFlags = -1;

    public ItemInMyStuffBinding(View view) {
        // Two observed slots: 0 for the image URL and 1 for the title.
        super(null, view, 2);
        // Three slots and no id map: 0 is the card root, 1 the image and 2 the text.
        Object[] bindings = mapBindings(null, view, 3, null, null);
        imageView = (AppCompatImageView) bindings[1];
        imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        textView = (TextView) bindings[2];
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 0x8 lies in all three masks, 0xd, 0xc and 0xe, so the first pass updates every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imageVisibility = 0;
        androidx.lifecycle.MutableLiveData imageUrl = null;
        String imageUrlValue = null;
        String title = null;
        int scrollTitleVisibility = 0;
        // A null model leaves both sources null, so both slots are registered empty and the views
        // get null values.
        ItemViewModel model = viewModel;
        if ((0xfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        imageUrl = model.imageUrl;
                    }
                    updateLiveDataRegistration(0, imageUrl);
                    if (imageUrl != null) {
                        imageUrlValue = (String) imageUrl.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                boolean noImages = false;
                if (model != null) {
                    // noImages is a plain field read here and is not observed, so a change to it
                    // shows only after the next full pass.
                    noImages = model.noImages;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= noImages ? 0xa0L : 0x50L;
                }
                // noImages true gives the image GONE and the text VISIBLE; false gives the
                // reverse, so one of the two views shows.
                imageVisibility = noImages ? View.GONE : View.VISIBLE;
                scrollTitleVisibility = noImages ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if ((dirtyFlags & 0xeL) != 0) {
                    // The local is reused for the title source and reset first, so a null model
                    // registers null in slot 1 rather than the image source.
                    imageUrl = null;
                    if (model != null) {
                        imageUrl = model.title;
                    }
                    updateLiveDataRegistration(1, imageUrl);
                    if (imageUrl != null) {
                        title = (String) imageUrl.getValue();
                    }
                }
            }
        }
        if ((0xdL & dirtyFlags) != 0) {
            // A new URL sets only 0x1, which meets mask 0xd but not 0xc or 0xe, so only the image
            // reloads.
            ImageBindingAdapter.loadImage(this.imageView, imageUrlValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView.setVisibility(imageVisibility);
            this.textView.setVisibility(scrollTitleVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((androidx.lifecycle.LiveData) observable, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.lifecycle.LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 0x1; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelImageUrl(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the title, setting bit 0x2.
     */
    private boolean onChangeViewModelTitle(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // A variable of any other type throws ClassCastException here; on success, invalidateAll
        // forces a full pass with the new model.
        this.viewModel = (app.viewmodel.ItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
