/*
 * Finds the review row's user id, item id, title, description and list views once in the
 * constructor and exposes them as final fields for callers to fill. The ItemViewModel set on it is
 * kept only for getViewModel. Nothing is observed, executeBindings does nothing and no rebind is
 * ever pending, so the views change only when callers set them directly.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemViewModel;

/**
 * Data binding for the item_review_item layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class ItemReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView userIdText;
    @NonNull
    public final AppCompatTextView itemIdText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    /**
     * The nested list is exposed so callers can attach their own adapter and layout manager, since
     * this binding sets neither.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected ItemViewModel mViewModel;

    public ItemReviewItemBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        userIdText = root.findViewById(R.id.user_id_text);
        itemIdText = root.findViewById(R.id.item_id_text);
        titleText = root.findViewById(R.id.title_text);
        descriptionText = root.findViewById(R.id.description_text);
        // findViewById returns null for an id that the inflated layout lacks, so each field is
        // present only if its id appears in item_review_item.
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public void setViewModel(@Nullable ItemViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ItemViewModel) variable);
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
