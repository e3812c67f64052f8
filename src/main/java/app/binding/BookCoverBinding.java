/*
 * Binds an ItemImageViewModel to a cover image and a subtitle text view, and redraws only the
 * parts whose inputs changed. LiveData changes from the slots registered in executeBindings arrive
 * at onFieldChange, which sets bit 0x1 for images or 0x2 for title in mDirtyFlags and returns
 * true. setVariable and invalidateAll instead reset the flags to 0x8, which selects every update.
 * executeBindings takes and clears the flags under the object lock, then tests them against three
 * masks to choose which view writes run. Every read or write of mDirtyFlags is synchronized on
 * this binding.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BookCoverBinding extends ViewModelHolderBinding  {

    /**
     * Maps the cover_image view id to binding slot 3 for mapBindings; the public constructor asks
     * for four slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.cover_image, 3);
    }
    public final com.belralio.box.ui.customviews.DynamicHeightImageView coverImage;
    public final android.widget.TextView subtitleText;

    public BookCoverBinding(android.view.View root) {
        // Scans root once into a four-slot array and hands it to the private constructor, which
        // reads slots 0 to 2.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private BookCoverBinding(android.view.View root, java.lang.Object[] bindings) {
        super(2, root, null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 and 2 are cast to the cover image and the subtitle text and their tags are
        // cleared; a slot holding another view type fails here with ClassCastException.
        this.coverImage = (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1];
        this.coverImage.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0x8 is inside every mask below (0xd, 0xe, 0xc), so the first executeBindings runs all three
            // updates.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Computes every value first and writes to the views last. Masks: 0xd is images (0x1) plus 0x4
     * and 0x8, 0xe is title (0x2) plus 0x4 and 0x8, and 0xc is just 0x4 and 0x8. Example: a title
     * change alone gives flags 0x2, so 0x2 & 0xe is nonzero while 0x2 & 0xd and 0x2 & 0xc are
     * zero, and only setText runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelImages = null;
        java.lang.String viewModelTitle = null;
        int viewModelHasNoImagesSubtitleTextVISIBLESubtitleTextGONE = 0;
        androidx.lifecycle.MutableLiveData viewModelImages1 = null;
        androidx.lifecycle.MutableLiveData viewModelTitle1 = null;
        boolean viewModelHasNoImages = false;
        // Copies and clears the flags in one locked step, so a change reported while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves images, title and hasNoImages at null, null and false, so the
        // image loader gets null, the subtitle is hidden and its text is set to null.
        app.viewmodel.ItemImageViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.images
                    viewModelImages1 = viewModel.images;
                }
                // Registers the images observable in slot 0 even when it is null; slot 0 must
                // match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelImages1);

                if (viewModelImages1 != null) {
                    // read viewModel.images.getValue()
                    viewModelImages = (java.lang.String) viewModelImages1.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                // Title observable goes in slot 1, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelTitle1);

                if (viewModelTitle1 != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle = (java.lang.String) viewModelTitle1.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModel != null) {
                    // read viewModel.hasNoImages
                    viewModelHasNoImages = viewModel.hasNoImages;
                }
                // Bits 0x10 and 0x20 only record which visibility branch was taken; no later test
                // in this method uses them.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelHasNoImages) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // hasNoImages true shows the subtitle (VISIBLE); false removes it from layout
                // (GONE).
                viewModelHasNoImagesSubtitleTextVISIBLESubtitleTextGONE = ((viewModelHasNoImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.image.ImageBindingAdapter.loadImage(this.coverImage, viewModelImages);
        }
        // Visibility is applied before the title text, and both write to subtitleText; an
        // images-only change (0x1) skips both.
        if ((dirtyFlags & 0xcL) != 0) {
            this.subtitleText.setVisibility(viewModelHasNoImagesSubtitleTextVISIBLESubtitleTextGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
    }
    /**
     * True while any dirty bit is still set, that is between a change or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes by registration slot: 0 is images and 1 is title, the same numbers executeBindings
     * passes to updateLiveDataRegistration; any other slot returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.lifecycle.LiveData ViewModelImages, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x2 makes the next executeBindings refresh only the title (mask 0xe), not the
                    // images.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns 8 instead of OR-ing it in, replacing any pending bits; 0x8 lies in all three masks,
     * so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Accepts only the BR.viewModel id; any other id returns false with no state change. A value
     * of another type throws ClassCastException before the field is set. Storing a model triggers
     * a full rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.ItemImageViewModel) variable;
        invalidateAll();
        return true;
    }
}
