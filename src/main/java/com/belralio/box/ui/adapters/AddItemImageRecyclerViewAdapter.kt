/*
 * Shows AddItemViewModel.imageViewModels as add tiles and image tiles and lets image tiles be
 * reordered by dragging. It picks view types and holders the same way the cover adapter does, but
 * deletion goes to the image item itself. It implements
 * ImageMoveCallback.ImageTouchHelperContract, so the drag callbacks reorder the view model's own
 * list in place and scale the dragged cell. Because the list is shared and changed here, later
 * binds and getItemViewType calls always see the new order.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.setTouchScaled
import com.belralio.box.ui.customviewmodels.ImageAddViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.customviews.holder.ItemImageAddViewHolder
import com.belralio.box.ui.customviews.holder.ItemImageViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.item.AddItemViewModel
import java.util.Collections

class AddItemImageRecyclerViewAdapter(
    val viewModel: AddItemViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ImageMoveCallback.ImageTouchHelperContract {

    enum class ViewType(val id: Int) {
        ImageAdd(1),
        Image(2);

        companion object {
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is ImageAddViewModel -> ImageAdd.id
                    is ImageViewModel -> Image.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    var onImageClick: PublishRelay<ImageViewModel> = PublishRelay.create()
    /**
     * Emits the pressed holder itself rather than its item, so a subscriber gets the view holder
     * to act on.
     */
    var onLongClickHolder: PublishRelay<RecyclerView.ViewHolder> = PublishRelay.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.ImageAdd.id -> ItemImageAddViewHolder(parent)
            ViewType.Image.id -> ItemImageViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewModel.imageViewModels.size > position && position >= 0) {
            val viewModelItem = viewModel.imageViewModels[position]

            when (holder) {
                is ItemImageViewHolder -> {
                    val imageItem = viewModelItem as ImageViewModel
                    imageItem.compositeDisposable.clear()

                    holder.binding.viewModel = imageItem

                    holder.binding.deleteButton.setOnSafeClickListener {
                        // Unlike taps on the tile, delete is handled by the image view model and
                        // not through a relay.
                        imageItem.onDeleteClick()
                    }

                    holder.itemView.setTouchScaled()

                    holder.itemView.setOnSafeClickListener {
                        onImageClick.accept(imageItem)
                    }

                    holder.itemView.setOnLongClickListener {
                        onLongClickHolder.accept(holder)
                        // Returning false leaves the long press unconsumed, so the view still runs
                        // its default long-click handling after the relay fires.
                        return@setOnLongClickListener false
                    }
                }
                is ItemImageAddViewHolder -> {
                    val imageItem = viewModelItem as ImageAddViewModel

                    holder.binding.viewModel = imageItem

                    holder.binding.addButton.setOnSafeClickListener {
                        imageItem.onAddClick()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.imageViewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return when(val viewModelItem = viewModel.imageViewModels[position]) {
            else -> ViewType.idOf(viewModelItem)
        }
    }

    fun update() {
        notifyDataSetChanged()
    }

    override fun onCellMoved(fromPosition: Int, toPosition: Int) {
        // Exchanges just the two entries in the view model's list: a move from 2 to 3 swaps items
        // 2 and 3, and then notifyItemMoved animates the same change.
        Collections.swap(viewModel.imageViewModels, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onCellSelected(myViewHolder: ItemImageViewHolder?) {
        // Enlarges the dragged cell by 5% to mark it, and onCellClear sets both scales back to
        // 1.0.
        myViewHolder?.itemView?.scaleX = 1.05f
        myViewHolder?.itemView?.scaleY = 1.05f
    }

    override fun onCellClear(myViewHolder: ItemImageViewHolder?) {
        myViewHolder?.itemView?.scaleX = 1.0f
        myViewHolder?.itemView?.scaleY = 1.0f
    }
}
