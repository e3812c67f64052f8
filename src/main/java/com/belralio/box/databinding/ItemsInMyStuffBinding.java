/*
 * Connects an ItemsViewModel to the list of unboxed items. setViewModel stores the model and calls
 * invalidateAll. bind then hands the model's items to the static myStuffItemItems adapter on
 * recyclerView. The items pass through observe first, so the binding tracks them as its single
 * observed value in slot 0.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.adapters.MyStuffItemsRecyclerViewAdapter;
import com.belralio.box.ui.customviewmodels.ItemsViewModel;

/**
 * Data binding for the items_in_my_stuff layout: the views that
 * it looks up, and its viewModel variable: the unboxed items, handed to the row's list through its binding adapter
 * (myStuffItemItems).
 */
public class ItemsInMyStuffBinding extends LiveDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected ItemsViewModel mViewModel;

    public ItemsInMyStuffBinding(@NonNull View root) {
        // The 1 given to the base matches the one observe slot, index 0, that bind uses.
        super(root, 1);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public void setViewModel(@Nullable ItemsViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public ItemsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims only the viewModel id. Any other id returns false so the caller can try
        // elsewhere, and a value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ItemsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        ItemsViewModel viewModel = mViewModel;
        // With no model, observe gets null and myStuffItemItems is still called, with null instead
        // of a list.
        MyStuffItemsRecyclerViewAdapter.myStuffItemItems(recyclerView, observe(0, viewModel == null ? null : viewModel.getItems()));
    }
}
