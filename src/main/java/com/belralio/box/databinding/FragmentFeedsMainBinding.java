/*
 * Gives the feeds main screen typed access to its tab strip and view pager, found once by id when
 * the binding is built. The view model is only kept for getViewModel. executeBindings is empty and
 * hasPendingBindings is always false, so the binding never writes to these views, and connecting
 * the tabs to the pages is up to the caller.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.feed.FeedsMainViewModel;

/**
 * Data binding for the fragment_feeds_main layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentFeedsMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    protected FeedsMainViewModel mViewModel;

    public FragmentFeedsMainBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        // This id is camel-case viewPager, unlike the snake-case ids elsewhere, so a rename in the
        // layout must match it here.
        viewPager = root.findViewById(R.id.viewPager);
    }

    public void setViewModel(@Nullable FeedsMainViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public FeedsMainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The typed setter is reached through setVariable only for BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((FeedsMainViewModel) variable);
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
