/*
 * Holds the root screen's pager and bottom navigation view, both looked up by id from the root
 * passed to the constructor. The layout declares no variables, so setVariable refuses every id and
 * the framework hooks do nothing.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.belralio.box.R;

/**
 * Data binding for the fragment_root layout: the views that
 * it looks up.
 */
public class FragmentRootBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final BottomNavigationView navigation;

    public FragmentRootBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        pager = root.findViewById(R.id.pager);
        navigation = root.findViewById(R.id.navigation);
    }

    /**
     * Returns false for every id, including BR.viewModel, so a caller that tries to set a view
     * model here learns it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
