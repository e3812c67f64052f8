/*
 * Wraps a row inflated from item_item_card as a RecyclerView holder and keeps the InfoBaseBinding
 * public for the adapter.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InfoBaseBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class ItemCardViewHolder extends RecyclerView.ViewHolder {

    public final InfoBaseBinding binding;

    public ItemCardViewHolder(ViewGroup parent) {
        // The cast throws ClassCastException if HashUtils returns some other binding type.
        this((InfoBaseBinding) HashUtils.inflateBinding(parent, R.layout.item_item_card, parent, "inflate(...)"));
    }

    private ItemCardViewHolder(InfoBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
