/*
 * Feeds a RecyclerView from one of two view models, picked by the constructor: a
 * BoxListViewModel's items or a CommentDetailViewModel's items. Each adapter callback first checks
 * which one mSender holds and then works on that model's items. So getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on the same numeric view types within a mode,
 * and the same number means a different holder in each mode. Bound rows report user actions by
 * pushing values into the five public EventSubjects, which callers observe. In comment mode the
 * constructor also turns the view model's subjects into notify calls.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.BoxViewHolder
import app.box.holder.CommentHolder
import app.box.holder.MyStuffItemsViewHolder
import app.box.holder.NoMoreDataHolder
import app.box.holder.ReplyHeaderViewHolder
import app.box.holder.ReplyHolder
import app.box.holder.RetryHolder
import app.box.holder.SectionInMyStuffBoxGroupViewHolder
import app.box.holder.SectionInMyStuffViewHolder
import app.box.holder.TipsNullViewHolder
import app.boxlist.BoxListViewModel
import app.comment.CommentDetailViewModel
import app.box.holder.EmptyViewHolder
import app.disposables.DisposeBag
import app.extensions.dp
import app.extensions.loadAvatar
import app.image.ImageUtils
import app.model.ImageType
import app.rx.EventSubject
import com.belralio.box.ui.base.BaseViewModel
import com.bumptech.glide.d_2
import com.belralio.box.BoxApplication
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.CommentHeaderViewModel
import app.viewmodel.CommentItemViewModel
import com.belralio.box.ui.customviewmodels.ItemsViewModel
import app.viewmodel.MessageViewModel
import app.viewmodel.ReplyViewModel
import com.belralio.box.ui.customviewmodels.SectionBoxGroupViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import app.viewmodel.TextItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel

/**
 * Works in one of two modes, fixed for the life of the adapter by the view model type that mSender
 * holds.
 */
class CommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds a LifecycleOwner or a Context, depending on the constructor used; onCreateViewHolder
     * casts it to LifecycleOwner for box rows.
     */
    val owner: Any?

    val mSender: BaseViewModel

    /**
     * Payloads differ by row: CommentItemViewModel, ReplyViewModel, BoxViewModel, Unit for a
     * section header, or whatever the nested CardGroupAdapter emits.
     */
    val itemClickSubject = EventSubject<Any>()

    /**
     * Carries the long-pressed box row's adapter position, not its model.
     */
    val itemLongClickSubject = EventSubject<Any>()

    val avatarClickSubject = EventSubject<Any>()

    /**
     * Payloads differ by row: a Pair of ReplyViewModel and adapter position, Unit, or a plain Int
     * position.
     */
    val moreClickSubject = EventSubject<Any>()

    /**
     * Emits only Unit, so subscribers learn that a retry was asked for but not which row asked.
     */
    val retryClickSubject = EventSubject<Any>()

    /**
     * Box-list mode: nothing is subscribed here, so changes to the list must be reported to the
     * adapter by whoever owns it.
     */
    constructor(owner: LifecycleOwner?, viewModel: BoxListViewModel) : super() {
        this.owner = owner
        mSender = viewModel
    }

    /**
     * Comment-detail mode: list changes arrive as positions from the view model's subjects and are
     * mapped onto notify calls.
     */
    constructor(context: Context?, viewModel: CommentDetailViewModel) : super() {
        owner = context
        mSender = viewModel

        // Collects the five subscriptions made below.
        val disposeBag = DisposeBag()

        // Each scroll event rebinds row 0, the first row of the list.
        disposeBag.add(viewModel.scrollSubject.subscribe {
            notifyItemChanged(0)
        })

        // Removals redraw the whole list instead of a single row.
        disposeBag.add(viewModel.removeSubject.subscribe {
            notifyDataSetChanged()
        })

        // The emitted value is used as is as the adapter position, so the view model must emit
        // positions that match its items list.
        disposeBag.add(viewModel.insertSubject.subscribe {
            notifyItemInserted(it)
        })

        disposeBag.add(viewModel.refreshSubject.subscribe {
            notifyItemChanged(it)
        })

        disposeBag.add(viewModel.deleteSubject.subscribe {
            notifyItemRemoved(it)
        })
    }



    /**
     * Counts the same list that getItemViewType and onBindViewHolder index into, so the three stay
     * in step.
     */
    override fun getItemCount(): Int {

        return when(mSender){

            is CommentDetailViewModel -> (mSender as CommentDetailViewModel).items.size

            else -> (mSender as BoxListViewModel).items.size
        }
    }

    /**
     * For example, comment items of header, comment, reply give types 2, 1, 3, which
     * onCreateViewHolder turns into ReplyHeaderViewHolder, CommentHolder and ReplyHolder.
     */
    override fun getItemViewType(position: Int): Int {

        return when(this.mSender){

            is CommentDetailViewModel -> {

                when ((mSender as CommentDetailViewModel).items[position]) {

                    // a missing entry gets a view type of its own
                    null -> 10

                    is CommentItemViewModel -> 1


                    is CommentHeaderViewModel -> 2


                    is ReplyViewModel -> 3


                    is MessageViewModel -> 4

                    is TextItemViewModel -> 5
                    else -> 102
                }
            }

            else -> {

                // Box-list items cannot be null here. Any unmatched class gets 102, which
                // onCreateViewHolder turns into EmptyViewHolder(parent, 7).
                when ((this.mSender as BoxListViewModel).items[position]){

                    is BoxViewModel -> 1

                    is TipsNullViewModel -> 2

                    is SectionViewModel -> 3


                    is ItemsViewModel -> 4


                    is SectionBoxGroupViewModel -> 5

                    else -> 102
                }
            }
        }
    }

    /**
     * Finds the model at the position and fills the holder that onCreateViewHolder made for its
     * view type. Holders are reused, so every bind sets its views and handlers again from the
     * current model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(mSender){

            is CommentDetailViewModel -> {

                val imageType = ImageType.Avatar

                val data = (mSender as CommentDetailViewModel).items

                val modelIndex = position

                // A position outside the list leaves the holder as it was, without binding.
                if (data.size > modelIndex && modelIndex >= 0) {

                    val model: Any? = data[modelIndex]

                    when (holder) {

                        is ReplyHeaderViewHolder -> {

                            holder.binding.apply {

                                bind(model as CommentHeaderViewModel)

                            }
                        }

                        is CommentHolder -> {

                            // A safe cast, so a model of another class at this position skips the
                            // whole bind.
                            val comment = model as? CommentItemViewModel

                            if (comment != null) {

                                holder.binding.apply {

                                    bind(comment)

                                    // The avatar URL comes from the comment's user avatar with the
                                    // Avatar image type.
                                    val url = ImageUtils.buildImageUrl(comment.comment.user.avatar, imageType)

                                    avatarImage.loadAvatar(url)

                                    d_2.u(avatarImage) {

                                        avatarClickSubject.onNext(comment)
                                    }

                                    d_2.u(replyCountButton) {

                                        itemClickSubject.onNext(comment)
                                    }

                                    // Set on every bind, so a reused holder keeps the action
                                    // button hidden.
                                    this.actionButton.visibility = View.GONE

                                }

                                d_2.u(holder.itemView) {

                                }
                            }
                        }

                        is ReplyHolder -> {

                            val messageModel = model as? ReplyViewModel

                            if (messageModel != null) {

                                holder.binding.apply {

                                    bind(messageModel)

                                    d_2.u(holder.itemView) {

                                    }

                                    val nestedUrl = ImageUtils.buildImageUrl(messageModel.avatar, imageType)

                                    avatarImage.loadAvatar(nestedUrl)

                                    d_2.u(avatarImage) {

                                        avatarClickSubject.onNext(messageModel)
                                    }

                                    d_2.u(replyCountButton) {

                                        itemClickSubject.onNext(messageModel)
                                    }

                                    d_2.u(closeButton) {

                                        // The adapter position is read when closeButton is
                                        // handled, not when the row was bound, so it reflects
                                        // later inserts and removals.
                                        moreClickSubject.onNext(messageModel to holder.adapterPosition)
                                    }
                                }
                            }
                        }

                        is NoMoreDataHolder -> {

                            holder.binding.apply {

                                this.bind(model as TipsNullViewModel)

                            }
                        }

                        is RetryHolder -> {

                            holder.binding.apply {

                                // Retry rows are bound from a TipsNullViewModel, which the cast
                                // requires of the model.
                                this.bind(model as TipsNullViewModel)

                                d_2.u(this.retryButton) {

                                    retryClickSubject.onNext(Unit)

                                }

                            }
                        }
                    }

                }

            }

            else -> {

                val data = (mSender as BoxListViewModel).items

                val modelIndex = position

                if (data.size > modelIndex && modelIndex >= 0) {

                    val model: Any? = data[modelIndex]

                    when (holder) {

                        is BoxViewHolder -> {

                            holder.binding.apply {

                                this.bind(model as BoxViewModel)

                            }

                            d_2.x(holder.itemView)

                            d_2.u(holder.itemView) {

                                itemClickSubject.onNext(model)
                            }

                            // Returning true marks the long press as consumed.
                            holder.itemView.setOnLongClickListener {

                                itemLongClickSubject.onNext(holder.adapterPosition)

                                true
                            }

                        }

                        is TipsNullViewHolder -> {

                            holder.binding.apply {

                                bind(model as TipsNullViewModel)

                            }
                        }

                        is SectionInMyStuffViewHolder -> {

                            val title = model as SectionViewModel

                            // sections are told apart by the ordinal of their type
                            when (title.section.ordinal) {


                                // Only a section whose type ordinal is 9 routes a tap on the whole
                                // row to itemClickSubject, with Unit as the payload.
                                9 -> {

                                    holder.binding.apply {

                                        bind(title)

                                        d_2.u(holder.itemView) {

                                            itemClickSubject.onNext(Unit)
                                        }

                                        d_2.u(this.rightButton) {

                                            moreClickSubject.onNext(Unit)
                                        }

                                    }
                                }


                                // For ordinal 12, rightButton reports the row's adapter position
                                // through moreClickSubject.
                                12 -> {

                                    holder.binding.apply {

                                        bind(title)

                                        d_2.u(this.rightButton) {

                                        }

                                        d_2.u(this.rightButton) {

                                            moreClickSubject.onNext(holder.adapterPosition)
                                        }

                                    }
                                }

                                else -> {

                                    // Any other section is bound with no payload sent from
                                    // rightButton.
                                    holder.binding.apply {

                                        this.bind(title)

                                        d_2.u(this.rightButton) { }

                                        d_2.u(this.rightButton) { }
                                    }

                                }
                            }

                        }


                        is SectionInMyStuffBoxGroupViewHolder -> {

                            holder.binding.apply {

                                // This binding takes its model through a property assignment
                                // instead of a bind call.
                                this.model = (model as SectionBoxGroupViewModel)
                            }
                        }

                        is MyStuffItemsViewHolder -> {

                            holder.binding.apply {

                                this.viewModel = (model as ItemsViewModel)

                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Chooses a holder for each view type in the current mode. For example, in comment mode type
     * 10, given to null entries, becomes EmptyViewHolder(parent, 8), while any unknown type
     * becomes EmptyViewHolder(parent, 7).
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(mSender){

            is CommentDetailViewModel -> {

                when (viewType) {

                    1 -> CommentHolder(parent)


                    2 -> ReplyHeaderViewHolder(parent)


                    3 -> ReplyHolder(parent)


                    5 -> NoMoreDataHolder(parent)

                    4 -> RetryHolder(parent)

                    10 -> EmptyViewHolder(parent, 8)

                    else -> EmptyViewHolder(parent, 7)
                }
            }

            else -> {

                when (viewType) {

                    1 -> {

                        BoxViewHolder(parent).apply {

                            // Box bindings get the owner passed to the box-list constructor as
                            // their lifecycle owner.
                            this.binding.setLifecycleOwner(owner as LifecycleOwner?)

                        }
                    }

                    2 -> {

                        TipsNullViewHolder(parent)
                    }

                    3 -> {

                        SectionInMyStuffViewHolder(parent)
                    }


                    5 -> {

                        SectionInMyStuffBoxGroupViewHolder(parent)

                    }

                    4 -> {

                        MyStuffItemsViewHolder(parent).apply {

                            // Each items holder gets its own CardGroupAdapter, made once here and
                            // kept while the holder is reused.
                            val groupAdapter = CardGroupAdapter()

                            (mSender as BoxListViewModel).disposeBag.add(groupAdapter.subject.subscribe {

                                itemClickSubject.onNext(it)
                            })

                            this.binding.apply {

                                this.recyclerView.adapter = groupAdapter

                                // Nested cards scroll horizontally, with the layout manager built
                                // from the application-wide context.
                                this.recyclerView.layoutManager = LinearLayoutManager(BoxApplication.shared, LinearLayoutManager.HORIZONTAL, false)

                                this.recyclerView.addItemDecoration(ItemSpacingDecoration(dp(8), 2))

                            }

                        }
                    }

                    else -> {

                        EmptyViewHolder(parent, 7)
                    }
                }
            }

        }

    }


}
