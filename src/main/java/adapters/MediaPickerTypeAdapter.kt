/*
 * Feeds a RecyclerView from source.filters: getItemViewType tags each element as 1 when it is a
 * MediaPickerTypeViewModel and 102 otherwise, onCreateViewHolder turns that tag into a type row
 * holder or a placeholder, and onBindViewHolder binds the model and wires the tap. Taps reach
 * whoever subscribes to extra. The list must stay the same between type lookup and binding for the
 * cast in the bind step to hold.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.EmptyViewHolder
import app.box.holder.MediaPickerTypeHolder
import app.viewmodel.FilterListViewModel
import com.belralio.box.BR
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.MediaPickerTypeViewModel
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The media-picker type rows (split out of the merged MultiTypeAdapter, whose kind 4 it was): one
 * row per type as view type 1; the footer and any other element become an empty placeholder (102).
 */
class MediaPickerTypeAdapter(val source: FilterListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The tapped type row. */
    val extra = PublishRelay.create<MediaPickerTypeViewModel>()

    override fun getItemCount(): Int {
        return source.filters.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = source.filters.get(position)
        // For filters of [typeA, typeB, footer] this gives 1, 1 and 102, so the footer gets the
        // placeholder.
        return if (item is MediaPickerTypeViewModel) 1
        else 102
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            MediaPickerTypeHolder(parent)
        } else {
            EmptyViewHolder(parent, 7)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val size = source.filters.size
        // Positions outside filters are skipped instead of throwing on the lookup below.
        if (size <= position || position < 0) {
            return
        }
        val item = source.filters.get(position)
        with(holder) {
            when (this) {
                is MediaPickerTypeHolder -> {
                    binding.apply {
                        // The cast holds because only MediaPickerTypeViewModel elements get view
                        // type 1 and so this holder. The listener is set again on every bind, so a
                        // recycled row emits the item it now shows.
                        setVariable(BR.viewModel, item as MediaPickerTypeViewModel)
                        itemView.setOnSafeClickListener { extra.accept(item) }
                    }
                }
            }
        }
    }
}
