/*
 * Pushes a BoxViewModel into the views of the item_box_no_frame layout. It uses twelve observed
 * LiveData values: a cover URL, four item image URLs, a title, a description, four cover texts and
 * a public flag. Five plain boolean getters drive the visibility of the cover and the four cover
 * texts. The long mDirtyFlags bitmask connects the parts: 0x1 to 0x800 belong to the twelve
 * LiveData slots, 0x1000 to a newly set view model and 0x2000 to a full invalidation. setViewModel
 * and the onChange handlers only set bits and ask for a rebind, while executeBindings takes and
 * clears the bits, re-reads only what they cover, re-registers observers and writes the views.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class ItemBoxNoFrameBindingImpl extends ItemBoxNoFrameBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. They take slots 14 to 16 of the
     * bindings array, after the 14 tagged views in slots 0 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_12_layout, 14);
        sViewsWithIds.put(R.id.image_34_layout, 15);
        sViewsWithIds.put(R.id.title_layout, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These text views have no id and are held privately. mboundView2, 4, 6 and 8 show textCover0
     * to textCover3 in that order, and each is hidden while its matching hasTextCover getter
     * returns false.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root once and fills a 17-slot array with every tagged or id-bearing view,
     * and the private constructor then casts those views into fields.
     */
    public ItemBoxNoFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemBoxNoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData slots and matches cases 0 to 11 of onFieldChange. Each
        // argument is taken from its array slot, for example image1 from slot 1 and coverImage
        // from slot 10.
        super(bindingComponent, root, 12
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[3]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears each bound view's tag once the view has been located, so the tags used while
        // mapping are not left on the views.
        this.coverImage.setTag(null);
        this.coverLayout.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.itemNumText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.publicImage.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on root so that a later bind on the same root can find it.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass reads and binds every
        // input, including any view model set before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of the
                // field. 0x2000 alone passes every section test below, because every mask includes
                // it: for example, 0x3001 & 0x2000 is non-zero.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the views are stale, including a bit set by an onChange
            // handler since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, the same id that setViewModel notifies. Any other id
        // returns false and the object is ignored, and a non-null object that is not a
        // BoxViewModel fails the cast.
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
        // The field is written outside the lock. The 0x1000 bit makes the next pass re-read every
        // LiveData and every hasX getter from the new model, because each section mask includes
        // that bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of property id 1 first, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // each case maps slot N to dirty bit 1 << N. For example, slot 9 (public) maps to 0x200
        // and slot 4 (description) to 0x10. Returning true reports that a rebind is needed, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextCover2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextCover0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemImage2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItemImage0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTextCover1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTextCover3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPublic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelItemImage3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelItemImage1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's bit only when fieldId is 0 and returns true. Any other
     * fieldId returns false and leaves the views alone. The handlers differ only in the bit they
     * set.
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
    private boolean onChangeViewModelTextCover2(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextCover2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCover0(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextCover0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage2(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage0(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCover1(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextCover1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCover3(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextCover3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only Boolean slot. Its bit 0x200 causes public to be re-read and the visibility
     * of publicImage to be recomputed.
     */
    private boolean onChangeViewModelPublic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPublic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage3(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage1(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage1, int fieldId) {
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
        // Copies the flags and then clears them under the same lock. A change that arrives while
        // this pass runs sets a fresh bit in mDirtyFlags and is handled by the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses a single model even if setViewModel
        // replaces it meanwhile.
        com.belralio.box.ui.customviewmodels.BoxViewModel viewModel = mViewModel;
        // These are the fallbacks used when the model or a LiveData is null: null strings and
        // false booleans. Each visibility value is recomputed before it is used.
        java.lang.String viewModelCoverGetValue = null;
        boolean viewModelHasCover = false;
        int viewModelHasCoverViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        int viewModelHasTextCover2ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextCover2GetValue = null;
        boolean viewModelHasTextCover2 = false;
        int viewModelHasTextCover0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextCover0GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCover0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCover2 = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCover3 = null;
        boolean viewModelHasTextCover3 = false;
        java.lang.String viewModelDescriptionGetValue = null;
        boolean viewModelPublicGetValueSafeUnbox = false;
        int viewModelHasTextCover1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextCover3GetValue = null;
        boolean viewModelHasTextCover0 = false;
        java.lang.String viewModelItemImage2GetValue = null;
        int viewModelPublicViewGONEViewVISIBLE = 0;
        java.lang.String viewModelItemImage0GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCover1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage3 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelItemImage3GetValue = null;
        boolean viewModelHasTextCover1 = false;
        java.lang.String viewModelTextCover1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage1 = null;
        java.lang.String viewModelItemImage1GetValue = null;
        int viewModelHasTextCover3ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPublic = null;

        // 0x3fff covers every input bit from 0x1 to 0x2000, so nothing is read when none of them
        // is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section's mask is its own slot bit plus 0x3000, so the section runs when its
            // LiveData changed, the model was replaced, or everything was invalidated. For
            // example, a cover change yields 0x1, which passes 0x3001 but not 0x3000, so only
            // coverImage is rebound.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.getCover();
                    }
                    // Points slot 0 at the LiveData just read, so later cover changes arrive as
                    // onFieldChange(0, ...) and set 0x1.
                    updateLiveDataRegistration(0, viewModelCover);


                    if (viewModelCover != null) {
                        // read viewModel.cover.getValue()
                        viewModelCoverGetValue = viewModelCover.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCover2
                        viewModelTextCover2 = viewModel.getTextCover2();
                    }
                    updateLiveDataRegistration(1, viewModelTextCover2);


                    if (viewModelTextCover2 != null) {
                        // read viewModel.textCover2.getValue()
                        viewModelTextCover2GetValue = viewModelTextCover2.getValue();
                    }
            }
            // Uses mask 0x3000 only, because hasCover and the hasTextCover getters are plain
            // values rather than observed ones. A change to them shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCover
                        viewModelHasCover = viewModel.getHasCover();
                        // read viewModel.hasTextCover2
                        viewModelHasTextCover2 = viewModel.getHasTextCover2();
                        // read viewModel.hasTextCover0
                        viewModelHasTextCover0 = viewModel.getHasTextCover0();
                        // read viewModel.hasTextCover3
                        viewModelHasTextCover3 = viewModel.getHasTextCover3();
                        // read viewModel.hasTextCover1
                        viewModelHasTextCover1 = viewModel.getHasTextCover1();
                    }


                    // Records which branch each boolean takes in bits from 0x4000 upward of the
                    // local copy. For example, hasCover true sets 0x20000 and false sets 0x10000.
                    // These bits stay local and never reach mDirtyFlags.
                    if((dirtyFlags & 0x3000L) != 0) {
                        if(viewModelHasCover) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x3000L) != 0) {
                        if(viewModelHasTextCover2) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x3000L) != 0) {
                        if(viewModelHasTextCover0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x3000L) != 0) {
                        if(viewModelHasTextCover3) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x3000L) != 0) {
                        if(viewModelHasTextCover1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // Uses GONE rather than INVISIBLE, so a hidden cover or text takes no
                        // space. With a null model every flag is false, so all five views are
                        // hidden.
                        viewModelHasCoverViewVISIBLEViewGONE = ((viewModelHasCover) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelHasTextCover2ViewVISIBLEViewGONE = ((viewModelHasTextCover2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelHasTextCover0ViewVISIBLEViewGONE = ((viewModelHasTextCover0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelHasTextCover3ViewVISIBLEViewGONE = ((viewModelHasTextCover3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelHasTextCover1ViewVISIBLEViewGONE = ((viewModelHasTextCover1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCover0
                        viewModelTextCover0 = viewModel.getTextCover0();
                    }
                    updateLiveDataRegistration(2, viewModelTextCover0);


                    if (viewModelTextCover0 != null) {
                        // read viewModel.textCover0.getValue()
                        viewModelTextCover0GetValue = viewModelTextCover0.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // The description value is shown in itemNumText.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImage2
                        viewModelItemImage2 = viewModel.getItemImage2();
                    }
                    updateLiveDataRegistration(5, viewModelItemImage2);


                    if (viewModelItemImage2 != null) {
                        // read viewModel.itemImage2.getValue()
                        viewModelItemImage2GetValue = viewModelItemImage2.getValue();
                    }
            }
            // itemImage0 is drawn into image1, and the other image slots are offset by one in the
            // same way: itemImage1 goes to image2, itemImage2 to image3 and itemImage3 to image4.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImage0
                        viewModelItemImage0 = viewModel.getItemImage0();
                    }
                    updateLiveDataRegistration(6, viewModelItemImage0);


                    if (viewModelItemImage0 != null) {
                        // read viewModel.itemImage0.getValue()
                        viewModelItemImage0GetValue = viewModelItemImage0.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCover1
                        viewModelTextCover1 = viewModel.getTextCover1();
                    }
                    updateLiveDataRegistration(7, viewModelTextCover1);


                    if (viewModelTextCover1 != null) {
                        // read viewModel.textCover1.getValue()
                        viewModelTextCover1GetValue = viewModelTextCover1.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCover3
                        viewModelTextCover3 = viewModel.getTextCover3();
                    }
                    updateLiveDataRegistration(8, viewModelTextCover3);


                    if (viewModelTextCover3 != null) {
                        // read viewModel.textCover3.getValue()
                        viewModelTextCover3GetValue = viewModelTextCover3.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.public
                        viewModelPublic = viewModel.getPublic();
                    }
                    // Points slot 9 at the current public LiveData so later changes set 0x200.
                    updateLiveDataRegistration(9, viewModelPublic);


                    // safeUnbox turns a null Boolean into false, so an unset public value counts
                    // as false.
                    if (viewModelPublic != null) {
                        // read viewModel.public.getValue()
                        viewModelPublicGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublic.getValue());
                    }
                // Branch record in the same style as above: 0x200000 for true and 0x100000 for
                // false.
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelPublicGetValueSafeUnbox) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // The mapping is inverted: publicImage is VISIBLE when public is false or
                    // null, and GONE when it is true.
                    viewModelPublicViewGONEViewVISIBLE = ((viewModelPublicGetValueSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImage3
                        viewModelItemImage3 = viewModel.getItemImage3();
                    }
                    updateLiveDataRegistration(10, viewModelItemImage3);


                    if (viewModelItemImage3 != null) {
                        // read viewModel.itemImage3.getValue()
                        viewModelItemImage3GetValue = viewModelItemImage3.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImage1
                        viewModelItemImage1 = viewModel.getItemImage1();
                    }
                    updateLiveDataRegistration(11, viewModelItemImage1);


                    if (viewModelItemImage1 != null) {
                        // read viewModel.itemImage1.getValue()
                        viewModelItemImage1GetValue = viewModelItemImage1.getValue();
                    }
            }
        }
        // Writes run after all reads and use the same masks, so each view is updated only when an
        // input it depends on was dirty.
        if ((dirtyFlags & 0x3001L) != 0) {

            // bindImageUrl receives the raw string, which is null when the model or the cover
            // LiveData is null.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImage, viewModelCoverGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // All five visibility writes share the 0x3000 mask, so they change together, and only
            // on a new model or a full invalidation.
            this.coverLayout.setVisibility(viewModelHasCoverViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelHasTextCover0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelHasTextCover1ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelHasTextCover2ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelHasTextCover3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image1, viewModelItemImage0GetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image2, viewModelItemImage1GetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image3, viewModelItemImage2GetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image4, viewModelItemImage3GetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // itemNumText is bound to description, and only on bits 0x10 or 0x3000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumText, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The four cover texts are written to mboundView2, 4, 6 and 8. Each write is
            // independent of that view's visibility, so a hidden text still receives its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextCover0GetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextCover1GetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTextCover2GetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTextCover3GetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Applies the inverted visibility computed from public.
            this.publicImage.setVisibility(viewModelPublicViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // titleText is rebound on bit 0x8, which its LiveData sets, or on 0x3000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
