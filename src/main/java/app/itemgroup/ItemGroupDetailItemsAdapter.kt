package app.itemgroup

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.EmptyViewHolder
import app.box.holder.ImageOrTitleViewHolder
import app.viewmodel.ItemViewModel
import com.belralio.box.extensions.setOnSafeClickListener
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The items of one item group on its detail screen, as image cells. A tap emits the item's view
 * model on state, which the detail screen turns into the item pager.
 */
class ItemGroupDetailItemsAdapter(val source: LifecycleOwner?, val model: ItemGroupDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val state = PublishRelay.create<Any>()

    override fun getItemCount(): Int = model.items.size

    override fun getItemViewType(position: Int): Int {
        // Reading the item makes a position outside items throw here. Every valid row is type 1.
        model.items[position]
        return 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val items = model.items
        // A position no longer in items, as when the list shrank before this bind, leaves the
        // holder showing its old row.
        if (items.size <= position || position < 0) {
            return
        }
        val gift = items[position]

        when (viewHolder) {
            is ImageOrTitleViewHolder -> {
                // The cast throws if an item is not an ItemViewModel.
                viewHolder.binding.setModel(gift as ItemViewModel)

                // The listener is replaced on every bind, so a recycled holder reports its current
                // item.
                viewHolder.itemView.setOnSafeClickListener { state.accept(gift) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                ImageOrTitleViewHolder(parent).also { it.binding.lifecycleOwner = source }
            }

            else -> { EmptyViewHolder(parent, 7) }
        }
    }
}
