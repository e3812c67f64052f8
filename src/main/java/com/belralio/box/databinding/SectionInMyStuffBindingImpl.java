/*
 * Binds a SectionViewModel to a Toolbar root and its right image button. The title LiveData goes
 * to Toolbar.setTitle, and the drawable and visibility LiveData go to the button. Each of the
 * three LiveData is observed in its own local slot (0, 1, 2) with its own dirty bit. setViewModel
 * (0x8) and invalidateAll (0x10) set bits covering all of them. executeBindings snapshots the
 * bits, re-reads only the matching LiveData and writes only the views those bits cover.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SectionInMyStuffBindingImpl extends SectionInMyStuffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;

    public SectionInMyStuffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots here: index 0 the root Toolbar and index 1 the right button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionInMyStuffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed LiveData slots, not of views: title, rightDrawable and
        // rightButtonVisibility.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // Starts with the catch-all bit, so the first pass sets the title and both button
        // properties even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in each of the masks 0x19, 0x1a and 0x1c, so it forces every view to
                // refresh.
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
        // Id 1 is the only variable handled; other ids return false.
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
            // 0x8 belongs to all three masks, so a new view model re-fetches and re-observes every
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.belralio.box.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration; any other slot returns
        // false.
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
        // A title change sets 0x1 and rebinds only the Toolbar title.
        if (fieldId == com.belralio.box.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRightDrawable, int fieldId) {
        // A drawable change sets 0x2, matched only by the 0x1a mask.
        if (fieldId == com.belralio.box.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRightButtonVisibility, int fieldId) {
        // A visibility change sets 0x4, matched only by the 0x1c mask.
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
            // Reading and clearing together under the lock means no bit set by an observer is
            // dropped.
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

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10; e.g. a snapshot of 0x4 gives 0x4 & 0x19 = 0, so the title
            // LiveData is left as it is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Re-points the slot 0 observer, or drops it when null, so a previous view
                    // model's title stops causing rebinds.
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
                    // A null drawable value becomes 0.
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
                    // A null visibility becomes 0, which is View.VISIBLE, so the button is shown
                    // by default.
                    viewModelRightButtonVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelRightButtonVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title goes to the root Toolbar; null is passed on when there is no view model or
            // no value.
            this.mboundView0.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives 0 when no drawable value is available.
            com.belralio.box.ui.adapters.GuideAdapter.setSrc(this.rightButton, viewModelRightDrawableGetValueInt2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rightButton.setVisibility(viewModelRightButtonVisibilityGetValueInt);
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
