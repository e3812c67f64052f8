/*
 * Binds an item card layout to an ItemViewModel. The constructor resolves the card's views once.
 * Thirteen LiveData properties of the view model then drive the views' text, backgrounds, cover
 * image and visibility. Changes never touch views directly: invalidateAll, setViewModel and each
 * LiveData observer only set bits in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits in one step, rereads only the properties whose bits are set, re-registers
 * their observers and writes only the matching views. Every access to mDirtyFlags is inside
 * synchronized(this), so a bit set by an observer is either seen by the current pass or kept for
 * the next one.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;

public class ItemItemCardBindingImpl extends ItemItemCardBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to merge in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression. They get slots 13 and 14 of the bindings
     * array, after the tagged views in slots 0–12, and are handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cover_image, 13);
        sViewsWithIds.put(R.id.selected_image, 14);
    }
    /**
     * Bits 0x1 through 0x1000 are LiveData slots 0–12 in onFieldChange order, 0x2000 means a new
     * view model, and 0x4000 means invalidateAll. Starting at -1 marks everything dirty until the
     * constructor narrows it to 0x4000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final com.belralio.box.ui.customviews.DynamicHeightImageView coverImageView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout selectedOverlay;
    @NonNull
    private final androidx.cardview.widget.CardView selectedCard;
    @NonNull
    private final androidx.cardview.widget.CardView tagCard;
    @NonNull
    private final androidx.cardview.widget.CardView notPublicCard;
    @NonNull
    private final androidx.cardview.widget.CardView priceCard;
    @NonNull
    private final androidx.cardview.widget.CardView countCard;

    /**
     * mapBindings walks the inflated tree under root and fills a 15-slot array. Tagged views go in
     * by their index and the two id-only views by sViewsWithIds.
     */
    public ItemItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observer slots, matching onFieldChange cases 0–12 and the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Once mapBindings has resolved a view into the array, its tag is cleared.
        this.countText.setTag(null);
        this.descrptionText.setTag(null);
        // Slot 0 is the root card itself.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.coverImageView = (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1];
        this.coverImageView.setTag(null);
        this.selectedOverlay = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.selectedOverlay.setTag(null);
        this.selectedCard = (androidx.cardview.widget.CardView) bindings[12];
        this.selectedCard.setTag(null);
        this.tagCard = (androidx.cardview.widget.CardView) bindings[2];
        this.tagCard.setTag(null);
        this.notPublicCard = (androidx.cardview.widget.CardView) bindings[4];
        this.notPublicCard.setTag(null);
        this.priceCard = (androidx.cardview.widget.CardView) bindings[5];
        this.priceCard.setTag(null);
        this.countCard = (androidx.cardview.widget.CardView) bindings[7];
        this.countCard.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding, so a later bind or lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Makes the first pass write every view even before a view model is set. With no view
        // model, each text gets null and each toggled card becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. 0x4000 alone is enough because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // This only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even a lone 0x4000 or 0x2000, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and it sets the view model. For any other id nothing
        // changes, and false tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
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
        // The field is assigned outside the lock. executeBindings reads it once per pass into a
        // local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is part of every mask. A new view model, or null, therefore makes the next
            // pass reread all thirteen properties and re-register their observers.
            mDirtyFlags |= 0x2000L;
        }
        // Property id 1 matches the variable id accepted in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Case n
        // must flag the bit for the property registered at slot n. An unknown slot returns false
        // and nothing is rebound.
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
    /**
     * Only fieldId 0 marks the slot dirty, and the true return signals that a rebind is needed.
     * Bit 0x1 selects mask 0x6001, which rereads showPrice and resets priceCard's visibility.
     */
    private boolean onChangeViewModelShowPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x6002: cover is reread and passed to bindImageUrl, and nothing else is
     * touched.
     */
    private boolean onChangeViewModelCover(androidx.lifecycle.LiveData<java.lang.String> ViewModelCover, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x6004, which resets only priceText's background.
     */
    private boolean onChangeViewModelPriceColor(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelPriceColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x6008, which rewrites tagText's text.
     */
    private boolean onChangeViewModelTagText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTagText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x6010; subTitle goes to descrptionText.
     */
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x6020, which toggles tagCard.
     */
    private boolean onChangeViewModelShowTag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x6040, which writes titleText.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x6080, which toggles countCard.
     */
    private boolean onChangeViewModelShowCount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x6100, which sets tagText's background.
     */
    private boolean onChangeViewModelTagColor(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelTagColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x6200, which writes priceText's text; its background stays under bit
     * 0x4.
     */
    private boolean onChangeViewModelPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mask 0x6400, which drives selectedOverlay and selectedCard together.
     */
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 feeds mask 0x6800, which toggles notPublicCard.
     */
    private boolean onChangeViewModelShowNotPublic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNotPublic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds mask 0x7000, which writes countText's text.
     */
    private boolean onChangeViewModelCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null or 0. Each is read only by a write block whose mask matched,
        // and that same mask made the read block assign it.
        int viewModelShowPriceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCover = null;
        android.graphics.drawable.Drawable viewModelPriceColor = null;
        java.lang.String viewModelTagText = null;
        java.lang.String viewModelSubTitle = null;
        int viewModelShowTagViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitle = null;
        int viewModelShowCountViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelTagColor = null;
        java.lang.String viewModelPriceText = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        int viewModelShowNotPublicViewVISIBLEViewGONE = 0;
        // mViewModel is read once per pass, so every property in the pass comes from the same
        // instance.
        com.belralio.box.ui.customviewmodels.ItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCountText = null;

        // 0x7fff covers all fifteen dirty bits; with none set, no property is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block's mask is its own slot bit plus 0x2000 and 0x4000. Example: if only the
            // cover observer fired, the flags are 0x2. Then 0x2 & 0x6001 is 0, so showPrice is
            // skipped, while 0x2 & 0x6002 is nonzero, so cover is reread.
            if ((dirtyFlags & 0x6001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPriceData = null;
                    if (viewModel != null) {
                        // read viewModel.showPrice
                        viewModelShowPriceData = viewModel.getShowPrice();
                    }
                    // Ties slot 0 to whichever LiveData the current view model returns, so its
                    // later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelShowPriceData);
                    // safeUnbox turns a null Boolean into false. A missing view model, missing
                    // LiveData or unset value therefore all hide the price card.
                    boolean showPrice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPriceData != null ? viewModelShowPriceData.getValue() : null);
                    if ((dirtyFlags & 0x6001L) != 0) {
                        if (showPrice) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    // GONE rather than INVISIBLE, so a hidden card takes no layout space.
                    viewModelShowPriceViewVISIBLEViewGONE = showPrice ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCoverData = null;
                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCoverData = viewModel.getCover();
                    }
                    updateLiveDataRegistration(1, viewModelCoverData);
                    // A null LiveData leaves viewModelCover null, and that null is still passed to
                    // bindImageUrl.
                    if (viewModelCoverData != null) {
                        viewModelCover = viewModelCoverData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPriceColorData = null;
                    if (viewModel != null) {
                        // read viewModel.priceColor
                        viewModelPriceColorData = viewModel.getPriceColor();
                    }
                    updateLiveDataRegistration(2, viewModelPriceColorData);
                    if (viewModelPriceColorData != null) {
                        viewModelPriceColor = viewModelPriceColorData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelTagTextData = null;
                    if (viewModel != null) {
                        // read viewModel.tagText
                        viewModelTagTextData = viewModel.getTagText();
                    }
                    updateLiveDataRegistration(3, viewModelTagTextData);
                    if (viewModelTagTextData != null) {
                        viewModelTagText = viewModelTagTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelSubTitleData = null;
                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitleData = viewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(4, viewModelSubTitleData);
                    if (viewModelSubTitleData != null) {
                        viewModelSubTitle = viewModelSubTitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTagData = null;
                    if (viewModel != null) {
                        // read viewModel.showTag
                        viewModelShowTagData = viewModel.getShowTag();
                    }
                    updateLiveDataRegistration(5, viewModelShowTagData);
                    // The same null-to-false rule applies: no value hides tagCard.
                    boolean showTag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTagData != null ? viewModelShowTagData.getValue() : null);
                    if ((dirtyFlags & 0x6020L) != 0) {
                        if (showTag) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    viewModelShowTagViewVISIBLEViewGONE = showTag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelTitleData = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleData = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(6, viewModelTitleData);
                    if (viewModelTitleData != null) {
                        viewModelTitle = viewModelTitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCountData = null;
                    if (viewModel != null) {
                        // read viewModel.showCount
                        viewModelShowCountData = viewModel.getShowCount();
                    }
                    updateLiveDataRegistration(7, viewModelShowCountData);
                    boolean showCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCountData != null ? viewModelShowCountData.getValue() : null);
                    if ((dirtyFlags & 0x6080L) != 0) {
                        if (showCount) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    viewModelShowCountViewVISIBLEViewGONE = showCount ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelTagColorData = null;
                    if (viewModel != null) {
                        // read viewModel.tagColor
                        viewModelTagColorData = viewModel.getTagColor();
                    }
                    updateLiveDataRegistration(8, viewModelTagColorData);
                    if (viewModelTagColorData != null) {
                        viewModelTagColor = viewModelTagColorData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelPriceTextData = null;
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceTextData = viewModel.getPriceText();
                    }
                    updateLiveDataRegistration(9, viewModelPriceTextData);
                    if (viewModelPriceTextData != null) {
                        viewModelPriceText = viewModelPriceTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedData = null;
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectedData = viewModel.getSelected();
                    }
                    updateLiveDataRegistration(10, viewModelSelectedData);
                    // selected drives two views, and false or null hides both.
                    boolean selected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedData != null ? viewModelSelectedData.getValue() : null);
                    if ((dirtyFlags & 0x6400L) != 0) {
                        if (selected) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    viewModelSelectedViewVISIBLEViewGONE = selected ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNotPublicData = null;
                    if (viewModel != null) {
                        // read viewModel.showNotPublic
                        viewModelShowNotPublicData = viewModel.getShowNotPublic();
                    }
                    updateLiveDataRegistration(11, viewModelShowNotPublicData);
                    boolean showNotPublic = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNotPublicData != null ? viewModelShowNotPublicData.getValue() : null);
                    if ((dirtyFlags & 0x6800L) != 0) {
                        if (showNotPublic) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    viewModelShowNotPublicViewVISIBLEViewGONE = showNotPublic ? View.VISIBLE : View.GONE;
            }
            // 0x7000 is 0x4000 | 0x2000 | 0x1000: countText's slot bit plus the two global bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCountTextData = null;
                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountTextData = viewModel.getCountText();
                    }
                    updateLiveDataRegistration(12, viewModelCountTextData);
                    if (viewModelCountTextData != null) {
                        viewModelCountText = viewModelCountTextData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7000L) != 0) {

            // Writes run after all reads, each under the same mask that read its value. A view is
            // touched only when its source changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrptionText, viewModelSubTitle);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The cover string, possibly null, goes through the app's bindImageUrl extension
            // rather than a library adapter.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImageView, viewModelCover);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Overlay and card share one computed visibility, so they always appear and disappear
            // together.
            this.selectedOverlay.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.selectedCard.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.tagCard.setVisibility(viewModelShowTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.notPublicCard.setVisibility(viewModelShowNotPublicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.priceCard.setVisibility(viewModelShowPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.countCard.setVisibility(viewModelShowCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // priceColor is a Drawable set as priceText's background; priceText's text is written
            // separately under 0x6200.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, viewModelPriceColor);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // In the same way, tagColor is tagText's background, while tagText's text is written
            // below under 0x6008.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagText, viewModelTagColor);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTagText);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // A null title is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
