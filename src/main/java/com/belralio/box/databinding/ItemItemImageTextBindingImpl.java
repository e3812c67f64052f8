/*
 * Binds one ItemViewModel to a card-style item layout, where each of its twelve LiveData
 * properties feeds a view's text, background drawable, image URL or VISIBLE/GONE state. A LiveData
 * change reaches onFieldChange, which only sets that property's bit in mDirtyFlags and returns
 * true so a rebind is requested. executeBindings later takes and clears those bits under the lock,
 * re-reads and re-observes only the dirty LiveData, then writes the new values into the matching
 * views. setViewModel and invalidateAll each set a bit that every branch tests, so the whole
 * layout is refreshed.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views named countText, priceText, tagText and titleText are inherited from the superclass;
 * the mboundView fields below are the remaining views, held only by this class because their state
 * comes from the model.
 */
public class ItemItemImageTextBindingImpl extends ItemItemImageTextBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the 14-element bindings array; these two views carry ids
        // but no expressions, so mapBindings finds them by id and puts them in the last two slots,
        // 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.cover_image, 12);
        sViewsWithIds.put(com.belralio.box.R.id.selected_image, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the cover URL through bindImageUrl.
     */
    @NonNull
    private final com.belralio.box.ui.customviews.DynamicHeightImageView mboundView1;
    /**
     * Shown or hidden together with mboundView11, both driven by the selected property.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView11;
    /**
     * Visible only while showTag holds true.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * Visible only while showNotPublic holds true.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    /**
     * Visible only while showPrice holds true.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    /**
     * Visible only while showCount holds true.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills a 14-slot array; slots 0 to 11 are
     * found from view tags and slots 12 and 13 from the id table above.
     */
    public ItemItemImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemItemImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of observable slots, matching the LiveData slots 0 to 11
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[8], (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // mapBindings used these tags to place each view in the array; they are cleared once every
        // view is held in a field.
        this.countText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so later lookups on the same view return this
        // instance instead of creating another.
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at all ones; invalidateAll replaces that with
        // the single refresh-all bit and schedules the first pass, so the views show model values
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 is flag 13, and every mask in executeBindings (0x3001 through 0x3800,
                // and 0x3fff) contains it, so the next pass re-reads all twelve properties; the
                // value is assigned rather than ORed because it already covers every branch.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged below; any
        // other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 12 (0x1000) is in every branch mask, so the next pass fetches all twelve
            // LiveData from the new model and moves each observation off the old model's LiveData.
            mDirtyFlags |= 0x1000L;
        }
        // Tells anyone observing this binding that its viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n marks bit 1 <<
        // n; for example, title at slot 10 marks 0x400. An unknown slot marks nothing and returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPrice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceColor((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelTagColor((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTagText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowNotPublic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowTag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowCount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPrice, int fieldId) {
        // Only fieldId 0, which stands for a change to the whole value, marks the property dirty;
        // returning true makes the base class request a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the cover URL applied to mboundView1.
     */
    private boolean onChangeViewModelCover(androidx.lifecycle.LiveData<java.lang.String> ViewModelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the drawable used as the background of priceText.
     */
    private boolean onChangeViewModelPriceColor(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPriceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the drawable used as the background of tagText.
     */
    private boolean onChangeViewModelTagColor(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelTagColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the text of priceText.
     */
    private boolean onChangeViewModelPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: visibility of mboundView10 and mboundView11.
     */
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the text of tagText.
     */
    private boolean onChangeViewModelTagText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: visibility of mboundView4.
     */
    private boolean onChangeViewModelShowNotPublic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNotPublic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the text of countText.
     */
    private boolean onChangeViewModelCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: visibility of mboundView2.
     */
    private boolean onChangeViewModelShowTag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the text of titleText.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: visibility of mboundView7.
     */
    private boolean onChangeViewModelShowCount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountText = null;
        java.lang.String viewModelPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNotPublic = null;
        java.lang.Boolean viewModelSelectedGetValue = null;
        java.lang.String viewModelCoverGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        java.lang.Boolean viewModelShowPriceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTag = null;
        android.graphics.drawable.Drawable viewModelPriceColorGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelTagColor = null;
        android.graphics.drawable.Drawable viewModelTagColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPriceColor = null;
        int viewModelShowPriceViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTagText = null;
        java.lang.String viewModelTagTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText = null;
        java.lang.String viewModelCountTextGetValue = null;
        java.lang.Boolean viewModelShowCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCount = null;
        java.lang.Boolean viewModelShowTagGetValue = null;
        int viewModelShowTagViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowNotPublicGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelShowNotPublicViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        int viewModelShowCountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPrice = null;
        // mViewModel is read once so every branch in this pass uses the same model instance.
        com.belralio.box.ui.customviewmodels.ItemViewModel ViewModel = mViewModel;

        // Skips every read when none of flags 0 to 13 (the twelve properties, the model and
        // refresh-all) is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each branch mask is 0x3000 plus one property bit, so it runs when that property
            // changed, the model was replaced or everything was invalidated; for example, a
            // showPrice change alone gives 0x1, which enters only this branch.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showPrice
                        viewModelShowPrice = ViewModel.getShowPrice();
                    }
                    // Runs even when the model is null; a null LiveData drops the observer on slot
                    // 0, and a new instance replaces the old one, so only the current model's
                    // LiveData is observed.
                    updateLiveDataRegistration(0, viewModelShowPrice);


                    // A null model, null LiveData or null value leaves the Boolean null; safeUnbox
                    // then yields false, so the view becomes GONE instead of throwing.
                    if (viewModelShowPrice != null) {
                        // read ViewModel.showPrice.getValue()
                        viewModelShowPriceGetValue = viewModelShowPrice.getValue();
                    }


                    // read safeUnbox(ViewModel.showPrice.getValue())
                    boolean viewModelShowPriceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPriceGetValue);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelShowPriceSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read (safeUnbox(ViewModel.showPrice.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowPriceViewVISIBLEViewGONE = ((viewModelShowPriceSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the cover URL; it stays null if the model or its LiveData is missing.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cover
                        viewModelCover = ViewModel.getCover();
                    }
                    updateLiveDataRegistration(1, viewModelCover);


                    if (viewModelCover != null) {
                        // read ViewModel.cover.getValue()
                        viewModelCoverGetValue = viewModelCover.getValue();
                    }
            }
            // Reads the price background drawable, which stays null without a model.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.priceColor
                        viewModelPriceColor = ViewModel.getPriceColor();
                    }
                    updateLiveDataRegistration(2, viewModelPriceColor);


                    if (viewModelPriceColor != null) {
                        // read ViewModel.priceColor.getValue()
                        viewModelPriceColorGetValue = viewModelPriceColor.getValue();
                    }
            }
            // Reads the tag background drawable, which stays null without a model.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.tagColor
                        viewModelTagColor = ViewModel.getTagColor();
                    }
                    updateLiveDataRegistration(3, viewModelTagColor);


                    if (viewModelTagColor != null) {
                        // read ViewModel.tagColor.getValue()
                        viewModelTagColorGetValue = viewModelTagColor.getValue();
                    }
            }
            // Reads the price text, which stays null without a model.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.priceText
                        viewModelPriceText = ViewModel.getPriceText();
                    }
                    updateLiveDataRegistration(4, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read ViewModel.priceText.getValue()
                        viewModelPriceTextGetValue = viewModelPriceText.getValue();
                    }
            }
            // A null or false selected value gives GONE for both views it controls.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.selected
                        viewModelSelected = ViewModel.getSelected();
                    }
                    updateLiveDataRegistration(5, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read ViewModel.selected.getValue()
                        viewModelSelectedGetValue = viewModelSelected.getValue();
                    }


                    // read safeUnbox(ViewModel.selected.getValue())
                    boolean viewModelSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelSelectedSafeUnbox) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read (safeUnbox(ViewModel.selected.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the tag text, which stays null without a model.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.tagText
                        viewModelTagText = ViewModel.getTagText();
                    }
                    updateLiveDataRegistration(6, viewModelTagText);


                    if (viewModelTagText != null) {
                        // read ViewModel.tagText.getValue()
                        viewModelTagTextGetValue = viewModelTagText.getValue();
                    }
            }
            // A null or false showNotPublic value gives GONE.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showNotPublic
                        viewModelShowNotPublic = ViewModel.getShowNotPublic();
                    }
                    updateLiveDataRegistration(7, viewModelShowNotPublic);


                    if (viewModelShowNotPublic != null) {
                        // read ViewModel.showNotPublic.getValue()
                        viewModelShowNotPublicGetValue = viewModelShowNotPublic.getValue();
                    }


                    // read safeUnbox(ViewModel.showNotPublic.getValue())
                    boolean viewModelShowNotPublicSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNotPublicGetValue);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelShowNotPublicSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read (safeUnbox(ViewModel.showNotPublic.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowNotPublicViewVISIBLEViewGONE = ((viewModelShowNotPublicSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the count text, which stays null without a model.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.countText
                        viewModelCountText = ViewModel.getCountText();
                    }
                    updateLiveDataRegistration(8, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read ViewModel.countText.getValue()
                        viewModelCountTextGetValue = viewModelCountText.getValue();
                    }
            }
            // A null or false showTag value gives GONE.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showTag
                        viewModelShowTag = ViewModel.getShowTag();
                    }
                    updateLiveDataRegistration(9, viewModelShowTag);


                    if (viewModelShowTag != null) {
                        // read ViewModel.showTag.getValue()
                        viewModelShowTagGetValue = viewModelShowTag.getValue();
                    }


                    // read safeUnbox(ViewModel.showTag.getValue())
                    boolean viewModelShowTagSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTagGetValue);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelShowTagSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read (safeUnbox(ViewModel.showTag.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowTagViewVISIBLEViewGONE = ((viewModelShowTagSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the title text, which stays null without a model.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = ViewModel.getTitle();
                    }
                    updateLiveDataRegistration(10, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // A null or false showCount value gives GONE.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showCount
                        viewModelShowCount = ViewModel.getShowCount();
                    }
                    updateLiveDataRegistration(11, viewModelShowCount);


                    if (viewModelShowCount != null) {
                        // read ViewModel.showCount.getValue()
                        viewModelShowCountGetValue = viewModelShowCount.getValue();
                    }


                    // read safeUnbox(ViewModel.showCount.getValue())
                    boolean viewModelShowCountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCountGetValue);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelShowCountSafeUnbox) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read (safeUnbox(ViewModel.showCount.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowCountViewVISIBLEViewGONE = ((viewModelShowCountSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write phase reuses each read mask, so a view is touched only when its property was
        // re-read; values that were not read stay null but are never applied.
        if ((dirtyFlags & 0x3100L) != 0) {
            // TextViewBindingAdapter skips the write when the text is unchanged; a null value
            // leaves the view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The URL, possibly null, is handed to the project's bindImageUrl extension for
            // mboundView1.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.mboundView1, viewModelCoverGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Both views take the same visibility, computed once from selected.
            this.mboundView10.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.mboundView2.setVisibility(viewModelShowTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView4.setVisibility(viewModelShowNotPublicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView5.setVisibility(viewModelShowPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.mboundView7.setVisibility(viewModelShowCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // priceText gets its background from priceColor and its text from priceText under
            // separate bits, so a colour change does not rewrite the text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, viewModelPriceColorGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // tagText is split the same way: tagColor sets the background and tagText sets the
            // text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagText, viewModelTagColorGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTagTextGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPrice
        flag 1 (0x2L): viewModel.cover
        flag 2 (0x4L): viewModel.priceColor
        flag 3 (0x8L): viewModel.tagColor
        flag 4 (0x10L): viewModel.priceText
        flag 5 (0x20L): viewModel.selected
        flag 6 (0x40L): viewModel.tagText
        flag 7 (0x80L): viewModel.showNotPublic
        flag 8 (0x100L): viewModel.countText
        flag 9 (0x200L): viewModel.showTag
        flag 10 (0x400L): viewModel.title
        flag 11 (0x800L): viewModel.showCount
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.showNotPublic ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showNotPublic ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showPrice ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showPrice ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.showTag ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.showTag ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.selected ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.selected ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.showCount ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.showCount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
