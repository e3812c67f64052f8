/*
 * Shows a list of ImageViewModel rows and publishes taps through onImageClick. The otherImageItems
 * binding attribute passes a list to update, which replaces the adapter's own copy and redraws
 * every row. Each bind clears the row's compositeDisposable, binds it to the holder, and sets a
 * click that emits the tapped position with the whole list.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.customviews.holder.ItemOtherImageViewHolder

class ItemOtherImageRecyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object{
    @BindingAdapter("otherImageItems")
    @JvmStatic
    fun RecyclerView.bindItems(items: List<ImageViewModel>?) {
      // A null list leaves the current rows unchanged.
      items ?: return
      (adapter as? ItemOtherImageRecyclerViewAdapter)?.let {
        it.update(items)
      }
    }
  }

  var onImageClick: PublishRelay<ItemImageAdapter.ImageSelect> = PublishRelay.create()

  private val viewModels = mutableListOf<ImageViewModel>()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A position outside the current list leaves the holder untouched.
    if (viewModels.count() <= position || position < 0) return
    val viewModel = viewModels[position]

    when(holder) {
      is ItemOtherImageViewHolder -> {
        viewModel.compositeDisposable.clear()
        holder.binding.viewModel = viewModel
        holder.itemView.setOnSafeClickListener { onImageClick.accept(ItemImageAdapter.ImageSelect(position, viewModels)) }
      }
    }
  }

  override fun getItemCount(): Int {
    return viewModels.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ItemOtherImageViewHolder(parent)
  }

  fun update(list: List<ImageViewModel>) {
    viewModels.clear()
    viewModels.addAll(list)
    notifyDataSetChanged()
  }
}
