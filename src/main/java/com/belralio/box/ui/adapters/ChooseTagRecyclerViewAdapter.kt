/*
 * Shows the tag-choice list held in the view model's viewModels list, reading it live for the
 * count, the row types and each binding. ViewType.idOf maps each entry's runtime class to an id;
 * onCreateViewHolder turns that id into the matching holder, and onBindViewHolder casts the entry
 * at the same position and sets it on that holder's binding. Tapping a tag row emits its
 * TagViewModel on onItemClick, and tapping the add row emits Unit on onAddClick. Entries of any
 * other class get the None id and a NoneViewHolder, which binding leaves untouched. After the view
 * model changes its list, update must be called so the rows are rebuilt.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.AddTextViewModel
import com.belralio.box.ui.customviewmodels.TagViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemAddTextViewHolder
import com.belralio.box.ui.customviews.holder.ItemTagViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.tag.ChooseTagViewModel

/**
 * Lists tags to choose from, along with an entry for adding a tag.
 */
class ChooseTagRecyclerViewAdapter(
    val viewModel: ChooseTagViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A PublishRelay delivers only to subscribers present at emission time, so taps made before
     * anything subscribes are not replayed.
     */
    var onItemClick = PublishRelay.create<TagViewModel>()
    private var onAddClick = PublishRelay.create<Unit>()

    override fun getItemCount() = viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Tag.id -> ItemTagViewHolder(parent)
            ViewType.TipsNull.id -> TipsNullViewHolder(parent)
            ViewType.Add.id -> ItemAddTextViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This returns early when the list has shrunk before update ran: with two entries, binding
        // position 3 leaves the holder showing whatever it held before.
        if (viewModel.viewModels.size <= position || position < 0) return
        val item = viewModel.viewModels[position]
        holder.apply {
            when (this) {
                is ItemTagViewHolder -> {
                    // The cast relies on the entry at this position being the same one
                    // getItemViewType classified, so a tag holder meets a TagViewModel.
                    this.binding.viewModel = item as TagViewModel
                    // The listener is replaced on every bind, so a recycled row reports the entry
                    // it currently shows rather than the one it was first bound to.
                    itemView.setOnSafeClickListener {
                        onItemClick.accept(item)
                    }
                }
                is ItemAddTextViewHolder -> {
                    this.binding.viewModel = item as AddTextViewModel
                    itemView.setOnSafeClickListener {
                        onAddClick.accept(Unit)
                    }
                }
                is TipsNullViewHolder -> {
                    this.binding.viewModel = item as TipsNullViewModel
                }
            }
        }

    }

    /**
     * For example, a TipsNullViewModel at position 0 yields id 2, which onCreateViewHolder turns
     * into a TipsNullViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = viewModel.viewModels[position]
        return ViewType.idOf(item)
    }

    /**
     * onCreateViewHolder compares ids only, so these must stay distinct from each other and from
     * ViewHolderType.None.value, or unknown entries would get a real holder.
     */
    enum class ViewType(val id: Int) {

        Tag(1),
        TipsNull(2),
        Add(3);

        companion object {
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is TagViewModel -> Tag.id
                    is TipsNullViewModel -> TipsNull.id
                    is AddTextViewModel -> Add.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    /**
     * This marks every position as changed, so the RecyclerView asks again for the count, every
     * row type and every binding.
     */
    fun update() = notifyDataSetChanged()

}
