/*
 * Shows the other images held in AddItemViewModel.otherImageViewModels as a mix of image cells and
 * an add cell, choosing the holder type from each entry's view model class. Image taps and long
 * presses go out through the two relays, while delete and add buttons call straight into the bound
 * view models. Drag-to-reorder callbacks from ImageMoveCallback swap entries in that same shared
 * list and notify the moved range. Any other change to the list needs update() so the adapter
 * rebinds.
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

class AddItemOtherImageRecyclerViewAdapter(val viewModel: AddItemViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ImageMoveCallback.ImageTouchHelperContract {
    /**
     * Emits the bound ImageViewModel when an image cell gets a safe click.
     */
    var onImageClick = PublishRelay.create<ImageViewModel>()
    /**
     * Emits the pressed holder on a long press.
     */
    var onLongClickHolder = PublishRelay.create<RecyclerView.ViewHolder>()

    enum class ViewType(val id: Int) {
        ImageAdd(1),
        Image(2);

        companion object {
            /**
             * Maps a list entry to its view type id; any other class maps to
             * ViewHolderType.None.value, which onCreateViewHolder turns into a NoneViewHolder.
             */
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is ImageAddViewModel -> ImageAdd.id
                    is ImageViewModel -> Image.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list leaves the holder unbound instead of throwing.
        if (viewModel.otherImageViewModels.size > position && position >= 0) {
            val viewModel = viewModel.otherImageViewModels[position]

            when (holder) {
                is ItemImageViewHolder -> {
                    val viewModel = viewModel as ImageViewModel
                    // Drops subscriptions the image view model still holds before it is bound to
                    // this holder again.
                    viewModel.compositeDisposable.clear()
                    holder.binding.viewModel = viewModel
                    holder.binding.deleteButton.setOnSafeClickListener {
                        viewModel.onDeleteClick()
                    }

                    holder.itemView.setTouchScaled()

                    holder.itemView.setOnSafeClickListener {
                        onImageClick.accept(viewModel)
                    }

                    holder.itemView.setOnLongClickListener {
                        onLongClickHolder.accept(holder)
                        // Returning false reports the long click as not consumed.
                        false
                    }
                }
                is ItemImageAddViewHolder -> {
                    val viewModel = viewModel as ImageAddViewModel
                    holder.binding.viewModel = viewModel
                    holder.binding.addButton.setOnSafeClickListener {
                        viewModel.onAddClick()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.otherImageViewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Image.id -> ItemImageViewHolder(parent)
            ViewType.ImageAdd.id -> ItemImageAddViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike onBindViewHolder there is no bounds check here, so an out-of-range position
        // throws.
        val viewModel = viewModel.otherImageViewModels[position]
        return ViewType.idOf(viewModel)
    }

    fun update() {
        // Rebinds every cell; needed after any list change other than a drag move.
        notifyDataSetChanged()
    }

    override fun onCellMoved(fromPosition: Int, toPosition: Int) {
        // Swaps the two entries in the shared list, e.g. dragging from 2 to 3 exchanges entries 2
        // and 3, then notifies only that move so views follow without a full rebind.
        Collections.swap(viewModel.otherImageViewModels, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onCellSelected(myViewHolder: ItemImageViewHolder?) {
        // Enlarges the picked-up cell by 5%; onCellClear puts the scale back to 1.
        myViewHolder?.itemView?.scaleX = 1.05f;
        myViewHolder?.itemView?.scaleY = 1.05f;
    }

    override fun onCellClear(myViewHolder: ItemImageViewHolder?) {
        myViewHolder?.itemView?.scaleX = 1f;
        myViewHolder?.itemView?.scaleY = 1f;
    }
}
