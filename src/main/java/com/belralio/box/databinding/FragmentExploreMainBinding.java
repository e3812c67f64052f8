/*
 * Binding for the main explore screen: the constructor finds an app bar, a search button, a tab
 * layout and a view pager, and setViewModel keeps an ExploreMainViewModel. The model is only
 * stored, as executeBindings is empty and nothing is observed, so the pager, tabs and search
 * button are set up by the code holding this binding.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.explore.ExploreMainViewModel;

/**
 * Data binding for the fragment_explore_main layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentExploreMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatButton searchButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    protected ExploreMainViewModel mViewModel;

    public FragmentExploreMainBinding(@NonNull View root) {
        // Zero observed fields, matching onFieldChange always returning false.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        appBar = root.findViewById(R.id.app_bar);
        searchButton = root.findViewById(R.id.search_button);
        tabLayout = root.findViewById(R.id.tab_layout);
        // Null if the layout lacks view_pager, as with the three lookups above.
        viewPager = root.findViewById(R.id.view_pager);
    }

    public void setViewModel(@Nullable ExploreMainViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ExploreMainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts BR.viewModel alone; another value type throws ClassCastException, and other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((ExploreMainViewModel) variable);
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

    /**
     * Always false, matching the empty executeBindings and invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
