/*
 * Binds a fixed box card to a BoxViewModel: seven LiveData fields feed four image cells, a title,
 * a description text and the visibility of a public marker. Each LiveData has an observer slot and
 * a dirty bit of 1 shifted left by that slot; bit 0x80 means a new model and 0x100 means
 * invalidateAll. The setter and the change callbacks only mark bits and request a rebind.
 * executeBindings takes the bits under the lock, re-reads and re-observes only the fields whose
 * masks they hit, then writes only the matching views.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;

public class ItemBoxFixedBindingImpl extends ItemBoxFixedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_12_layout, 8);
        sViewsWithIds.put(R.id.image_34_layout, 9);
        // The three layouts have ids but no binding expression, so mapBindings places them in
        // slots 8 to 10; slots 1 to 7 hold the bound views.
        sViewsWithIds.put(R.id.title_layout, 10);
    }
    // views
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBoxFixedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the mapped array size: root, seven bound views and three layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBoxFixedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed slots, 0 to 6, one per LiveData read in executeBindings. The array order
        // differs from the field order: titleText comes from slot 6 and itemNumText from slot 7.
        super(bindingComponent, root, 7
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[2]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.itemNumText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.publicImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view even with no model, giving null images and text and
        // a hidden marker.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask checked by executeBindings, so it alone forces every
                // field to be read and every view written.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, matching notifyPropertyChanged(1); other ids return
        // false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is also in every field mask, so a new model re-reads all seven LiveData fields
            // and moves every observer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are observer slots, not flag values: slot 2, the title, maps to bit 0x4 and
        // slot 6, itemImage0, to bit 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPublic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemImage3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemImage1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemImage2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItemImage0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPublic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPublic, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, counts; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage3(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage3, int fieldId) {
        // The callbacks differ only in the bit they set; this one sets 0x2 for itemImage3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage1(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemImage1, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps changes that arrive mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPublic = null;
        java.lang.String viewModelItemImage3Get = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelItemImage1Get = null;
        java.lang.String viewModelItemImage2Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage1 = null;
        // Starts at 0, which is View.VISIBLE, but it is only used under the 0x181 mask, where it
        // is always recomputed first.
        int viewModelPublicGetBooleanVisibleViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelItemImage0Get = null;
        com.belralio.box.ui.customviewmodels.BoxViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage3 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        boolean viewModelPublicGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemImage2 = null;

        // 0x1ff covers bits 0 to 8; with none of them set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each field mask is its own bit plus 0x80 and 0x100. Example: if only the title
            // LiveData changed, dirtyFlags is 0x4, only the 0x184 block reads a value and only
            // titleText is set.
            if ((dirtyFlags & 0x181L) != 0) {


                // Getters run only inside a block whose mask matched, so a field that did not
                // change keeps its existing observer.
                if (viewModel != null) {
                    // read viewModel.public
                    viewModelPublic = viewModel.getPublic();
                }
                // Registering null when the model is missing drops any observer on an earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelPublic);


                // safeUnbox turns a null Boolean into false, so an unset value, like a missing
                // model, leaves viewModelPublicGet false and the marker GONE.
                if (viewModelPublic != null) {
                    // read viewModel.public.getValue()
                    viewModelPublicGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublic.getValue());
                }


                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelPublicGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read viewModel.public.getValue() ? View.VISIBLE : View.GONE
                        viewModelPublicGetBooleanVisibleViewGONE = ((viewModelPublicGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemImage3
                    viewModelItemImage3 = viewModel.getItemImage3();
                }
                // Slot 1 and bit 0x2 belong to itemImage3, which feeds image4 below.
                updateLiveDataRegistration(1, viewModelItemImage3);


                if (viewModelItemImage3 != null) {
                    // read viewModel.itemImage3.getValue()
                    viewModelItemImage3Get = viewModelItemImage3.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            // Slot 3 and bit 0x8 belong to description, which is shown in itemNumText.
            if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(3, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGet = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemImage1
                    viewModelItemImage1 = viewModel.getItemImage1();
                }
                updateLiveDataRegistration(4, viewModelItemImage1);


                if (viewModelItemImage1 != null) {
                    // read viewModel.itemImage1.getValue()
                    viewModelItemImage1Get = viewModelItemImage1.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemImage2
                    viewModelItemImage2 = viewModel.getItemImage2();
                }
                updateLiveDataRegistration(5, viewModelItemImage2);


                if (viewModelItemImage2 != null) {
                    // read viewModel.itemImage2.getValue()
                    viewModelItemImage2Get = viewModelItemImage2.getValue();
                }
            }
            // Slot 6 and bit 0x40 belong to itemImage0, which feeds image1.
            if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemImage0
                    viewModelItemImage0 = viewModel.getItemImage0();
                }
                updateLiveDataRegistration(6, viewModelItemImage0);


                if (viewModelItemImage0 != null) {
                    // read viewModel.itemImage0.getValue()
                    viewModelItemImage0Get = viewModelItemImage0.getValue();
                }
            }
        }
        // Image cells take the model's images one index lower: image1 shows itemImage0, image2
        // itemImage1, image3 itemImage2 and image4 itemImage3.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // bindImageUrl receives null when the model, the LiveData or its value is absent.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image1, viewModelItemImage0Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image2, viewModelItemImage1Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image3, viewModelItemImage2Get);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image4, viewModelItemImage3Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The text comes from description, not from an item count field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // VISIBLE when public is true, GONE when it is false or unset; this binding never sets
            // INVISIBLE.
            this.publicImage.setVisibility(viewModelPublicGetBooleanVisibleViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Written only when bit 0x4, 0x80 or 0x100 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.public
        flag 1 (0x2L): viewModel.itemImage3
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.itemImage1
        flag 5 (0x20L): viewModel.itemImage2
        flag 6 (0x40L): viewModel.itemImage0
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.public.getValue() is false
        flag 10 (0x400L): viewModel.public.getValue() is true
    flag mapping end*/
}
