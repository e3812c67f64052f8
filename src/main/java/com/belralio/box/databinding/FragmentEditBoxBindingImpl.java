/*
 * Keeps the box editing form in step with its EditBoxViewModel. The title field and public switch
 * take their values from the model's copied box, and the category field takes its value from a
 * LiveData that is observed, so the field refreshes whenever that value changes. Dirty bits record
 * what changed: 0x1 for the category LiveData, 0x2 for the view model and 0x4 for a full refresh.
 * setViewModel and onFieldChange set these bits; executeBindings copies and clears them under the
 * lock, then updates only the views whose masks match.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;

public class FragmentEditBoxBindingImpl extends FragmentEditBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are not listed here, yet the constructor reads them for the title, category
        // and switch views, which are found by their binding tags instead of by id.
        sViewsWithIds.put(R.id.layout_loading, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.save_button, 7);
        sViewsWithIds.put(R.id.category_input_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.public_layout, 10);
        sViewsWithIds.put(R.id.tip_text, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which executeBindings fills with
        // viewModel.boxCategoryName.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                    , bindings[4] != null ? com.belralio.box.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Switch) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // These views were located by tag, so their tags are cleared once they have been mapped.
        this.categoryEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publicSwitch.setTag(null);
        this.titleEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no source; both masks used in executeBindings, 0x7 and 0x6,
                // include it, so a full invalidation refreshes the category, title and switch.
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
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.box.EditBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.box.EditBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model rebinds all three views and re-registers
            // the category LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Reports the viewModel property change to listeners; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the category LiveData registered in executeBindings; other fields are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoxCategoryName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoxCategoryName(androidx.lifecycle.LiveData<java.lang.String> ViewModelBoxCategoryName, int fieldId) {
        // Field id 0 is the general change signal. It sets bit 0x1, which is in mask 0x7 but not
        // in 0x6, so only the category text rebinds, not the title or switch.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belralio.box.ui.fragments.box.EditBoxViewModel viewModel = mViewModel;
        java.lang.String viewModelBoxCategoryNameGetValue = null;
        boolean viewModelCopiedBoxIsPublic = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBoxCategoryName = null;
        java.lang.String viewModelCopiedBoxTitle = null;
        app.model2.Box viewModelCopiedBox = null;

        // Mask 0x7 matches any bit: a category change, a new model or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.boxCategoryName
                    viewModelBoxCategoryName = viewModel != null ? viewModel.getBoxCategoryName() : null;
                    // Registers the current LiveData at local field 0, replacing any earlier one,
                    // so the category source of a new model is the one observed; a null model
                    // registers null.
                    updateLiveDataRegistration(0, viewModelBoxCategoryName);


                    // getValue can still be null before the LiveData holds a value, and that null
                    // is passed on to setText.
                    if (viewModelBoxCategoryName != null) {
                        // read viewModel.boxCategoryName.getValue()
                        viewModelBoxCategoryNameGetValue = viewModelBoxCategoryName.getValue();
                    }
        }
        // Mask 0x6 skips a category-only change (0x1), so the title and switch are not reset while
        // the user edits them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.copiedBox
                    viewModelCopiedBox = viewModel.getCopiedBox();
                }


                // With no model or no copied box, the switch falls back to false and the title to
                // null.
                if (viewModelCopiedBox != null) {
                    // read viewModel.copiedBox.isPublic()
                    viewModelCopiedBoxIsPublic = viewModelCopiedBox.isPublic();
                    // read viewModel.copiedBox.title
                    viewModelCopiedBoxTitle = viewModelCopiedBox.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The local values stay null when the mask did not match, which is why each write sits
            // behind the same mask as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryEditText, viewModelBoxCategoryNameGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The switch and title are written only when bit 0x2 or 0x4 is set, from the values
            // read above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.publicSwitch, viewModelCopiedBoxIsPublic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, viewModelCopiedBoxTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boxCategoryName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
