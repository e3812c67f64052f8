/*
 * Binds one item view to an ItemViewModel through a dirty-flag bitmask: bits 0–11 mark which
 * LiveData changed, bit 12 marks a new view model, and bit 13 marks a full invalidation. Setters
 * and LiveData callbacks only set bits under the object lock and schedule a rebind.
 * executeBindings later snapshots and clears the mask, re-reads and re-observes just the affected
 * LiveData, and pushes text, images, backgrounds and VISIBLE/GONE states to the views. Every block
 * also tests bits 12 and 13, so swapping the view model or invalidating refreshes every view at
 * once.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class ItemItemImageOnlyBindingImpl extends ItemItemImageOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two layout ids to binding slots 12 and 13, so mapBindings places those views at
     * bindings[12] and bindings[13], which the constructor hands to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0–11 are filled from the layout's own binding tags, so 14 slots are needed in all,
        // matching the count passed to mapBindings.
        sViewsWithIds.put(R.id.cover_image, 12);
        sViewsWithIds.put(R.id.selected_image, 13);
    }
    /**
     * The views below are private because only executeBindings writes to them; the views the
     * superclass exposes are reached through inherited fields such as countText, priceText and
     * tagText.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.belralio.box.ui.customviews.DynamicHeightImageView coverView;
    @NonNull
    private final android.view.View selectedOverlay;
    @NonNull
    private final androidx.cardview.widget.CardView selectedCard;
    @NonNull
    private final android.widget.TextView titleLabel;
    @NonNull
    private final androidx.cardview.widget.CardView tagCard;
    @NonNull
    private final androidx.cardview.widget.CardView notPublicCard;
    @NonNull
    private final androidx.cardview.widget.CardView priceCard;
    @NonNull
    private final androidx.cardview.widget.CardView countCard;

    /**
     * Pending-change bitmask, read and written only inside synchronized(this). It starts with all
     * bits set, but the constructor's invalidateAll call narrows it to 0x2000 before the first
     * bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // OBSERVABLE FIELD IDS
    private static final  int BR_showPrice = 0;
    /**
     * Each BR_ constant is a local field slot, 0 through 11. The same id is passed to
     * updateLiveDataRegistration and comes back as localFieldId in onFieldChange, and the count of
     * 12 matches the value given to the superclass constructor.
     */
    private static final  int BR_cover = 1;
    private static final  int BR_priceColor = 2;
    private static final  int BR_tagColor = 3;
    private static final  int BR_priceText = 4;
    private static final  int BR_selected = 5;
    private static final  int BR_tagText = 6;
    private static final  int BR_showNotPublic = 7;
    private static final  int BR_countText = 8;
    private static final  int BR_title = 9;
    private static final  int BR_showTag = 10;
    private static final  int BR_showCount = 11;

    /**
     * Resolves the inflated view tree into a 14-element array of views indexed by binding slot,
     * then delegates to the private constructor.
     */
    public ItemItemImageOnlyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemItemImageOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields, one per BR_ id; the five views are the
        // slots the superclass keeps as fields.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once the view is in the bindings array, so only the tags set
        // by the app remain.
        this.countText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverView = (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1];
        this.coverView.setTag(null);
        this.selectedOverlay = (android.view.View) bindings[10];
        this.selectedOverlay.setTag(null);
        this.selectedCard = (androidx.cardview.widget.CardView) bindings[11];
        this.selectedCard.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[2];
        this.titleLabel.setTag(null);
        this.tagCard = (androidx.cardview.widget.CardView) bindings[3];
        this.tagCard.setTag(null);
        this.notPublicCard = (androidx.cardview.widget.CardView) bindings[5];
        this.notPublicCard.setTag(null);
        this.priceCard = (androidx.cardview.widget.CardView) bindings[6];
        this.priceCard.setTag(null);
        this.countCard = (androidx.cardview.widget.CardView) bindings[8];
        this.countCard.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        // Associates this binding with the root view before the first rebind is requested.
        setRootTag(root);
        // Schedules the initial bind; with no view model set yet, that pass fills the views from a
        // null view model.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the full-refresh bit 0x2000 rather than OR-ing it in. This is
     * harmless, because every section in executeBindings tests 0x2000, so all views are recomputed
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is still set, meaning executeBindings has not yet consumed the
     * latest changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model id that setViewModel also passes to
     * notifyPropertyChanged. Any other id stores nothing and returns false, so the caller learns
     * the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model reference is stored outside the lock, but only bit 0x1000 is set inside it.
     * Since every mask below includes 0x1000, a new or null view model makes the next pass
     * re-fetch all twelve LiveData objects and the hasCover flag.
     */
    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to the handler for its slot. localFieldId is the BR_ id under which
     * that LiveData was registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case BR_showPrice :
                return onChangeViewModelShowPrice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case BR_cover :
                return onChangeViewModelCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case BR_priceColor :
                return onChangeViewModelPriceColor((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case BR_tagColor :
                return onChangeViewModelTagColor((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case BR_priceText :
                return onChangeViewModelPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case BR_selected :
                return onChangeViewModelSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case BR_tagText :
                return onChangeViewModelTagText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case BR_showNotPublic :
                return onChangeViewModelShowNotPublic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case BR_countText :
                return onChangeViewModelCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case BR_title :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case BR_showTag :
                return onChangeViewModelShowTag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case BR_showCount :
                return onChangeViewModelShowCount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Any slot outside 0–11 is ignored, and returning false asks for no rebind.
        return false;
    }
    /**
     * Every onChangeViewModel handler follows one pattern: only fieldId 0 (the LiveData's value
     * itself) counts, it ORs the slot's bit (1 << BR_ id) into the mask, and it returns true so a
     * rebind follows. For example, a change to showTag, slot 10, sets 0x400.
     */
    private boolean onChangeViewModelShowPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.lifecycle.LiveData<java.lang.String> ViewModelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceColor(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPriceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagColor(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelTagColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNotPublic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNotPublic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so any change that arrives while views are being
     * updated sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null text, image URL and background, and false flags that become View.GONE.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTagGetValue = false;
        java.lang.String viewModelCountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPrice = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPriceColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelHasCover = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelTagColor = null;
        java.lang.String viewModelTagTextGetValue = null;
        java.lang.String viewModelCoverGetValue = null;
        boolean viewModelSelectedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNotPublicGetValue = false;
        // The view model is read once into a local so all sections in this pass use the same
        // instance, even if setViewModel runs concurrently.
        com.belralio.box.ui.customviewmodels.ItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelPriceColorGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText = null;
        android.graphics.drawable.Drawable viewModelTagColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTagText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasCoverInt0ViewViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNotPublic = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelPriceTextGetValue1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceInt0ViewViewGONE1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowNotPublicInt0ViewViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTag = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowTagInt0ViewViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountInt0ViewViewGONE = 0;

        // 0x3fff covers bits 0–13, that is, every LiveData slot plus the view-model and invalidate
        // bits. If none of them is set, nothing is read, though the apply phase below still tests
        // the same bits.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section's mask is its own slot bit plus 0x3000. For example, a lone showPrice
            // change gives dirtyFlags 0x1, which passes 0x3001 but fails 0x3200, so the price card
            // is updated while the title is left untouched.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPrice
                        viewModelShowPrice = viewModel.getShowPrice();
                    }
                    // Re-points the observer for slot 0 at the current LiveData. With a null view
                    // model this passes null, so a previously observed LiveData no longer drives
                    // this binding.
                    updateLiveDataRegistration(BR_showPrice, viewModelShowPrice);


                    // read ViewModel.showPrice.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPrice != null ? viewModelShowPrice.getValue() : null);
                // Bits from 0x4000 upward record which branch of a condition was taken. They go
                // only into the local dirtyFlags copy, never back into mDirtyFlags.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read ViewModel.showPrice.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceInt0ViewViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.getCover();
                    }
                    updateLiveDataRegistration(BR_cover, viewModelCover);


                    // A null LiveData leaves the cover URL null, and that null is still passed to
                    // bindImageUrl below.
                    if (viewModelCover != null) {
                        // read viewModel.cover.getValue()
                        viewModelCoverGetValue = viewModelCover.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceColor
                        viewModelPriceColor = viewModel.getPriceColor();
                    }
                    updateLiveDataRegistration(BR_priceColor, viewModelPriceColor);


                    if (viewModelPriceColor != null) {
                        // read viewModel.priceColor.getValue()
                        viewModelPriceColorGetValue = viewModelPriceColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagColor
                        viewModelTagColor = viewModel.getTagColor();
                    }
                    updateLiveDataRegistration(BR_tagColor, viewModelTagColor);


                    if (viewModelTagColor != null) {
                        // read viewModel.tagColor.getValue()
                        viewModelTagColorGetValue = viewModelTagColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateLiveDataRegistration(BR_priceText, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.getValue()
                        viewModelPriceTextGetValue1 = viewModelPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateLiveDataRegistration(BR_selected, viewModelSelected);


                    // read ViewModel.selected.getValue()
                    viewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelSelectedGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read ViewModel.selected.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue = ((viewModelSelectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasCover is a plain boolean getter, not LiveData, so it has no slot and no observer.
            // It is re-read only when the view model changes or everything is invalidated, and a
            // null view model leaves it false.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasCover
                        viewModelHasCover = viewModel.getHasCover();
                    }
                // Repeats the guard of the enclosing block, so it is always true here; it only
                // picks the branch bit.
                if((dirtyFlags & 0x3000L) != 0) {
                    if(viewModelHasCover) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read ViewModel.hasCover ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasCoverInt0ViewViewGONE = ((viewModelHasCover) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagText
                        viewModelTagText = viewModel.getTagText();
                    }
                    updateLiveDataRegistration(BR_tagText, viewModelTagText);


                    if (viewModelTagText != null) {
                        // read viewModel.tagText.getValue()
                        viewModelTagTextGetValue = viewModelTagText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNotPublic
                        viewModelShowNotPublic = viewModel.getShowNotPublic();
                    }
                    updateLiveDataRegistration(BR_showNotPublic, viewModelShowNotPublic);


                    // read ViewModel.showNotPublic.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowNotPublicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNotPublic != null ? viewModelShowNotPublic.getValue() : null);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNotPublicGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read ViewModel.showNotPublic.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowNotPublicInt0ViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowNotPublicGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.getCountText();
                    }
                    updateLiveDataRegistration(BR_countText, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read viewModel.countText.getValue()
                        viewModelCountTextGetValue = viewModelCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(BR_title, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTag
                        viewModelShowTag = viewModel.getShowTag();
                    }
                    updateLiveDataRegistration(BR_showTag, viewModelShowTag);


                    // read ViewModel.showTag.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTag != null ? viewModelShowTag.getValue() : null);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTagGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read ViewModel.showTag.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowTagInt0ViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowTagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCount
                        viewModelShowCount = viewModel.getShowCount();
                    }
                    updateLiveDataRegistration(BR_showCount, viewModelShowCount);


                    // read ViewModel.showCount.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCount != null ? viewModelShowCount.getValue() : null);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read ViewModel.showCount.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountInt0ViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is written only when
        // the value it depends on was recomputed in this pass.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Passes the cover string, possibly null, to the project's image helper for the cover
            // view.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverView, viewModelCoverGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Both views share the selected flag, so they are always shown or hidden together.
            this.selectedOverlay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue);
            this.selectedCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The title label's visibility follows hasCover, while its text comes from the
            // separate title section below. The two depend on different bits and are updated
            // independently.
            this.titleLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasCoverInt0ViewViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.tagCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTagInt0ViewViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.notPublicCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNotPublicInt0ViewViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.priceCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceInt0ViewViewGONE1);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.countCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountInt0ViewViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The priceColor value is a Drawable, applied as the price text's background; a null
            // value passes null as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, viewModelPriceColorGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGetValue1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The tag background and the tag text come from two separate LiveData slots (bits 0x8
            // and 0x40), so either one can change without the other being rewritten.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagText, viewModelTagColorGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTagTextGetValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.showPrice
//   flag 1 (0x2L): viewModel.cover
//   flag 2 (0x4L): viewModel.priceColor
//   flag 3 (0x8L): viewModel.tagColor
//   flag 4 (0x10L): viewModel.priceText
//   flag 5 (0x20L): viewModel.selected
//   flag 6 (0x40L): viewModel.tagText
//   flag 7 (0x80L): viewModel.showNotPublic
//   flag 8 (0x100L): viewModel.countText
//   flag 9 (0x200L): viewModel.title
//   flag 10 (0x400L): viewModel.showTag
//   flag 11 (0x800L): viewModel.showCount
//   flag 12 (0x1000L): viewModel
// flag mapping end
