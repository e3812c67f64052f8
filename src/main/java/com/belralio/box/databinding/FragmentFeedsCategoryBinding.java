/*
 * Binds the feeds category list screen. The constructor finds the loading, empty-state, list and
 * refresh views, and finds the tip text by its tag. Setting the view model stores it and then
 * calls invalidateAll. bind writes the model's null-data tip into that text view, or clears it
 * when no model is set. Nothing here is observed, so the tip changes only when bind runs again.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.feed.FeedsCategoryViewModel;

/**
 * Data binding for the fragment_feeds_category layout: the
 * views that the screen looks up, and its viewModel variable, whose empty-state tip the null-data layout shows (tag binding_1).
 */
public class FragmentFeedsCategoryBinding extends LiveDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final ConstraintLayout nullDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    private final TextView nullTipsText;
    @Nullable
    protected FeedsCategoryViewModel mViewModel;

    public FragmentFeedsCategoryBinding(@NonNull View root) {
        super(root, 0);
        // The included loading layout is wrapped in its own LayoutLoadingBinding rather than
        // exposed as a bare view.
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        nullDataLayout = root.findViewById(R.id.null_data_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        // The tip text is found by tag, not by id, so the layout must keep the tag binding_1 on
        // that TextView or this field is null.
        nullTipsText = root.findViewWithTag("binding_1");
    }

    public void setViewModel(@Nullable FeedsCategoryViewModel viewModel) {
        mViewModel = viewModel;
        // The model is stored before invalidateAll, so any rebind that follows reads the new
        // model.
        invalidateAll();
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
    protected void bind() {
        nullTipsText.setText(mViewModel == null ? null : mViewModel.getNullTips());
    }
}
