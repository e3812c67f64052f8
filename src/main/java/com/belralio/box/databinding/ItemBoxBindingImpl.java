/*
 * Binds one card to a BoxViewModel, driving the text, images, visibility and elevation of the
 * card's views. Fourteen LiveData values of the view model and five plain boolean getters feed
 * those views. Changes are recorded as bits in mDirtyFlags: setViewModel sets bit 14,
 * invalidateAll sets bit 15, and each observed LiveData reports through onFieldChange, which sets
 * the bit matching its registration slot. executeBindings takes and clears those bits under the
 * object lock, re-reads only the values whose bits are set, re-registers the observers for those
 * LiveData and writes the results to the views. Bits 14 and 15 are part of every mask tested
 * there, so a new view model or a full invalidation refreshes every view.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;

public class ItemBoxBindingImpl extends ItemBoxBinding  {

    /**
     * No included layouts are declared, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array (15, 16, 17), after slots 0–14 used by the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_12_layout, 15);
        sViewsWithIds.put(R.id.image_34_layout, 16);
        sViewsWithIds.put(R.id.title_layout, 17);
    }
    /**
     * Root card at bindings slot 0; its elevation comes from viewModel.cardElevation.
     */
    @NonNull
    private final androidx.cardview.widget.CardView itemCard;
    /**
     * Slot 14; shows the totalPrice value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView totalPriceText;
    /**
     * The four cover text views (slots 2, 4, 6 and 8) take their text from textCover0–textCover3
     * and their visibility from the matching getHasTextCover getter.
     */
    @NonNull
    private final android.widget.TextView textCover0Text;
    @NonNull
    private final android.widget.TextView textCover1Text;
    @NonNull
    private final android.widget.TextView textCover2Text;
    @NonNull
    private final android.widget.TextView textCover3Text;

    /**
     * mapBindings walks root and collects 18 views into an array indexed as set up in
     * sViewsWithIds and the layout, which the private constructor then unpacks.
     */
    public ItemBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData observer slots, matching registration indexes 0–13 used in
        // executeBindings and onFieldChange; the cast entries are passed in the superclass
        // parameter order, so changing an index binds the wrong view.
        super(bindingComponent, root, 14
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[3]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.coverImage.setTag(null);
        this.coverLayout.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.itemNumText.setTag(null);
        // itemCard, totalPriceText and the four cover text views are not among the superclass
        // constructor arguments, so they are held in this class's own fields.
        this.itemCard = (androidx.cardview.widget.CardView) bindings[0];
        this.itemCard.setTag(null);
        this.totalPriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.totalPriceText.setTag(null);
        this.textCover0Text = (android.widget.TextView) bindings[2];
        this.textCover0Text.setTag(null);
        this.textCover1Text = (android.widget.TextView) bindings[4];
        this.textCover1Text.setTag(null);
        this.textCover2Text = (android.widget.TextView) bindings[6];
        this.textCover2Text.setTag(null);
        this.textCover3Text = (android.widget.TextView) bindings[8];
        this.textCover3Text.setTag(null);
        this.publicImage.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding object so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; since bit 15 (0x8000) is
                // part of every mask tested in executeBindings, the next pass still recomputes and
                // rewrites every view.
                mDirtyFlags = 0x8000L;
        }
        // The flag is already set, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a new view model or full invalidation, means executeBindings
            // still has work; the read uses the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the same id passed to notifyPropertyChanged in setViewModel, is
        // accepted; any other id changes nothing and returns false. A non-BoxViewModel object
        // under id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.BoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.BoxViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass requested below reads the new
        // model. A null model is allowed: executeBindings then clears every LiveData registration,
        // passes null to each text and image setter, hides the cover layout and cover texts, shows
        // publicImage and sets elevation 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners of property id 1, then asks for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slot n
        // maps to dirty bit 1 << n, e.g. slot 11 (public) to 0x800. An unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextCover2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardElevation((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextCover0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItemImage2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelItemImage0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTextCover1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTextCover3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPublic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelItemImage3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelItemImage1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.lifecycle.LiveData<java.lang.String> ViewModelCover, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true, reporting that a
        // rebind is needed; any other field id is ignored. Every handler below follows this
        // pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCover2(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextCover2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) makes the next pass re-read only textCover2, via mask 0xc002.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardElevation(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCardElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 feeds the 0xc004 block, which rewrites only the card elevation.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 (0x8) refreshes totalPriceText through mask 0xc008.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCover0(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextCover0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (0x10) refreshes only textCover0Text's text; its visibility comes from
                    // getHasTextCover0 and is not tied to this bit.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 (0x20) refreshes titleText.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 (0x40) refreshes itemNumText, which shows the description value.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage2(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 (0x80) refreshes image3, which shows itemImage2.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage0(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 (0x100) refreshes image1, which shows itemImage0.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCover1(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextCover1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 9 (0x200) refreshes textCover1Text's text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCover3(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextCover3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 10 (0x400) refreshes textCover3Text's text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPublic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 11 (0x800) recomputes publicImage's visibility.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage3(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 12 (0x1000) refreshes image4 through mask 0xd000 (0x8000 | 0x4000 |
                    // 0x1000).
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage1(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 13 (0x2000) refreshes image2 through mask 0xe000.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a LiveData change arriving while the views
        // are being written sets a fresh bit in mDirtyFlags and is handled by the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, 0 or false defaults when their block is skipped; each view
        // setter below is guarded by the same mask as the block that computes its value, so a
        // default never overwrites a view.
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCover2 = null;
        int viewModelCardElevationGetValue = 0;
        java.lang.String viewModelTotalPriceValue = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelItemImage2Value = null;
        java.lang.String viewModelItemImage1Value = null;
        int viewModelCoverLayoutVisibilityHasCoverViewModelViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDescriptionValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCover0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage0 = null;
        int viewModelTextCover0TextViewGONEViewVISIBLEViewModelHasTextCover0 = 0;
        java.lang.String viewModelItemImage0Value = null;
        int viewModelTextCover3TextViewGONEViewVISIBLEViewModelHasTextCover3 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCover1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCover3 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPublic = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage3 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage1 = null;
        int viewModelTextCover2TextViewGONEViewVISIBLEViewModelHasTextCover2 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCardElevation = null;
        java.lang.String viewModelTextCover1Value = null;
        java.lang.String viewModelItemImage3Value = null;
        java.lang.String viewModelTextCover2Value = null;
        int viewModelPublicViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTextCover3Value = null;
        java.lang.String viewModelCoverValue = null;
        boolean viewModelPublicGetValue = false;
        // The model is read into a local once, so every block in this pass uses the same instance.
        com.belralio.box.ui.customviewmodels.BoxViewModel viewModel = mViewModel;
        boolean viewModelHasTextCover2 = false;
        int viewModelTextCover1TextViewGONEViewVISIBLEViewModelHasTextCover1 = 0;
        boolean viewModelHasTextCover1 = false;
        boolean viewModelHasCover = false;
        boolean viewModelHasTextCover0 = false;
        boolean viewModelHasTextCover3 = false;
        java.lang.String viewModelTextCover0Value1 = null;

        // 0xffff covers bits 0–15, the bits the setters and handlers set; higher bits are only set
        // on the local copy inside this method.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xc001 = bit 15 (invalidateAll) | bit 14 (viewModel) | bit 0 (cover): a cover
            // change alone re-reads only this value, while a new model or full invalidation
            // re-reads all of them. The blocks below use the same pattern with their own bit.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.getCover();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when the model or its cover is null; this is what routes a later cover
                    // change to onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelCover);


                    // A missing LiveData leaves the value null, which is then passed to
                    // bindImageUrl.
                    if (viewModelCover != null) {
                        // read viewModel.cover.getValue()
                        viewModelCoverValue = viewModelCover.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCover2
                        viewModelTextCover2 = viewModel.getTextCover2();
                    }
                    updateLiveDataRegistration(1, viewModelTextCover2);


                    if (viewModelTextCover2 != null) {
                        // read viewModel.textCover2.getValue()
                        viewModelTextCover2Value = viewModelTextCover2.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardElevation
                        viewModelCardElevation = viewModel.getCardElevation();
                    }
                    updateLiveDataRegistration(2, viewModelCardElevation);


                    // read viewModel.cardElevation.getValue(), null reads as 0
                    viewModelCardElevationGetValue = safeUnbox(viewModelCardElevation != null ? viewModelCardElevation.getValue() : null);
            }
            // The five has-cover flags are plain getters, not LiveData, so nothing observes them:
            // they are re-read only when bit 14 or 15 is set, that is after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc000L) != 0) {


                    // With a null model all five stay false, so the cover layout and all four
                    // cover texts become GONE.
                    if (viewModel != null) {
                        // read viewModel.getHasCover()
                        viewModelHasCover = viewModel.getHasCover();
                        // read viewModel.getHasTextCover2()
                        viewModelHasTextCover2 = viewModel.getHasTextCover2();
                        // read viewModel.getHasTextCover0()
                        viewModelHasTextCover0 = viewModel.getHasTextCover0();
                        // read viewModel.getHasTextCover3()
                        viewModelHasTextCover3 = viewModel.getHasTextCover3();
                        // read viewModel.getHasTextCover1()
                        viewModelHasTextCover1 = viewModel.getHasTextCover1();
                    }
                // Records which branch each visibility expression took on the local copy, using
                // the bit pairs listed in the flag mapping; e.g. hasCover true sets 0x80000, false
                // sets 0x40000.
                if((dirtyFlags & 0xc000L) != 0) {
                    if(viewModelHasCover) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc000L) != 0) {
                    if(viewModelHasTextCover2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc000L) != 0) {
                    if(viewModelHasTextCover0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc000L) != 0) {
                    if(viewModelHasTextCover3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc000L) != 0) {
                    if(viewModelHasTextCover1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.getHasCover() ? View.VISIBLE : View.GONE
                    viewModelCoverLayoutVisibilityHasCoverViewModelViewGONEViewVISIBLE = ((viewModelHasCover) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getHasTextCover2() ? View.VISIBLE : View.GONE
                    viewModelTextCover2TextViewGONEViewVISIBLEViewModelHasTextCover2 = ((viewModelHasTextCover2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getHasTextCover0() ? View.VISIBLE : View.GONE
                    viewModelTextCover0TextViewGONEViewVISIBLEViewModelHasTextCover0 = ((viewModelHasTextCover0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getHasTextCover3() ? View.VISIBLE : View.GONE
                    viewModelTextCover3TextViewGONEViewVISIBLEViewModelHasTextCover3 = ((viewModelHasTextCover3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getHasTextCover1() ? View.VISIBLE : View.GONE
                    viewModelTextCover1TextViewGONEViewVISIBLEViewModelHasTextCover1 = ((viewModelHasTextCover1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    // Slot 3 observes totalPrice; a change comes back as bit 0x8.
                    updateLiveDataRegistration(3, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.getValue()
                        viewModelTotalPriceValue = viewModelTotalPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCover0
                        viewModelTextCover0 = viewModel.getTextCover0();
                    }
                    updateLiveDataRegistration(4, viewModelTextCover0);


                    if (viewModelTextCover0 != null) {
                        // read viewModel.textCover0.getValue()
                        viewModelTextCover0Value1 = viewModelTextCover0.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(6, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImage2
                        viewModelItemImage2 = viewModel.getItemImage2();
                    }
                    updateLiveDataRegistration(7, viewModelItemImage2);


                    if (viewModelItemImage2 != null) {
                        // read viewModel.itemImage2.getValue()
                        viewModelItemImage2Value = viewModelItemImage2.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImage0
                        viewModelItemImage0 = viewModel.getItemImage0();
                    }
                    updateLiveDataRegistration(8, viewModelItemImage0);


                    if (viewModelItemImage0 != null) {
                        // read viewModel.itemImage0.getValue()
                        viewModelItemImage0Value = viewModelItemImage0.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCover1
                        viewModelTextCover1 = viewModel.getTextCover1();
                    }
                    updateLiveDataRegistration(9, viewModelTextCover1);


                    if (viewModelTextCover1 != null) {
                        // read viewModel.textCover1.getValue()
                        viewModelTextCover1Value = viewModelTextCover1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCover3
                        viewModelTextCover3 = viewModel.getTextCover3();
                    }
                    updateLiveDataRegistration(10, viewModelTextCover3);


                    if (viewModelTextCover3 != null) {
                        // read viewModel.textCover3.getValue()
                        viewModelTextCover3Value = viewModelTextCover3.getValue();
                    }
            }
            // The visibility here is inverted: public true hides publicImage (GONE), while false
            // or a missing value shows it (VISIBLE).
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPublic()
                        viewModelPublic = viewModel.getPublic();
                    }
                    updateLiveDataRegistration(11, viewModelPublic);


                    // read viewModel.getPublic().getValue(), null reads as false
                    viewModelPublicGetValue = safeUnbox(viewModelPublic != null ? viewModelPublic.getValue() : null);
                // Same branch recording for the public flag: true sets 0x800000, false 0x400000.
                if((dirtyFlags & 0xc800L) != 0) {
                    if(viewModelPublicGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read !viewModel.getPublic() ? View.VISIBLE : View.GONE
                    viewModelPublicViewGONEViewVISIBLE = ((viewModelPublicGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd000 adds bit 12 (itemImage3) to bits 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImage3
                        viewModelItemImage3 = viewModel.getItemImage3();
                    }
                    updateLiveDataRegistration(12, viewModelItemImage3);


                    if (viewModelItemImage3 != null) {
                        // read viewModel.itemImage3.getValue()
                        viewModelItemImage3Value = viewModelItemImage3.getValue();
                    }
            }
            // Mask 0xe000 adds bit 13 (itemImage1) to bits 14 and 15.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImage1
                        viewModelItemImage1 = viewModel.getItemImage1();
                    }
                    updateLiveDataRegistration(13, viewModelItemImage1);


                    if (viewModelItemImage1 != null) {
                        // read viewModel.itemImage1.getValue()
                        viewModelItemImage1Value = viewModelItemImage1.getValue();
                    }
            }
        }
        // Apply phase: each view is written only when its own mask matches, so views whose inputs
        // did not change are left alone. bindImageUrl receives the view and the URL string, which
        // may be null.
        if ((dirtyFlags & 0xc001L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImage, viewModelCoverValue);
        }
        // All five visibilities are written together because they share mask 0xc000.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.coverLayout.setVisibility(viewModelCoverLayoutVisibilityHasCoverViewModelViewGONEViewVISIBLE);
            this.textCover0Text.setVisibility(viewModelTextCover0TextViewGONEViewVISIBLEViewModelHasTextCover0);
            this.textCover1Text.setVisibility(viewModelTextCover1TextViewGONEViewVISIBLEViewModelHasTextCover1);
            this.textCover2Text.setVisibility(viewModelTextCover2TextViewGONEViewVISIBLEViewModelHasTextCover2);
            this.textCover3Text.setVisibility(viewModelTextCover3TextViewGONEViewVISIBLEViewModelHasTextCover3);
        }
        // The images are numbered one higher than their sources: image1 shows itemImage0, image2
        // itemImage1, image3 itemImage2, image4 itemImage3.
        if ((dirtyFlags & 0xc100L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image1, viewModelItemImage0Value);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image2, viewModelItemImage1Value);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image3, viewModelItemImage2Value);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image4, viewModelItemImage3Value);
        }
        // itemNumText is filled from the description LiveData.
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumText, viewModelDescriptionValue);
        }
        // The int elevation is widened to float for setCardElevation.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.itemCard.setCardElevation(viewModelCardElevationGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, viewModelTotalPriceValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCover0Text, viewModelTextCover0Value1);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCover1Text, viewModelTextCover1Value);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCover2Text, viewModelTextCover2Value);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCover3Text, viewModelTextCover3Value);
        }
        // Applies the inverted public visibility computed above.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.publicImage.setVisibility(viewModelPublicViewGONEViewVISIBLE);
        }
        // The order of these setters carries no dependency, as each reads only its own precomputed
        // local.
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel.textCover2
        flag 2 (0x4L): viewModel.cardElevation
        flag 3 (0x8L): viewModel.totalPrice
        flag 4 (0x10L): viewModel.textCover0
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.itemImage2
        flag 8 (0x100L): viewModel.itemImage0
        flag 9 (0x200L): viewModel.textCover1
        flag 10 (0x400L): viewModel.textCover3
        flag 11 (0x800L): viewModel.public
        flag 12 (0x1000L): viewModel.itemImage3
        flag 13 (0x2000L): viewModel.itemImage1
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
        flag 16 (0x10000L): viewModel.hasTextCover3 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.hasTextCover3 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.hasCover ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.hasCover ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.hasTextCover0 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.hasTextCover0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): !viewModel.getPublic() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): !viewModel.getPublic() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.hasTextCover1 ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.hasTextCover1 ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.hasTextCover2 ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.hasTextCover2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
