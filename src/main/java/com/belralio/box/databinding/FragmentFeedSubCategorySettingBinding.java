/*
 * Holds the views of the sub-category settings screen, a toolbar and a list, found once by id in
 * the constructor, plus a stored view model that no view reads. The binding lifecycle methods are
 * empty, so calling executePendingBindings or changing the model leaves the views untouched.
 * Callers fill the list and the toolbar themselves.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.feed.FeedSubCategorySettingViewModel;

/**
 * Data binding for the fragment_feed_sub_category_setting layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentFeedSubCategorySettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolBar;
    @Nullable
    protected FeedSubCategorySettingViewModel mViewModel;

    public FragmentFeedSubCategorySettingBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        // findViewById returns null when an id is absent under root, so the layout must carry both
        // ids for the @NonNull fields to hold.
        recyclerView = root.findViewById(R.id.recycler_view);
        toolBar = root.findViewById(R.id.tool_bar);
    }

    public void setViewModel(@Nullable FeedSubCategorySettingViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public FeedSubCategorySettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of a different type arrives under
            // BR.viewModel. Null passes through and clears the model.
            setViewModel((FeedSubCategorySettingViewModel) variable);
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
