package com.belralio.box.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.BoxHeaderViewModel;

/**
 * Data binding for the box_header layout (absent from the first commit; written from the box header rows' use of it): the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class BoxHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton followButton;
    @NonNull
    public final AppCompatButton unfollowButton;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final AppCompatTextView descriptionText;
    @Nullable
    protected BoxHeaderViewModel mViewModel;

    public BoxHeaderBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        followButton = root.findViewById(R.id.follow_button);
        unfollowButton = root.findViewById(R.id.unfollow_button);
        loading = root.findViewById(R.id.loading);
        descriptionText = root.findViewById(R.id.description_text);
    }

    public void setViewModel(@Nullable BoxHeaderViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public BoxHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BoxHeaderViewModel) variable);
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
