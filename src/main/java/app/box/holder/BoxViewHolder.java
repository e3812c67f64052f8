package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.ImageGridBindingBase;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

/**
 * Holds the binding for the item_box layout, inflated into the given parent.
 */
public final class BoxViewHolder extends RecyclerView.ViewHolder {

    public final ImageGridBindingBase binding;

    public BoxViewHolder(ViewGroup parent) {
        // The inflated result is cast to ImageGridBindingBase.
        this((ImageGridBindingBase) HashUtils.inflate(parent, R.layout.item_box, parent, "inflate(...)"));
    }

    private BoxViewHolder(ImageGridBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
