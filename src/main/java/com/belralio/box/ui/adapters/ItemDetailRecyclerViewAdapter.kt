/*
 * Drives a RecyclerView for an item detail screen from the flat list
 * ItemDetailViewModel.viewModels, which the adapter reads but never owns. getItemViewType maps
 * each entry's class to a ViewType id, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the entry back to its concrete type and hands it to the holder's binding.
 * Changes to the list are mirrored by subscribing in init to the view model's index, range and
 * reset streams and forwarding each emission to the matching notify call. Taps on images, avatars,
 * replies and the comment menu leave through the public PublishRelay fields, while a comment retry
 * goes straight back to the view model.
 */
package com.belralio.box.ui.adapters

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.getColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.models.Comment
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import com.belralio.box.ui.customviewmodels.CommentEmptyViewModel
import com.belralio.box.ui.customviewmodels.CommentHeaderViewModel
import com.belralio.box.ui.customviewmodels.CommentRetryViewModel
import com.belralio.box.ui.customviewmodels.CommentViewModel
import com.belralio.box.ui.customviewmodels.DescriptionViewModel
import com.belralio.box.ui.customviewmodels.ImagesViewModel
import com.belralio.box.ui.customviewmodels.ItemTitleLayoutViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.CommentHeaderViewHolder
import com.belralio.box.ui.customviews.holder.ItemCellKeyValueInMyDetailViewHolder
import com.belralio.box.ui.customviews.holder.ItemCommentViewHolder
import com.belralio.box.ui.customviews.holder.ItemDescriptionInDetailViewHolder
import com.belralio.box.ui.customviews.holder.ItemHolder64ViewHolder
import com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
import com.belralio.box.ui.customviews.holder.ItemRetryViewHolder
import com.belralio.box.ui.customviews.holder.ItemSectionInDetailViewHolder
import com.belralio.box.ui.customviews.holder.ItemTitleLayoutInDetailViewHolder
import com.belralio.box.ui.customviews.holder.MulImageViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.ProgressViewHolder
import com.belralio.box.ui.fragments.item.ItemDetailViewModel
import com.belralio.box.utils.ImageUtil
import io.reactivex.disposables.CompositeDisposable

class ItemDetailRecyclerViewAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ItemDetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Outbound event relays for the host to subscribe to. A PublishRelay delivers only to current
     * subscribers, so an event fired before anyone subscribes is lost. The avatar relay carries a
     * user id, and the report, shield and delete relays carry a comment id.
     */
    var onImageClick: PublishRelay<ItemImageAdapter.ImageSelect> = PublishRelay.create()
    var onReplyClick = PublishRelay.create<Comment>()
    var onAvatarClick = PublishRelay.create<Long>()
    var onReportCommentClick = PublishRelay.create<Long>()
    var onShieldCommentClick = PublishRelay.create<Long>()
    var onDeleteCommentClick = PublishRelay.create<Long>()

    /**
     * Holds the view-model subscriptions made in init; they are disposed when the lifecycle owner
     * is destroyed.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * These subscriptions are made at construction, so every index the view model emits must
     * already match viewModels after its change. No scheduler is applied here, so each notify call
     * runs on whatever thread the view model emits on.
     */
    init {
        compositeDisposable.add(viewModel.removeItemAtIndex.subscribe { index ->
            this.notifyItemRemoved(index)
        })

        compositeDisposable.add(viewModel.insertItemAtIndex.subscribe { index ->
            this.notifyItemInserted(index)
        })

        compositeDisposable.add(viewModel.updateItemAtIndex.subscribe { index ->
            this.notifyItemChanged(index)
        })

        // length is a count, not an end index: startIndex 5 with length 3 announces new rows at
        // positions 5, 6 and 7.
        compositeDisposable.add(viewModel.insertItemsAtRange.subscribe { range ->
            this.notifyItemRangeInserted(range.startIndex, range.length)
        })

        // A full reset that rebinds every visible row without item animations; it is used when no
        // finer change is reported.
        compositeDisposable.add(viewModel.updateItems.subscribe {
            this.notifyDataSetChanged()
        })

        // Disposal happens once, on ON_DESTROY. After that, any later add to the same
        // CompositeDisposable is disposed immediately, so a second adapter must not reuse this
        // one's disposable.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) compositeDisposable.dispose() })
    }

    /**
     * Ids 1 to 11 are the view types this adapter emits. idOf falls back to
     * ViewHolderType.None.value, which onCreateViewHolder sends to its else branch unless that
     * value equals one of these ids.
     */
    enum class ViewType(val id: Int) {
        Images(id = 1),
        Title(id = 2),
        Description(id = 3),
        Section(id = 4),
        Cell(id = 5),

        CommentHeader(id = 6),
        Comment(id = 7),
        CommentRetry(id = 8),
        CommentEmpty(id = 9),
        Progress(id = 10),

        Holder(id = 11);

        companion object {
            /**
             * A null entry maps to Progress, so a null slot in viewModels renders as a loading row
             * rather than failing.
             */
            fun idOf(viewModel: Any?): Int {
                return when (viewModel) {
                    null -> Progress.id
                    is ImagesViewModel -> Images.id
                    is ItemTitleLayoutViewModel -> Title.id
                    is DescriptionViewModel -> Description.id
                    is SectionViewModel -> Section.id
                    is CellKeyValueViewModel -> Cell.id

                    is CommentHeaderViewModel -> CommentHeader.id
                    is CommentViewModel -> Comment.id
                    is CommentRetryViewModel -> CommentRetry.id
                    is CommentEmptyViewModel -> CommentEmpty.id

                    is PlaceholderViewModel -> Holder.id

                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips positions outside the current list, such as a stale bind right after the list
        // shrank.
        if (viewModel.viewModels.size <= position || position < 0) {
            return
        }

        val itemViewModel = viewModel.viewModels[position]
        // The holder class was picked from the entry's type in onCreateViewHolder, so each cast
        // assumes the entry is still of that type; a plain as cast throws if it is not. Progress,
        // placeholder and None holders match no branch and get nothing bound.
        when (holder) {
            is MulImageViewHolder -> {
                holder.binding.viewModel = itemViewModel as ImagesViewModel
            }
            is ItemTitleLayoutInDetailViewHolder -> {
                holder.binding.viewModel = itemViewModel as ItemTitleLayoutViewModel
            }
            is ItemDescriptionInDetailViewHolder -> {
                holder.binding.viewModel = itemViewModel as DescriptionViewModel
            }
            is ItemCellKeyValueInMyDetailViewHolder -> {
                holder.binding.viewModel = itemViewModel as CellKeyValueViewModel
            }
            is ItemSectionInDetailViewHolder -> {
                holder.binding.viewModel = itemViewModel as SectionViewModel
            }

            is CommentHeaderViewHolder -> {
                holder.binding.viewModel = itemViewModel as CommentHeaderViewModel
            }

            is ItemCommentViewHolder -> {
                // Unlike the other branches, a mismatched entry here leaves the holder unbound
                // instead of throwing.
                val commentItemViewModel = itemViewModel as? CommentViewModel ?: return
                holder.binding.viewModel = commentItemViewModel

                // The stored avatar path becomes a full URL through ImageUtil with the Avatar
                // type, and the placeholder image shows while it loads or if it fails.
                val userAvatar =
                    ImageUtil.imageUrl(path = commentItemViewModel.comment.user.avatar, type = ImageType.Avatar)
                holder.binding.avatarImage.bindImageUrl(
                    url = userAvatar,
                    imageHolder = R.mipmap.user_avatar_placeholder
                )
                // Listeners are reset on every bind so they capture this position's comment, not
                // one left over from when the holder was recycled.
                holder.binding.avatarImage.setOnSafeClickListener {
                    onAvatarClick.accept(commentItemViewModel.comment.user.userId)
                }

                holder.binding.replyCountButton.setOnSafeClickListener {
                    onReplyClick.accept(commentItemViewModel.comment)
                }

                holder.binding.closeButton.setOnSafeClickListener {
                    showCloseMenu(onView = holder.binding.closeButton, comment = commentItemViewModel.comment)
                }

                // A no-op listener on the whole row, so a tap on the comment body starts no
                // action.
                holder.itemView.setOnSafeClickListener {}
            }

            is ItemNoMoreDataViewHolder -> {
                holder.binding.viewModel = itemViewModel as TipsNullViewModel
            }

            is ItemRetryViewHolder -> {
                holder.binding.viewModel = itemViewModel as TipsNullViewModel
                holder.binding.retryButton.setOnSafeClickListener {
                    // The retry outcome comes back through the view model's streams subscribed in
                    // init, not through this callback.
                    viewModel.retryGetComments()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Images.id -> {
                val holder = MulImageViewHolder(parent)
                val adapter = ItemImageAdapter()

                // The inner adapter's clicks are forwarded to onImageClick, but the subscription
                // goes into the view model's disposable, so it lasts as long as the view model's
                // and not this adapter's.
                viewModel.compositeDisposable.add(adapter.onItemClick.subscribe { onImageClick.accept(it) })

                holder.binding.viewPager.currentItem = viewModel.currentImageIndex
                holder.binding.viewPager.adapter = adapter
                holder.binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        holder.binding.pagingControl.selectedIndex = position
                        // Storing the selected page lets a newly created images holder reopen on
                        // the same image through the assignment above.
                        viewModel.currentImageIndex = position
                    }
                })

                // The dot count is read once, when the holder is created, and is not refreshed on
                // later binds.
                holder.binding.pagingControl.count = viewModel.imageViewModels.count()
                holder.binding.pagingControl.tintColor = getColor(R.color.main)

                holder
            }
            ViewType.Title.id -> {
                ItemTitleLayoutInDetailViewHolder(parent).apply {
                    // Giving the binding a lifecycle owner lets LiveData values in its layout
                    // expressions update the views as they change.
                    binding.lifecycleOwner = lifecycleOwner
                }
            }
            ViewType.Description.id -> {
                ItemDescriptionInDetailViewHolder(parent)
            }
            ViewType.Section.id -> {
                ItemSectionInDetailViewHolder(parent)
            }
            ViewType.Cell.id -> {
                ItemCellKeyValueInMyDetailViewHolder(parent)
            }

            ViewType.CommentHeader.id -> {
                CommentHeaderViewHolder(parent).also {
                    it.binding.lifecycleOwner = lifecycleOwner
                }
            }

            ViewType.Comment.id -> {
                ItemCommentViewHolder(parent)
            }

            ViewType.CommentEmpty.id -> {
                ItemNoMoreDataViewHolder(parent)
            }

            ViewType.CommentRetry.id -> {
                ItemRetryViewHolder(parent)
            }

            ViewType.Progress.id -> {
                ProgressViewHolder(parent)
            }

            ViewType.Holder.id -> {
                ItemHolder64ViewHolder(parent)
            }

            else -> {
                NoneViewHolder(parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike onBindViewHolder, there is no bounds check here, so the list and the notify calls
        // must stay in step.
        val viewModel = this.viewModel.viewModels[position]
        return ViewType.idOf(viewModel)
    }

    private fun showCloseMenu(onView: View, comment: Comment) {
        // The delete option appears only when the cached user wrote the comment; when no user is
        // cached the ids never match, so the menu without delete is used.
        val menuId: Int = if (UserCache.user?.userId == comment.user.userId) {
            R.menu.comment_menu_with_delete
        } else {
            R.menu.comment_menu
        }

        val popMenu = PopupMenu(context, onView)
        popMenu.menuInflater.inflate(menuId, popMenu.menu)
        // Returning true marks every selection as handled, including an item id not matched below.
        popMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.report -> {
                    onReportCommentClick.accept(comment.commentId)
                }
                R.id.shield_comment -> {
                    onShieldCommentClick.accept(comment.commentId)
                }
                R.id.delete -> {
                    onDeleteCommentClick.accept(comment.commentId)
                }
            }
            return@setOnMenuItemClickListener true
        }
        // The menu is shown through MenuPopupHelper instead of popMenu.show() so setForceShowIcon
        // can display item icons. It shows the same menu object, so the listener set on popMenu
        // still handles selections, and the popup aligns to the end edge of the close button.
        val popupHelper = MenuPopupHelper(context, popMenu.menu as MenuBuilder, onView)
        popupHelper.setForceShowIcon(true)
        popupHelper.gravity = Gravity.END
        popupHelper.show()
    }
}
