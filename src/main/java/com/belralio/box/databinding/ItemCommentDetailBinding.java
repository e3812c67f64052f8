/*
 * Declares the views of a comment-detail row and its model variable, and leaves it to a subclass
 * to move the model into the views. Callers get an instance from inflate, which builds the views
 * from the layout, or from bind, which attaches to a view that is already inflated. Both go
 * through the default binding component. The constructor receives the views already resolved and
 * keeps them in final fields, so a subclass has to look them up before it calls this constructor.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemCommentDetailViewModel;

/**
 * Base binding for the item_comment_detail layout. It exposes the id'd views as fields and holds the view model variable.
 */
public abstract class ItemCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final CardView avatarImageLayout;
    @NonNull
    public final TextView fromText;
    @NonNull
    public final AppCompatImageView itemCoverImage;
    @NonNull
    public final CardView itemLayout;
    @NonNull
    public final TextView itemTitleText;
    @NonNull
    public final LinearLayoutCompat nameLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CardView replyCountButton;
    @NonNull
    public final TextView replyCountText;
    @NonNull
    public final TextView replyText;
    @Bindable
    protected ItemCommentDetailViewModel mViewModel;

    /**
     * _localFieldCount goes to the ViewDataBinding base, which sizes its table of observed fields
     * from it. It must cover every observable that the subclass watches.
     */
    protected ItemCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatarImage,
        CardView avatarImageLayout,
        TextView fromText,
        AppCompatImageView itemCoverImage,
        CardView itemLayout,
        TextView itemTitleText,
        LinearLayoutCompat nameLayout,
        TextView nameText,
        CardView replyCountButton,
        TextView replyCountText,
        TextView replyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarImageLayout = avatarImageLayout;
        this.fromText = fromText;
        this.itemCoverImage = itemCoverImage;
        this.itemLayout = itemLayout;
        this.itemTitleText = itemTitleText;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.replyCountButton = replyCountButton;
        this.replyCountText = replyCountText;
        this.replyText = replyText;
    }

    /**
     * Abstract, so the concrete binding decides how a new model updates the views. getViewModel
     * returns whatever that implementation stored, or null before the first call.
     */
    public abstract void setViewModel(@Nullable ItemCommentDetailViewModel viewModel);

    @Nullable
    public ItemCommentDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_comment_detail under root. With attachToRoot false, root only supplies
        // layout parameters and the caller adds the view itself.
        return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommentDetailBinding bind(@NonNull View view) {
        // The cast succeeds only when the binding found for the view is of this type, that is,
        // when the view was built from item_comment_detail.
        return (ItemCommentDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment_detail);
    }
}
