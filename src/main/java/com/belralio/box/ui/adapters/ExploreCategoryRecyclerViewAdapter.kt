/*
 * Feeds the explore category screen's vertical list, where each entry is either a section header
 * or a horizontally scrolling row of groups, users, items, moments or boxes. getItemViewType maps
 * each entry's class to a ViewType id, and onCreateViewHolder builds the matching holder. For row
 * types, onCreateViewHolder also wires a nested horizontal adapter whose clicks are forwarded into
 * this adapter's relays. onBindViewHolder then hands the entry to the holder's binding. New lists
 * arrive through the exploreCategoryItems binding adapter, which calls update to swap the list and
 * report the size change to the RecyclerView.
 */
package com.belralio.box.ui.adapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.dp
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.BoxesViewModel
import com.belralio.box.ui.customviewmodels.GroupViewModel
import com.belralio.box.ui.customviewmodels.GroupsViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.ItemsViewModel
import com.belralio.box.ui.customviewmodels.MomentViewModel
import com.belralio.box.ui.customviewmodels.MomentsViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.UserViewModel
import com.belralio.box.ui.customviewmodels.UsersViewModel
import com.belralio.box.ui.customviews.holder.MulBoxViewHolder
import com.belralio.box.ui.customviews.holder.MulGroupViewHolder
import com.belralio.box.ui.customviews.holder.MulItemViewHolder
import com.belralio.box.ui.customviews.holder.MulMomentViewHolder
import com.belralio.box.ui.customviews.holder.MulUserViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.SectionViewHolder
import com.belralio.box.ui.fragments.explore.ExploreCategoryViewModel

class ExploreCategoryRecyclerViewAdapter(val viewModel: ExploreCategoryViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries of mixed types; only classes recognised by ViewType.idOf get a holder with a
     * binding.
     */
    private var items: List<Any> = listOf()
    /**
     * Last index of the list given to the previous update call, or -1 before any data; update
     * compares it with the new last index to choose which notify calls to send.
     */
    private var beforeLastIndex: Int = -1
    private val itemMargin = 16.dp

    /**
     * Outward click streams, one per nested row type, fed by the forwarding subscriptions made in
     * onCreateViewHolder; since they are vars, the forwarding lambdas use whichever relay is
     * assigned when the click happens.
     */
    var onUserClick: PublishRelay<UserViewModel> = PublishRelay.create()
    var onGroupClick: PublishRelay<GroupViewModel> = PublishRelay.create()
    var onItemClick: PublishRelay<ItemViewModel> = PublishRelay.create()
    var onBoxClick: PublishRelay<BoxViewModel> = PublishRelay.create()
    var onMomentClick: PublishRelay<MomentViewModel> = PublishRelay.create()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position leaves the holder unbound instead of throwing.
        if (items.size <= position || position < 0) return

        val viewModel = items[position]

        // The holder class was picked in onCreateViewHolder from this same entry's view type, so
        // each cast matches; a NoneViewHolder matches no branch and binds nothing.
        when(holder) {
            is SectionViewHolder -> {
                holder.binding.viewModel = viewModel as SectionViewModel
            }
            is MulGroupViewHolder -> {
                holder.binding.viewModel = viewModel as GroupsViewModel
            }
            is MulUserViewHolder -> {
                holder.binding.viewModel = viewModel as UsersViewModel
            }
            is MulBoxViewHolder -> {
                holder.binding.viewModel = viewModel as BoxesViewModel
            }
            is MulMomentViewHolder -> {
                holder.binding.viewModel = viewModel as MomentsViewModel
            }
            is MulItemViewHolder -> {
                holder.binding.viewModel = viewModel as ItemsViewModel
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ViewType.Groups.id -> {
                val adapter = MulGroupRecyclerViewAdapter()
                // The subscription goes into the view model's composite disposable, so it lives
                // until the view model disposes it; every row holder created adds one more.
                viewModel.compositeDisposable.add(adapter.onItemClick.subscribe { groupViewModel ->
                    this.onGroupClick.accept(groupViewModel)
                })
                val holder = MulGroupViewHolder(parent)
                holder.binding.recyclerView.adapter = adapter
                // Horizontal and not reversed, built with the application-wide context.
                val manager = LinearLayoutManager(BoxApplication.shared, RecyclerView.HORIZONTAL, false)
                holder.binding.recyclerView.layoutManager = manager
                // Gives every child of the nested row a right gap of itemMargin.
                holder.binding.recyclerView.addItemDecoration(ItemOffsetDecoration(itemMargin))
                return holder
            }
            ViewType.Moments.id -> {
                val adapter = MulMomentRecyclerViewAdapter()
                viewModel.compositeDisposable.add(adapter.onItemClick.subscribe { momentViewModel ->
                    this.onMomentClick.accept(momentViewModel)
                })
                val holder = MulMomentViewHolder(parent)
                holder.binding.recyclerView.adapter = adapter
                val manager = LinearLayoutManager(BoxApplication.shared, RecyclerView.HORIZONTAL, false)
                holder.binding.recyclerView.layoutManager = manager
                holder.binding.recyclerView.addItemDecoration(ItemOffsetDecoration(itemMargin))
                return holder
            }
            ViewType.Users.id -> {
                val adapter = MulUserRecyclerViewAdapter()
                viewModel.compositeDisposable.add(adapter.onItemClick.subscribe { userViewModel ->
                    this.onUserClick.accept(userViewModel)
                })
                val holder = MulUserViewHolder(parent)
                holder.binding.recyclerView.adapter = adapter
                val manager = LinearLayoutManager(BoxApplication.shared, RecyclerView.HORIZONTAL, false)
                holder.binding.recyclerView.layoutManager = manager
                holder.binding.recyclerView.addItemDecoration(ItemOffsetDecoration(itemMargin))
                return holder
            }
            ViewType.Boxes.id -> {
                val adapter = MulBoxRecyclerViewAdapter()
                viewModel.compositeDisposable.add(adapter.onItemClick.subscribe { boxViewModel ->
                    this.onBoxClick.accept(boxViewModel)
                })
                val holder = MulBoxViewHolder(parent)
                holder.binding.recyclerView.adapter = adapter
                val manager = LinearLayoutManager(BoxApplication.shared, RecyclerView.HORIZONTAL, false)
                holder.binding.recyclerView.layoutManager = manager
                holder.binding.recyclerView.addItemDecoration(ItemOffsetDecoration(itemMargin))
                return holder
            }
            ViewType.Items.id -> {
                val adapter = MulItemRecyclerViewAdapter()
                viewModel.compositeDisposable.add(adapter.onItemClick.subscribe { itemViewModel ->
                    this.onItemClick.accept(itemViewModel)
                })
                val holder = MulItemViewHolder(parent)
                holder.binding.recyclerView.adapter = adapter
                val manager = LinearLayoutManager(BoxApplication.shared, RecyclerView.HORIZONTAL, false)
                holder.binding.recyclerView.layoutManager = manager
                holder.binding.recyclerView.addItemDecoration(ItemOffsetDecoration(itemMargin))
                return holder
            }
            // Headers need no nested list; any id not matched above gets an empty NoneViewHolder.
            ViewType.Header.id -> return SectionViewHolder(parent)
            else -> return NoneViewHolder(parent)
        }
    }

    /**
     * Unlike onBindViewHolder, this does not check bounds, so a position outside items throws.
     */
    override fun getItemViewType(position: Int): Int = ViewType.idOf(viewModel = items[position])

    fun update(viewModels: List<Any>) {
        items = viewModels
        val lastIndex = viewModels.size - 1
        when {
            // An empty previous list has last index -1, so the full new range is reported as
            // inserted.
            beforeLastIndex == -1 -> {
                notifyItemRangeInserted(0, viewModels.size)
            }
            // Shrink or same size. For example, 5 old entries (beforeLastIndex 4) and 3 new give
            // removeCount 4 + 1 - 3 = 2, so positions 3 and 4 are removed. Positions 0 to 2 are
            // then reported changed so they rebind to the new entries. The same size gives
            // removeCount 0 and only the change.
            beforeLastIndex >= lastIndex -> {
                val removeCount = beforeLastIndex + 1 - viewModels.size
                notifyItemRangeRemoved(viewModels.size, removeCount)
                notifyItemRangeChanged(0, viewModels.size)
            }
            else -> {
                // Growth, e.g. 3 old entries (beforeLastIndex 2) and 7 new: 7 - 3 = 4 are inserted
                // at position 3, while positions 0 to 2 are not reported changed.
                val insertCount = viewModels.size - (beforeLastIndex + 1)
                notifyItemRangeInserted(beforeLastIndex + 1, insertCount)
            }
        }
        // An empty new list stores -1, so the next update takes the full-insert branch.
        beforeLastIndex = lastIndex
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["exploreCategoryItems"])
        fun exploreCategoryItems(recyclerView: RecyclerView, items: List<Any>?) {
            // A null list is ignored and the current entries stay; a RecyclerView whose adapter is
            // not this class is likewise left alone.
            items?: return
            val adapter = recyclerView.adapter as? ExploreCategoryRecyclerViewAdapter
            adapter?.update(items)
        }
    }

    enum class ViewType (val id: Int)  {
        Groups (1),
        Users (2),
        Items (3),
        Moments (4),
        Boxes (5),
        Header (6);

        companion object {
            /**
             * Maps an entry's class to its view type id; any other class maps to
             * ViewHolderType.None.value.
             */
            fun idOf(viewModel: Any): Int = when(viewModel) {
                is UsersViewModel -> Users.id
                is GroupsViewModel -> Groups.id
                is ItemsViewModel -> Items.id
                is MomentsViewModel -> Moments.id
                is BoxesViewModel -> Boxes.id
                is SectionViewModel -> Header.id
                else -> ViewHolderType.None.value
            }
        }
    }

    inner class ItemOffsetDecoration(private val space: Int): RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Replaces the offsets with a rect that has only right set, so left, top and bottom
            // are zero and every item, the last included, gets the gap.
            outRect.apply { set(Rect().apply { right += space }) }
        }
    }
}
