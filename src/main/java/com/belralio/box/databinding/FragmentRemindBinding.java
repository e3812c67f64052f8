/*
 * Exposes the remind screen's toolbar, tab strip, pager and setting button, each looked up by id
 * on the root passed to the constructor, and stores a view model that is never applied to any
 * view. A null from findViewById is stored as is, so every id must exist in the inflated layout
 * for the non-null fields to hold.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.remind.RemindViewModel;

/**
 * Data binding for the fragment_remind layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentRemindBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Typed only as View, so callers get click handling and visibility but no button-specific
     * methods.
     */
    @NonNull
    public final View settingButton;
    @Nullable
    protected RemindViewModel mViewModel;

    public FragmentRemindBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        toolBar = root.findViewById(R.id.tool_bar);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.viewPager);
        settingButton = root.findViewById(R.id.setting_button);
    }

    public void setViewModel(@Nullable RemindViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public RemindViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false, and a matching id with a value that is not
        // a RemindViewModel throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RemindViewModel) variable);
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
