/*
 * Keeps the views of one item layout in step with an ItemViewModel whose thirteen LiveData fields
 * supply title, subtitle, cover URL, tag and price text and colors, a count and several show or
 * hide flags. Changes are first recorded as bits in mDirtyFlags: setViewModel sets the model bit,
 * invalidateAll sets the all bit, and onFieldChange sends each observed LiveData change to a
 * handler that sets that field's bit. executeBindings then takes and clears the bits, re-reads and
 * re-observes only the affected LiveData, and writes text, image, background or visibility to the
 * matching views. Because the model bit and the all bit are part of every field's mask, a new
 * model or a full invalidation refreshes every view.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemViewModel;

/**
 * Silences the unchecked-cast warnings raised by the LiveData casts in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ItemItemImageTextSubtitleBigBindingImpl extends ItemItemImageTextSubtitleBigBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cover_image, 13);
        sViewsWithIds.put(R.id.selected_image, 14);
    }
    /**
     * Slot 0, the layout root; it is mapped and its tag cleared, but no data is written to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, receives the cover URL through bindImageUrl whenever the cover, model or all bit is
     * set.
     */
    @NonNull
    private final com.belralio.box.ui.customviews.DynamicHeightImageView mboundView1;
    /**
     * Slots 11 and 12 share one visibility value derived from the selected LiveData, so both show
     * or hide together.
     */
    @NonNull
    private final View mboundView11;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    /**
     * Slot 2, shown or hidden by showTag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * Slot 4, shown or hidden by showNotPublic.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    /**
     * Slot 5, shown or hidden by showPrice.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    /**
     * Slot 7, shown or hidden by showCount.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    /**
     * Pending-change bits laid out as in the flag mapping at the end; read and written only under
     * synchronized(this). Starts with every bit set, and the constructor's invalidateAll then
     * replaces this with the single all bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 15-slot array holding each bound view at its
     * fixed index, which the private constructor then unpacks into fields.
     */
    public ItemItemImageTextSubtitleBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemItemImageTextSubtitleBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed LiveData slots, matching the localFieldId values 0 to 12
        // used by updateLiveDataRegistration and onFieldChange; the casts hand slots 3, 6, 8, 9,
        // 10, 13 and 14 to the superclass's view fields.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that marked these views for mapBindings, so once mapped the views carry
        // no binding tag.
        this.countText.setTag(null);
        this.descrptionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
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
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; without it no view would receive data until a field or
        // the model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 14 lies in every mask executeBindings tests, so it alone
        // forces every block to run and any other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work outstanding whenever any bit is set; this layout has no nested bindings
        // whose state would also need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the id notifyPropertyChanged also uses for the model, is accepted;
        // any other id returns false so the caller knows this layout has no such variable. A value
        // of another type for id 1 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel ViewModel) {
        // Stores the model before setting the bit, so the pass the bit triggers reads the new
        // model; null is accepted and makes every view fall back to null values and hidden flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 is in every field mask, so all thirteen fields are re-read from the new model
            // and re-registered, replacing the observers on the old model's LiveData.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that property 1, the model, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPrice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceColor((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelTagText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowCount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTagColor((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowNotPublic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPrice, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed; only then is bit 0 (0x1) set.
        // Every handler below follows this pattern with its own bit, from 0x2 for cover up to
        // 0x1000 for countText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.lifecycle.LiveData<java.lang.String> ViewModelCover, int fieldId) {
        // Bit 1 (0x2) drives only the cover image in slot 1.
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
    private boolean onChangeViewModelTagText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagColor(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelTagColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        // Bit 9 (0x200) refreshes priceText's text but not its background, which follows bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Bit 10 (0x400) toggles both slot 11 and slot 12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNotPublic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNotPublic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountText, int fieldId) {
        // Bit 12 (0x1000) is the highest field bit; with bits 13 and 14 it forms the mask 0x7000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so the whole pass works on one instance even if setViewModel runs
        // meanwhile.
        com.belralio.box.ui.customviewmodels.ItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCountTextGetValue = null;
        int viewModelShowPriceViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPrice = null;
        java.lang.Boolean viewModelShowPriceGetValue = null;
        java.lang.String viewModelCoverGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountText = null;
        android.graphics.drawable.Drawable viewModelPriceColorGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPriceColor = null;
        java.lang.String viewModelTagTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTagText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTag = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubTitle = null;
        java.lang.Boolean viewModelSelectedGetValue = null;
        java.lang.String viewModelSubTitleGetValue = null;
        java.lang.Boolean viewModelShowCountGetValue = null;
        int viewModelShowNotPublicViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        java.lang.String viewModelPriceTextGetValue = null;
        int viewModelShowCountViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowTagGetValue = null;
        int viewModelShowTagViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelTagColor = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNotPublic = null;
        android.graphics.drawable.Drawable viewModelTagColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCount = null;
        java.lang.Boolean viewModelShowNotPublicGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText = null;

        // 0x7fff covers bits 0 to 14, the only bits set outside this method; if none is set there
        // is nothing to read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 0 plus bits 13 and 14, so this block runs when showPrice emits, when
            // the model changes, or on invalidateAll. Every later block uses the same 0x6000 base
            // with its own field bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showPrice
                        viewModelShowPrice = viewModel.getShowPrice();
                    }
                    // Registers even when the model is null: slot 0 then observes nothing, so a
                    // previous model's LiveData no longer triggers this binding.
                    updateLiveDataRegistration(0, viewModelShowPrice);


                    // safeUnbox maps a null Boolean to false, so with no model or no value the
                    // branch falls to bit 15.
                    if (androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowPrice != null) ? viewModelShowPrice.getValue() : null)) {




                        // Marks the true branch as bit 16; bits 15 to 24 exist only in the local
                        // copy and are dropped when the method returns.
                        dirtyFlags |= 0x10000L;
                    }
                    else {




                        dirtyFlags |= 0x8000L;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showPrice.getValue())
                    viewModelShowPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowPrice != null) ? viewModelShowPrice.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showPrice.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowPriceViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPriceGetValue))? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.cover
                        viewModelCover = viewModel.getCover();
                    }
                    // Slot 1; a null model leaves the cover URL null, and that null is still
                    // passed to bindImageUrl below.
                    updateLiveDataRegistration(1, viewModelCover);


                    if (viewModelCover != null) {
                        // read ViewModel.cover.getValue()
                        viewModelCoverGetValue = viewModelCover.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.priceColor
                        viewModelPriceColor = viewModel.getPriceColor();
                    }
                    updateLiveDataRegistration(2, viewModelPriceColor);


                    if (viewModelPriceColor != null) {
                        // read ViewModel.priceColor.getValue()
                        viewModelPriceColorGetValue = viewModelPriceColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.tagText
                        viewModelTagText = viewModel.getTagText();
                    }
                    updateLiveDataRegistration(3, viewModelTagText);


                    if (viewModelTagText != null) {
                        // read ViewModel.tagText.getValue()
                        viewModelTagTextGetValue = viewModelTagText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(4, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read ViewModel.subTitle.getValue()
                        viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showTag
                        viewModelShowTag = viewModel.getShowTag();
                    }
                    updateLiveDataRegistration(5, viewModelShowTag);


                    // Same rule as showPrice: true gives VISIBLE, while false or null gives GONE,
                    // which also takes slot 2 out of the layout.
                    if (androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowTag != null) ? viewModelShowTag.getValue() : null)) {




                        dirtyFlags |= 0x400000L;
                    }
                    else {




                        dirtyFlags |= 0x200000L;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showTag.getValue())
                    viewModelShowTagGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowTag != null) ? viewModelShowTag.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showTag.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowTagViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTagGetValue))? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showCount
                        viewModelShowCount = viewModel.getShowCount();
                    }
                    updateLiveDataRegistration(7, viewModelShowCount);


                    // For example, if showCount holds null the result is GONE and slot 7 takes no
                    // space; once it emits true, bit 7 brings the pass back here and the result
                    // becomes VISIBLE.
                    if (androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowCount != null) ? viewModelShowCount.getValue() : null)) {




                        dirtyFlags |= 0x40000L;
                    }
                    else {




                        dirtyFlags |= 0x20000L;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showCount.getValue())
                    viewModelShowCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowCount != null) ? viewModelShowCount.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showCount.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowCountViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCountGetValue))? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.tagColor
                        viewModelTagColor = viewModel.getTagColor();
                    }
                    // Slot 8's value is used only for tagText's background.
                    updateLiveDataRegistration(8, viewModelTagColor);


                    if (viewModelTagColor != null) {
                        // read ViewModel.tagColor.getValue()
                        viewModelTagColorGetValue = viewModelTagColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateLiveDataRegistration(9, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read ViewModel.priceText.getValue()
                        viewModelPriceTextGetValue = viewModelPriceText.getValue();
                    }
            }
            // The selected flag drives two views, so its single visibility value is reused for
            // slots 11 and 12.
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateLiveDataRegistration(10, viewModelSelected);


                    if (androidx.databinding.ViewDataBinding.safeUnbox((viewModelSelected != null) ? viewModelSelected.getValue() : null)) {




                        dirtyFlags |= 0x1000000L;
                    }
                    else {




                        dirtyFlags |= 0x800000L;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.getValue())
                    viewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSelected != null) ? viewModelSelected.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue))? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showNotPublic
                        viewModelShowNotPublic = viewModel.getShowNotPublic();
                    }
                    updateLiveDataRegistration(11, viewModelShowNotPublic);


                    // showNotPublic follows the same null-as-false rule for slot 4.
                    if (androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowNotPublic != null) ? viewModelShowNotPublic.getValue() : null)) {




                        dirtyFlags |= 0x100000L;
                    }
                    else {




                        dirtyFlags |= 0x80000L;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showNotPublic.getValue())
                    viewModelShowNotPublicGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowNotPublic != null) ? viewModelShowNotPublic.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showNotPublic.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowNotPublicViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNotPublicGetValue))? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x7000 is bit 12 (0x1000) plus the shared 0x6000 base.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.countText
                        viewModelCountText = viewModel.getCountText();
                    }
                    updateLiveDataRegistration(12, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read ViewModel.countText.getValue()
                        viewModelCountTextGetValue = viewModelCountText.getValue();
                    }
            }
        }
        // Second phase: each view is written only if its own field bit, the model bit or the all
        // bit was set, using the value computed above; views not matched keep what they already
        // show.
        if ((dirtyFlags & 0x7000L) != 0) {

            // With no model or no value, a null string is passed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrptionText, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The cover URL may be null when there is no model or the LiveData holds no value.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.mboundView1, viewModelCoverGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.mboundView11.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView2.setVisibility(viewModelShowTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView4.setVisibility(viewModelShowNotPublicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView5.setVisibility(viewModelShowPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView7.setVisibility(viewModelShowCountViewVISIBLEViewGONE);
        }
        // priceText gets its background from priceColor (bit 2) and its text from priceText (bit
        // 9) in separate checks, so a color change does not rewrite the text.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, viewModelPriceColorGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGetValue);
        }
        // tagText likewise takes its background from tagColor (bit 8) separately from its text
        // (bit 3).
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagText, viewModelTagColorGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTagTextGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The title follows bit 6 plus the shared base.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showPrice
        flag 1 (0x2L): viewModel.cover
        flag 2 (0x4L): viewModel.priceColor
        flag 3 (0x8L): viewModel.tagText
        flag 4 (0x10L): viewModel.subTitle
        flag 5 (0x20L): viewModel.showTag
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.showCount
        flag 8 (0x100L): viewModel.tagColor
        flag 9 (0x200L): viewModel.priceText
        flag 10 (0x400L): viewModel.selected
        flag 11 (0x800L): viewModel.showNotPublic
        flag 12 (0x1000L): viewModel.countText
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPrice.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPrice.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCount.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCount.getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNotPublic.getValue()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNotPublic.getValue()) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTag.getValue()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTag.getValue()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
