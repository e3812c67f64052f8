/*
 * Binding for the tag chooser dialog: the constructor finds a clear button, close button, recycler
 * view and search bar, and setViewModel keeps a ChooseTagViewModel for callers to fetch. No data
 * flows into the views, since executeBindings is empty and no fields are observed, so search text
 * and the list are handled by whoever holds this binding.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.tag.ChooseTagViewModel;

/**
 * Data binding for the dialog_choose_tag layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class DialogChooseTagBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton clearButton;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatEditText searchBar;
    @Nullable
    protected ChooseTagViewModel mViewModel;

    public DialogChooseTagBinding(@NonNull View root) {
        // Zero observed fields, matching onFieldChange returning false for every change.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        clearButton = root.findViewById(R.id.clear_button);
        closeButton = root.findViewById(R.id.close_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        // Like the other three lookups, this yields null if the layout has no search_bar id.
        searchBar = root.findViewById(R.id.search_bar);
    }

    public void setViewModel(@Nullable ChooseTagViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ChooseTagViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; a value that is not a ChooseTagViewModel throws
        // ClassCastException, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseTagViewModel) variable);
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
     * Empty, so nothing is queued and hasPendingBindings stays false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
