/*
 * Feeds a RecyclerView from one of three view model kinds, chosen by the constructor called and
 * recorded in mode: 0 for ItemListViewModel, 1 for StatisticItemsViewModel, 2 for
 * ItemListViewModel2. Every adapter callback switches on mode, casts viewModel back to that kind
 * and reads its list, so count, view type, holder class and binding all come from the same list. A
 * position maps to a view type by the entry's class, and in mode 2 also by the view model's
 * viewMode. onCreateViewHolder turns that type into a holder class, and onBindViewHolder matches
 * on the holder class to bind the entry and attach listeners built around this adapter. Modes 1
 * and 2 also subscribe to the view model's itemsUpdated stream until the lifecycle owner is
 * destroyed, and the companion toggleSelection adds or removes a selection entry by id.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.*
import app.comment2.ResultMapper
import app.box.holder.EmptyViewHolder
import app.detail.ItemListViewModel
import app.detail.ItemListViewModel2
import app.detail.StatisticItemsViewModel
import app.disposables.DisposableBag
import app.events.ChangeEvent
import app.feed.ActionLambda
import app.observers.CallbackObserver2
import com.belralio.box.ui.base.BaseViewModel
import app.viewmodel.BoxHeaderViewModel
import app.viewmodel.ItemViewModel
import app.viewmodel.TipsNullViewModel
import app.viewmodel.TitleViewModel

class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed per constructor and read by every override to choose the cast and list; it must match
     * the runtime type of viewModel or the casts throw.
     */
    val mode: Int
    val viewModel: BaseViewModel

    val items: Any
    val itemSelections: ChangeEvent<ItemViewModel?>
    val itemClicks: ChangeEvent<ItemViewModel?>
    val itemLongClicks: ChangeEvent<ItemViewModel?>
    val lifecycleOwner: LifecycleOwner

    constructor(
        lifecycleOwner: LifecycleOwner,
        viewModel: StatisticItemsViewModel
    ) {
        this.mode = 1
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel
        itemSelections = ChangeEvent<ItemViewModel?>()
        itemClicks = ChangeEvent<ItemViewModel?>()
        itemLongClicks = ChangeEvent<ItemViewModel?>()
        this.items = ArrayList<Any?>()
        // The bag is disposed when the lifecycle owner is destroyed.
        val disposables = DisposableBag(0)
        // The ActionLambda wrapping this adapter is wrapped in an ActionConsumer and then a
        // CallbackObserver2; that observer is both subscribed and added to the bag, so disposing
        // the bag ends the subscription.
        var observable = viewModel.itemsUpdated
        val action = ActionLambda(this, 14)
        val handler = ActionConsumer(action, 1)
        val observer = CallbackObserver2(handler)
        observable.subscribe(observer)
        disposables.add(observer)
        // Disposal is tied to ON_DESTROY of the owner, so the subscription lasts as long as the
        // lifecycle owner rather than the RecyclerView showing the adapter.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) disposables.dispose() })
    }

    constructor(
        lifecycleOwner: LifecycleOwner,
        viewModel: ItemListViewModel2
    ) {
        // Same wiring as the StatisticItemsViewModel constructor, with different ActionLambda and
        // ActionConsumer arguments, so updates from this view model reach the adapter until the
        // owner is destroyed.
        this.mode = 2
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel
        this.items = ArrayList<Any?>()
        val disposables = DisposableBag(0)
        itemSelections = ChangeEvent<ItemViewModel?>()
        itemClicks = ChangeEvent<ItemViewModel?>()
        itemLongClicks = ChangeEvent<ItemViewModel?>()
        val observable = viewModel.itemsUpdated
        val action = ActionLambda(this, 15)
        val handler = ActionConsumer(action, 2)
        val observer = CallbackObserver2(handler)
        observable.subscribe(observer)
        disposables.add(observer)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) disposables.dispose() })
    }

    constructor(
        lifecycleOwner: LifecycleOwner,
        viewModel: ItemListViewModel
    ) {
        // Mode 0 sets up no itemsUpdated subscription and no lifecycle observer, unlike the other
        // two constructors.
        this.mode = 0
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel
        itemSelections = ChangeEvent<ItemViewModel?>()
        itemClicks = ChangeEvent<ItemViewModel?>()
        itemLongClicks = ChangeEvent<ItemViewModel?>()
        items = ChangeEvent<ItemViewModel?>()
    }

    override fun getItemCount(): Int {
        return when (mode) {
            // The count is read from the view model on every call, so it follows that list: items
            // in mode 0, selectedIds in mode 1, selectedItems otherwise.
            0 -> (viewModel as ItemListViewModel).items.size
            1 -> (viewModel as StatisticItemsViewModel).selectedIds.size
            else -> (viewModel as ItemListViewModel2).selectedItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> {
                val items = (viewModel as ItemListViewModel).items
                val item = items.get(position)

                // These numbers are the keys onCreateViewHolder reads in mode 0: 2 for a header, 1
                // for an item, 3 for TipsNullViewModel; any other class gets 102, which falls
                // through to EmptyViewHolder.
                when (item) {
                    is BoxHeaderViewModel -> 2
                    is ItemViewModel -> 1
                    is TipsNullViewModel -> 3
                    else -> 102
                }
            }

            1 -> {
                val items = (viewModel as StatisticItemsViewModel).selectedIds
                val item = items.get(position)

                when (item) {
                    is ItemViewModel -> 1
                    else -> 102
                }
            }

            else -> {
                val listViewModel = viewModel as ItemListViewModel2
                val items = listViewModel.selectedItems
                val item = items.get(position)
                // For item entries the type also depends on the current viewMode, so a change of
                // viewMode changes which holder class later rows get.
                val viewMode = listViewModel.viewMode

                when (item) {
                    is ItemViewModel -> when (viewMode.ordinal) {
                        0 -> 1
                        1 -> 3
                        2, 7 -> 5
                        3 -> 2
                        4 -> 4
                        5 -> 6
                        6 -> 9
                        else -> throw androidx.fragment.app.c0_2(16, false)
                    }

                    is TipsNullViewModel -> 7
                    is TitleViewModel -> 8
                    else -> 102
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (this.mode) {
            0 -> {
                val viewHolder = when (viewType) {
                    // Setting the lifecycle owner on the data binding lets LiveData in the bound
                    // view model refresh the row while the owner is active.
                    1 -> ItemByFromViewHolder(parent).apply { binding.setLifecycleOwner(lifecycleOwner) }
                    2 -> {
                        BoxHeaderViewHolder(parent).apply { binding.setLifecycleOwner(lifecycleOwner) }
                    }

                    3 -> NoMoreDataHolder(parent)
                    else -> EmptyViewHolder(parent, 7)
                }

                viewHolder
            }

            1 -> {
                // Mode 1 has a single row layout; any type other than 1 becomes an
                // EmptyViewHolder.
                val viewHolder = if (viewType == 1) {
                    ItemImageTextSubtitleBigHolder(parent).apply { binding.setLifecycleOwner(lifecycleOwner) }
                } else {
                    EmptyViewHolder(parent, 7)
                }

                viewHolder
            }

            else -> {
                val viewHolder = when (viewType) {
                    1 -> {
                        ItemImageTextHolder(parent).apply { binding.setLifecycleOwner(lifecycleOwner) }
                    }

                    2 -> {
                        ItemImageTextSubtitleBigHolder(parent).apply { binding.setLifecycleOwner(lifecycleOwner) }
                    }

                    // Types 3 and 4 share a holder class and are bound alike, so viewMode ordinals
                    // 1 and 4 give identical rows.
                    3, 4 -> {
                        ItemImageTextSmallHolder(parent).apply { binding.setLifecycleOwner(lifecycleOwner) }
                    }

                    5 -> {
                        ItemImageOnlyViewHolder(parent).apply { binding.setLifecycleOwner(lifecycleOwner) }
                    }

                    6 -> {
                        ItemTextOnlyHolder(parent).apply { binding.setLifecycleOwner(lifecycleOwner) }
                    }

                    9 -> {
                        ItemCardViewHolder(parent).apply { binding.setLifecycleOwner(lifecycleOwner) }
                    }

                    // These two and the EmptyViewHolder fallback are the mode 2 holders created
                    // without a lifecycle owner on their binding.
                    7 -> NoMoreDataHolder(parent)
                    8 -> GroupHeaderHolder(parent)
                    else -> EmptyViewHolder(parent, 7)
                }

                viewHolder
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (mode) {
            0 -> {
                bindItem(holder, position)
            }

            1 -> {
                val statisticViewModel = viewModel as StatisticItemsViewModel
                val items = statisticViewModel.selectedIds
                // An out-of-range position leaves the holder unbound instead of throwing.
                if ((items.size > position) && (position >= 0)) {
                    val item = items[position]

                    // Only ItemImageTextSubtitleBigHolder is bound in mode 1; the EmptyViewHolder
                    // fallback receives nothing.
                    if (holder is ItemImageTextSubtitleBigHolder) {
                        holder.binding.setItem(item as ItemViewModel)

                        // With hasUser the row gets click index 0 plus a long-click action;
                        // without it the click index is 1 and no long-click listener is set here.
                        if (statisticViewModel.hasUser) {
                            com.bumptech.glide.d_2.x(holder.itemView)
                            holder.itemView.setOnClickListener(ItemClickListener(this,item,0))
                            holder.itemView.setOnLongClickListener(LongClickAction(this,item,3))
                        } else {
                            holder.itemView.setOnClickListener(ItemClickListener(this,item,1))
                        }
                    }
                }
            }

            else -> {
                val listViewModel = viewModel as ItemListViewModel2
                val items = listViewModel.selectedItems

                if ((items.size > position) && (position >= 0)) {
                    val item = items[position]

                    // Each holder class gets its own pair of listener indices, e.g.
                    // ItemImageTextHolder uses select 0 and long-click 2 while ItemTextOnlyHolder
                    // uses 1 and 0; each listener also receives this adapter and the item.
                    if (holder is ItemImageTextHolder) {
                        holder.binding.setItem(item as ItemViewModel)
                        com.bumptech.glide.d_2.x(holder.itemView)
                        holder.itemView.setOnClickListener(ItemSelectListener(this,item,0))
                        holder.itemView.setOnLongClickListener(ItemLongClickListener(this,item,2))
                    } else if (holder is ItemImageTextSubtitleBigHolder) {
                        holder.binding.setItem(item as ItemViewModel)
                        com.bumptech.glide.d_2.x(holder.itemView)
                        holder.itemView.setOnClickListener(ItemSelectListener(this,item,3))
                        holder.itemView.setOnLongClickListener(ItemLongClickListener(this,item,3))
                    } else if (holder is ItemImageTextSmallHolder) {
                        val binding = holder.binding
                        binding.setItem(item as ItemViewModel)
                        com.bumptech.glide.d_2.x(holder.itemView)
                        holder.itemView.setOnClickListener(ItemSelectListener(this,item,4))
                        holder.itemView.setOnLongClickListener(ItemLongClickListener(this,item,4))
                    } else if (holder is ItemCardViewHolder) {
                        val binding = holder.binding
                        binding.setItem(item as ItemViewModel)
                        com.bumptech.glide.d_2.x(holder.itemView)
                        holder.itemView.setOnClickListener(ItemSelectListener(this,item,5))
                        holder.itemView.setOnLongClickListener(ItemLongClickListener(this,item,5))
                    } else if (holder is ItemTextOnlyHolder) {
                        val binding = holder.binding
                        binding.setItem(item as ItemViewModel)
                        com.bumptech.glide.d_2.x(holder.itemView)
                        holder.itemView.setOnClickListener(ItemSelectListener(this,item,1))
                        holder.itemView.setOnLongClickListener(ItemLongClickListener(this,item,0))
                    } else if (holder is ItemImageOnlyViewHolder) {
                        val binding = holder.binding
                        binding.setItem(item as ItemViewModel)
                        com.bumptech.glide.d_2.x(holder.itemView)
                        holder.itemView.setOnClickListener(ItemSelectListener(this,item,2))
                        holder.itemView.setOnLongClickListener(ItemLongClickListener(this,item,1))
                    } else if (holder is NoMoreDataHolder) {
                        // Non-item rows get only their view model bound and no listeners.
                        holder.binding.setViewModel(item as TipsNullViewModel)
                    } else if (holder is GroupHeaderHolder) {
                        holder.binding.setViewModel(item as TitleViewModel)
                    }
                }
            }
        }
    }

    /**
     * Binds mode 0 rows with the same bounds check as the other modes; the IndexedClickHandler
     * instances differ only by index: 0 for the item row, 1 follow, 2 unfollow, 3 description.
     */
    private fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val listViewModel = viewModel as ItemListViewModel
        val items = listViewModel.items
        if ((items.size > position) && (position >= 0)) {
            val item = items[position]

            if (holder is ItemByFromViewHolder) {
                val binding = holder.binding
                binding.setItem(item as ItemViewModel)
                com.bumptech.glide.d_2.u(holder.itemView, IndexedClickHandler(this, item, 0))
            } else if (holder is NoMoreDataHolder) {
                val binding = holder.binding
                binding.setViewModel(item as TipsNullViewModel)
            } else if (holder is BoxHeaderViewHolder) {
                // Reset to GONE before the new header is bound, so a recycled holder does not keep
                // the visibility left by an earlier header.
                holder.binding.followButton.setVisibility(View.GONE)
                holder.binding.unfollowButton.setVisibility(View.GONE)
                holder.binding.progressBar.setVisibility(View.GONE)

                val binding = holder.binding
                val boxHeader = item as BoxHeaderViewModel
                binding.setViewModel(boxHeader)

                val followButton = holder.binding.followButton
                com.bumptech.glide.d_2.u(followButton, IndexedClickHandler(this,item,1))
                val unfollowButton = holder.binding.unfollowButton
                com.bumptech.glide.d_2.u(unfollowButton, IndexedClickHandler(this,item,2))

                // Adding 1 makes branch 1 the first itemsFrom constant; only then does the
                // description get IndexedClickHandler index 3, and every other constant gets a
                // ResultMapper instead.
                when (boxHeader.itemsFrom.ordinal + 1) {
                    1 -> {
                        com.bumptech.glide.d_2.u(holder.binding.descriptionText, IndexedClickHandler(this,item,3))
                    }

                    else -> {
                        val descriptionText = holder.binding.descriptionText
                        com.bumptech.glide.d_2.u(descriptionText, ResultMapper(26))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Toggles membership by id, not identity: with entries of id 5 and 7, an item of id 7 is
         * marked unselected and index 1 is removed, while an item of id 9 is marked selected and
         * appended. Entries must be non-null since each is dereferenced with !!, and only the
         * first match is removed.
         */
        @JvmStatic
        fun toggleSelection(
            list: MutableList<ItemViewModel?>,
            item: ItemViewModel
        ) {
            val iterator = list.iterator()

            var idx = 0

            // Index of the entry with the same id, or -1 when it is not in the list
            while (true) {
                if (!iterator.hasNext()) {
                    idx = -1
                    break
                }

                if (iterator.next()!!.id == item.id) {
                    break
                }

                ++idx
            }

            if (idx == -1) {
                item.setSelected(true)
                list.add(item)
                return
            }

            // The flag is set on the passed item, which may be another object than the removed
            // entry sharing its id.
            item.setSelected(false)
            list.removeAt(idx)
        }
    }
}
