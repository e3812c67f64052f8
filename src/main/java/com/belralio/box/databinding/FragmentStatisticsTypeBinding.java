/*
 * Looks up the statistics-type screen's loading overlay, toolbar, list and empty-state layout once
 * from the root, wrapping the loading view in its own LayoutLoadingBinding. The
 * StatisticsTypeViewModel passed through setViewModel or setVariable is kept only for
 * getViewModel; no binding pass ever updates these views, so showing the loading or empty state is
 * left to the caller through these public fields.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.statistics.StatisticsTypeViewModel;

/**
 * Data binding for the fragment_statistics_type layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentStatisticsTypeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout nullDataLayout;
    @Nullable
    protected StatisticsTypeViewModel mViewModel;

    public FragmentStatisticsTypeBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        // Each id must exist in the inflated layout: findViewById returns null otherwise, which
        // would leave a null in a field marked @NonNull and hand null to
        // LayoutLoadingBinding.bind.
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        toolBar = root.findViewById(R.id.tool_bar);
        recyclerView = root.findViewById(R.id.recycler_view);
        nullDataLayout = root.findViewById(R.id.null_data_layout);
    }

    public void setViewModel(@Nullable StatisticsTypeViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public StatisticsTypeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // setVariable returns true only for BR.viewModel; every other id is left unhandled and
        // reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((StatisticsTypeViewModel) variable);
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
