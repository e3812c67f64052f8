/*
 * RecyclerView adapter for a message list backed by BoxListViewModel.items, with two kinds of
 * filled rows. Reply entries appear in ItemCommentedHolder and comment entries in
 * CommentRepliedHolder. getItemViewType and onCreateViewHolder agree on the type codes, and
 * onBindViewHolder then fills the matching binding, loads avatar and cover images and attaches
 * click handlers. Null and other entries get empty holders and are never filled.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import app.binding.AvatarItemBinding;
import app.binding.TagItemBinding;
import app.box.holder.CommentRepliedHolder;
import app.box.holder.ItemCommentedHolder;
import app.comment2.ResultMapper;
import app.box.holder.EmptyViewHolder;
import app.image.ImageUtils;
import app.messages.BoxListViewModel;
import app.model.ImageType;
import app.res.ResourceText;
import app.image.ImageBindingAdapter;
import app.viewmodel.CommentViewModel;
import app.viewmodel.ReplyViewModel2;

public final class MessageAdapter extends RecyclerView.Adapter {
    public i5.d_2 onAvatarClick;
    public i5.d_2 onItemClick;
    public int lastPosition;
    /**
     * Read on every count, type and bind call, so it must be set before the adapter is attached.
     * items is the only list consulted.
     */
    public BoxListViewModel viewModel;
    public i5.d_2 onReplyClick;

    @Override
    public final int getItemCount() {
        return this.viewModel.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type comes from the runtime class of the entry: null gives 100, ReplyViewModel2
        // gives 1, CommentViewModel gives 2, anything else 102.
        Object obj = this.viewModel.items.get(i);
        MultiChoiceListener.factory.getClass();
        if (obj == null) {
            return 100;
        }
        if (obj instanceof ReplyViewModel2) {
            return 1;
        }
        if (obj instanceof CommentViewModel) {
            return 2;
        }
        return 102;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ha.h_2.f(holder, "holder");
        // Out-of-range positions are skipped. Each holder type binds only when the entry has the
        // matching class, so a holder that meets a different entry is left as it was.
        if (this.viewModel.items.size() > i && i >= 0) {
            Object obj = this.viewModel.items.get(i);
            ReplyViewModel2 replyViewModel2 = null;
            CommentViewModel commentViewModel = null;
            // For example, a ReplyViewModel2 entry gets type 1, which creates an
            // ItemCommentedHolder, which lands in this branch.
            if (holder instanceof ItemCommentedHolder) {
                if (obj instanceof ReplyViewModel2) {
                    replyViewModel2 = (ReplyViewModel2) obj;
                }
                if (replyViewModel2 != null) {
                    ItemCommentedHolder itemCommentedHolder = (ItemCommentedHolder) holder;

                    // bind the view model and request a rebind
                    TagItemBinding binding = (TagItemBinding) itemCommentedHolder.binding;
                    binding.viewModel = replyViewModel2;
                    synchronized (binding) {
                        // Bit 0x10 is set while holding the binding's lock before the two rebind
                        // calls; the comment branch below does the same.
                        binding.dirtyFlags = 0x10L | binding.dirtyFlags;
                    }
                    binding.z();
                    binding.L();

                    // The avatar URL is built with ImageType.Avatar and loaded into iconImage
                    // through loadAvatar. The cover URL is built from itemCover with
                    // ImageType.ItemInCard and loaded into arrowImage through loadCover.
                    String buildImageUrl = ImageUtils.buildImageUrl(replyViewModel2.avatar, ImageType.Avatar);
                    AppCompatImageView appCompatImageView = itemCommentedHolder.binding.iconImage;
                    ha.h_2.e(appCompatImageView, "avatarImage");
                    ImageBindingAdapter.loadAvatar(appCompatImageView, buildImageUrl);
                    String buildImageUrl2 = ImageUtils.buildImageUrl(replyViewModel2.itemCover, ImageType.ItemInCard);
                    AppCompatImageView appCompatImageView2 = itemCommentedHolder.binding.arrowImage;
                    ha.h_2.e(appCompatImageView2, "itemCoverImage");
                    ImageBindingAdapter.loadCover(appCompatImageView2, buildImageUrl2);

                    CardView cardView = itemCommentedHolder.binding.cardView;
                    ha.h_2.e(cardView, "itemLayout");
                    // The card and the avatar each get an ActionClickHandler built from the same
                    // two objects in opposite order, while the whole row gets a ResultMapper. All
                    // three are passed through com.bumptech.glide.d_2.u.
                    com.bumptech.glide.d_2.u(cardView, new ActionClickHandler(replyViewModel2, this));

                    View view = holder.itemView;
                    ha.h_2.e(view, "itemView");
                    com.bumptech.glide.d_2.u(view, new ResultMapper(26));

                    AppCompatImageView appCompatImageView3 = itemCommentedHolder.binding.iconImage;
                    ha.h_2.e(appCompatImageView3, "avatarImage");
                    com.bumptech.glide.d_2.u(appCompatImageView3, new ActionClickHandler(this, replyViewModel2));

                    // The status text is reset from a string resource on every bind, so a recycled
                    // row shows the reply-row label again.
                    itemCommentedHolder.binding.statusText.setText(ResourceText.getString(R.string.message_tag_item_commented));
                    return;
                }
            } else if (holder instanceof CommentRepliedHolder) {
                if (obj instanceof CommentViewModel) {
                    commentViewModel = (CommentViewModel) obj;
                }
                if (commentViewModel != null) {
                    CommentRepliedHolder commentRepliedHolder = (CommentRepliedHolder) holder;

                    // bind the view model and request a rebind
                    AvatarItemBinding binding = (AvatarItemBinding) commentRepliedHolder.binding;
                    binding.viewModel = commentViewModel;
                    synchronized (binding) {
                        binding.dirtyFlags = 0x10L | binding.dirtyFlags;
                    }
                    binding.z();
                    binding.L();

                    // Comment rows load only the avatar, into iconView; no cover image is loaded
                    // for them.
                    String buildImageUrl3 = ImageUtils.buildImageUrl(commentViewModel.avatar, ImageType.Avatar);
                    AppCompatImageView appCompatImageView4 = commentRepliedHolder.binding.iconView;
                    ha.h_2.e(appCompatImageView4, "avatarImage");
                    ImageBindingAdapter.loadAvatar(appCompatImageView4, buildImageUrl3);

                    AppCompatImageView appCompatImageView5 = commentRepliedHolder.binding.iconView;
                    ha.h_2.e(appCompatImageView5, "avatarImage");
                    // As in the reply branch, the avatar and the whole row get PostActionHandler
                    // instances that differ only in argument order.
                    com.bumptech.glide.d_2.u(appCompatImageView5, new PostActionHandler(this, commentViewModel));

                    View view2 = holder.itemView;
                    ha.h_2.e(view2, "itemView");
                    com.bumptech.glide.d_2.u(view2, new PostActionHandler(commentViewModel, this));

                    // actionView is set to the reply label on every bind for the same reason as
                    // the status text above.
                    commentRepliedHolder.binding.actionView.setText(ResourceText.getString(R.string.message_tag_reply));
                    return;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ha.h_2.f(viewGroup, "parent");
        // Types 1, 2 and 100 match getItemViewType. Type 100 gets an empty holder with argument 8;
        // every other type, including 102, gets one with argument 7.
        if (i == 1) {
            return new ItemCommentedHolder(viewGroup);
        }
        if (i == 2) {
            return new CommentRepliedHolder(viewGroup);
        }
        if (i == 100) {
            return new EmptyViewHolder(viewGroup, 8);
        }
        return new EmptyViewHolder(viewGroup, 7);
    }
}
