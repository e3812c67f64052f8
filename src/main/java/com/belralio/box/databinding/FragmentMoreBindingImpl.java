/*
 * Binds the more layout to a MoreViewModel. It fills every view field from a 32-slot array and
 * keeps two text views in step with the model's cacheSize and version LiveData. A new model
 * arrives through setViewModel (flag 0x4) and a LiveData emission through onFieldChange (flags 0x1
 * and 0x2); each sets bits in mDirtyFlags and leads to a rebind request. executeBindings then
 * takes and clears the bits under the lock, re-registers observers on the current LiveData
 * objects, and writes only the texts whose bits are set.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are not listed: mapBindings fills them from the views' binding tags rather
        // than from this table, which is why versionValueText and cacheText get setTag(null) in
        // the constructor; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is wrapped in a LayoutLoadingBinding by the constructor instead of being cast to
        // a view.
        sViewsWithIds.put(com.belralio.box.R.id.layout_loading, 3);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 4);
        sViewsWithIds.put(com.belralio.box.R.id.recommend_layout, 5);
        sViewsWithIds.put(com.belralio.box.R.id.recommend_text, 6);
        sViewsWithIds.put(com.belralio.box.R.id.recommend_switch, 7);
        sViewsWithIds.put(com.belralio.box.R.id.notification_layout, 8);
        sViewsWithIds.put(com.belralio.box.R.id.notification_text, 9);
        sViewsWithIds.put(com.belralio.box.R.id.notification_switch, 10);
        sViewsWithIds.put(com.belralio.box.R.id.version_layout, 11);
        sViewsWithIds.put(com.belralio.box.R.id.version_text, 12);
        sViewsWithIds.put(com.belralio.box.R.id.version_layout_arrow, 13);
        sViewsWithIds.put(com.belralio.box.R.id.suggest_layout, 14);
        sViewsWithIds.put(com.belralio.box.R.id.suggest_text, 15);
        sViewsWithIds.put(com.belralio.box.R.id.suggest_layout_arrow, 16);
        sViewsWithIds.put(com.belralio.box.R.id.join_us_layout, 17);
        sViewsWithIds.put(com.belralio.box.R.id.join_us_layout_arrow, 18);
        sViewsWithIds.put(com.belralio.box.R.id.app_rate_layout, 19);
        sViewsWithIds.put(com.belralio.box.R.id.app_rate_text, 20);
        sViewsWithIds.put(com.belralio.box.R.id.app_rate_arrow, 21);
        sViewsWithIds.put(com.belralio.box.R.id.share_app_layout, 22);
        sViewsWithIds.put(com.belralio.box.R.id.share_app_layout_arrow, 23);
        sViewsWithIds.put(com.belralio.box.R.id.user_policy_layout, 24);
        sViewsWithIds.put(com.belralio.box.R.id.privacy_layout, 25);
        sViewsWithIds.put(com.belralio.box.R.id.thanks_layout, 26);
        sViewsWithIds.put(com.belralio.box.R.id.account_layout, 27);
        sViewsWithIds.put(com.belralio.box.R.id.clear_cache_layout, 28);
        sViewsWithIds.put(com.belralio.box.R.id.clear_cache_layout_arrow, 29);
        sViewsWithIds.put(com.belralio.box.R.id.cache_loading, 30);
        sViewsWithIds.put(com.belralio.box.R.id.quit_button, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView versionValueText;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 = root slot 0, tagged slots 1 and 2, and ids 3 through 31 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slots 0 (cacheSize) and 1 (version), the ids
        // used by updateLiveDataRegistration and onFieldChange; slot 3 is passed through
        // LayoutLoadingBinding.bind, or as null if mapBindings found no view there.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , bindings[3] != null ? com.belralio.box.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // cacheText is a parent field, so its tag can only be cleared after super returns.
        this.cacheText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.versionValueText.setTag(null);
        setRootTag(root);
        // Must come last: it overwrites the all-ones starting flags with 0x8 and schedules a pass;
        // if that pass runs before setViewModel, it finds a null model and passes null to both
        // text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so the next pass re-reads cacheSize and
                // version.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; a non-null object of another type makes the cast throw
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.more.MoreViewModel ViewModel) {
        // The field is written before the flag, so the pass requested below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model, null included, refreshes both texts and
            // moves both LiveData registrations to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        // 1 is the same id setVariable maps to viewModel, so listeners on this binding learn the
        // model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration: 0 for
        // cacheSize, 1 for version; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.lifecycle.LiveData<java.lang.String> ViewModelCacheSize, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id leaves the flags as they are and
        // returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelVersion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Version bit only; flags 0x2 pass mask 0xe but not 0xd, so only
                    // versionValueText is written.
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread after
            // this point survive to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belralio.box.ui.fragments.more.MoreViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCacheSizeGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelVersionGetValue = null;

        // 0xf covers all four bits; with none set the pass does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = cacheSize 0x1 + viewModel 0x4 + full 0x8. After setViewModel, 0x4 & 0xd = 0x4,
            // so this branch runs; after a version emission, 0x2 & 0xd = 0, so it is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCacheSizeGetValue = null;

                androidx.lifecycle.LiveData<java.lang.String> viewModelCacheSize = null;
                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.getCacheSize();
                }
                // Runs even when the model or its LiveData is null: it moves the slot-0 observer
                // to the current object and drops the old one, so a replaced model stops driving
                // cacheText.
                updateLiveDataRegistration(0, viewModelCacheSize);


                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCacheSizeGetValue = viewModelCacheSize.getValue();
                }
            }
            // 0xe = version 0x2 + viewModel 0x4 + full 0x8; same steps as above, for slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVersionGetValue = null;

                androidx.lifecycle.LiveData<java.lang.String> viewModelVersion = null;
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                updateLiveDataRegistration(1, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVersionGetValue = viewModelVersion.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the text is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cacheText, androidxDatabindingViewDataBindingSafeUnboxViewModelCacheSizeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The target is versionValueText from tagged slot 1, not the versionText field (slot
            // 12), which this binding never writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionValueText, androidxDatabindingViewDataBindingSafeUnboxViewModelVersionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
