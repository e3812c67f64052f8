/*
 * Keeps a statistic row's title, subtitle and bottom divider in step with a
 * StatisticItemViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. The title and subtitle LiveData report changes through onFieldChange. executeBindings
 * takes and clears the bits and updates only the affected views. Bit 0x1 is the title LiveData,
 * 0x2 the subtitle LiveData, 0x4 the view model and 0x8 a full invalidation, and the right button
 * is located but never updated.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class ItemStatisticBindingImpl extends ItemStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The right button is never updated in executeBindings; it is found by its id and put in
        // slot 4 of the bindings array.
        sViewsWithIds.put(R.id.right_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View bottomLine;

    private long mDirtyFlags = -1L;

    public ItemStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the title, 2 the subtitle, 3 the bottom line and 4
        // the right button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots are reserved: 0 for the title LiveData and 1 for the subtitle
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLine = (android.view.View) bindings[3];
        this.bottomLine.setTag(null);
        // rightButton is found through sViewsWithIds and is left out of this tag clearing.
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. The 0xc, 0xd and 0xe masks all include 0x8,
                // so the next pass rebinds the divider and both texts.
                mDirtyFlags = 0x8L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.StatisticItemViewModel) variable);
        }
        else {
            // Unknown variable ids are rejected with false; for id 1, a value that is not a
            // StatisticItemViewModel fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.StatisticItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls, so 0 is the title and 1 the
        // subtitle; only fieldId 0 sets a bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes that land during this pass be
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubTitle = null;
        int viewModelShowBottomLineBottomLineVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.belralio.box.ui.customviewmodels.StatisticItemViewModel viewModel = mViewModel;
        boolean viewModelShowBottomLine = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // showBottomLine comes from a plain getter and is not observed, so the divider updates
            // only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBottomLine
                        viewModelShowBottomLine = viewModel.getShowBottomLine();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelShowBottomLine) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showBottomLine ? View.VISIBLE : View.GONE
                    viewModelShowBottomLineBottomLineVISIBLEViewVISIBLE = ((viewModelShowBottomLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering even a null title detaches the observer from any earlier title
                    // LiveData, so after a view model swap the old title no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Mask 0xe matches the subtitle LiveData, view model and invalidation bits. For
            // example, a title change alone (0x1) gives 0x1 & 0xe = 0 and leaves the subtitle
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.getValue()
                        viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The divider is VISIBLE when showBottomLine is true and GONE otherwise, which is also
            // the result when the view model is null.
            this.bottomLine.setVisibility(viewModelShowBottomLineBottomLineVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
}
