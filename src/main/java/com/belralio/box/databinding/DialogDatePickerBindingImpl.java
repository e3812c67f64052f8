/*
 * Concrete binding for the date-picker dialog: it keeps the toolbar title and the clear button's
 * visibility in step with the view model. The title is a LiveData registered as local field 0.
 * Three dirty bits record why a rebind is due: 0x1 means the title value changed, 0x2 means a new
 * model was set, and 0x4 means invalidateAll ran. executeBindings takes a snapshot of these bits
 * and refreshes only the views they affect.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.DatePickerDialogViewModel;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, the toolbar and clear button, have no entry here, so mapBindings finds
        // them by their tags; slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.date_picker, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.save_button, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public DialogDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field: the title LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (top.leefeng.datepicker.DatePickerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags used to find the bound views so they no longer hold lookup markers.
        this.clearButton.setTag(null);
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces every view update in the next pass, because each mask tested in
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
        // 1 is the generated id of the viewModel variable
        if (1 == variableId) {
            setViewModel((DatePickerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DatePickerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a model change, which refreshes both the title and the clear button.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same viewModel id that setVariable accepts, so listeners on this
        // binding hear about the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. It sets 0x1 and returns true so the
        // base class schedules a rebind.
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
        java.lang.Object viewModelOnClearClick = null;
        com.belralio.box.ui.customviewmodels.DatePickerDialogViewModel viewModel = mViewModel;

        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits re-reads the title, because a new model or a full invalidate can
        // change which LiveData is in use.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the observer to the current title LiveData; a null model passes null,
                // which leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            // A title emission alone sets only 0x1, which masks to 0 here, so the clear button is
            // not touched. Only a new model or invalidateAll re-evaluates it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClearClick
                        viewModelOnClearClick = viewModel.getOnClearClick();
                    }
                    // read viewModel.onClearClick != null
                    viewModelOnClearClickViewVISIBLEViewGONEViewModelOnClearClick = (viewModelOnClearClick) != (null);
                // These branch bits stay on the local copy only and never reach mDirtyFlags.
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
        // Example: a model whose getOnClearClick returns null gives GONE; with a non-null handler
        // it gives VISIBLE. A null model also gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clearButton.setVisibility(viewModelOnClearClickViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets a null title if the model or its LiveData is null, or if the LiveData holds no
            // value yet.
            this.toolBar.setTitle(viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
