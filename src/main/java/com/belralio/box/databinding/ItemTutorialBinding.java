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
 * Data binding for the item_tutorial layout (absent from the first commit; written from the tutorial list's use of it): the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class ItemTutorialBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView contentText;
    @Nullable
    protected TutorialItemViewModel mViewModel;

    public ItemTutorialBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        contentText = root.findViewById(R.id.content_text);
    }

    public void setViewModel(@Nullable TutorialItemViewModel viewModel) {
        mViewModel = viewModel;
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
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
