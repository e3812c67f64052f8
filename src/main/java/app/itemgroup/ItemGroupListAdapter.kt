/*
 * Binds the group list's rows into a RecyclerView. Group rows hold a nested grid of their items'
 * thumbnails, text rows show a tip, and any other row gets an empty holder. The adapter reads
 * model.items directly and keeps no copy, so whoever changes that list must notify the adapter.
 * Each group holder gets its nested adapter and first spacing when it is created. Every bind then
 * refills the grid, pads it with blank cells so the grid is square, and rewires the listeners. Row
 * events leave the adapter only through the two subjects.
 */
package app.itemgroup

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemSpacingDecoration
import app.adapters.SimpleListAdapter
import app.box.holder.EmptyViewHolder
import app.box.holder.ItemGroupHolder
import app.box.holder.TipsNullViewHolder
import app.viewmodel.ItemGroupRowViewModel
import app.viewmodel.ItemViewModel
import app.viewmodel.TextViewModel
import com.belralio.box.BR
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.setOnSafeClickListener
import io.reactivex.subjects.PublishSubject

/** A blank cell that pads a group's thumbnail grid. */
class SpaceInThumbViewModel

/** Gives the row the platform's touch feedback while it is pressed. */
private fun View.applyPressEffect() {
    // The theme's selectable background is read as a drawable before recycle, since a recycled
    // TypedArray must not be used again.
    val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
    foreground = attributes.getDrawable(0)
    attributes.recycle()
}

/**
 * The item groups list (the groups tab): one row per group, a title over a grid of its items'
 * thumbnails. Taps emit the group's row on itemDisposables, long presses the holder on
 * viewDisposables (to start a drag).
 */
class ItemGroupListAdapter(val host: LifecycleOwner, val model: ItemGroupListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A PublishSubject replays nothing, so a subscriber only sees taps made after it subscribes.
     */
    val itemDisposables = PublishSubject.create<Any>()
    val viewDisposables = PublishSubject.create<Any>()

    /**
     * Reads the live list, so the count always follows model.items.
     */
    override fun getItemCount(): Int = model.items.size

    /**
     * The numbers 1 and 2 must match the branches of onCreateViewHolder, which is what lets the
     * casts in onBindViewHolder succeed.
     */
    override fun getItemViewType(position: Int): Int {
                val item = model.items[position]
                return when(item) {
                    is ItemGroupRowViewModel -> 1
                    is TextViewModel -> 2
                    else -> ViewHolderType.None.value
                }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val items = model.items
                // A position outside the list, as when the items changed without a notify, leaves
                // the holder as it was instead of throwing.
                if (items.size <= position || position < 0) {
                    return
                }
                val item = items[position]

                if (holder is ItemGroupHolder) {
                    holder.binding.setVariable(BR.viewModel, item as ItemGroupRowViewModel)
                    // Listeners are set again on every bind, replacing those from the previous row
                    // so a recycled holder reports the current item.
                    holder.itemView.applyPressEffect()
                    holder.itemView.setOnSafeClickListener {
                        itemDisposables.onNext(item)
                    }
                    holder.itemView.setOnLongClickListener {
                        // Long press emits the holder rather than the item, unlike a normal tap,
                        // so subscribers receive the view as well.
                        viewDisposables.onNext(holder)
                        true // LongClickListener は通常 true を返す (イベントを消費したことを示す)
                    }
                        // Setting images writes into the group's own item objects, so the change
                        // lasts beyond this bind and shows wherever those objects are used.
                        val items = item.item.items.mapTo(ArrayList()){
                            val image = it.cover
                            if(image?.isNotEmpty() == true){
                                // Only a non-null, non-empty cover is decompressed into images;
                                // other items keep their existing images.
                                it.images = listOf(image)
                            }
                            // Every bind creates a fresh ItemViewModel for each item; apart from
                            // the item, its arguments are constants here.
                            ItemViewModel(0, it, null, 12)
                        }
                        //数が足りない場合の対応
                        val cp = items.toMutableList<Any>()
                        // Pads the thumbnail grid to a full square: up to 4 items give a 2x2 grid
                        // of 4 cells, more give 3x3 of 9. For example 2 items get 2 spacers, 6
                        // items get 3. Beyond 9 nothing is trimmed, so all items are shown.
                        val nv = if(items.size > 4)9 else 4
                        // With exactly 4 items, gsize stays 2 and no spacer is added; a fifth item
                        // switches the grid to 3 columns and adds 4 spacers.
                        val gsize = if(items.size > 4)3 else 2
                        if(cp.size < nv){
                            repeat(nv - cp.size){
                                // Each spacer is a new instance that carries no data and only
                                // fills a grid cell.
                                cp.add(SpaceInThumbViewModel())
                            }
                        }
                        // A new layout manager is set on each bind because the column count can
                        // differ between the recycled row and the current one.
                        val gridLayoutManager = GridLayoutManager(holder.itemView.context, gsize)
                        holder.binding.recyclerView.layoutManager = gridLayoutManager
                        // 既存のItemDecorationを削除(重複追加を防ぐため)
                        if(holder.binding.recyclerView.itemDecorationCount > 0) {
                            // Only index 0 is removed, so this keeps a single grid decoration only
                            // while no more than one decoration is present on the inner list.
                            holder.binding.recyclerView.removeItemDecorationAt(0)
                        }
                        val horizontalSpacing = 2.getDp()
                        holder.binding.recyclerView.addItemDecoration(
                            ItemSpacingDecoration(horizontalSpacing, 1)

                        )

                        (holder.binding.recyclerView.adapter as? SimpleListAdapter)?.apply {
                            // The adapter was created in onCreateViewHolder; the safe cast skips
                            // the update if another adapter was attached.
                            this.items = cp
                            // The whole list is replaced, so a full refresh redraws every cell of
                            // the inner grid.
                            this.notifyDataSetChanged()
                        }

                } else if (holder is TipsNullViewHolder) {
                    // Only view type 2 creates this holder, and only TextViewModel gets type 2, so
                    // the cast succeeds.
                    holder.binding.setViewModel(item as TextViewModel)
                }
    }

    /**
     * Type 1 gets a group holder with its nested list prepared, type 2 gets a tip holder, and
     * every other value gets an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
                        // This setup runs once per holder, not once per bind: it sets the
                        // lifecycle owner, the inner adapter and the first spacing decoration.
                        val vh = ItemGroupHolder(parent)
                        // The nested binding needs the lifecycle owner so its live data updates
                        // while the row is on screen.
                        vh.binding.setLifecycleOwner(host as LifecycleOwner)
                        vh.binding.recyclerView.apply {
                            // Starts with an empty list; onBindViewHolder fills it with padded
                            // thumbnails.
                            val adapter = SimpleListAdapter()
                            adapter.items = emptyList<Any>()
                            this.adapter = adapter
                            val spacing = 2.getDp()
                            // This spacing decoration is added once per holder, but at index 0, so
                            // the first bind's removeItemDecorationAt(0) removes it before
                            // GridItemDecorator is added.
                            this.addItemDecoration(
                                ItemSpacingDecoration(spacing, 0)
                            )
                        }
                        vh
                    }else if(viewType == 2){
                        TipsNullViewHolder(parent)
                    }
                    else{
                        EmptyViewHolder(parent, 7)
                    }
    }
}
