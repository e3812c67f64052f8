/*
 * Shows the entries of ItemsInMyBoxViewModel.viewModels in a RecyclerView, choosing a layout for
 * each from the entry's type and the view model's current viewMode. The flow is getItemViewType,
 * then onCreateViewHolder, then onBindViewHolder, which wires each item row through setClick. A
 * subscription to onChangeSelectedMode pushes select mode into every item and empties
 * selectedItems when select mode ends. That subscription is cleared when the owner's lifecycle
 * reaches ON_DESTROY. Taps are reported on the onItemClick relay, long presses on onItemLongClick,
 * and selection counts on onSelectedItemCount.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ItemViewMode
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setTouchScaled
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.TitleViewModel
import com.belralio.box.ui.customviews.holder.ItemCardViewHolder
import com.belralio.box.ui.customviews.holder.ItemGroupHeaderViewHolder
import com.belralio.box.ui.customviews.holder.ItemImageItemOnlyViewHolder
import com.belralio.box.ui.customviews.holder.ItemItemImageTextSubtitleBigViewHolder
import com.belralio.box.ui.customviews.holder.ItemItemImageTextSubtitleSmallViewHolder
import com.belralio.box.ui.customviews.holder.ItemItemImageTextViewHolder
import com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
import com.belralio.box.ui.customviews.holder.ItemTextOnlyViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.item.ItemsInMyBoxViewModel

import io.reactivex.disposables.CompositeDisposable

class ItemsInMyBoxRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ItemsInMyBoxViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the items selected while in select mode, in the order they were picked. setClick
     * toggles entries, addSelectedItem appends them, and the select-mode subscription empties the
     * list.
     */
    var selectedItems: MutableList<ItemViewModel> = ArrayList()
    /**
     * Holds only the select-mode subscription from init, which is cleared on ON_DESTROY.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * These ids are the RecyclerView view types, and onCreateViewHolder maps each one back to a
     * holder class. Ids 3 and 4 share the small subtitle holder.
     */
    enum class ViewType(val id: Int) {
        ItemImageTextBig(1),
        ItemImageTextSubtitleBig(2),
        ItemImageTextSubtitleSmall(3),
        ItemImageTextSubtitleSingleLine(4),
        ItemImageOnly(5),
        ItemOnlyText(6),
        NoMoreData(7),
        GroupHeader(8),
        ItemCard(9);

        companion object {
            /**
             * For example, an ItemViewModel with viewMode Card yields 9, and a TitleViewModel
             * yields 8 whatever the mode. Any other entry gets ViewHolderType.None.value, which
             * ends up as NoneViewHolder unless it equals one of the ids above.
             */
            fun idOf(viewModel: Any, viewMode: ItemViewMode) =
                when (viewModel) {
                    is ItemViewModel -> {
                        // This when is used as an expression over an enum, so it must be
                        // exhaustive, and adding an ItemViewMode value forces a new branch here.
                        when (viewMode) {
                            ItemViewMode.ImageTextBig -> ItemImageTextBig.id
                            ItemViewMode.ImageTextSubtitleBig -> ItemImageTextSubtitleBig.id
                            ItemViewMode.ImageTextSubtitleSmall -> ItemImageTextSubtitleSmall.id
                            ItemViewMode.ImageTextSubtitleSingleLine -> ItemImageTextSubtitleSingleLine.id
                            ItemViewMode.ImageOnly -> ItemImageOnly.id
                            ItemViewMode.TextOnly -> ItemOnlyText.id
                            ItemViewMode.Card -> ItemCard.id
                        }
                    }
                    is TipsNullViewModel -> {
                        NoMoreData.id
                    }
                    is TitleViewModel -> {
                        GroupHeader.id
                    }
                    else -> {
                        ViewHolderType.None.value
                    }
                }
        }
    }

    /**
     * PublishRelay does not replay, so only observers subscribed when a click happens receive it.
     */
    var onItemClick: PublishRelay<ItemViewModel> = PublishRelay.create()
    var onItemLongClick: PublishRelay<ItemViewModel> = PublishRelay.create()
    var onSelectedItemCount: PublishRelay<Int> = PublishRelay.create()

    init {
        // Propagate the select mode to all items and drop the selection when leaving it.
        compositeDisposable.add(viewModel.onChangeSelectedMode.subscribe {
            // Items get the new mode first; on exit each selected item is also told it is no
            // longer selected before the list is emptied, so no row keeps a selected look.
            updateWhenSelectModeChange(it)
            if (!it) {
                selectedItems.forEach { item -> item.setSelected(false) }
                selectedItems.clear()
            }
        })
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) compositeDisposable.clear()
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list leave the holder unbound and showing whatever it last held.
        if (viewModel.viewModels.size <= position || position < 0) return
        // Each cast relies on the entry at this position still having the type getItemViewType
        // reported when the holder was created; otherwise `as` throws ClassCastException.
        when (holder) {
            is ItemItemImageTextViewHolder -> {
                val item = viewModel.viewModels[position] as ItemViewModel
                holder.binding.viewModel = item
                holder.itemView.setTouchScaled()
                // Listeners are set again on every bind, so a recycled holder always acts on its
                // current item.
                setClick(holder, item)
            }
            is ItemItemImageTextSubtitleBigViewHolder -> {
                val item = viewModel.viewModels[position] as ItemViewModel
                holder.binding.viewModel = item
                holder.itemView.setTouchScaled()
                setClick(holder, item)
            }
            is ItemItemImageTextSubtitleSmallViewHolder -> {
                val item = viewModel.viewModels[position] as ItemViewModel
                holder.binding.viewModel = item
                holder.itemView.setTouchScaled()
                setClick(holder, item)
            }
            is ItemCardViewHolder -> {
                val item = viewModel.viewModels[position] as ItemViewModel
                holder.binding.viewModel = item
                holder.itemView.setTouchScaled()
                setClick(holder, item)
            }
            is ItemTextOnlyViewHolder -> {
                val item = viewModel.viewModels[position] as ItemViewModel
                holder.binding.viewModel = item
                holder.itemView.setTouchScaled()
                setClick(holder, item)
            }
            is ItemImageItemOnlyViewHolder -> {
                val item = viewModel.viewModels[position] as ItemViewModel
                holder.binding.viewModel = item
                holder.itemView.setTouchScaled()
                setClick(holder, item)
            }
            is ItemNoMoreDataViewHolder -> {
                // Footer and header rows get no touch scaling and no click handling.
                holder.binding.viewModel = viewModel.viewModels[position] as TipsNullViewModel
            }
            is ItemGroupHeaderViewHolder -> {
                holder.binding.viewModel = viewModel.viewModels[position] as TitleViewModel
            }
        }
    }

    /**
     * The count is read live from the view model's list, so changes to that list are shown only
     * after update().
     */
    override fun getItemCount() = viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.ItemImageTextBig.id) {
            val holder = ItemItemImageTextViewHolder(parent)
            // Setting the binding's lifecycle owner lets LiveData used in the layout update the
            // row while the owner is active.
            holder.binding.lifecycleOwner = lifecycleOwner
            holder
        } else if (viewType == ViewType.ItemImageTextSubtitleBig.id) {
            val holder = ItemItemImageTextSubtitleBigViewHolder(parent)
            holder.binding.lifecycleOwner = lifecycleOwner
            holder
        } else if (viewType == ViewType.ItemImageTextSubtitleSmall.id
            || viewType == ViewType.ItemImageTextSubtitleSingleLine.id) {
            val holder = ItemItemImageTextSubtitleSmallViewHolder(parent)
            holder.binding.lifecycleOwner = lifecycleOwner
            holder
        } else if (viewType == ViewType.ItemImageOnly.id) {
            val holder = ItemImageItemOnlyViewHolder(parent)
            holder.binding.lifecycleOwner = lifecycleOwner
            holder
        } else if (viewType == ViewType.ItemOnlyText.id) {
            val holder = ItemTextOnlyViewHolder(parent)
            holder.binding.lifecycleOwner = lifecycleOwner
            holder
        } else if (viewType == ViewType.ItemCard.id) {
            val holder = ItemCardViewHolder(parent)
            holder.binding.lifecycleOwner = lifecycleOwner
            holder
        } else if (viewType == ViewType.NoMoreData.id) {
            // The footer and header bindings get no lifecycle owner.
            ItemNoMoreDataViewHolder(parent)
        } else if (viewType == ViewType.GroupHeader.id) {
            ItemGroupHeaderViewHolder(parent)
        } else {
            // An unknown view type gets a NoneViewHolder, which onBindViewHolder then leaves
            // unbound.
            NoneViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike onBindViewHolder, this has no range check, so an out-of-range position throws.
        val data = viewModel.viewModels[position]
        return ViewType.idOf(data, viewModel.viewMode)
    }

    // In select mode a click toggles the item's selection; otherwise it is forwarded.
    private fun setClick(holder: RecyclerView.ViewHolder, item: ItemViewModel) {
        holder.itemView.setOnClickListener {
            // Only a value of exactly true counts as select mode. For example, tapping A and then
            // B emits 2, and tapping A again deselects it and emits 1.
            if (viewModel.onChangeSelectedMode.value == true) {
                if (selectedItems.contains(item)) {
                    item.setSelected(false)
                    selectedItems.remove(item)
                } else {
                    item.setSelected(true)
                    selectedItems.add(item)
                }
                onSelectedItemCount.accept(selectedItems.size)
            } else {
                onItemClick.accept(item)
            }
        }
        holder.itemView.setOnLongClickListener {
            // Long clicks are consumed only when isSelectMode holds false; with true or null the
            // event is left unconsumed.
            if (viewModel.isSelectMode.value == false) {
                onItemLongClick.accept(item)
                true
            } else {
                false
            }
        }
    }

    fun update() {
        // A full rebind is what makes a viewMode change take effect, because it makes RecyclerView
        // ask for view types and holders again.
        this.notifyDataSetChanged()
    }

    /**
     * This selects programmatically without checking select mode or whether the item is already in
     * the list, then emits the new count.
     */
    fun addSelectedItem(item: ItemViewModel) {
        item.setSelected(true)
        selectedItems.add(item)
        onSelectedItemCount.accept(selectedItems.size)
    }

    private fun updateWhenSelectModeChange(isSelectMode: Boolean) {
        // Only item entries take the mode; title and tips entries are skipped.
        viewModel.viewModels.filterIsInstance<ItemViewModel>().forEach {
            it.setSelectMode(isSelectMode)
        }
    }
}
