/*
 * Shows a list of item view models in a RecyclerView, binding each to an ItemInMyStuffViewHolder
 * and pushing the tapped model into onItemClick. Lists arrive through the "myStuffItemItems"
 * binding adapter, which calls update; update replaces the contents and redraws every row.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviews.holder.ItemInMyStuffViewHolder
import kotlin.jvm.JvmStatic

class MyStuffItemsRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<ItemViewModel> = mutableListOf()
    var onItemClick: PublishRelay<ItemViewModel> = PublishRelay.create()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemInMyStuffViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips positions outside the current list.
        if (items.size <= position || position < 0) {
            return
        }
        val model = items[position]
        when (holder) {
            is ItemInMyStuffViewHolder -> {
                holder.binding.viewModel = model
                // The handler captures this row's model, so a rebound row reports its new model.
                holder.itemView.setOnSafeClickListener {
                    onItemClick.accept(model)
                }
            }
        }
    }

    fun update(list: List<ItemViewModel>) {
        items.clear()
        items.addAll(list)
        // Notifies a full data change, so every visible row is rebound.
        notifyDataSetChanged()
    }

    companion object {

        @JvmStatic
        @BindingAdapter("myStuffItemItems")
        fun RecyclerView.myStuffItemItems(items: List<ItemViewModel>?) {
            if (items == null) return
            // Only updates when the RecyclerView already has this adapter type; otherwise the list
            // is ignored.
            val adapter = adapter as? MyStuffItemsRecyclerViewAdapter
            adapter?.update(items)
        }
    }
}
