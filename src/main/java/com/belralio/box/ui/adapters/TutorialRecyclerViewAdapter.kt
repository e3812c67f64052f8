/*
 * Displays the tutorial view model's list as question rows that expand on tap, plus TipsNull rows.
 * The adapter keeps no copy of the data: it reads viewModel.viewModels on every count, type and
 * bind call. The owner therefore calls update after changing that list. A row's expanded state
 * lives in the TutorialItemViewModel's isExpand flag, not in the holder.
 */
package com.belralio.box.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.TutorialItemViewModel
import com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
import com.belralio.box.ui.customviews.holder.ItemTutorialViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.tutorial.TutorialViewModel

class TutorialRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: TutorialViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onLinkClick = PublishRelay.create<String>()

    enum class ViewType(val id: Int) {
        QA(1),
        TipsNull(2);

        companion object {
            /**
             * Maps TutorialItemViewModel to QA and TipsNullViewModel to TipsNull. Any other model
             * gets ViewHolderType.None and is drawn by a NoneViewHolder.
             */
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is TutorialItemViewModel -> QA.id
                    is TipsNullViewModel -> TipsNull.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    override fun getItemCount() = viewModel.viewModels.size

    override fun getItemViewType(position: Int): Int {
        return ViewType.idOf(viewModel.viewModels[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemsCount = viewModel.viewModels.size
        // Skips the bind when the position lies beyond the current list, so a stale position
        // cannot throw.
        if (itemsCount > position && position >= 0) {

            val item = viewModel.viewModels[position]

            when (holder) {
                is ItemTutorialViewHolder -> {
                    holder.binding.viewModel = item as TutorialItemViewModel
                    // Flips the flag on the model, so the state survives holder recycling. It then
                    // sets contentText to match: true makes it VISIBLE, and false makes it GONE,
                    // taking it out of the layout.
                    holder.itemView.setOnClickListener {
                        item.isExpand = !item.isExpand
                        holder.binding.contentText.visibility = if (item.isExpand) View.VISIBLE else View.GONE
                    }
                }
                is ItemNoMoreDataViewHolder -> {
                    holder.binding.viewModel = item as TipsNullViewModel
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.QA.id -> ItemTutorialViewHolder(parent).apply {
                binding.lifecycleOwner = lifecycleOwner
            }
            ViewType.TipsNull.id -> ItemNoMoreDataViewHolder(parent)
            else -> {
                NoneViewHolder(parent)
            }
        }
    }

    /**
     * Redraws every row, because the adapter cannot tell which entries of viewModel.viewModels
     * changed.
     */
    fun update() {
        this.notifyDataSetChanged()
    }
}
