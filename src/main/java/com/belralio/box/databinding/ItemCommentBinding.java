package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.CommentViewModel;

/**
 * Data binding for the item_comment layout (absent from the first commit; written from the comment lists' use of it): the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final CardView replyCountButton;
    @NonNull
    public final AppCompatImageButton closeButton;
    @Nullable
    protected CommentViewModel mViewModel;

    public ItemCommentBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        avatarImage = root.findViewById(R.id.avatar_image);
        replyCountButton = root.findViewById(R.id.reply_count_button);
        closeButton = root.findViewById(R.id.close_button);
    }

    public void setViewModel(@Nullable CommentViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public CommentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CommentViewModel) variable);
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
