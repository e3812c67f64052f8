/*
 * Shows a group mode's title in one text view, which is found by tag rather than by id. The model
 * is stored, the binding is invalidated, and bind copies the title across.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belralio.box.BR;
import com.belralio.box.ui.customviewmodels.GroupModeViewModel;

/**
 * Data binding for the item_group_mode layout: the views that
 * it looks up, and its viewModel variable: the mode's title.
 */
public class ItemGroupModeBinding extends LiveDataBinding {
    @NonNull
    public final TextView title;
    @Nullable
    protected GroupModeViewModel mViewModel;

    public ItemGroupModeBinding(@NonNull View root) {
        // Count 0: bind calls no observe, so the title is read only when bind runs and is never
        // registered for change tracking.
        super(root, 0);
        // findViewWithTag returns null when no child carries the tag binding_1.
        title = root.findViewWithTag("binding_1");
    }

    public void setViewModel(@Nullable GroupModeViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public GroupModeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GroupModeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        GroupModeViewModel viewModel = mViewModel;
        // The value from getTitle goes straight to setText, or null when there is no model.
        TextViewBindingAdapter.setText(title, viewModel == null ? null : viewModel.getTitle());
    }
}
