/*
 * Binding for the subtitle-display-type chooser dialog. It looks up a close button and a recycler
 * view once in the constructor and stores a ChooseSubTitleDisplayTypeDialogViewModel through
 * setViewModel or setVariable. Because there are no observed fields and executeBindings does
 * nothing, assigning the model leaves the views untouched; callers use the looked-up views
 * directly.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ChooseSubTitleDisplayTypeDialogViewModel;

/**
 * Data binding for the dialog_choose_subtitle_display_type layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class DialogChooseSubtitleDisplayTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected ChooseSubTitleDisplayTypeDialogViewModel mViewModel;

    public DialogChooseSubtitleDisplayTypeBinding(@NonNull View root) {
        // Passes zero observed fields, so no LiveData or observable of the model is tracked.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        closeButton = root.findViewById(R.id.close_button);
        // Both ids must exist in the inflated layout, or findViewById leaves the field null.
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public void setViewModel(@Nullable ChooseSubTitleDisplayTypeDialogViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ChooseSubTitleDisplayTypeDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any non-null value here must be a ChooseSubTitleDisplayTypeDialogViewModel or the cast
        // throws; null is accepted and clears the stored model.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseSubTitleDisplayTypeDialogViewModel) variable);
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
