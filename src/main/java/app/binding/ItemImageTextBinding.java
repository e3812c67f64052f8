/*
 * Binds an item row that shows either an image loaded from a URL or a title, both taken from
 * ItemViewModel. setVariable stores the model and invalidateAll sets flag 8; executeBindings then
 * registers the imageUrl LiveData in slot 0 and title in slot 1, loads the image, swaps visibility
 * by noImages and sets the text. Later LiveData updates reach onFieldChange, which sets 1 for the
 * image URL or 2 for the title, so the next pass redoes only that part.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageBindingAdapter;
import app.viewmodel.ItemViewModel;

public final class ItemImageTextBinding extends ViewDataBinding {

    public ItemViewModel viewModel;
    public final AppCompatImageView imageView;
    public long dirtyFlags;
    public final TextView textView;

    public ItemImageTextBinding(View root) {
        // With no id map, all three slots (root, image view, text view) are found from the
        // layout's binding tags.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemImageTextBinding(View root, Object[] bindings) {
        // 2 reserves observable slots 0 and 1 for the image URL and title LiveData.
        super(null, root, 2);
        this.imageView = (AppCompatImageView) bindings[1];
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Value 8 stands for the view model and is in every mask below, so the first pass
            // binds everything.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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

        // Masks: 0xd (1, 4, 8) is the image URL, 0xe (2, 4, 8) the title, 0xc (4, 8) noImages.
        // Example: a title change sets 2, which matches only 0xe, so the text is rebound and the
        // image is not reloaded.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.MutableLiveData imageUrlData;
                if (viewModel != null) {
                    imageUrlData = viewModel.imageUrl;
                } else {
                    imageUrlData = null;
                }
                // Registering on each relevant pass lets a replaced view model swap the observed
                // LiveData; null removes the previous observer.
                updateLiveDataRegistration(0, imageUrlData);
                if (imageUrlData != null) {
                    // imageUrl stays null when the view model or its LiveData is missing.
                    imageUrl = (String) imageUrlData.getValue();
                }
            }

            long noImagesDirty = dirtyFlags & 0xcL;
            if (noImagesDirty != 0L) {
                boolean noImages;
                if (viewModel != null) {
                    // noImages is a plain field and is not observed, so a change shows only after
                    // invalidateAll.
                    noImages = viewModel.noImages;
                } else {
                    noImages = false;
                }
                if (noImagesDirty != 0L) {
                    dirtyFlags |= noImages ? 160L : 80L;
                }
                // Without images the text takes the image's place
                textVisibility = noImages ? 0 : 8;
                imageVisibility = noImages ? 8 : 0;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.MutableLiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Called with the current URL even when it is null.
            ImageBindingAdapter.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            this.textView.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the image URL and slot 1 the title, matching the registrations in
            // executeBindings; other slots return false.
            case 0: {
                return onChangeViewModelImageUrl((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTitle((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(androidx.lifecycle.LiveData imageUrl, int fieldId) {
        // Only fieldId 0 counts; OR keeps other pending flags, and true requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags; 8 alone matches every mask, so nothing pending is lost.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // Throws ClassCastException if the value is not an ItemViewModel; other ids return false
        // above.
        this.viewModel = (app.viewmodel.ItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
