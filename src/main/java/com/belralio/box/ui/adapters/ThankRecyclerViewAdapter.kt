/*
 * Shows ThankViewModel rows and publishes the tapped row's model on onItemClick. Items arrive
 * through the thankItems data-binding attribute. That attribute forwards only a non-null list, and
 * only when the RecyclerView's adapter is a ThankRecyclerViewAdapter. update then replaces the
 * adapter's whole copy and redraws every row.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ThankViewModel
import com.belralio.box.ui.customviews.holder.ItemThankViewHolder

class ThankRecyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["thankItems"])
        fun RecyclerView.thankItems(items: List<ThankViewModel>?) {
            items?.let {
                val adapter = this.adapter
                if (adapter is ThankRecyclerViewAdapter) {
                    adapter.update(items)
                }
            }
        }
    }

    /**
     * The adapter's own list, refilled only by update. Entries are copied in, so later changes to
     * the caller's list stay unseen until update runs again.
     */
    private val items = mutableListOf<ThankViewModel>()
    var onItemClick = PublishRelay.create<ThankViewModel>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemsCount = items.size
        if (itemsCount > position && position >= 0) {

            val item = items[position]

            when (holder) {
                is ItemThankViewHolder -> {
                    holder.binding.viewModel = item
                    holder.itemView.setOnSafeClickListener {
                        onItemClick.accept(item)
                    }
                }
            }
        }
    }

    /**
     * Every row uses ItemThankViewHolder, whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemThankViewHolder(parent)
    }

    fun update(viewModels: List<ThankViewModel>) {
        items.clear()
        items.addAll(viewModels)
        notifyDataSetChanged()
    }
}
