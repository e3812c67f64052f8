/*
 * Wraps a row inflated from item_item_image_only as a RecyclerView holder, with its
 * DetailInfoBinding public for the adapter to fill.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailInfoBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class ItemImageOnlyViewHolder extends RecyclerView.ViewHolder {

    public final DetailInfoBinding binding;

    public ItemImageOnlyViewHolder(ViewGroup parent) {
        this((DetailInfoBinding) HashUtils.inflateBinding(parent, R.layout.item_item_image_only, parent, "inflate(...)"));
    }

    private ItemImageOnlyViewHolder(DetailInfoBinding binding) {
        // The binding's root becomes itemView, the view RecyclerView attaches and recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
