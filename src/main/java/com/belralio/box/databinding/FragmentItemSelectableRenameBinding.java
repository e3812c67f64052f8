/*
 * Gives the item rename settings screen typed access to its toolbar and list, looked up once by
 * id. It also keeps a view model that no binding code reads. executeBindings and invalidateAll are
 * empty and hasPendingBindings is always false, so setting the model never touches the views.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.setting.itemrename.ItemSelectableRenameViewModel;

/**
 * Data binding for the fragment_item_selectable_rename layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentItemSelectableRenameBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected ItemSelectableRenameViewModel mViewModel;

    public FragmentItemSelectableRenameBinding(@NonNull View root) {
        // 0 local fields: nothing is observed, which is why onFieldChange returns false
        // unconditionally.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        toolBar = root.findViewById(R.id.tool_bar);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public void setViewModel(@Nullable ItemSelectableRenameViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ItemSelectableRenameViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast fails with ClassCastException for a value of another type. Null is let
            // through and clears the model.
            setViewModel((ItemSelectableRenameViewModel) variable);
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

    /**
     * Always false because executeBindings has no work to defer.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
