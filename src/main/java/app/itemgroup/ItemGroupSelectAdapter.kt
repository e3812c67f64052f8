/*
 * Drives both choosing lists of the item group form from one adapter and picks the model type by
 * kind, which only the two secondary constructors set. Every method reads the model's items list,
 * which mixes section headers, selectable rows and a text row. onItemMove reorders that list and
 * sets each row's selected state from where the row now sits against the divider header. Binding
 * attaches tap and long-press handlers that call back into the model, and applyPressEffect gives
 * the rows their touch feedback. Row bindings get the lifecycle owner when their holder is
 * created.
 */
package app.itemgroup

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.EmptyViewHolder
import app.box.holder.GroupItemSettingHolder
import app.box.holder.GroupTagSettingViewHolder
import app.box.holder.SectionViewHolder
import app.box.holder.TipsNullViewHolder
import app.model.ListSource
import app.viewmodel.ItemViewModel
import app.viewmodel.SectionTitleViewModel
import app.viewmodel.TagViewModel
import app.viewmodel.TextViewModel
import com.belralio.box.BR
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.jakewharton.rxrelay2.PublishRelay

/** Gives the row the platform's touch feedback while it is pressed. */
private fun View.applyPressEffect() {
    // The attribute is resolved through the view's context theme. The drawable must be read before
    // recycle hands the TypedArray back, because the array must not be used after that.
    val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
    foreground = attributes.getDrawable(0)
    attributes.recycle()
}

/**
 * The choosing lists of the item group form: its items (kind 6, an ItemGroupItemViewModel) or its
 * tags (kind 7, an ItemGroupTagSelectViewModel), each as a "selected" section over a "not
 * selected" one. Rows are dragged between and within the sections.
 */
class ItemGroupSelectAdapter private constructor(val kind: Int, val source: LifecycleOwner?, val model: Any) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The primary constructor is private, so these two constructors are the only way in and kind
     * is always 6 or 7. Each one pairs the kind with the model type that every cast on model
     * assumes.
     */
    constructor(owner: LifecycleOwner?, viewModel: ItemGroupItemViewModel) : this(6, owner, viewModel)

    constructor(owner: LifecycleOwner?, viewModel: ItemGroupTagSelectViewModel) : this(7, owner, viewModel)

    val itemClickChange = PublishRelay.create<Any>()

    /**
     * Drag-to-reorder: moves the row in the backing list first and then notifies, so the adapter
     * and the list agree when RecyclerView animates; then recomputes which rows count as selected
     * from their position relative to the divider row.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        when (kind) {
            6 -> {
                val viewModel = model as ItemGroupItemViewModel
                val items = viewModel.items

                // The remove then insert must mirror notifyItemMoved. Removing first shifts later
                // indices, and add(toPosition) then places the item exactly where RecyclerView
                // expects it.
                val item = items[fromPosition]
                items.removeAt(fromPosition)
                items.add(toPosition, item)

                // This is a position in the full list, including section rows. The loop below
                // counts only ItemViewModel rows, so the `- 1` discounts the one header placed
                // before the selected rows. Example: [selectedHeader, A, B, unselectedHeader, C]
                // gives unselectPos 3. A and B get indices 0 and 1, both less than 2, so they are
                // selected, and C gets index 2, so it is not. If the header is missing, indexOf
                // gives -1 and no row is selected.
                val unselectPos = items.indexOf(viewModel.unselectedHeader)
                // Every call recomputes the flags of all rows, so a row changes state as soon as a
                // move carries it across the divider.
                items.filterIsInstance<ItemViewModel>().forEachIndexed { index, itemViewModel ->

                    itemViewModel.setSelected(index < unselectPos - 1)
                }
                notifyItemMoved(fromPosition, toPosition)
            }

            else -> {

                // Here kind is 7, the only other value the constructors allow.
                val viewModel = model as ItemGroupTagSelectViewModel
                val items = viewModel.items

                val item = items[fromPosition]
                items.removeAt(fromPosition)
                items.add(toPosition, item)

                // The same counting as kind 6 applies, with notSelectedTag as the divider and only
                // TagViewModel rows counted.
                val unselectPos = items.indexOf(viewModel.notSelectedTag)
                items.filterIsInstance<TagViewModel>().forEachIndexed { index, tagViewModel ->

                    tagViewModel.updateSelected(index < unselectPos - 1)
                }
                notifyItemMoved(fromPosition, toPosition)
            }
        }
    }

    /**
     * Headers and the text row are counted too. A move leaves the count unchanged, because it
     * removes and reinserts one entry.
     */
    override fun getItemCount(): Int {
        return when (kind) {
            6 -> { (model as ItemGroupItemViewModel).items.size }
            else -> { (model as ItemGroupTagSelectViewModel).items.size }
        }
    }

    /**
     * Selectable rows get code 1. Any other entry, such as the TextViewModel that
     * TipsNullViewHolder binds, gets ViewHolderType.None.value.
     */
    override fun getItemViewType(position: Int): Int {
        return when (kind) {
            6 -> {
                val item = (model as ItemGroupItemViewModel).items[position]
                when(item) {

                    is ItemViewModel -> 1

                    is SectionTitleViewModel -> {
                        // Selected and unselected headers get different codes even though both
                        // create a SectionViewHolder, so each header keeps its own recycling pool.
                        if (item.section == ListSource.Selected) 2 else 3
                    }
                    else -> ViewHolderType.None.value
                }
            }
            7 -> {
                val item = (model as ItemGroupTagSelectViewModel).items[position]
                when(item) {
                    is TagViewModel -> 1

                    is SectionTitleViewModel -> {
                        if (item.section == ListSource.Selected) 2 else 3
                    }
                    else -> ViewHolderType.None.value
                }
            }
            else -> { super.getItemViewType(position) }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            6 -> {
                val size = (model as ItemGroupItemViewModel).items.size
                // A position outside the list binds nothing and returns, so the holder keeps
                // whatever it showed before.
                if (size <= position || position < 0) {
                    return
                }
                val item = (model as ItemGroupItemViewModel).items[position]

                when(viewHolder) {

                    is GroupItemSettingHolder -> {
                        val itemViewModel = item as ItemViewModel
                        // invalidateAll marks every binding expression dirty, so the whole row is
                        // redrawn from the newly set view model.
                        viewHolder.binding.item = itemViewModel
                        viewHolder.binding.invalidateAll()

                        // This call on the row view comes before the click and long-press
                        // listeners are attached. Kinds 6, 7, 9, 10 and 12 keep the same order.
                        viewHolder.itemView.applyPressEffect()
                        // Listeners are set on every bind and replace the previous ones. The
                        // lambdas therefore capture this row's view model, not a row the recycled
                        // holder showed earlier.
                        viewHolder.itemView.setOnSafeClickListener { (model as ItemGroupItemViewModel).sortItem(itemViewModel) }
                        // Returning true consumes the long press, so no click fires after the
                        // delete prompt. The holder is passed so the prompt can refer to this row.
                        viewHolder.itemView.setOnLongClickListener {
                            (model as ItemGroupItemViewModel).askDelete(itemViewModel, viewHolder)
                            true
                        }
                    }

                    is SectionViewHolder -> {
                        viewHolder.binding.setViewModel(item as SectionTitleViewModel)
                    }

                    is TipsNullViewHolder -> {
                        viewHolder.binding.setViewModel(item as TextViewModel)
                    }
                }

            }

            7 -> {
                val size = (model as ItemGroupTagSelectViewModel).items.size
                if (size <= position || position < 0) {
                    return
                }
                val item = (model as ItemGroupTagSelectViewModel).items[position]

                when(viewHolder) {

                    is GroupTagSettingViewHolder -> {
                        val tagViewModel = item as TagViewModel
                        // setVariable with the generated BR id sets the layout's viewModel
                        // variable for this tag row.
                        viewHolder.binding.setVariable(BR.viewModel, tagViewModel)

                        viewHolder.itemView.applyPressEffect()
                        viewHolder.itemView.setOnSafeClickListener {
                            (model as ItemGroupTagSelectViewModel).selectTag(tagViewModel)
                        }
                        viewHolder.itemView.setOnLongClickListener {
                            (model as ItemGroupTagSelectViewModel).askDelete(tagViewModel, viewHolder)
                            true
                        }
                    }

                    is SectionViewHolder -> {
                        viewHolder.binding.setViewModel(item as SectionTitleViewModel)
                    }

                    is TipsNullViewHolder -> {
                        viewHolder.binding.setViewModel(item as TextViewModel)
                    }
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            6 -> {

                when(viewType) {

                    1 -> {
                        // The binding gets the lifecycle owner so that LiveData in its layout is
                        // observed. If source is null, the binding does not observe LiveData.
                        GroupItemSettingHolder(parent).also { it.binding.lifecycleOwner = source }
                    }

                    2 -> {
                        // Codes 2 and 3 build identical holders. The header's content comes from
                        // the SectionTitleViewModel bound later, not from the code.
                        SectionViewHolder(parent)
                    }

                    // This code matches the unselected header code from getItemViewType. Both
                    // headers use the same holder class but separate pools.
                    3 -> {
                        SectionViewHolder(parent)
                    }

                    ViewHolderType.None.value -> {
                        TipsNullViewHolder(parent)
                    }

                    else -> { EmptyViewHolder(parent, 7) }
                }
            }

            else -> {

                when(viewType) {

                    1 -> {
                        // Like the item row, the tag row's binding gets the lifecycle owner, which
                        // may be null.
                        GroupTagSettingViewHolder(parent).also { it.binding.lifecycleOwner = source }
                    }

                    2 -> {
                        SectionViewHolder(parent)
                    }

                    3 -> {
                        SectionViewHolder(parent)
                    }

                    ViewHolderType.None.value -> {
                        TipsNullViewHolder(parent)
                    }

                    else -> { EmptyViewHolder(parent, 7) }
                }
            }


        }
    }
}
