package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextItemBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

/**
 * Holds the binding for the item_group_tag layout, inflated into the given parent.
 */
public final class GroupTagViewHolder extends RecyclerView.ViewHolder {

    public final TextItemBinding binding;

    public GroupTagViewHolder(ViewGroup parent) {
        // The last argument is passed to HashUtils.inflate as given.
        this((TextItemBinding) HashUtils.inflateBinding(parent, R.layout.item_group_tag, parent, "inflate(...)"));
    }

    private GroupTagViewHolder(TextItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
