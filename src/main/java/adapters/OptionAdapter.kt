/*
 * Turns source.items into rows: tag items and text items each get a padded text row built in code,
 * and anything else gets an EmptyViewHolder. Tapping a tag row pushes that item into extra, which
 * callers subscribe to. Because extra is a PublishRelay, a tap reaches only the subscribers
 * present at that moment and is not replayed later.
 */
package adapters

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.EmptyViewHolder
import app.viewmodel.TagItemViewModel
import app.viewmodel.TagListViewModel
import app.viewmodel.TextViewModel
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.setOnSafeClickListener
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The attribute edit sheet's rows: each value the field already has (view type 1, tapping one
 * takes it), the no-data text when it has none (2); the trailing empty row and any other element
 * become an empty placeholder (102).
 */
class OptionAdapter(val source: TagListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The tapped value row. */
    val extra = PublishRelay.create<TagItemViewModel>()

    private class TextHolder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = source.items.size

    override fun getItemViewType(position: Int): Int = when (source.items[position]) {
        is TagItemViewModel -> 1
        is TextViewModel -> 2
        else -> ViewHolderType.None.value
    }

    /**
     * Types 1 and 2 share one TextHolder view; they differ only in what onBindViewHolder writes
     * into it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ViewHolderType.None.value) EmptyViewHolder(parent, 7)
        else TextHolder(AppCompatTextView(parent.context).apply {
            minHeight = 48.dp
            setPadding(16.dp, 12.dp, 16.dp, 12.dp)
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows have no TextHolder and nothing to fill. A position at or past
        // source.items.size is skipped rather than indexed.
        if (holder !is TextHolder || position >= source.items.size) return
        when (val item = source.items[position]) {
            is TagItemViewModel -> {
                holder.text.text = item.tag
                // Only tag rows get a click listener. RecyclerView never reuses a holder across
                // view types, so a text row cannot carry one over from a tag row.
                holder.itemView.setOnSafeClickListener { extra.accept(item) }
            }
            is TextViewModel -> holder.text.text = item.text.value
        }
    }
}
