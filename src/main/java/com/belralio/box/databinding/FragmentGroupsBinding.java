/*
 * Exposes the views of the groups list screen, each found once by id when the binding is built:
 * the loading overlay, the list, the search button and the pull-to-refresh container. No binding
 * code reads the stored view model, and the lifecycle hooks are empty. The screen itself therefore
 * fills the list and handles the search button and the refresh.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.group.GroupsMainViewModel;

/**
 * Data binding for the fragment_groups layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentGroupsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageButton searchButton;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Nullable
    protected GroupsMainViewModel mViewModel;

    public FragmentGroupsBinding(@NonNull View root) {
        // Passing 0 as local field count means nothing is observed, consistent with onFieldChange
        // always returning false.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        loadingLayout = root.findViewById(R.id.loading_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        searchButton = root.findViewById(R.id.search_button);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
    }

    public void setViewModel(@Nullable GroupsMainViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public GroupsMainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A value of another type under BR.viewModel makes this cast throw ClassCastException.
            // Null is accepted and clears the model.
            setViewModel((GroupsMainViewModel) variable);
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

    /**
     * Empty, so asking for a full rebind has no effect on the views.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
