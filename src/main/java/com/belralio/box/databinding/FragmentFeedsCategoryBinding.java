package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.feed.FeedsCategoryViewModel;

/**
 * Data binding for the fragment_feeds_category layout (absent from the first commit; written from the feeds category screens' use of it): the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentFeedsCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout nullDataLayout;
    @Nullable
    protected FeedsCategoryViewModel mViewModel;

    public FragmentFeedsCategoryBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        nullDataLayout = root.findViewById(R.id.null_data_layout);
    }

    public void setViewModel(@Nullable FeedsCategoryViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public FeedsCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FeedsCategoryViewModel) variable);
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
