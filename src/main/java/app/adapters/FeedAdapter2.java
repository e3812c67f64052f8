/*
 * RecyclerView adapter for a feed whose rows are read straight from FeedViewModel.items, where
 * each entry is either null or a CoverItemState. The item's type value doubles as the view type,
 * which onCreateViewHolder maps to a holder class. onBindViewHolder starts the row's loader, hands
 * the state to the holder's binding and attaches click handlers that capture this adapter. Screens
 * listen on the ChangeEvent relays created in the constructor rather than on views.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

import app.binding.ArticleItemBinding;
import app.binding.FeedUserBinding;
import app.binding.ItemImageBinding;
import app.binding.ItemFeedAddBoxBinding;
import app.binding.ItemFeedAddItemsBinding;
import app.image.ImageBindingAdapter;
import app.box.holder.FeedAdHolder;
import app.box.holder.FeedAddBoxHolder;
import app.box.holder.FeedAddItemHolder;
import app.box.holder.FeedAddItemsHolder;
import app.box.holder.FeedAdsHolder;
import app.box.holder.FeedInviteHolder;
import app.comment2.ResultMapper;
import app.box.holder.EmptyViewHolder;
import app.detail.PopupMenuAction;
import app.feed.FeedViewModel;
import app.image.ImageUtils;
import app.model.ImageType;
import app.model2.User2;
import app.relay.ChangeEvent;
import app.viewmodel.CoverItemState;

public final class FeedAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    public final FeedViewModel viewModel;
    /**
     * Each relay is created once per adapter, so a subscriber attached after construction keeps
     * receiving events for the adapter's whole lifetime.
     */
    public final ChangeEvent onItemClick;
    public final ChangeEvent onAvatarClick;
    public final ChangeEvent onNicknameClick;
    public final ChangeEvent onCloseClick;
    public final ChangeEvent onBoxClick;
    public final ChangeEvent onTagClick;
    public final ChangeEvent onAddClick;
    public final ChangeEvent onLongClick;

    public FeedAdapter2(Context context, FeedViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.onItemClick = new ChangeEvent();
        this.onAvatarClick = new ChangeEvent();
        this.onNicknameClick = new ChangeEvent();
        this.onCloseClick = new ChangeEvent();
        this.onBoxClick = new ChangeEvent();
        this.onTagClick = new ChangeEvent();
        this.onAddClick = new ChangeEvent();
        this.onLongClick = new ChangeEvent();
    }

    @Override
    public final int getItemCount() {
        // Null placeholder entries are counted too, because they occupy positions and still get a
        // holder.
        return this.viewModel.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A null entry has no item to read a type from, so it gets view type 100, which
        // onCreateViewHolder turns into EmptyViewHolder(viewGroup, 8).
        if (this.viewModel.items.get(i) == null) {
            return 100;
        }
        Object obj = this.viewModel.items.get(i);
        // Non-null entries must be CoverItemState. The type's numeric value is the view type; for
        // example, a value of 4 later creates a FeedAddItemsHolder.
        return ((CoverItemState) obj).item.getType().value;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Positions outside 0..size-1 are skipped without binding anything.
        if (this.viewModel.items.size() > i && i >= 0) {
            // A null entry yields null here; it gets an EmptyViewHolder, which none of the
            // instanceof checks below names, so state is only dereferenced for non-null rows.
            CoverItemState state = (CoverItemState) this.viewModel.items.get(i);
            if (holder instanceof FeedAddItemHolder) {
                // Every branch calls load before binding, and it runs again on each bind,
                // including rebinds of the same position.
                state.loader.load();
                FeedUserBinding feedUserBinding = (FeedUserBinding) ((FeedAddItemHolder) holder).binding;
                feedUserBinding.state = state;
                // The dirty bit is set under the binding's own lock so it cannot race with other
                // writes to dirtyFlags.
                synchronized (feedUserBinding) {
                    feedUserBinding.dirtyFlags |= 32;
                }
                feedUserBinding.z();
                feedUserBinding.L();
                User2 user = state.item.getUser();
                // The user may be null; in that case a null avatar path is passed instead of
                // dereferencing it.
                String impl = ImageUtils.buildImageUrl(user != null ? user.getAvatar() : null, ImageType.Avatar);
                AppCompatImageView avatarImage = ((FeedAddItemHolder) holder).binding.avatarImage;
                ImageBindingAdapter.setImage(avatarImage, impl);
                ((FeedAddItemHolder) holder).binding.coverContainer.getLayoutParams().height = state.coverHeight;
                View itemView = holder.itemView;
                // New handlers are built on each bind so they capture the row now shown. The
                // constructor argument order differs: the adapter comes first for item-view
                // handlers, and the state comes first for avatar and nickname handlers.
                d_2.u(itemView, new ItemClickHandler(this, state, 1));
                CardView cardView = ((FeedAddItemHolder) holder).binding.userAvatar;
                d_2.u(cardView, new ItemClickHandler(state, this, 2));
                LinearLayoutCompat linearLayoutCompat = ((FeedAddItemHolder) holder).binding.feedUserNickname;
                d_2.u(linearLayoutCompat, new ItemClickHandler(state, this, 3));
                AppCompatImageButton appCompatImageButton = ((FeedAddItemHolder) holder).binding.closeButton;
                // Unlike the other handlers, the close button's PopupMenuAction also receives the
                // holder.
                d_2.u(appCompatImageButton, new PopupMenuAction(this, holder, state, 3));
            } else if (holder instanceof FeedAddItemsHolder) {
                state.loader.load();
                ItemFeedAddItemsBinding postItemBinding3 = (ItemFeedAddItemsBinding) ((FeedAddItemsHolder) holder).binding;
                postItemBinding3.state = state;
                synchronized (postItemBinding3) {
                    postItemBinding3.dirtyFlags |= 256;
                }
                postItemBinding3.z();
                postItemBinding3.L();
                View itemView = holder.itemView;
                d_2.u(itemView, new ItemClickHandler(this, state, 4));
                CardView cardView = ((FeedAddItemsHolder) holder).binding.userAvatar;
                d_2.u(cardView, new ItemClickHandler(state, this, 5));
            } else if (holder instanceof FeedAddBoxHolder) {
                state.loader.load();
                ItemFeedAddBoxBinding postItemBinding2 = (ItemFeedAddBoxBinding) ((FeedAddBoxHolder) holder).binding;
                postItemBinding2.state = state;
                synchronized (postItemBinding2) {
                    postItemBinding2.dirtyFlags |= 16;
                }
                postItemBinding2.z();
                postItemBinding2.L();
                View itemView = holder.itemView;
                d_2.u(itemView, new ItemClickHandler(this, state, 6));
                CardView cardView = ((FeedAddBoxHolder) holder).binding.userAvatar;
                d_2.u(cardView, new ItemClickHandler(state, this, 7));
            } else if (holder instanceof FeedInviteHolder) {
                state.loader.load();
                ((FeedInviteHolder) holder).binding.getClass();
                View itemView = holder.itemView;
                d_2.u(itemView, new ItemClickHandler(this, state, 8));
            } else if (holder instanceof FeedAdHolder) {
                state.loader.load();
                ArticleItemBinding articleItemBinding = ((FeedAdHolder) holder).binding;
                articleItemBinding.viewModel = state;
                synchronized (articleItemBinding) {
                    articleItemBinding.dirtyFlags |= 2;
                }
                articleItemBinding.z();
                articleItemBinding.L();
                View itemView = holder.itemView;
                d_2.u(itemView, new ItemClickHandler(this, state, 0));
            } else if (holder instanceof FeedAdsHolder) {
                state.loader.load();
                ((FeedAdsHolder) holder).binding.setState(state);
                View itemView = holder.itemView;
                // The ads row's click handler is a ResultMapper that captures neither this adapter
                // nor the state.
                d_2.u(itemView, new ResultMapper(26));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types 1, 4, 5, 2, 3 and 7 get the dedicated feed holders. Type 100 (null entries)
        // gives EmptyViewHolder(viewGroup, 8), and any unlisted value falls back to
        // EmptyViewHolder(viewGroup, 7), so unknown item types still produce a holder.
        if (i == 1) {
            return new FeedAddItemHolder(viewGroup);
        }
        if (i == 4) {
            return new FeedAddItemsHolder(viewGroup);
        }
        if (i == 5) {
            return new FeedAddBoxHolder(viewGroup);
        }
        if (i == 6) {
            // Type 6 wraps the inflated item_feed_add_moment root in an EmptyViewHolder, which
            // none of onBindViewHolder's instanceof checks name, so the layout is shown without
            // per-row binding.
            ItemImageBinding inflate = (ItemImageBinding) HashUtils.inflate(viewGroup, R.layout.item_feed_add_moment, viewGroup, "inflate(...)");
            return new EmptyViewHolder(inflate.e);
        } else if (i == 2) {
            return new FeedInviteHolder(viewGroup);
        } else {
            if (i == 3) {
                return new FeedAdHolder(viewGroup);
            }
            if (i == 7) {
                return new FeedAdsHolder(viewGroup);
            }
            return i == 100 ? new EmptyViewHolder(viewGroup, 8) : new EmptyViewHolder(viewGroup, 7);
        }
    }
}
