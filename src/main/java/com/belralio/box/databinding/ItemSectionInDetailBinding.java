/*
 * Binds a SectionViewModel's title LiveData to the section text view. The binding starts dirty,
 * and both setViewModel and observed changes set the flag. executeBindings clears it, moves the
 * observer in slot 0 to the current title LiveData and copies its value, or null when no view
 * model is set.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.SectionViewModel;

/**
 * Data binding for the item_section_in_detail layout: its viewModel
 * variable, whose title the section's text shows.
 */
public class ItemSectionInDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Nullable
    protected SectionViewModel mViewModel;
    /**
     * Starts true, so the first pass of pending bindings writes the title even before a view model
     * arrives.
     */
    private boolean dirty = true;

    public ItemSectionInDetailBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 1);
        // mapBindings fills a two-slot array with the layout's bound views, and slot 1 is taken as
        // the title.
        title = (TextView) mapBindings(null, root, 2, null, null)[1];
    }

    public void setViewModel(@Nullable SectionViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public SectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed change, whatever its field id, marks the binding dirty, and returning true
        // asks for a rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        androidx.lifecycle.LiveData<String> viewModelTitle = mViewModel == null ? null : mViewModel.getTitle();
        updateLiveDataRegistration(0, viewModelTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(title, viewModelTitle == null ? null : viewModelTitle.getValue());
    }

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
