/*
 * Wraps a row inflated from item_image as a RecyclerView holder and exposes its ImageItemBinding3
 * for the adapter to fill.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageItemBinding3;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageItemBinding3 binding;

    public ImageViewHolder(ViewGroup parent) {
        this((ImageItemBinding3) HashUtils.inflateBinding(parent, R.layout.item_image, parent, "inflate(...)"));
    }

    private ImageViewHolder(ImageItemBinding3 binding) {
        // itemView is the binding's root, so the two always refer to one row.
        super(binding.getRoot());
        this.binding = binding;
    }
}
