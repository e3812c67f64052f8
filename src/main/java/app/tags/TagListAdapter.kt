package app.tags

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.EmptyViewHolder
import app.box.holder.GroupTagViewHolder
import app.itemgroup.ItemGroupDetailViewModel
import app.viewmodel.TagViewModel

/**
 * The tags of one item group on its detail screen, one tag cell each, bound to the owner's
 * lifecycle like the tag list of the add screen.
 */
class TagListAdapter(val owner: LifecycleOwner, val viewModel: ItemGroupDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = viewModel.tags.size

    /**
     * TagViewModel rows get type 1. Anything else gets 2, which onCreateViewHolder turns into an
     * empty cell.
     */
    override fun getItemViewType(position: Int): Int = if (viewModel.tags[position] is TagViewModel) 1 else 2

    /**
     * The owner lets LiveData in the tag binding update the cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) GroupTagViewHolder(parent).also { it.binding.lifecycleOwner = owner }
        else EmptyViewHolder(parent, 7)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the current list bind nothing.
        if (position < 0 || position >= viewModel.tags.size) return
        // A GroupTagViewHolder only comes from type 1, which only TagViewModel rows get, so the
        // cast matches.
        if (holder is GroupTagViewHolder) holder.binding.setViewModel(viewModel.tags[position] as TagViewModel)
    }
}
