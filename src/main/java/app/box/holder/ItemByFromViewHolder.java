/*
 * Wraps a row inflated from item_item_by_from as a RecyclerView holder, exposing its
 * ItemLabelBinding for the adapter to bind.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLabelBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class ItemByFromViewHolder extends RecyclerView.ViewHolder {

    public final ItemLabelBinding binding;

    public ItemByFromViewHolder(ViewGroup parent) {
        this((ItemLabelBinding) HashUtils.inflateBinding(parent, R.layout.item_item_by_from, parent, "inflate(...)"));
    }

    private ItemByFromViewHolder(ItemLabelBinding binding) {
        super(binding.getRoot());
        // Final, so a recycled holder keeps the same binding while its data changes.
        this.binding = binding;
    }
}
