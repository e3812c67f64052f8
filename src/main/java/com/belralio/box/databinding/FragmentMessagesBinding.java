/*
 * Gives the messages screen typed references to its views, each resolved once by id from the
 * inflated root in the constructor, plus a slot for its view model. The framework can fill that
 * slot through setVariable, but the value is only stored and handed back, so the binding hooks
 * below report no observed fields and no pending work.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.message.MessagesViewModel;

/**
 * Data binding for the fragment_messages layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentMessagesBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final ConstraintLayout nullDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolBar;
    @Nullable
    protected MessagesViewModel mViewModel;

    public FragmentMessagesBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        // The included loading layout is wrapped in its own binding, so its inner views are
        // reached through layoutLoading rather than looked up here.
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        nullDataLayout = root.findViewById(R.id.null_data_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        toolBar = root.findViewById(R.id.tool_bar);
    }

    public void setViewModel(@Nullable MessagesViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public MessagesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the id BR.viewModel is accepted. Any other id returns false, which tells the caller
        // this binding ignores it, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MessagesViewModel) variable);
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
