/*
 * Feeds a RecyclerView from MyStuffViewModel.viewModels, choosing a holder by each element's
 * runtime type: box cards, an empty-box tip, section headers, and a row that hosts its own
 * horizontal list of items. Taps and long presses don't act here; they are pushed into relays that
 * outside subscribers observe. Drag reordering arrives through the BoxTouchHelperContract
 * callbacks, which reorder the view model, animate the move and then save the new box order. The
 * adapter keeps no copy of the list, so update() must be called after viewModels is replaced or
 * changed in bulk.
 */
package com.belralio.box.ui.adapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.constants.SectionType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.setTouchScaled
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.ItemsViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemBoxViewHolder
import com.belralio.box.ui.customviews.holder.ItemsInMyStuffViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.SectionInMyStuffViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.mystuff.MyStuffViewModel

class MyStuffRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: MyStuffViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BoxMoveCallback.BoxTouchHelperContract {

    /**
     * PublishRelay does not replay, so a subscriber only sees clicks made after it subscribes.
     */
    var onBoxClick: PublishRelay<BoxViewModel> = PublishRelay.create()
    var onItemClick: PublishRelay<ItemViewModel> = PublishRelay.create()
    var onItemsUnboxClick: PublishRelay<Unit> = PublishRelay.create()
    var onLongClickHolder: PublishRelay<RecyclerView.ViewHolder> = PublishRelay.create()

    enum class ViewType(val id: Int) {
        Box(1),
        BoxNull(2),
        SectionHeader(3),
        UnboxItems(4),
        ;

        companion object {
            /**
             * Checks the runtime type of the element, so a new element class needs its own branch
             * here and in onCreateViewHolder, or it falls to the None id and shows as a
             * NoneViewHolder.
             */
            fun idOf(viewModel: Any): Int {
                return when {
                    viewModel is BoxViewModel -> Box.id
                    viewModel is TipsNullViewModel -> BoxNull.id
                    viewModel is SectionViewModel -> SectionHeader.id
                    viewModel is ItemsViewModel -> UnboxItems.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Giving the binding a lifecycle owner lets LiveData used in the layout refresh the
            // card while the owner is active.
            viewType == ViewType.Box.id -> ItemBoxViewHolder(parent).also { it.binding.lifecycleOwner = lifecycleOwner }
            viewType == ViewType.BoxNull.id -> TipsNullViewHolder(parent)
            viewType == ViewType.SectionHeader.id -> SectionInMyStuffViewHolder(parent)
            viewType == ViewType.UnboxItems.id -> {
                val holder = ItemsInMyStuffViewHolder(parent)

                // Each UnboxItems holder gets its own inner adapter, whose item clicks are
                // forwarded to this adapter's onItemClick. The subscription is kept in
                // viewModel.compositeDisposable, so it lasts until that composite is cleared, not
                // until the holder is recycled.
                MyStuffItemsRecyclerViewAdapter().apply {
                    this.onItemClick
                        .subscribe { this@MyStuffRecyclerViewAdapter.onItemClick.accept(it) }
                        .run { viewModel.compositeDisposable.add(this) }

                    holder.binding.recyclerView.adapter = this
                    // Horizontal and not reversed, so items run left to right in the nested row.
                    holder.binding.recyclerView.layoutManager = LinearLayoutManager(BoxApplication.shared,LinearLayoutManager.HORIZONTAL, false)

                    holder.binding.recyclerView.addItemDecoration(ItemOffsetDecoration(8.dp))
                }
                holder
            }
            else -> NoneViewHolder(parent)
        }
    }

    // Adds spacing to the right of each item.
    inner class ItemOffsetDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Starts from an empty Rect, so only the right offset is set. For example, with 8.dp
            // each item, the last one included, gets an 8dp gap on its right and none elsewhere.
            val rect = Rect().apply {
                this.right += space
            }
            outRect.set(rect)
        }
    }

    override fun getItemViewType(pos: Int): Int {
        return viewModel.viewModels[pos].let { ViewType.idOf(it) }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = viewModel.viewModels
        // A position outside the list leaves the holder as it was instead of throwing.
        if (item.size > position && position >= 0) {
            item[position].let { viewModel ->
                if (holder is ItemBoxViewHolder) {
                    // These casts depend on getItemViewType having paired this holder class with
                    // this element type; any other pairing throws ClassCastException.
                    holder.binding.viewModel = viewModel as BoxViewModel
                    holder.itemView.setTouchScaled()
                    holder.itemView.setOnSafeClickListener { onBoxClick.accept(viewModel) }
                    holder.itemView.setOnLongClickListener {
                        onLongClickHolder.accept(holder)
                        // Returning false leaves the long press unconsumed while still reporting
                        // the holder, for example to start a drag.
                        false
                    }
                } else if (holder is TipsNullViewHolder) {
                    holder.binding.viewModel = viewModel as TipsNullViewModel
                } else if (holder is SectionInMyStuffViewHolder) {
                    (viewModel as SectionViewModel).let {
                        when (it.type) {
                            SectionType.StuffsUnbox -> {
                                holder.binding.viewModel = it
                                holder.itemView.setOnSafeClickListener { onItemsUnboxClick.accept(Unit) }
                                holder.binding.rightButton.setOnSafeClickListener { onItemsUnboxClick.accept(Unit) }
                            }
                            else -> {
                                holder.binding.viewModel = it
                                // Empty listeners replace ones left from an earlier StuffsUnbox
                                // binding, because holders are recycled between positions.
                                holder.itemView.setOnSafeClickListener {  }
                                holder.binding.rightButton.setOnSafeClickListener {  }
                            }
                        }
                    }
                } else if (holder is ItemsInMyStuffViewHolder) {
                    holder.binding.viewModel = viewModel as ItemsViewModel
                }
            }
        }
    }

    fun update() {
        notifyDataSetChanged()
    }

    override fun onCellMoved(fromPosition: Int, toPosition: Int) {
        // The model is reordered before notifyItemMoved so later binds read the new order; only
        // then is the order saved.
        viewModel.moveBox(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        // Keeps only box elements, in their current display order, and skips headers, tips and
        // item rows, so the saved order covers boxes alone.
        viewModel.viewModels
            .mapNotNull { it as? BoxViewModel }
            .map { it.box }
            .let {
                ItemLocalDataSource.updateBoxSort(it)
            }
    }

    override fun onCellSelected(myViewHolder: ItemBoxViewHolder?) {
        // Scales the dragged card up by 5%; onCellClear puts it back to 1.
        myViewHolder?.itemView?.scaleX = 1.05f
        myViewHolder?.itemView?.scaleY = 1.05f
    }

    override fun onCellClear(myViewHolder: ItemBoxViewHolder?) {
        myViewHolder?.itemView?.scaleX = 1f
        myViewHolder?.itemView?.scaleY = 1f
    }
}
