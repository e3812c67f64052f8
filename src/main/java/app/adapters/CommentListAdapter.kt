/*
 * Shows a comment thread in a RecyclerView, with one row for each entry of viewModel.items,
 * including null entries. getItemViewType maps each row's class to a numeric code,
 * onCreateViewHolder turns that code into a holder, and onBindViewHolder fills the holder and sets
 * its handlers. The handlers emit named events such as "avatarClick" or "retry" on
 * viewModel.events, or open a delete dialog. The constructor subscribes to the view model's
 * removed, inserted, moved, range-inserted and click subjects, so list changes reach the view only
 * through those subjects.
 */
package app.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.CommentDetailHolder
import app.box.holder.NoMoreDataHolder
import app.box.holder.ReplyHeaderViewHolder
import app.box.holder.ReplyHolder
import app.box.holder.RetryHolder
import app.comment.CommentViewModel
import app.common.ChangeEvent
import app.common.DisposableBag
import app.box.holder.EmptyViewHolder
import app.common.ImageViewBindAdapter
import app.image.ImageUtils
import app.model.ImageType
import app.viewmodel.CommentDetailViewModel
import com.belralio.box.ui.customviewmodels.CommentHeaderViewModel
import app.viewmodel.MessageViewModel
import app.viewmodel.ReplyViewModel
import app.viewmodel.TextItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel

/**
 * context is kept for building the delete dialog, and viewModel both supplies the rows and
 * receives the emitted events.
 */
class CommentListAdapter(
    private val context: Context,
    val viewModel: CommentViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val bindDisposables = ChangeEvent()
    @JvmField val replyDisposables = ChangeEvent()
    @JvmField val likeDisposables = ChangeEvent()
    @JvmField val deleteDisposables = ChangeEvent()
    @JvmField val loadDisposables = ChangeEvent()
    @JvmField val errorDisposables = ChangeEvent()
    /**
     * The count is read live from viewModel.items, so a null entry still counts as a row.
     */
    override fun getItemCount(): Int {
        return viewModel.items.count()
    }

    // 10 marks a null item, 102 any unknown item
    override fun getItemViewType(position: Int): Int {
        // Example: items [CommentDetailViewModel, null, ReplyViewModel] give codes 1, 10 and 3;
        // without the null branch a null row would fail every is-test and get 102.
        return when (viewModel.items[position]) {
            null -> {
                10
            }
            is CommentDetailViewModel -> {
                1
            }
            is CommentHeaderViewModel -> {
                2
            }
            is ReplyViewModel -> {
                3
            }
            is MessageViewModel -> {
                4
            }
            is TextItemViewModel -> {
                5
            }
            else -> {
                102
            }

        }
    }

    /**
     * This runs after the fields above are initialized, and each event builds a fresh
     * ListUpdateCallback2 around this adapter and passes it the event's positions.
     */
    init {
        DisposableBag(0).also {
            it.add(viewModel.removedSubject.subscribe {
                ListUpdateCallback2(this).onRemoved(it.position, it.item)
            })

            it.add(viewModel.insertedSubject.subscribe {
                // An insert is reported as a single row at the event's position.
                ListUpdateCallback2(this).onInserted(it.position, 1)
            })

            it.add(viewModel.movedSubject.subscribe {

                ListUpdateCallback2(this).onMoved(it.fromPosition, it.toPosition)
            })

            it.add(viewModel.rangeInsertedSubject.subscribe {
                ListUpdateCallback2(this).onRangeInserted(it.position, it.count)
            })

            // A click event is reported as a change of it.count rows starting at it.position, with
            // Unit as the payload.
            it.add(viewModel.clickSubject.subscribe {
                ListUpdateCallback2(this).onChanged(
                    it.position,
                    it.count,
                    Unit
                )

            })
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This mirrors getItemViewType: code 2 (CommentHeaderViewModel) gets
        // ReplyHeaderViewHolder, 4 (MessageViewModel) gets RetryHolder and 5 (TextItemViewModel)
        // gets NoMoreDataHolder; code 10 builds EmptyViewHolder with 8, and any other code builds
        // it with 7.
        return when (viewType) {
            1 -> {
                CommentDetailHolder(parent)
            }
            2 -> {
                ReplyHeaderViewHolder(parent)
            }
            3 -> {
                ReplyHolder(parent)
            }
            5 -> {
                NoMoreDataHolder(parent)
            }
            4 -> {
                RetryHolder(parent)
            }
            10 -> {
                EmptyViewHolder(parent, 8)
            }
            else -> {
                EmptyViewHolder(parent, 7)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside 0 until the current size leaves the holder unbound instead of
        // throwing.
        if (viewModel.items.count() > position && position >= 0) {
            val item = viewModel.items[position]
            // EmptyViewHolder has no branch here, so its rows are left as created.
            when (holder) {
                is ReplyHeaderViewHolder -> {
                    // The cast is unchecked, but type 2, and with it this holder, is only chosen
                    // for CommentHeaderViewModel rows.
                    holder.binding.bind(item as CommentHeaderViewModel)
                }
                is CommentDetailHolder -> {
                    // This checks with is, so a mismatched row leaves the holder untouched.
                    if (item is CommentDetailViewModel) {
                        holder.binding.bind(item)

                        // The avatar and the cover go through ImageUtils.get with different
                        // ImageType values and load with load and loadCover; each handler captures
                        // this row's item, so events carry the model bound here.
                        var avatar = ImageUtils.get(item.avatar, ImageType.Avatar)
                        ImageViewBindAdapter.load(holder.binding.avatarImage, avatar)
                        com.bumptech.glide.d_2.u(holder.binding.avatarImage) {

                            viewModel.events.emit("avatarClick", item)
                        }

                        var item_cover =
                            ImageUtils.get(item.itemCover, ImageType.ItemInCard)
                        ImageViewBindAdapter.loadCover(holder.binding.itemCoverImage, item_cover)
                        com.bumptech.glide.d_2.u(holder.binding.itemCoverImage) {
                            viewModel.events.emit("coverClick", item)
                        }

                        com.bumptech.glide.d_2.u(holder.binding.replyCountButton) {
                            viewModel.events.emit("replyCountClick", item)
                        }
                    }
                }
                is ReplyHolder -> {
                    if (item is ReplyViewModel) {
                        holder.binding.bind(item)

                        var item_avatar =
                            ImageUtils.get(item.avatar, ImageType.Avatar)
                        ImageViewBindAdapter.load(holder.binding.avatarImage, item_avatar)
                        com.bumptech.glide.d_2.u(holder.binding.avatarImage, ClickActionHandler(this, item))

                        com.bumptech.glide.d_2.u(
                            holder.binding.replyCountButton,
                            ClickActionHandler(
                                item,
                                this
                            )
                        )

                        com.bumptech.glide.d_2.u(holder.binding.closeButton) {
                            // The dialog is built only when the handler runs, and
                            // CommentClickHandler receives the reply, the row view and this
                            // adapter.
                            SimpleDialog().dialog(
                                context,
                                "",
                                "是否删除该评论",
                                CommentClickHandler(
                                    item,
                                    holder.itemView,
                                    this
                                )
                            ).show()
                        }
                    }
                }
                is NoMoreDataHolder -> {
                    holder.binding.bind(item as TipsNullViewModel)
                }
                is RetryHolder -> {
                    holder.binding.bind(item as TipsNullViewModel)

                    com.bumptech.glide.d_2.u(holder.binding.retryButton) {
                        // The retry event carries only its name and no item.
                        viewModel.events.emit("retry")

                    }
                }
            }
        }
    }

}
