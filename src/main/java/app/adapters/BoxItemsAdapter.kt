/*
 * Feeds the rows of a CommentListViewModel's items list to a RecyclerView, picking a holder type
 * from each item's class and binding the item into that holder's data binding. The adapter keeps
 * no copy of the data: item count, view types and binding all read viewModel.items at call time,
 * so that list must already hold its new state when an insert, update, dismiss or reset event
 * arrives. Those view-model events are turned into notify calls in the constructor. Their
 * subscriptions are disposed when the lifecycle owner reaches ON_DESTROY.
 */
package app.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.d_2
import com.belralio.box.R

import app.box.holder.MultiImageViewHolder
import app.box.holder.TitleLayoutInDetailHolder
import app.box.holder.DescriptionInDetailHolder
import app.box.holder.KeyValueCellViewHolder
import app.box.holder.SectionInDetailViewHolder
import app.box.holder.CommentHeaderViewHolder
import app.box.holder.CommentHolder
import app.box.holder.NoMoreDataHolder
import app.box.holder.RetryHolder
import app.box.holder.EmptyViewHolder
import app.detail.CommentListViewModel

import app.model.ImageType
import app.viewmodel.ImagesViewModel
import app.viewmodel.ItemTitleLayoutViewModel
import app.viewmodel.DescriptionViewModel
import app.viewmodel.CellKeyValueViewModel
import app.viewmodel.CommentHeaderViewModel
import app.viewmodel.CommentItemViewModel
import app.viewmodel.MessageViewModel
import app.viewmodel.TextItemViewModel
import app.viewmodel.EmptyItemViewModel
import app.viewmodel.SectionViewModel
import app.viewmodel.TipsNullViewModel

import app.image.ImageUtils
import app.image.ImageBindingAdapter
import app.detail.PopupMenuAction
import app.rx.ChangeEvent
import app.rx.DisposableBag
import app.rx.disposeWith
import app.rx.setHandler
import app.util.toColor

class BoxItemsAdapter(val context: Context, val lifecycleOwner: LifecycleOwner, val viewModel: CommentListViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private val imagesState = ChangeEvent<Any>()
    private val titleState = ChangeEvent<Any>()
    private val cellState = ChangeEvent<Any>()
    private val sectionState = ChangeEvent<Any>()
    private val commentState = ChangeEvent<Any>()
    private val tipsState = ChangeEvent<Any>()

    init {
        // Collects the five view-model subscriptions so that one dispose call can drop them
        // together.
        val disposes = DisposableBag()

        // Only an empty message skips the reset, because an empty string is also blank; a message
        // made only of whitespace still triggers a full refresh.
        viewModel.errorEvent setHandler { m -> if(m.isBlank() && m.isEmpty()) return@setHandler; reset() } disposeWith disposes

        viewModel.commentRemovedEvent setHandler { m -> reset() } disposeWith disposes

        viewModel.insertEvent setHandler { i -> insert(i) } disposeWith disposes

        viewModel.updateEvent setHandler { i -> update(i) } disposeWith disposes

        viewModel.dismissEvent setHandler { i -> delete(i) } disposeWith disposes

        // The handlers stay live until the owner is destroyed, so events that arrive while the
        // screen is stopped still reach the adapter.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) disposes.dispose() })
    }

    override fun getItemCount(): Int = viewModel.items.size

    override fun getItemViewType(position: Int): Int {
        // Set Cell Types
        val item = viewModel.items[position]

        // Matches on the item's class to choose the view type, with null items getting their own
        // type; each number returned here must have a matching branch in onCreateViewHolder, and
        // any unmatched class falls to 102.
        return when(item) {
            null -> 10
            is ImagesViewModel -> 1
            is ItemTitleLayoutViewModel -> 2
            is SectionViewModel -> 4

            is CellKeyValueViewModel -> 5

            is CommentHeaderViewModel -> 6
            is CommentItemViewModel -> 7
            is MessageViewModel -> 8
            is TextItemViewModel -> 9
            is EmptyItemViewModel -> 11

            else -> 102
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Returns without binding when the position is outside the current items list, so a
        // position that no longer exists after the list shrank cannot throw an index error.
        if(viewModel.items.size<=position || position<0)
            return

        val item = viewModel.items[position]

        when(holder)
        {
            // Images
            is MultiImageViewHolder -> {
                holder.binding.viewModel = item as ImagesViewModel
                // The pager page and the dot indicator both take selectedIndex from the view
                // model, so a rebound holder shows the page that was last selected.
                holder.binding.viewPager.currentItem = viewModel.selectedIndex
                holder.binding.viewPager.layoutParams.height = item.height

                // Takes the dot count from the item's images LiveData, and uses 0 while that value
                // is still null.
                holder.binding.pagingView.count = item.images.value?.count() ?: 0
                holder.binding.pagingView.selectedIndex = viewModel.selectedIndex
            }

            // Title
            is TitleLayoutInDetailHolder -> holder.binding.viewModel = item as ItemTitleLayoutViewModel

            // Description
            is DescriptionInDetailHolder -> holder.binding.viewModel = item as DescriptionViewModel

            // Key Value
            is KeyValueCellViewHolder -> holder.binding.viewModel = item as CellKeyValueViewModel

            // Section Title
            is SectionInDetailViewHolder -> holder.binding.viewModel = item as SectionViewModel
            is CommentHeaderViewHolder -> holder.binding.viewModel = item as CommentHeaderViewModel
            is CommentHolder -> {
                // A safe cast: if the row at this position is not a comment, the holder is left
                // unbound instead of throwing.
                val comment = item as? CommentItemViewModel ?: return

                holder.binding.viewModel = comment
                // Avatar
                val imageUrl = ImageUtils.buildImageUrl(comment.comment.user.avatar, ImageType.Avatar)
                // The avatar URL is built from the comment author's avatar with the Avatar image
                // type before loading it into the image view.
                ImageBindingAdapter.loadImage(holder.binding.avatarImage, imageUrl)
                d_2.u(holder.binding.avatarImage) { UserHandler.profile(comment.comment.user) }
                d_2.u(holder.binding.replyCountButton) { UserHandler.profile(comment.comment.user) }
                d_2.u(holder.binding.closeButton) { PopupMenuAction.showCommentPopupMenu(holder, comment, viewModel) }
                d_2.u(holder.itemView) { }
            }

            // Footer Text
            is NoMoreDataHolder -> holder.binding.viewModel = item as TipsNullViewModel

            // Retry Button
            is RetryHolder -> {
                holder.binding.viewModel = item as TipsNullViewModel
                d_2.u(holder.binding.retryButton) { viewModel.loadComments() }
            }
        }
    }

    /**
     * Builds an empty holder for a view type; the data is attached later in onBindViewHolder, so
     * the setup here runs once per created holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Set Cell Layout
        return when(viewType) {
            1 -> {
                val holder = MultiImageViewHolder(parent)
                // Image View
                val adapter = AlbumState()
                // Any event from the page adapter causes a full list refresh through reset.
                val disposable = adapter.events setHandler { reset() }
                // The subscription goes into the view model's disposables, not the adapter's bag,
                // so its lifetime follows the view model.
                viewModel.disposables.add(disposable)
                val binding = holder.binding
                val pager = binding.viewPager
                val pagingView = binding.pagingView
                // pager and viewPager read the same binding property, so both names refer to one
                // view.
                val viewPager = binding.viewPager

                pager.currentItem = viewModel.selectedIndex
                viewPager.adapter = adapter
                viewPager.addOnPageChangeListener(PageChangeListener(holder, this))

                // The initial dot count comes from viewModel.images(); binding later replaces it
                // with the count from the bound item.
                pagingView.count = viewModel.images().size
                pagingView.setTintColor(R.color.main.toColor())

                holder
            }

            // Title Layout
            2 -> TitleLayoutInDetailHolder(parent).apply { binding.lifecycleOwner = lifecycleOwner }
            3 -> DescriptionInDetailHolder(parent)
            4 -> SectionInDetailViewHolder(parent)
            // Key Value
            5 -> KeyValueCellViewHolder(parent)
            // Comment Title
            6 -> CommentHeaderViewHolder(parent).apply { binding.lifecycleOwner = lifecycleOwner }
            // Comment
            7 -> CommentHolder(parent)
            // Footer
            9 -> NoMoreDataHolder(parent)

            // Message View
            8 -> RetryHolder(parent)
            // Empty item
            10 -> EmptyViewHolder(parent, 8)
            // Section small space
            11 -> EmptyViewHolder(parent, 5)
            else -> EmptyViewHolder(parent, 7)
        }
    }

    // 插入一项
    private fun insert(i: Int) = notifyItemInserted(i)

    // 删除一项
    private fun delete(i: Int) = notifyItemRemoved(i)

    // 更新一项
    private fun update(i: Int) = notifyItemChanged(i)

    // 全部刷新
    private fun reset() = notifyDataSetChanged()
}
