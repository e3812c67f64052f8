/*
 * Puts a SortModeViewModel's title into the row's text view through the bind hook of
 * LiveDataBinding. setViewModel stores the model and calls the inherited invalidateAll, and bind
 * then writes the title, or null.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belralio.box.BR;
import com.belralio.box.ui.customviewmodels.SortModeViewModel;

/**
 * Data binding for the item_sort_mode layout: the views that
 * it looks up, and its viewModel variable: the mode's title.
 */
public class ItemSortModeBinding extends LiveDataBinding {
    @NonNull
    public final TextView title;
    @Nullable
    protected SortModeViewModel mViewModel;

    public ItemSortModeBinding(@NonNull View root) {
        // Zero observed slots, because the title is read directly and not through observe.
        super(root, 0);
        // The title view is found by its binding_1 tag, not by an id.
        title = root.findViewWithTag("binding_1");
    }

    public void setViewModel(@Nullable SortModeViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public SortModeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SortModeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        SortModeViewModel viewModel = mViewModel;
        // A null view model passes null to setText, which clears the text.
        TextViewBindingAdapter.setText(title, viewModel == null ? null : viewModel.getTitle());
    }
}
