/*
 * Shows the image list from EditBoxViewModel.getImageViewModels() as a grid that mixes add tiles
 * and image tiles. Each position's type comes from the item's class through ViewType.idOf, and
 * onCreateViewHolder turns that id back into a matching holder. Binding hands the item to the
 * holder's data binding and routes taps either to the item itself or to the public relays. The
 * list is read fresh on every call, so after changing it the caller must call update() to keep the
 * count and the rows in step.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ImageAddViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.customviews.holder.ItemImageAddViewHolder
import com.belralio.box.ui.customviews.holder.ItemImageViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.box.EditBoxViewModel

class AddBoxCoverRecyclerViewAdapter(
    val viewModel: EditBoxViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps item classes to view-type ids, and any other class falls back to
     * ViewHolderType.None.value, which onCreateViewHolder shows as a NoneViewHolder.
     */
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

    /**
     * Subscribers get the tapped image, and deletion is only emitted through onDeleteClick, never
     * done by the adapter itself.
     */
    var onImageClick: PublishRelay<ImageViewModel> = PublishRelay.create()
    var onDeleteClick: PublishRelay<ImageViewModel> = PublishRelay.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.ImageAdd.id -> ItemImageAddViewHolder(parent)
            ViewType.Image.id -> ItemImageViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the position no longer exists in the current list, so nothing is read
        // out of range.
        if (viewModel.getImageViewModels().size > position && position >= 0) {
            val viewModelItem = viewModel.getImageViewModels()[position]

            when (holder) {
                is ItemImageViewHolder -> {
                    // The cast holds only while getItemViewType picked ItemImageViewHolder for an
                    // ImageViewModel at this same position.
                    val imageItem = viewModelItem as ImageViewModel
                    // Holders are recycled, so this clears any RxJava subscriptions the item kept
                    // from an earlier bind before it is bound again.
                    imageItem.compositeDisposable.clear()

                    holder.binding.viewModel = imageItem

                    holder.binding.deleteButton.setOnSafeClickListener {
                        onDeleteClick.accept(imageItem)
                    }

                    holder.itemView.setOnSafeClickListener {
                        onImageClick.accept(imageItem)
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
        return viewModel.getImageViewModels().size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has only an else branch and just passes the item to idOf, and unlike
        // onBindViewHolder the index is not range-checked here.
        return when(val viewModelItem = viewModel.getImageViewModels()[position]) {
            else -> ViewType.idOf(viewModelItem)
        }
    }

    /**
     * Rebinds every row with no diffing, which is needed after any change to the view model's
     * list.
     */
    fun update() {
        notifyDataSetChanged()
    }
}
