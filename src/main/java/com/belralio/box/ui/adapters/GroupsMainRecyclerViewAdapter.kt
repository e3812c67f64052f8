/*
 * Shows section headers, empty-state tips and group rows in one RecyclerView, and picks each row's
 * layout from the class of its item. The groupItems binding attribute passes a new list to update.
 * update swaps the items and reports inserted, removed or changed ranges by comparing the new size
 * with the last index it stored. Each group row hosts a horizontal RecyclerView whose item clicks
 * are re-emitted on onGroupClick, and the right button of a MyGroups header emits on
 * onAddGroupClick.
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
import com.belralio.box.constants.SectionType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.GroupViewModel
import com.belralio.box.ui.customviewmodels.GroupsViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.MulGroupViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.SectionViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.group.GroupsMainViewModel

class GroupsMainRecyclerViewAdapter(val viewModel: GroupsMainViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps each item class to a view type id. getItemViewType uses idOf and onCreateViewHolder
     * switches on the same ids, so a new item kind needs an entry in both places.
     */
    enum class ViewType(val id: Int) {
        Groups(1),
        Header(2),
        GroupNone(3);

        companion object {
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is GroupsViewModel -> Groups.id
                    is SectionViewModel -> Header.id
                    is TipsNullViewModel -> GroupNone.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    /**
     * Holds the last index of the list that the previous update reported, or -1 before the first
     * update; update derives its notify ranges from it.
     */
    private var beforeLastIndex = -1
    private var items = emptyList<Any>()
    var onGroupClick: PublishRelay<GroupViewModel> = PublishRelay.create()
    var onAddGroupClick: PublishRelay<Unit> = PublishRelay.create()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the current list are ignored, so a bind that arrives after the list
        // shrank does nothing.
        if (items.size <= position || position < 0) {
            return
        }

        val item = items[position]

        // The holder class was chosen from the item's class, so each branch casts the item to the
        // type that produced that holder.
        when (holder) {
            is TipsNullViewHolder -> {
                holder.binding.viewModel = (item as TipsNullViewModel)
            }

            is SectionViewHolder -> {
                val viewModel = item as SectionViewModel
                when (viewModel.type) {
                    SectionType.MyGroups -> {
                        holder.binding.viewModel = (viewModel)
                        // Only MyGroups headers wire the right button to onAddGroupClick; other
                        // section types get the view model alone.
                        holder.binding.rightButton.setOnSafeClickListener {
                            onAddGroupClick.accept(Unit)
                        }
                    }
                    else -> holder.binding.viewModel = (viewModel)
                }
            }

            is MulGroupViewHolder -> {
                holder.binding.viewModel = (item as GroupsViewModel)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.GroupNone.id -> {
                TipsNullViewHolder(parent)
            }

            ViewType.Header.id -> {
                SectionViewHolder(parent)
            }

            ViewType.Groups.id -> {
                MulGroupViewHolder(parent).also {
                    // Each group row gets its own inner adapter. Its click subscription goes into
                    // the view model's compositeDisposable, which ties its lifetime to that
                    // container rather than to this holder.
                    val adapter = MulGroupRecyclerViewAdapter().apply {
                        val disposable = onItemClick.subscribe { this@GroupsMainRecyclerViewAdapter.onGroupClick.accept((it as GroupViewModel)) }
                        viewModel.compositeDisposable.add(disposable)
                    }

                    it.binding.recyclerView.apply {
                        this.adapter = adapter
                        // The list scrolls horizontally, is not reversed and is built with the
                        // application context; the decoration adds getDp(8) of spacing after each
                        // inner item.
                        val layoutManager =
                            LinearLayoutManager(BoxApplication.shared, LinearLayoutManager.HORIZONTAL, false)
                        this.layoutManager = layoutManager
                        addItemDecoration(ItemOffsetDecoration(getDp(8)))
                    }
                }
            }

            else -> {
                NoneViewHolder(parent)
            }
        }
    }

    /**
     * Gives each child a right offset of space and zero on the other sides, because outRect is
     * overwritten with a fresh Rect whose only non-zero edge is right.
     */
    inner class ItemOffsetDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.apply {
                set(Rect().apply { right += space })
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return ViewType.idOf(item)
    }

    /**
     * 更新recyclerview中的item（根据新旧列表长度通知插入、移除或刷新）
     * @param viewModels 需要更新的以及新增的item
     */
    fun update(viewModels: List<Any>) {
        items = viewModels
        val currentSize = items.size
        val beforeLastIndices = beforeLastIndex
        val currentLastIndices = beforeLastIndices >= (currentSize - 1)

        // Growing list example: a previous last index of 4 and a new size of 8 fall to the else
        // branch, which reports 3 rows inserted at position 5 and nothing else.
        when {
            // A negative last index is read as "nothing shown yet", so the whole list is reported
            // inserted.
            beforeLastIndices < 0 -> {
                notifyItemRangeInserted(0, currentSize)
            }

            // Shrunk or same-size list: a previous last index of 4 and a new size of 3 remove 2
            // rows from position 3 and mark rows 0 to 2 changed; an equal size removes 0 rows and
            // refreshes all of them.
            currentLastIndices -> {
                notifyItemRangeRemoved(currentSize, (beforeLastIndices + 1) - currentSize)
                notifyItemRangeChanged(0, currentSize)
            }

            else -> notifyItemRangeInserted((beforeLastIndices + 1), currentSize - (beforeLastIndices + 1))

        }

        // This stores the last index of the list just shown. An empty list stores -1, so the next
        // update reports the whole list inserted.
        beforeLastIndex = currentSize - 1
    }

    companion object {

        /**
         * A null list is ignored and leaves the current rows in place; a RecyclerView whose
         * adapter is not this class is left untouched.
         */
        @JvmStatic
        @BindingAdapter("groupItems")
        fun bindItems(recyclerView: RecyclerView, items: List<Any>?) {
            items ?: return
            (recyclerView.adapter as? GroupsMainRecyclerViewAdapter)?.update(items)
        }
    }
}
