/*
 * Binds a group header's title text to the title held by its model, using LiveDataBinding's
 * observe and bind cycle. setViewModel stores the model and invalidates, then bind reads the model
 * and pushes its title into the single text view.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.TitleViewModel;

/**
 * Data binding for the item_group_header layout: the views that
 * it looks up, and its viewModel variable: the group's title.
 */
public class ItemGroupHeaderBinding extends LiveDataBinding {
    @NonNull
    public final TextView titleText;
    @Nullable
    protected TitleViewModel mViewModel;

    public ItemGroupHeaderBinding(@NonNull View root) {
        // The 1 matches the single observe slot, index 0, that bind uses. Observing another value
        // would mean raising this count.
        super(root, 1);
        titleText = root.findViewById(R.id.title_text);
    }

    public void setViewModel(@Nullable TitleViewModel viewModel) {
        mViewModel = viewModel;
        // The model is stored before invalidateAll so that any rebinding it triggers reads the new
        // model.
        invalidateAll();
    }

    @Nullable
    public TitleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TitleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        TitleViewModel viewModel = mViewModel;
        // Copies mViewModel into a local for this pass. With no model, null is handed to observe
        // for slot 0 in place of the title.
        TextViewBindingAdapter.setText(titleText, observe(0, viewModel == null ? null : viewModel.getTitle()));
    }
}
