package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.EmptyViewHolder
import app.box.holder.TagAsDisplayTypeHolder
import app.viewmodel.TagAsListViewModel
import com.belralio.box.BR
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.TagAsDisplayTypeViewModel
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The "show tag as" rows (split out of the merged MultiTypeAdapter, whose kind 8 it was): one row per tag type as
 * view type 1; the trailing empty row and any other element become an empty placeholder (102).
 */
class TagAsDisplayTypeAdapter(val source: TagAsListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The tapped type row. */
    val extra = PublishRelay.create<TagAsDisplayTypeViewModel>()

    /**
     * One row per element of items, the trailing empty row included.
     */
    override fun getItemCount(): Int {
        return source.items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = source.items.get(position)
        return if (item is TagAsDisplayTypeViewModel) 1
        else 102
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            TagAsDisplayTypeHolder(parent)
        } else {
            // Any view type other than 1 gets the placeholder, not only 102.
            EmptyViewHolder(parent, 7)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val size = source.items.size
        // A position outside items binds nothing instead of throwing.
        if (size <= position || position < 0) {
            return
        }
        val item = source.items.get(position)
        with(holder) {
            when (this) {
                is TagAsDisplayTypeHolder -> {
                    binding.apply {
                        // The cast holds because only a TagAsDisplayTypeViewModel yields type 1,
                        // the only type that creates this holder.
                        setVariable(BR.viewModel, item as TagAsDisplayTypeViewModel)
                        // The listener captures the element bound now; a rebind replaces it.
                        itemView.setOnSafeClickListener { extra.accept(item) }
                    }
                }
            }
        }
    }
}
