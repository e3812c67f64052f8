/*
 * Gives the report screen its description field, save button, toolbar and loading overlay,
 * resolved by id from the root in the constructor, and holds a view model that is only stored.
 * Text typed into the description field is never pushed into the view model here, so whatever
 * reads it must go through descriptionEdit directly.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.report.ReportViewModel;

/**
 * Data binding for the fragment_report layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentReportBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText descriptionEdit;
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final Toolbar toolBar;
    @Nullable
    protected ReportViewModel mViewModel;

    public FragmentReportBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        descriptionEdit = root.findViewById(R.id.description_edit);
        // The loading overlay is an included layout, so it is wrapped in its own binding and its
        // views are reached through that object.
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        saveButton = root.findViewById(R.id.save_button);
        toolBar = root.findViewById(R.id.tool_bar);
    }

    public void setViewModel(@Nullable ReportViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ReportViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ReportViewModel) variable);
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

    /**
     * Nothing is bound, so invalidating has no effect and hasPendingBindings can always answer
     * false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
