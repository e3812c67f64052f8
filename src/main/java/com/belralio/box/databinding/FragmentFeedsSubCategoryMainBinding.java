/*
 * Holds the sub-category main screen's edit bar, tab strip and view pager, looked up once by id in
 * the constructor. It also holds a view model that is stored but never applied to the views. All
 * binding hooks are empty or return fixed values, so nothing changes on screen when the model is
 * set, and the owner drives the tabs and the pager directly.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.feed.FeedsSubCategoryMainViewModel;

/**
 * Data binding for the fragment_feeds_sub_category_main layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentFeedsSubCategoryMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat editLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    protected FeedsSubCategoryMainViewModel mViewModel;

    public FragmentFeedsSubCategoryMainBinding(@NonNull View root) {
        // The 0 passed as local field count matches onFieldChange returning false: no observable
        // fields are registered.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        editLayout = root.findViewById(R.id.edit_layout);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public void setViewModel(@Nullable FeedsSubCategoryMainViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public FeedsSubCategoryMainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. It is routed through setViewModel, so the typed setter
        // and the generic one store the same field.
        if (BR.viewModel == variableId) {
            setViewModel((FeedsSubCategoryMainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
