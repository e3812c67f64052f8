/*
 * Collects the suggestion screen's views, namely the loading overlay, toolbar, description editor
 * and the save and success buttons, by id once at construction. The SuggestViewModel is stored by
 * setViewModel and read back by getViewModel, but nothing ties it to these views: reading the
 * typed text or reacting to the buttons happens through the public fields.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.suggest.SuggestViewModel;

/**
 * Data binding for the fragment_suggest layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentSuggestBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final EditText descriptionEdit;
    /**
     * Both buttons are typed as plain View, so only View methods such as click listeners and
     * visibility are available without a cast.
     */
    @NonNull
    public final View saveButton;
    @NonNull
    public final View successButton;
    @Nullable
    protected SuggestViewModel mViewModel;

    public FragmentSuggestBinding(@NonNull View root) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false and hasPendingBindings never reports work.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        toolBar = root.findViewById(R.id.tool_bar);
        descriptionEdit = root.findViewById(R.id.description_edit);
        saveButton = root.findViewById(R.id.save_button);
        successButton = root.findViewById(R.id.success_button);
    }

    public void setViewModel(@Nullable SuggestViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public SuggestViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SuggestViewModel) variable);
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
