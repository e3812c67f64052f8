/*
 * Binds a FeedViewModel to an item card by keeping its views in step with the model. Five LiveData
 * values (cover, feedTitle, description, subDescriptionVisibility, subDescription) are each
 * observed in their own slot. Three plain properties (vipVisibility, mine, showImage) are read
 * only when the model is replaced or everything is invalidated. Observer callbacks and
 * setViewModel OR bits into mDirtyFlags under the lock; executeBindings snapshots and clears the
 * bits, reads what each mask selects, then writes the views. viewModel.description fills itemTitle
 * and viewModel.subDescription fills itemDescription.
 */
package com.belralio.box.databinding;

import android.view.View;

public class ItemFeedAddItemBindingImpl extends ItemFeedAddItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression sit in fixed slots 7 to 10; slots 0 to 6 come from binding
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.header_layout, 7);
        sViewsWithIds.put(com.belralio.box.R.id.user_avatar, 8);
        sViewsWithIds.put(com.belralio.box.R.id.avatar_image, 9);
        sViewsWithIds.put(com.belralio.box.R.id.feed_user_nickname, 10);
    }
    private final androidx.cardview.widget.CardView rootCard;
    private final android.widget.TextView feedTitleText;
    private final android.widget.ImageView vipImage;

    public ItemFeedAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFeedAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, ids 0 to 4. The casts follow the base
        // constructor's order, for example avatarImage is slot 9 and coverImage is slot 1.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Binding tags are cleared once the views are mapped, so getTag on them returns null
        // afterwards.
        this.closeButton.setTag(null);
        this.coverImage.setTag(null);
        this.itemDescription.setTag(null);
        this.itemTitle.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.feedTitleText = (android.widget.TextView) bindings[4];
        this.feedTitleText.setTag(null);
        this.vipImage = (android.widget.ImageView) bindings[5];
        this.vipImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, present in every read and write mask (0x60 through 0x70), so
                // setting it alone re-runs every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.belralio.box.ui.customviewmodels.FeedViewModel ViewModel) {
        // Flag 5 (0x20) is in every mask through 0x60, so a new model refreshes all LiveData
        // registrations and the three plain properties.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 cover, 1 feedTitle, 2 description, 3 subDescriptionVisibility, 4
        // subDescription. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubDescriptionVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSubDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * As in each handler below, only fieldId 0 sets this value's bit and returns true.
     */
    private boolean onChangeViewModelCover(androidx.lifecycle.LiveData<java.lang.String> ViewModelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelFeedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubDescriptionVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change arriving mid-pass gets a later
            // pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubDescriptionGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSubDescriptionVisibilityGetValue = 0;
        int viewModelVipVisibility = 0;
        int viewModelCloseButtonVisibility = 0;
        com.belralio.box.ui.customviewmodels.FeedViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubDescription = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubDescriptionVisibility = null;
        java.lang.String viewModelFeedTitleGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        boolean viewModelMine = false;
        java.lang.String viewModelCoverGetValue = null;
        boolean viewModelShowImage = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeedTitle = null;
        int viewModelCoverImageVisibility = 0;

        // 0x7f covers bits 0 to 6, every bit a callback or invalidation can set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null model, vipVisibility stays 0 (View.VISIBLE) and mine and showImage stay
            // false. That shows the close button and hides the cover image. If mine is true, the
            // close button becomes GONE; if showImage is true, the cover becomes VISIBLE.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipVisibility
                        viewModelVipVisibility = viewModel.getVipVisibility();
                        // read viewModel.mine
                        viewModelMine = viewModel.isMine();
                        // read viewModel.showImage
                        viewModelShowImage = viewModel.getShowImage();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelMine) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelShowImage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.mine ? View.GONE : View.VISIBLE
                    viewModelCloseButtonVisibility = ((viewModelMine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.showImage ? View.VISIBLE : View.GONE
                    viewModelCoverImageVisibility = ((viewModelShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x61 is the cover bit plus the model and all bits.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                }
                // Registering a null LiveData clears slot 0, so a null model stops updates from
                // the old cover.
                updateLiveDataRegistration(0, viewModelCover);

                if (viewModelCover != null) {
                    // read viewModel.cover.getValue()
                    viewModelCoverGetValue = viewModelCover.getValue();
                }
            }
            // 0x62 selects feedTitle; its value is written to the private feedTitleText view.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedTitle
                    viewModelFeedTitle = viewModel.getFeedTitle();
                }
                updateLiveDataRegistration(1, viewModelFeedTitle);

                if (viewModelFeedTitle != null) {
                    // read viewModel.feedTitle.getValue()
                    viewModelFeedTitleGetValue = viewModelFeedTitle.getValue();
                }
            }
            // 0x64 selects description, whose value is written to itemTitle.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(2, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subDescriptionVisibility
                    viewModelSubDescriptionVisibility = viewModel.getSubDescriptionVisibility();
                }
                updateLiveDataRegistration(3, viewModelSubDescriptionVisibility);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subDescriptionVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubDescriptionVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubDescriptionVisibility != null ? viewModelSubDescriptionVisibility.getValue() : null);
            }
            // 0x70 selects subDescription, whose text is written to itemDescription.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subDescription
                    viewModelSubDescription = viewModel.getSubDescription();
                }
                updateLiveDataRegistration(4, viewModelSubDescription);

                if (viewModelSubDescription != null) {
                    // read viewModel.subDescription.getValue()
                    viewModelSubDescriptionGetValue = viewModelSubDescription.getValue();
                }
            }
        }
        // The three plain-property visibilities are written together, since the same 0x60 mask
        // read them.
        if ((dirtyFlags & 0x60L) != 0) {

            this.closeButton.setVisibility(viewModelCloseButtonVisibility);
            this.coverImage.setVisibility(viewModelCoverImageVisibility);
            this.vipImage.setVisibility(viewModelVipVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The cover URL is bound under its own bit even while showImage keeps the view GONE.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImage, viewModelCoverGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // itemDescription takes its visibility from subDescriptionVisibility and its text
            // separately under 0x70.
            this.itemDescription.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSubDescriptionVisibilityGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, viewModelSubDescriptionGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // feedTitleText is slot 4, held privately rather than exposed by the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTitleText, viewModelFeedTitleGetValue);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor. Bits 0 to 6 are
     * the ones tested by the masks above.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel.feedTitle
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.subDescriptionVisibility
        flag 4 (0x10L): viewModel.subDescription
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.mine ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.mine ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.showImage ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showImage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
