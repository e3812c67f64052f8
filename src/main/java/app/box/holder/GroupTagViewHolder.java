/*
 * Inflates item_group_tag with DataBindingUtil as a TextItemBinding and wraps its root as a
 * RecyclerView holder for the adapter to bind.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextItemBinding;
import com.belralio.box.R;
import androidx.databinding.DataBindingUtil;

public final class GroupTagViewHolder extends RecyclerView.ViewHolder {

    public final TextItemBinding binding;

    public GroupTagViewHolder(ViewGroup parent) {
        // The view is inflated into parent without being attached to it.
        this((TextItemBinding) DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_group_tag, parent, false));
    }

    /**
     * super receives the binding's root, so itemView and the binding describe the same inflated
     * row.
     */
    private GroupTagViewHolder(TextItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
