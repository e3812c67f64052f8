/*
 * Binds a category row in the box chooser: the title text view is found once, and bind sets it
 * from the BoxCategoryViewModel's title, observed in slot 0. setViewModel stores the model and
 * calls invalidateAll; with no model, null is passed to setText.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.BoxCategoryViewModel;

/**
 * Data binding for the item_choose_box_category layout: the views that
 * it looks up, and its viewModel variable: the category's title.
 */
public class ItemChooseBoxCategoryBinding extends LiveDataBinding {
    @NonNull
    public final TextView titleText;
    @Nullable
    protected BoxCategoryViewModel mViewModel;

    public ItemChooseBoxCategoryBinding(@NonNull View root) {
        // One slot is reserved for the single observed title; raise it along with any new observe
        // index.
        super(root, 1);
        titleText = root.findViewById(R.id.title_text);
    }

    public void setViewModel(@Nullable BoxCategoryViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public BoxCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled; a value of another type throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BoxCategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        BoxCategoryViewModel viewModel = mViewModel;
        TextViewBindingAdapter.setText(titleText, observe(0, viewModel == null ? null : viewModel.getTitle()));
    }
}
