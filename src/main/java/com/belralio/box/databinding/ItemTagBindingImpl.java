/*
 * Fills a tag row from a TagViewModel: the value of the title LiveData goes to the title view and
 * the value of the mark visibility LiveData to the mark button. Nothing is observed, so these
 * values are read only after setViewModel calls invalidateAll, which sets dirty and requests a
 * rebind.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belralio.box.BR;
import com.belralio.box.R;

/**
 * The item_tag binding that the data binding compiler would generate from ItemTagBinding: it looks
 * up the views by id and binds its viewModel variable: the tag's title, and the mark on the chosen one.
 */
public class ItemTagBindingImpl extends ItemTagBinding {

    public ItemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            root.findViewById(R.id.mark_button),
            root.findViewById(R.id.title));
        // setRootTag records this binding on the root view so the data binding runtime can find
        // the binding from that view later.
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.TagViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.TagViewModel) variable);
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
        dirty = false;
        com.belralio.box.ui.customviewmodels.TagViewModel viewModel = mViewModel;
        TextViewBindingAdapter.setText(title, viewModel == null ? null : viewModel.getTitle().getValue());
        Integer mark = viewModel == null ? null : viewModel.getMarkVisibility().getValue();
        // A missing view model or a null mark value hides the button; otherwise the Integer is
        // used as the visibility constant, so View.VISIBLE shows it.
        markButton.setVisibility(mark == null ? View.GONE : mark);
    }

    /**
     * Starts true so that the first pass of pending bindings writes the row.
     */
    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
