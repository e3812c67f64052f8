/*
 * Keeps three text views of the price dialog in step with the view model's LiveData strings for
 * total, number and single price. Replacing the view model, a LiveData emitting, or invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * bits under the lock, re-registers observers for the dirty sources, and writes their current
 * values into the views.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class DialogPriceComputeBindingImpl extends DialogPriceComputeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.plus_layout, 7);
        sViewsWithIds.put(R.id.plus_button, 8);
        sViewsWithIds.put(R.id.reduce_button, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.save_button, 11);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView totalTextView;

    public DialogPriceComputeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: the eight views listed in sViewsWithIds plus the four
        // tagged views in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPriceComputeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of watched LiveData slots: 0 for total, 1 for number, 2 for single
        // price, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.totalTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.totalTextView.setTag(null);
        this.numberEdit.setTag(null);
        this.singlePriceEdit.setTag(null);
        // invalidateAll sets flag 4, so the first pass writes all three views; while no view model
        // is set they get null text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings (0x19, 0x1a, 0x1c).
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
        // Id 1 is the only variable this binding accepts; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.PriceComputeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.PriceComputeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks, so a new view model rebinds every view and moves
            // each LiveData observer to the new instance's sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a watched LiveData emits; the slot number picks the dirty bit, and true
        // reports that the binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumberStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSinglePriceStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalStr, int fieldId) {
        // For a LiveData source only fieldId 0 counts; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSinglePriceStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelSinglePriceStr, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalStrGetValue = null;
        com.belralio.box.ui.customviewmodels.PriceComputeDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalStr = null;
        java.lang.String viewModelNumberStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberStr = null;
        java.lang.String viewModelSinglePriceStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSinglePriceStr = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flag 4, flag 3 and flag 0. For example, after numberStr emits, only 0x2 is
            // set and 0x2 & 0x19 is 0, so totalStr is neither re-read nor re-registered and
            // totalTextView keeps its text.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getTotalStr() : null
                    viewModelTotalStr = (viewModel != null) ? viewModel.getTotalStr() : null;
                // A null source, whether from no view model or a null LiveData, drops the observer
                // in slot 0; otherwise the observer moves to the current LiveData.
                updateLiveDataRegistration(0, viewModelTotalStr);

                // A null source leaves the value null, so the view is cleared rather than left
                // showing stale text.
                if (viewModelTotalStr != null) {
                    // read viewModel.getTotalStr().getValue()
                    viewModelTotalStrGetValue = viewModelTotalStr.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.getNumberStr() : null
                    viewModelNumberStr = (viewModel != null) ? viewModel.getNumberStr() : null;
                updateLiveDataRegistration(1, viewModelNumberStr);

                if (viewModelNumberStr != null) {
                    // read viewModel.getNumberStr().getValue()
                    viewModelNumberStrGetValue = viewModelNumberStr.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.getSinglePriceStr() : null
                    viewModelSinglePriceStr = (viewModel != null) ? viewModel.getSinglePriceStr() : null;
                updateLiveDataRegistration(2, viewModelSinglePriceStr);

                if (viewModelSinglePriceStr != null) {
                    // read viewModel.getSinglePriceStr().getValue()
                    viewModelSinglePriceStrGetValue = viewModelSinglePriceStr.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTextView, viewModelTotalStrGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed, so the
            // edit field's cursor stays in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEdit, viewModelNumberStrGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singlePriceEdit, viewModelSinglePriceStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalStr
        flag 1 (0x2L): viewModel.numberStr
        flag 2 (0x4L): viewModel.singlePriceStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
