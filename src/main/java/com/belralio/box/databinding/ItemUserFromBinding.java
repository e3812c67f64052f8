package com.belralio.box.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.UserViewModel;

/**
 * Data binding for the item_user_from layout (absent from the first commit; written from the users-by-from lists' use of it): the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class ItemUserFromBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatButton followButton;
    @NonNull
    public final AppCompatButton unfollowButton;
    @NonNull
    public final ProgressBar loading;
    @Nullable
    protected UserViewModel mViewModel;

    public ItemUserFromBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        avatarImage = root.findViewById(R.id.avatar_image);
        followButton = root.findViewById(R.id.follow_button);
        unfollowButton = root.findViewById(R.id.unfollow_button);
        loading = root.findViewById(R.id.loading);
    }

    public void setViewModel(@Nullable UserViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public UserViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UserViewModel) variable);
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
