/*
 * Renders one tutorial entry from a TutorialItemViewModel: the title and content LiveData values
 * go into two text views, and the content view is shown only while isExpand is true. Nothing is
 * observed, so a change such as toggling expansion appears only after setViewModel runs again.
 * setViewModel sets mDirty and requests a rebind, and executeBindings clears the flag and writes
 * all three values.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.TutorialItemViewModel;

/**
 * Data binding for the item_tutorial layout: the views that
 * it looks up, and its viewModel variable, whose question and answer it shows (the answer only while the row is expanded).
 */
public class ItemTutorialBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView contentText;
    @Nullable
    protected TutorialItemViewModel mViewModel;
    private boolean mDirty;

    public ItemTutorialBinding(@NonNull View root) {
        // Zero local field slots, since neither LiveData is registered for observation.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        titleText = root.findViewById(R.id.title_text);
        contentText = root.findViewById(R.id.content_text);
    }

    public void setViewModel(@Nullable TutorialItemViewModel viewModel) {
        mViewModel = viewModel;
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public TutorialItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TutorialItemViewModel) variable);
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
        // Copied to a local first, so the null check and every read below use the same reference.
        TutorialItemViewModel viewModel = mViewModel;
        mDirty = false;
        if (viewModel == null) return;
        titleText.setText(viewModel.getTitle().getValue());
        contentText.setText(viewModel.getContent().getValue());
        // Uses GONE rather than INVISIBLE, so a collapsed entry takes no space and the row shrinks
        // to the title.
        contentText.setVisibility(viewModel.isExpand() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
