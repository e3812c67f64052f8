/*
 * Binds an ItemTitleLayoutViewModel's title and description to two text views through
 * LiveDataBinding's bind hook. Each source goes through the inherited observe under its own slot,
 * 0 for the title and 1 for the description, and setText receives whatever observe returns.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemTitleLayoutViewModel;

/**
 * Data binding for the item_title_layout_in_detail layout: the views that
 * it looks up, and its viewModel variable: the title and the description.
 */
public class ItemTitleLayoutInDetailBinding extends LiveDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @Nullable
    protected ItemTitleLayoutViewModel mViewModel;

    public ItemTitleLayoutInDetailBinding(@NonNull View root) {
        // Two slots, matching the two observe calls in bind; observing another source would need
        // this count raised.
        super(root, 2);
        titleText = root.findViewById(R.id.title_text);
        descriptionText = root.findViewById(R.id.description_text);
    }

    public void setViewModel(@Nullable ItemTitleLayoutViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public ItemTitleLayoutViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ItemTitleLayoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        ItemTitleLayoutViewModel viewModel = mViewModel;
        // With no view model, null is passed to observe as the source, and whatever observe
        // returns for it is written as the text.
        TextViewBindingAdapter.setText(titleText, observe(0, viewModel == null ? null : viewModel.getTitle()));
        TextViewBindingAdapter.setText(descriptionText, observe(1, viewModel == null ? null : viewModel.getDescription()));
    }
}
