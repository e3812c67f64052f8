/*
 * Wraps a row inflated from item_image_add as a RecyclerView holder, keeping the ItemImageBinding
 * public for the adapter.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class ImageAddViewHolder extends RecyclerView.ViewHolder {

    public final ItemImageBinding binding;

    public ImageAddViewHolder(ViewGroup parent) {
        // The cast throws ClassCastException if HashUtils hands back another binding type.
        this((ItemImageBinding) HashUtils.inflateBinding(parent, R.layout.item_image_add, parent, "inflate(...)"));
    }

    private ImageAddViewHolder(ItemImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
