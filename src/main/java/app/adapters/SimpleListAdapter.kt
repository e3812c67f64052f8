/*
 * Shows a list held in the untyped items property: ItemViewModel entries get an
 * ImageOrTitleViewHolder bound through setModel, and every other entry gets a placeholder row
 * inflated from item_dummy_image. items must hold a List before the RecyclerView queries the
 * adapter, because each callback casts it.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.DynamicHeightBinding
import app.box.holder.ImageOrTitleViewHolder
import app.box.holder.EmptyViewHolder
import app.viewmodel.ItemViewModel

class SimpleListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: Any? = null

    override fun getItemCount(): Int {
        // A null or non-List value makes this cast throw; there is no empty fallback.
        return (items as List<*>).size
    }

    override fun getItemViewType(position: Int): Int {
        val item = (items as List<*>).get(position)
        return if (item is ItemViewModel) 1 else 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return ImageOrTitleViewHolder(parent)
        } else {
            // Inflated without attaching to parent because RecyclerView attaches the row itself;
            // placeholder rows are never bound afterwards.
            val binding = DataBindingUtil.inflate<DynamicHeightBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_dummy_image,
                parent,
                false
            )

            val viewHolder = EmptyViewHolder(binding.root)

            return viewHolder
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val items = this.items as List<*>
        // Only ImageOrTitleViewHolder rows take data; placeholders and out-of-range positions are
        // left unchanged.
        if ((items.size > position) && (position >= 0)) {
            val item = items[position]

            if (holder is ImageOrTitleViewHolder) {
                val binding = holder.binding
                val viewModel = item as ItemViewModel
                binding.setModel(viewModel)
            }
        }
    }
}
