/*
 * Binds a UserViewModel to a user row: the nickname text, and which one of the follow button, the
 * unfollow button and the progress bar is shown. bind reads nickname, followed and loading through
 * the inherited observe under slots 0, 1 and 2 and then derives the three visibilities, passing
 * true to visibleIf for exactly one of them.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.UserViewModel;

/**
 * Data binding for the item_user_from layout: the views that
 * it looks up, and its viewModel variable: the nickname, and the follow or unfollow button by the follow state (both hidden while loading).
 */
public class ItemUserFromBinding extends LiveDataBinding {
    @NonNull
    public final AppCompatTextView nicknameText;
    /**
     * Looked up but never written by bind, so callers load the avatar themselves.
     */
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
        // Three slots, one for each observe call in bind.
        super(root, 3);
        nicknameText = root.findViewById(R.id.nickname_text);
        avatarImage = root.findViewById(R.id.avatar_image);
        followButton = root.findViewById(R.id.follow_button);
        unfollowButton = root.findViewById(R.id.unfollow_button);
        loading = root.findViewById(R.id.loading);
    }

    public void setViewModel(@Nullable UserViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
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
    protected void bind() {
        UserViewModel viewModel = mViewModel;
        TextViewBindingAdapter.setText(nicknameText, observe(0, viewModel == null ? null : viewModel.getNickname()));
        // Boolean.TRUE.equals treats a null value as false, and that includes a missing view
        // model, so the row then shows the follow button.
        boolean followed = Boolean.TRUE.equals(observe(1, viewModel == null ? null : viewModel.isFollowed()));
        boolean loading = Boolean.TRUE.equals(observe(2, viewModel == null ? null : viewModel.isLoading()));
        // For example, loading false and followed true give false, true and false, so only the
        // unfollow button is requested visible. While loading is true, both buttons get false.
        followButton.setVisibility(visibleIf(!loading && !followed));
        unfollowButton.setVisibility(visibleIf(!loading && followed));
        this.loading.setVisibility(visibleIf(loading));
    }
}
