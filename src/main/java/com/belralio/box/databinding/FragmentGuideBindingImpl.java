/*
 * Keeps the guide screen's ViewPager in step with the list of GuideContentViewModel items that
 * GuideViewModel exposes as LiveData. setViewModel and the LiveData callback only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits,
 * re-registers the observed LiveData and passes its current value to GuideAdapter.guideItems. The
 * constructor locates every view through mapBindings and then marks everything dirty, so a first
 * pass is requested even if no view model is ever set.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed; slot 0 is the root and slot 1, the
        // ViewPager, is found by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.regist_button, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.paging_control, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, used for the contentViewModels LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.belralio.box.ui.customviews.PagingControlView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit, which the 0x7 mask in
                // executeBindings accepts like any other change.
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
        // Id 1 is the view model, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.guide.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the model dirty; its LiveData is read later, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; any other slot reports no
                // change.
                return onChangeViewModelContentViewModels((androidx.lifecycle.LiveData<java.util.List<com.belralio.box.ui.customviewmodels.GuideContentViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewModels(androidx.lifecycle.LiveData<java.util.List<com.belralio.box.ui.customviewmodels.GuideContentViewModel>> ViewModelContentViewModels, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change; returning true makes the base class schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving while views are
            // updated sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.belralio.box.ui.customviewmodels.GuideContentViewModel> viewModelContentViewModelsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.belralio.box.ui.customviewmodels.GuideContentViewModel>> viewModelContentViewModels = null;
        com.belralio.box.ui.fragments.guide.GuideViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentViewModels
                    viewModelContentViewModels = viewModel.getContentViewModels();
                }
                // Re-registering each pass moves slot 0 to the current model's LiveData, and
                // passing null drops the old observer when no model is set.
                updateLiveDataRegistration(0, viewModelContentViewModels);


                if (viewModelContentViewModels != null) {
                    // read viewModel.contentViewModels.getValue()
                    viewModelContentViewModelsGetValue = viewModelContentViewModels.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list reaching the adapter is null when the view model, its LiveData or the
            // LiveData's value is null.
            com.belralio.box.ui.adapters.GuideAdapter.guideItems(this.viewPager, viewModelContentViewModelsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.contentViewModels
        0x2L: viewModel
        0x4L: invalidate all
    flag mapping end*/
}
