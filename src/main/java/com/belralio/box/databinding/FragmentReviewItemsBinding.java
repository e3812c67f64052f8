/*
 * Exposes the admin review list screen's buttons, refreshable list, empty-state layout and loading
 * overlay, and fills the empty-state text directly when the view model is set. setViewModel writes
 * the tips text at once instead of deferring to executeBindings, so the text reflects the model
 * only as of that call. Later changes inside the view model are not observed.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.admin.AdminReviewItemsViewModel;

/**
 * Data binding for the fragment_review_items layout: the
 * views that the screen looks up, and its viewModel variable, whose empty-list tip the empty view shows.
 */
public class FragmentReviewItemsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final View resetButton;
    @NonNull
    public final View moreButton;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View nullDataLayout;
    /**
     * Found by tag rather than by id and kept private, so outside code sees the empty-state text
     * only through what setViewModel writes.
     */
    private final TextView nullTipsText;
    @Nullable
    protected AdminReviewItemsViewModel mViewModel;

    public FragmentReviewItemsBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        resetButton = root.findViewById(R.id.reset_button);
        moreButton = root.findViewById(R.id.more_button);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        nullDataLayout = root.findViewById(R.id.null_data_layout);
        nullTipsText = root.findViewWithTag("binding_1");
    }

    public void setViewModel(@Nullable AdminReviewItemsViewModel viewModel) {
        mViewModel = viewModel;
        // Reads getNullTips once per call. Passing null sets the text to null instead of keeping
        // the previous tips.
        nullTipsText.setText(viewModel == null ? null : viewModel.getNullTips());
    }

    @Nullable
    public AdminReviewItemsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AdminReviewItemsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because setViewModel has already applied the only bound value.
     */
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
