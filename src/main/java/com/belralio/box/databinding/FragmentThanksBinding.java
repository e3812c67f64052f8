/*
 * Binds the thanks screen's toolbar and list and feeds the view model's items into the list
 * through ThankRecyclerViewAdapter.thankItems. setViewModel stores the model and calls
 * invalidateAll on the base class; bind reads the items from whatever model is stored at that
 * time, and with no model it passes null on to the adapter method.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.adapters.ThankRecyclerViewAdapter;
import com.belralio.box.ui.fragments.thanks.ThanksViewModel;

/**
 * Data binding for the fragment_thanks layout: the
 * views that the screen looks up, and its viewModel variable, whose items the list shows (thankItems).
 */
public class FragmentThanksBinding extends LiveDataBinding {
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected ThanksViewModel mViewModel;

    public FragmentThanksBinding(@NonNull View root) {
        // One slot is reserved here because bind observes exactly one value, at index 0; adding
        // another observed value needs this count raised with it.
        super(root, 1);
        toolBar = root.findViewById(R.id.tool_bar);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public void setViewModel(@Nullable ThanksViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public ThanksViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ThanksViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        ThankRecyclerViewAdapter.thankItems(recyclerView, observe(0, mViewModel == null ? null : mViewModel.getItems()));
    }
}
