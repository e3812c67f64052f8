/*
 * Wraps a row inflated from item_sort_model as a RecyclerView holder, exposing its
 * ItemImageTextBinding to the adapter for filling.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageTextBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class SortModelViewHolder extends RecyclerView.ViewHolder {

    public final ItemImageTextBinding binding;

    public SortModelViewHolder(ViewGroup parent) {
        this((ItemImageTextBinding) HashUtils.inflateBinding(parent, R.layout.item_sort_model, parent, "inflate(...)"));
    }

    private SortModelViewHolder(ItemImageTextBinding binding) {
        // super takes the binding's root so itemView and binding share one inflated row.
        super(binding.getRoot());
        this.binding = binding;
    }
}
