/*
 * Binds a SectionViewModel to a title TextView and a right image button. Three LiveData values
 * (title, rightDrawable, rightButtonVisibility) are observed in local slots 0, 1 and 2, and each
 * has its own dirty bit. setViewModel and invalidateAll set bits that cover all three.
 * executeBindings re-reads and re-registers only the LiveData whose mask matches the snapshot of
 * mDirtyFlags, then touches only the views those bits cover, so a title change leaves the button
 * alone.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SectionBindingImpl extends SectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: index 0 the root ConstraintLayout, 1 the title TextView, 2 the right
        // button; the constructor casts them in that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, one per LiveData: 0 title, 1 rightDrawable, 2
        // rightButtonVisibility.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass runs with every mask matched, so all three views get values even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and is part of the masks 0x19, 0x1a and 0x1c, so every
                // view is rebound.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1 is accepted; anything else returns false with no state change.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.SectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.SectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three masks, so a new view model re-fetches and re-registers all
            // three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.belralio.box.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRightButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A title update reported with BR._all sets bit 0x1, which only the 0x19 mask covers.
        if (fieldId == com.belralio.box.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRightDrawable, int fieldId) {
        // Bit 0x2 is covered only by the 0x1a mask, so just the button image is refreshed.
        if (fieldId == com.belralio.box.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRightButtonVisibility, int fieldId) {
        // Bit 0x4 is covered only by the 0x1c mask, so just the button visibility is refreshed.
        if (fieldId == com.belralio.box.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock; bits set afterwards by observers lead to another
            // pass.
            mDirtyFlags = 0;
        }
        com.belralio.box.ui.customviewmodels.SectionViewModel viewModel = mViewModel;
        int viewModelRightDrawableGetValueInt2 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        int viewModelRightButtonVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRightDrawable = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Integer viewModelRightDrawableGetValue = null;
        java.lang.Integer viewModelRightButtonVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRightButtonVisibility = null;

        // 0x1f is all five bits; the inner masks then decide which LiveData values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title 0x1 plus view model 0x8 plus catch-all 0x10; e.g. a snapshot of 0x2
            // (drawable only) gives 0x2 & 0x19 = 0, so the title is neither read nor
            // re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot 0 observer to this LiveData, or drops it when null, so a
                    // replaced view model's title no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRightDrawable()
                        viewModelRightDrawable = viewModel.getRightDrawable();
                    }
                    updateLiveDataRegistration(1, viewModelRightDrawable);


                    if (viewModelRightDrawable != null) {
                        // read viewModel.getRightDrawable().getValue()
                        viewModelRightDrawableGetValue = viewModelRightDrawable.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing view model or unset
                    // value yields 0.
                    viewModelRightDrawableGetValueInt2 = ViewDataBinding.safeUnbox(viewModelRightDrawableGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRightButtonVisibility()
                        viewModelRightButtonVisibility = viewModel.getRightButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelRightButtonVisibility);


                    if (viewModelRightButtonVisibility != null) {
                        // read viewModel.getRightButtonVisibility().getValue()
                        viewModelRightButtonVisibilityGetValue = viewModelRightButtonVisibility.getValue();
                    }
                    // A null visibility unboxes to 0, which is View.VISIBLE, so the button shows
                    // when no value is set.
                    viewModelRightButtonVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelRightButtonVisibilityGetValue);
            }
        }
        // Views are written only when their own mask matches; e.g. a snapshot of 0x4 runs only the
        // setVisibility call below.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives 0 when the drawable value is missing.
            com.belralio.box.ui.adapters.GuideAdapter.setSrc(this.rightButton, viewModelRightDrawableGetValueInt2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rightButton.setVisibility(viewModelRightButtonVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model, its title LiveData or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.rightDrawable
        flag 2 (0x4L): viewModel.rightButtonVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
