/*
 * Concrete binding for the "items in my box" fragment layout. It shows or hides the bottom toolbar
 * according to the select-mode LiveData of an ItemsInMyBoxViewModel. A new view model, a change in
 * that LiveData, or invalidateAll each set a bit in mDirtyFlags under the binding's lock and
 * request a rebind. executeBindings takes and clears those bits, points the listener at the
 * current LiveData and maps its Boolean value to VISIBLE or GONE. All other views are only located
 * once and handed to the superclass fields.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;

public class FragmentItemsInMyBoxBindingImpl extends FragmentItemsInMyBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 17 are found by view id. Slot 0 (the root) and slot 1 (the bottom toolbar,
        // which has a bound expression) are absent here, so mapBindings finds them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.more_button, 4);
        sViewsWithIds.put(R.id.view_mode_button, 5);
        sViewsWithIds.put(R.id.sort_button, 6);
        sViewsWithIds.put(R.id.group_button, 7);
        sViewsWithIds.put(R.id.move_button, 8);
        sViewsWithIds.put(R.id.copy_button, 9);
        sViewsWithIds.put(R.id.share_button, 10);
        sViewsWithIds.put(R.id.delete_button, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.null_data_layout, 13);
        sViewsWithIds.put(R.id.create_item_button, 14);
        sViewsWithIds.put(R.id.add_button, 15);
        sViewsWithIds.put(R.id.search_input, 16);
        sViewsWithIds.put(R.id.side_index_bar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentItemsInMyBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 bindings slots, numbered 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentItemsInMyBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the select-mode LiveData at local id 0. The slot
        // entries are cast in the superclass parameter order: for example, slot 15 becomes
        // addButton and slot 17 becomes sideBar. The loading binding is built only when slot 2
        // holds a view.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (bindings[2] != null) ? com.belralio.box.databinding.LayoutLoadingBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.belralio.box.ui.customviews.WaveSideBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // Removes the tag markers from the two tag-found views, then setRootTag stores this
        // binding on the root.
        this.bottomToolbarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with the invalidate bit, which the 0x7 mask in
                // executeBindings still catches.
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
        // Variable id 1 is the view model. Any other id returns false without changing state.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.item.ItemsInMyBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.item.ItemsInMyBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
        // Only the whole-value notification (fieldId 0) from the LiveData marks flag 0x1 and
        // returns true to request a rebind.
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
        synchronized(this) {
            // Takes and clears the flags atomically, so a toggle of select mode during the pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectModeGetValue = false;
        int viewModelIsSelectModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectMode = null;
        com.belralio.box.ui.fragments.item.ItemsInMyBoxViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSelectModeGetValueJavaLangBoolean = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectMode()
                    viewModelIsSelectMode = viewModel.isSelectMode();
                }
                // Points local field 0 at the current select-mode LiveData. With null it only
                // drops the listener on any earlier LiveData, so a replaced view model no longer
                // drives the toolbar.
                updateLiveDataRegistration(0, viewModelIsSelectMode);


                if (viewModelIsSelectMode != null) {
                    // read viewModel.isSelectMode().getValue()
                    viewModelIsSelectModeGetValueJavaLangBoolean = viewModelIsSelectMode.getValue();
                }


                // safeUnbox maps a null Boolean to false. A missing view model, a null LiveData or
                // an unset value therefore all count as not in select mode.
                viewModelIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectModeGetValueJavaLangBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectModeGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isSelectMode().getValue() ? View.VISIBLE : View.GONE
                viewModelIsSelectModeViewVISIBLEViewGONE = ((viewModelIsSelectModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every pass with any dirty bit, so the toolbar's visibility is reapplied
            // even when only the view model reference changed.
            this.bottomToolbarLayout.setVisibility(viewModelIsSelectModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelectMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSelectMode == false
        flag 4 (0x10L): viewModel.isSelectMode == true
    flag mapping end*/
}
