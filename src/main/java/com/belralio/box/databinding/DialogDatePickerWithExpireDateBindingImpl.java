/*
 * Concrete binding for the date picker with expire date: it finds the layout's 13 views, passes
 * them to the base class, and binds two values from the model. The toolbar title comes from a
 * LiveData registered as local field 0, and the clear button is visible only when the model has a
 * clear handler. Dirty bits mark what changed: 0x1 for a new title value, 0x2 for a new model, and
 * 0x4 for invalidateAll. executeBindings snapshots the bits and skips view updates whose bits are
 * clear.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.DatePickerWithExpireDateDialogViewModel;

public class DialogDatePickerWithExpireDateBindingImpl extends DialogDatePickerWithExpireDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 and 2, the toolbar and clear button, are not mapped by id; mapBindings finds
        // them through their tags. Index 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.date_picker, 5);
        sViewsWithIds.put(R.id.title_text_view, 6);
        sViewsWithIds.put(R.id.expire_switch, 7);
        sViewsWithIds.put(R.id.expire_date_layout, 8);
        sViewsWithIds.put(R.id.expire_num_picker, 9);
        sViewsWithIds.put(R.id.expire_unit_picker, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.save_button, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public DialogDatePickerWithExpireDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, indices 0 through 12, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerWithExpireDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, which holds the title LiveData observation.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (top.leefeng.datepicker.DatePickerView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (top.leefeng.datepicker.SimplePickerView) bindings[9]
            , (android.widget.Switch) bindings[7]
            , (top.leefeng.datepicker.SimplePickerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Removes the lookup tags from the bound views now that their references are held.
        this.clearButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first pass updates both bound views whatever
                // the model's state.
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
        // 1 is the generated id of the viewModel variable
        if (1 == variableId) {
            setViewModel((DatePickerWithExpireDateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DatePickerWithExpireDateDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 under the lock before requesting the rebind, so the pass it schedules sees
            // the change.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 matches the viewModel variable id handled in setVariable, so any listener on this
        // binding learns the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; only slot 0 is registered, and it always holds the title
                // LiveData.
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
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
        int viewModelOnClearClickViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelOnClearClickViewVISIBLEViewGONEViewModelOnClearClick = false;
        // Reads the model before taking the flag snapshot, so a model set after this line is bound
        // in the next pass.
        com.belralio.box.ui.customviewmodels.DatePickerWithExpireDateDialogViewModel viewModel = mViewModel;
        java.lang.Object viewModelOnClearClick = null;

        synchronized(this) {
            // Copies and resets the flags in one locked step so bits set later are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new model or invalidateAll can swap the LiveData instance, so the title is looked up
        // again for any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points slot 0 at the current LiveData, or at null when there is no model.
                // Further title emissions then call onFieldChange.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            // Example: the title LiveData posts a new string, so the flags hold 0x1; 0x1 AND 0x6
            // is 0, so this block and the visibility update are skipped, and only setTitle runs.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClearClick
                        viewModelOnClearClick = viewModel.getOnClearClick();
                    }
                    // read viewModel.onClearClick != null
                    viewModelOnClearClickViewVISIBLEViewGONEViewModelOnClearClick = (viewModelOnClearClick) != (null);
                // These bits go only to the local copy and do not change which views are updated.
                if(viewModelOnClearClickViewVISIBLEViewGONEViewModelOnClearClick) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                    // read viewModel.onClearClick != null ? View.VISIBLE : View.GONE
                    viewModelOnClearClickViewVISIBLEViewGONE = ((viewModelOnClearClickViewVISIBLEViewGONEViewModelOnClearClick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // VISIBLE when getOnClearClick is non-null, otherwise GONE; a null model counts as no
            // handler.
            this.clearButton.setVisibility(viewModelOnClearClickViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title becomes null when the model is null, it has no title LiveData, or that
            // LiveData holds no value.
            this.toolBar.setTitle(viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
