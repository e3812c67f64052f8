/*
 * Shows a ListViewModel's entries as liked-item cards. UserItemViewModel entries become
 * ItemLikedHolder rows with an avatar, an item cover and two click targets. Null entries get one
 * EmptyViewHolder, and any other entry gets another. getItemViewType and onCreateViewHolder agree
 * on the codes 1, 100 and 102. Each card's clicks reach onAvatarClick and onItemClick through
 * UserOrItemClickHandler.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileItemBinding;
import app.model.ImageType;
import app.events.ChangeEvent;
import app.box.holder.ItemLikedHolder;
import app.image.ImageBindingAdapter;
import app.image.ImageUtils;
import app.liked.ListViewModel;
import app.viewmodel.UserItemViewModel;
import app.box.holder.EmptyViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class UserCardAdapter extends RecyclerView.Adapter
{
    /**
     * The source of the entries; it must be set before the first count.
     */
    public ListViewModel state;
    public int columnCount;
    /**
     * Click consumers that the card handlers call accept on, so both must be set before a card is
     * clicked.
     */
    public ChangeEvent onAvatarClick;
    public ChangeEvent onItemClick;
    
    public final int getItemCount() {
        return this.state.items.size();
    }
    
    public final int getItemViewType(final int n) {
        // get throws for a position outside the list.
        final Object likeStateViewModel = this.state.items.get(n);
        LikeState.FACTORY.getClass();
        if (likeStateViewModel == null) {
            // Type 100 for null entries; onCreateViewHolder handles it with the placeholder
            // EmptyViewHolder.
            return 100;
        }
        if (likeStateViewModel instanceof UserItemViewModel) {
            return 1;
        }
        // Type 102 falls through to the default empty holder.
        return 102;
    }
    
    public final void onBindViewHolder(final RecyclerView.ViewHolder t1, final int n) {
        Intrinsics.checkNotNullParameter(t1, "holder");
        // Out-of-range positions and holders of other types are ignored.
        if (this.state.items.size() > n && n >= 0) {
            final Object likeStateViewModel = this.state.items.get(n);
            if (t1 instanceof ItemLikedHolder) {
                UserItemViewModel userItemViewModel;
                // An entry of another type is skipped, even when the holder is a card.
                if (likeStateViewModel instanceof UserItemViewModel) {
                    userItemViewModel = (UserItemViewModel)likeStateViewModel;
                }
                else {
                    userItemViewModel = null;
                }
                if (userItemViewModel != null) {
                    final ItemLikedHolder itemLikedHolder = (ItemLikedHolder)t1;
                    final ProfileItemBinding binding = (ProfileItemBinding)itemLikedHolder.binding;
                    binding.viewModel = userItemViewModel;
                    synchronized (binding) {
                        // Bit 8 marks the view model as changed before the rebind.
                        binding.dirtyFlags |= 8L;
                    }
                    binding.notifyViewModelChanged();
                    binding.rebind();
                    // The avatar and cover paths are turned into URLs for their image type before
                    // being loaded into the two image views.
                    final String buildImageUrl = ImageUtils.buildImageUrl(userItemViewModel.avatar, ImageType.Avatar);
                    final AppCompatImageView avatarImage = itemLikedHolder.binding.avatarImage;
                    Intrinsics.checkNotNullExpressionValue(avatarImage, "avatarImage");
                    ImageBindingAdapter.loadAvatar(avatarImage, buildImageUrl);
                    final String buildImageUrl2 = ImageUtils.buildImageUrl(userItemViewModel.itemCover, ImageType.ItemInCard);
                    final AppCompatImageView itemCoverImage = itemLikedHolder.binding.itemCoverImage;
                    Intrinsics.checkNotNullExpressionValue(itemCoverImage, "itemCoverImage");
                    ImageBindingAdapter.loadImage(itemCoverImage, buildImageUrl2);
                    final View itemView = t1.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // The whole card uses kind 0 and the avatar image uses kind 1 of
                    // UserOrItemClickHandler; both capture this card's model.
                    com.bumptech.glide.d_2.u(itemView, new UserOrItemClickHandler(userItemViewModel, this, 0));
                    final AppCompatImageView avatarImage2 = itemLikedHolder.binding.avatarImage;
                    Intrinsics.checkNotNullExpressionValue(avatarImage2, "avatarImage");
                    com.bumptech.glide.d_2.u(avatarImage2, new UserOrItemClickHandler(userItemViewModel, this, 1));
                }
            }
        }
    }
    
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Object o;
        if (n == 1) {
            o = new ItemLikedHolder(viewGroup);
        }
        else if (n == 100) {
            // Null entries get an EmptyViewHolder built with 8, while code 102 and any other code
            // get one built with 7.
            o = new EmptyViewHolder(viewGroup, 8);
        }
        else {
            o = new EmptyViewHolder(viewGroup, 7);
        }
        return (RecyclerView.ViewHolder)o;
    }
}
