package history

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemSpacingDecoration
import app.box.holder.HistoryImageItemViewHolder
import app.box.holder.HistoryItemViewHolder
import app.viewmodel.ItemImageViewModel
import app.viewmodel.ItemListViewModel
import com.belralio.box.BR
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The history tab's list: kinds 13 (one row per date, [source] a CategoryGridViewModel) and 12 (the
 * grid of that date's items, [source] an ItemListViewModel) of adapters.MultiTypeAdapter, which
 * stays out of the build. A tapped item's id goes out on the date list's [extra] relay.
 */
class ItemHistoryAdapter(val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set this before the adapter is attached. getItemCount casts it without a check, so null or a
     * wrong type throws.
     */
    var source: Any? = null
    /**
     * This is read as a PublishRelay only when an item is tapped. It may stay null until then, but
     * a tap while it is null throws.
     */
    var extra: Any? = null

    override fun getItemCount(): Int = when (kind) {
        12 -> (source as ItemListViewModel).itemViewModels.size
        else -> (source as CategoryGridViewModel).items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (kind) {
        12 -> HistoryImageItemViewHolder(parent)
        else -> HistoryItemViewHolder(parent).also {
            // The nested grid gets three columns once, when the holder is created.
            it.binding.list.layoutManager = GridLayoutManager(parent.context, 3, RecyclerView.VERTICAL, false)
            it.binding.list.addItemDecoration(ItemSpacingDecoration())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside 0 until getItemCount() binds nothing and leaves the holder as it was.
        if (getItemCount() <= position || position < 0) return
        when (holder) {
            is HistoryImageItemViewHolder -> {
                val image = (source as ItemListViewModel).itemViewModels[position] as ItemImageViewModel
                holder.binding.setVariable(BR.viewModel, image)
                // The listener is replaced on every bind, so a recycled holder reports the item it
                // now shows.
                holder.itemView.setOnClickListener { (extra as PublishRelay<Any>).accept(image.itemId) }
            }
            is HistoryItemViewHolder -> {
                val item = (source as CategoryGridViewModel).items[position] as ItemListViewModel
                holder.binding.setVariable(BR.viewModel, item)
                // Each bind builds a fresh kind 12 child adapter over this date's items; its taps go
                // out on this adapter's relay.
                holder.binding.list.adapter = ItemHistoryAdapter(12).also {
                    it.source = item
                    // Because the relay is shared, one subscriber on the date list receives the
                    // taps from every date's grid.
                    it.extra = extra
                }
            }
        }
    }
}
