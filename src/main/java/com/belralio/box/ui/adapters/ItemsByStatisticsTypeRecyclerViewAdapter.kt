/*
 * Shows the items of one statistics view as rows and adds a select mode: a long press enters it
 * with that row selected, later taps toggle rows, and taps outside the mode emit the tapped item
 * instead. Rows are read straight from the view model's viewModels list. The adapter subscribes to
 * onChangeSelectedMode at construction and disposes of that subscription when the lifecycle owner
 * is destroyed. Selected rows are kept in selectedItems, and each toggle or long press that
 * changes that list is followed by emitting its size.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviews.holder.ItemItemImageTextSubtitleBigViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.item.ItemsByStatisticsTypeViewModel

class ItemsByStatisticsTypeRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ItemsByStatisticsTypeViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType(val id: Int) {
        ItemImageTextSubtitleBig(1);

        companion object {
            fun idOf(viewModel: Any): Int = when (viewModel) {
                is ItemViewModel -> ItemImageTextSubtitleBig.id
                else -> ViewHolderType.None.value
            }
        }
    }

    /**
     * Emits the tapped item only while select mode is off.
     */
    var onItemClick: PublishRelay<ItemViewModel> = PublishRelay.create()
    /**
     * Emits the size of selectedItems after a tap or long press changes it.
     */
    var onSelectedItemCount: PublishRelay<Int> = PublishRelay.create()

    // The items toggled in select mode; emptied when it ends
    var selectedItems: MutableList<ItemViewModel> = ArrayList()

    init {
        // A long press starts select mode with its item selected; each item shows the mode
        val subscription = viewModel.onChangeSelectedMode.subscribe { isSelectMode ->
            viewModel.viewModels.filterIsInstance<ItemViewModel>().forEach { it.setSelectMode(isSelectMode) }
            // Leaving the mode unmarks and forgets every selected row, so the next select mode
            // starts from an empty list.
            if (!isSelectMode) {
                selectedItems.forEach { it.setSelected(false) }
                selectedItems.clear()
            }
        }
        // Ends the subscription at ON_DESTROY so it does not outlive the owner.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscription.dispose()
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewModel.viewModels.size > position && position >= 0) {
            val obj = viewModel.viewModels[position]

            when (holder) {
                is ItemItemImageTextSubtitleBigViewHolder -> {
                    holder.binding.viewModel = obj as ItemViewModel

                    holder.itemView.setOnClickListener {
                        // Only a current value of true counts as select mode; false or no value
                        // sends the tap to onItemClick.
                        if (viewModel.onChangeSelectedMode.value == true) {
                            // remove returns true only if the row was already selected, so a tap
                            // toggles it: a selected row is unmarked, an unselected one is
                            // selected.
                            if (selectedItems.remove(obj)) obj.setSelected(false)
                            else selectItem(obj)
                            onSelectedItemCount.accept(selectedItems.size)
                        } else {
                            onItemClick.accept((obj))
                        }
                    }
                    holder.itemView.setOnLongClickListener {
                        // A long press enters the mode only when the value is false, so a long
                        // press inside the mode changes nothing.
                        if (viewModel.onChangeSelectedMode.value == false) {
                            viewModel.changeSelectMode(true)
                            selectItem(obj)
                            onSelectedItemCount.accept(selectedItems.size)
                        }
                        // Returning true consumes the long press so no click follows it.
                        true
                    }
                }
                else -> Unit
            }
        }

    }

    override fun getItemCount(): Int = viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ViewType.ItemImageTextSubtitleBig.id) {
            val holder = ItemItemImageTextSubtitleBigViewHolder(parent)
            holder.binding.lifecycleOwner = lifecycleOwner

            holder
        }
        else {
            NoneViewHolder(parent)
        }

    override fun getItemViewType(position: Int): Int = ViewType.idOf(viewModel.viewModels[position])

    private fun selectItem(item: ItemViewModel) {
        item.setSelected(true)
        selectedItems.add(item)
    }

    fun update() {
        notifyDataSetChanged()
    }
}
