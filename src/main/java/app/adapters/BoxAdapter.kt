/*
 * Shows box entries and tip entries in a RecyclerView. submitList swaps in a new list and sends
 * range notifications worked out from the stored last index. getItemViewType maps each item's
 * class to a code, and onCreateViewHolder turns that code into a holder. onBindViewHolder then
 * casts the item to the view model that matches the holder and binds it.
 */
package app.adapters

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.BoxViewHolder
import app.box.holder.NoMoreDataHolder
import app.boxes.byfrom.BoxListViewModel
import app.comment.ContinuationLambda
import app.events.ChangeEvent
import app.box.holder.EmptyViewHolder
import com.bumptech.glide.d_2
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel

class BoxAdapter(
    val lifecycleOwner: LifecycleOwner,
    viewModel: BoxListViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // last index of the previously submitted list
    var lastIndex: Int = -1

    var items: List<Any> = emptyList()

    val diffHelper = ChangeEvent()

    // notifies only the range that differs from the previously submitted list
    fun submitList(items: List<Any>) {
        this.items = items
        val size = items.size
        // The old value is read before the field is overwritten at the end, so the notifications
        // below compare the old size with the new one.
        val lastIndex = this.lastIndex
        val newLastIndex = size - 1
        // A negative value here means no items are shown yet, so the whole list is announced as inserted.
        if (lastIndex < 0) {
            notifyItemRangeInserted(0, size)
        }else{
            // When the list shrinks or keeps its size, the tail is removed and every remaining row
            // is redrawn. For example, an old lastIndex of 4 (five items) and a new size of 3
            // removes 2 rows from position 3 and marks rows 0..2 changed. With equal sizes the
            // removal count is 0.
            if (lastIndex >= newLastIndex) {
                notifyItemRangeRemoved(size, lastIndex + 1 - size)
                notifyItemRangeChanged(0, size)
            }else{
                // When the list grows, only the tail is inserted. For example, an old lastIndex of
                // 2 and a new size of 5 gives start 3 and inserts 2 rows. Rows 0..2 are not marked
                // changed.
                val start = lastIndex + 1
                notifyItemRangeInserted(start, size - start)
            }
        }
        // An empty list stores -1, so the next call inserts the whole list from 0.
        this.lastIndex = newLastIndex
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Codes 1 and 2 must match the branches in onCreateViewHolder. Any other item class gets
        // 102 and is given an EmptyViewHolder.
        return when (items[position]) {
            is BoxViewModel -> 1
            is TipsNullViewModel -> 2
            else -> 102
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the current list binds nothing, so the list is never indexed past its
        // end.
        if (items.size <= position || position < 0) {
            return
        }
        val it = items[position]
        when (holder) {
            is BoxViewHolder -> {
                // This cast holds because a BoxViewHolder is only created for view type 1, and
                // getItemViewType gives type 1 only to BoxViewModel items.
                val viewModel = it as BoxViewModel
                holder.binding.viewModel = viewModel
                d_2.u(holder.itemView, ContinuationLambda(this, it, 25))
            }
            is NoMoreDataHolder -> {
                holder.binding.model = it as TipsNullViewModel
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 ->
                BoxViewHolder(parent).apply {
                    // Only this holder's binding gets the lifecycle owner, which data binding
                    // needs in order to observe LiveData.
                    binding.lifecycleOwner = lifecycleOwner
                }
            2 -> NoMoreDataHolder(parent)
            else -> EmptyViewHolder(parent, 7)
        }
    }
}
