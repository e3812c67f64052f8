/*
 * Wraps a row built from the item_box layout as a RecyclerView holder and keeps its
 * ImageGridBinding public for the adapter to bind.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageGridBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class BoxViewHolder extends RecyclerView.ViewHolder {

    public final ImageGridBinding binding;

    public BoxViewHolder(ViewGroup parent) {
        // The inflated result is cast to ImageGridBinding.
        this((ImageGridBinding) HashUtils.inflateBinding(parent, R.layout.item_box, parent, "inflate(...)"));
    }

    private BoxViewHolder(ImageGridBinding binding) {
        super(binding.getRoot());
        // Final, so the binding stays paired with this itemView across every rebind.
        this.binding = binding;
    }
}
