/*
 * Connects a MomentsViewModel to a layout holding a RecyclerView: each rebind reads the view
 * model's items LiveData and passes its current list to
 * MulMomentRecyclerViewAdapter.mulMomentItems. Setting the view model, a change in the observed
 * items, or invalidateAll each put a bit into mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the same lock, then pushes the list. The items LiveData
 * is observed through local field slot 0, so list updates come back in through onFieldChange.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MulMomentBindingImpl extends MulMomentBinding  {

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

    public MulMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 is the root
        // ConstraintLayout and slot 1 the RecyclerView, which the private constructor casts in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MulMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the number of observable local fields; only slot 0, the items
        // LiveData, is used.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the list even if no view model is ever
        // set; in that case the adapter receives a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the catch-all bit, and every mask in
                // executeBindings includes it.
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
        // Only variable id 1 is handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.MomentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.MomentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model reference itself changed, which forces the items
            // LiveData to be fetched and registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belralio.box.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one tied to the items LiveData in executeBindings, so a list
                // update arrives here.
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.belralio.box.ui.customviewmodels.MomentViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.belralio.box.ui.customviewmodels.MomentViewModel>> ViewModelItems, int fieldId) {
        // A LiveData update is reported with BR._all. Setting bit 0x1 and returning true lets the
        // base class schedule a rebind.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belralio.box.ui.customviewmodels.MomentsViewModel viewModel = mViewModel;
        java.util.List<com.belralio.box.ui.customviewmodels.MomentViewModel> viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.belralio.box.ui.customviewmodels.MomentViewModel>> viewModelItems = null;

        // 0x7 covers all three bits, so a new list, a new view model or a full invalidate all
        // re-read the list; e.g. an items update leaves 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                // Moves the slot 0 observer to the current LiveData. Passing null when there is no
                // view model drops the old observation, so a previous view model's list stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.getItems().getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is null when the view model or its LiveData is null, or when the LiveData
            // holds no value yet.
            com.belralio.box.ui.adapters.MulMomentRecyclerViewAdapter.mulMomentItems(this.recyclerView, viewModelItemsGetValue);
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
