/*
 * Binds one comment row: seven views are found by id once, and bind fills the four text views from
 * the CommentViewModel's nickname, date, message and reply count. setViewModel stores the model
 * and calls invalidateAll; bind copies it to a local, and when it is null passes null for every
 * text. The avatar image, reply count button and close button are not touched by bind, so pictures
 * and clicks are handled by whoever holds this binding.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.CommentViewModel;

/**
 * Data binding for the item_comment layout: the views that
 * it looks up, and its viewModel variable: the writer, date, message and reply count.
 */
public class ItemCommentBinding extends LiveDataBinding {
    @NonNull
    public final AppCompatTextView nicknameText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView replyCountText;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final CardView replyCountButton;
    @NonNull
    public final AppCompatImageButton closeButton;
    @Nullable
    protected CommentViewModel mViewModel;

    public ItemCommentBinding(@NonNull View root) {
        // Four slots, one per observed value: 0 nickname, 1 date, 2 message, 3 reply count. A
        // fifth observed value would need index 4 and a count of 5.
        super(root, 4);
        nicknameText = root.findViewById(R.id.nickname_text);
        dateText = root.findViewById(R.id.date_text);
        messageText = root.findViewById(R.id.message_text);
        replyCountText = root.findViewById(R.id.reply_count_text);
        avatarImage = root.findViewById(R.id.avatar_image);
        // replyCountButton is a CardView, separate from replyCountText, which carries the count
        // itself.
        replyCountButton = root.findViewById(R.id.reply_count_button);
        closeButton = root.findViewById(R.id.close_button);
    }

    public void setViewModel(@Nullable CommentViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public CommentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the viewModel id; other ids are declined without touching the
        // model.
        if (BR.viewModel == variableId) {
            setViewModel((CommentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        CommentViewModel viewModel = mViewModel;
        TextViewBindingAdapter.setText(nicknameText, observe(0, viewModel == null ? null : viewModel.getNickname()));
        TextViewBindingAdapter.setText(dateText, observe(1, viewModel == null ? null : viewModel.getDate()));
        TextViewBindingAdapter.setText(messageText, observe(2, viewModel == null ? null : viewModel.getMessage()));
        TextViewBindingAdapter.setText(replyCountText, observe(3, viewModel == null ? null : viewModel.getReplyCount()));
    }
}
