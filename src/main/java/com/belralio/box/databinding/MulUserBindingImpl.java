/*
 * Connects a UsersViewModel to a layout holding a RecyclerView, feeding the view model's items
 * list to MulUserRecyclerViewAdapter.bindItems. setViewModel, an items LiveData update (seen
 * through local slot 0) and invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the LiveData and
 * hands its current value to the adapter.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MulUserBindingImpl extends MulUserBinding  {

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

    public MulUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array from mapBindings holds the root ConstraintLayout at index 0 and the
        // RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MulUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, later tied to the items LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts dirty so the adapter gets a first call even before any view model is set, with a
        // null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; assigning it also discards any other bits, which is
                // harmless since every check in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.UsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.UsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass fetches its items LiveData and moves
            // the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belralio.box.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with the items LiveData, so its changes come here.
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.belralio.box.ui.customviewmodels.UserViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.belralio.box.ui.customviewmodels.UserViewModel>> ViewModelItems, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and returns false,
        // which schedules nothing.
        if (fieldId == com.belralio.box.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking the snapshot and resetting under one lock means bits set after this point
            // drive a later pass.
            mDirtyFlags = 0;
        }
        com.belralio.box.ui.customviewmodels.UsersViewModel viewModel = mViewModel;
        java.util.List<com.belralio.box.ui.customviewmodels.UserViewModel> viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.belralio.box.ui.customviewmodels.UserViewModel>> viewModelItems = null;

        // Any of the three bits (0x1 items, 0x2 view model, 0x4 all) re-reads the list; e.g.
        // setViewModel leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                // Called even with null, so a cleared view model also stops the old LiveData from
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.getItems().getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, no LiveData, or no value yet.
            com.belralio.box.ui.adapters.MulUserRecyclerViewAdapter.bindItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
