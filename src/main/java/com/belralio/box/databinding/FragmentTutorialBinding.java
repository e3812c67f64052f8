/*
 * Finds the tutorial screen's loading overlay, toolbar, list and empty-state view by id once, with
 * the loading view wrapped as a LayoutLoadingBinding. The TutorialViewModel is only stored and
 * returned; the binding never writes to any view, so filling the list and switching between
 * loading, list and empty state rests on code that uses these fields.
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
import com.belralio.box.ui.fragments.tutorial.TutorialViewModel;

/**
 * Data binding for the fragment_tutorial layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentTutorialBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Unlike the statistics-type binding, the empty-state view is kept as a plain View, so calls
     * specific to its layout type need a cast.
     */
    @NonNull
    public final View nullDataLayout;
    @Nullable
    protected TutorialViewModel mViewModel;

    public FragmentTutorialBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        toolBar = root.findViewById(R.id.tool_bar);
        recyclerView = root.findViewById(R.id.recycler_view);
        nullDataLayout = root.findViewById(R.id.null_data_layout);
    }

    public void setViewModel(@Nullable TutorialViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public TutorialViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value that is not a TutorialViewModel throws ClassCastException here; null is accepted
        // and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((TutorialViewModel) variable);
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
