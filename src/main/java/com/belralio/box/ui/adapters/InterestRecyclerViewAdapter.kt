/*
 * Shows choosable interests, or an empty-state tip, in a RecyclerView and lets the user toggle
 * each interest on tap. A tap flips the item's selected flag and repaints its background at once,
 * and every bind repaints it from that flag, so recycled rows show the stored state. Lists arrive
 * through the interestItems binding attribute and update. update turns the size change into
 * insert, remove or change notifications using the last index it stored.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.getColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.InterestViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemInterestViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.interest.ChooseInterestViewModel

class InterestRecyclerViewAdapter(
        val viewModel: ChooseInterestViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps item classes to view type ids. Other classes yield ViewHolderType.None.value, which
     * reaches NoneViewHolder in onCreateViewHolder unless that value equals 1 or 2.
     */
    enum class ViewType(val id: Int) {
        Interest(1),
        TipsNull(2);

        companion object {
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is InterestViewModel -> Interest.id
                    is TipsNullViewModel -> TipsNull.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    /**
     * Holds the last index of the previously reported list, or -1 before the first update.
     */
    private var beforeLastIndex = -1
    private var items = emptyList<Any>()
    var onItemClick: PublishRelay<InterestViewModel> = PublishRelay.create()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size <= position || position < 0) {
            return
        }

        val item = items[position]

        when (holder) {
            is ItemInterestViewHolder -> {
                val interest = item as InterestViewModel
                holder.binding.apply {
                    viewModel = interest
                    // The lambda captures the item bound here and changes its selected flag
                    // directly, so the choice is kept on the view model, not on the row view.
                    holder.itemView.setOnSafeClickListener {
                        interest.selected = !interest.selected
                        layout.setBackgroundColor(if (interest.selected) getColor(R.color.interest_selected_bg) else getColor(
                            R.color.interest_bg
                        ))
                    }
                    // Applied on every bind because a recycled row may still carry the colour of
                    // the item it showed before.
                    layout.setBackgroundColor(if (interest.selected) getColor(R.color.interest_selected_bg) else getColor(
                        R.color.interest_bg
                    ))
                }
            }

            is TipsNullViewHolder -> {
                holder.binding.viewModel = (item as TipsNullViewModel)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Interest.id -> ItemInterestViewHolder(parent)

            ViewType.TipsNull.id -> {
                TipsNullViewHolder(parent)
            }

            else -> {
                NoneViewHolder(parent)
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

        // Growing a shown list, for example from last index 1 to 4 items, reports only rows 2 and
        // 3 inserted.
        when {
            // A last index below 0 means nothing was shown yet, so everything is reported
            // inserted.
            beforeLastIndices < 0 -> {
                notifyItemRangeInserted(0, currentSize)
            }

            // Shrunk or same-size list: a previous last index of 5 with 2 new items removes 4 rows
            // from position 2 and marks rows 0 and 1 changed.
            currentLastIndices -> {
                notifyItemRangeRemoved(currentSize, (beforeLastIndices + 1) - currentSize)
                notifyItemRangeChanged(0, currentSize)
            }

            else -> notifyItemRangeInserted((beforeLastIndices + 1), currentSize - (beforeLastIndices + 1))

        }

        // An empty list stores -1, so the next update reports the whole list inserted.
        beforeLastIndex = currentSize - 1
    }

    companion object {

        /**
         * A null list is ignored, which keeps the current rows.
         */
        @JvmStatic
        @BindingAdapter(value = ["interestItems"], requireAll = false)
        fun bindItems(recyclerView: RecyclerView, items: List<Any>?) {
            items ?: return

            (recyclerView.adapter as? InterestRecyclerViewAdapter)?.update(items)
        }
    }
}
