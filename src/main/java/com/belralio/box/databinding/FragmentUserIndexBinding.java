/*
 * Binds the user index screen: the loading overlay, more button, list, swipe-to-refresh container
 * and toolbar are found by id at construction, and the view model's items are pushed into the list
 * through UserIndexRecyclerViewAdapter.userIndexItems. setViewModel stores the model and calls
 * invalidateAll; bind then reads getItems from the stored model, passing null to the adapter
 * method when no model is set. The refresh container and more button are not bound here, so their
 * behavior is set up by whoever holds this binding.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.adapters.UserIndexRecyclerViewAdapter;
import com.belralio.box.ui.fragments.user.UserIndexViewModel;

/**
 * Data binding for the fragment_user_index layout: the
 * views that the screen looks up, and its viewModel variable, whose items the list shows (userIndexItems).
 */
public class FragmentUserIndexBinding extends LiveDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final AppCompatImageButton moreButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolBar;
    @Nullable
    protected UserIndexViewModel mViewModel;

    public FragmentUserIndexBinding(@NonNull View root) {
        // The count of 1 matches the single observe index, 0, used in bind; the two must change
        // together.
        super(root, 1);
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        moreButton = root.findViewById(R.id.more_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        toolBar = root.findViewById(R.id.tool_bar);
    }

    public void setViewModel(@Nullable UserIndexViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public UserIndexViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UserIndexViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        UserIndexRecyclerViewAdapter.userIndexItems(recyclerView, observe(0, mViewModel == null ? null : mViewModel.getItems()));
    }
}
