package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerPanelBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

/**
 * Holds the binding for the item_item_group layout (a group's title over a grid of its item
 * thumbnails), inflated into the given parent.
 */
public final class ItemGroupHolder extends RecyclerView.ViewHolder {

    public final RecyclerPanelBinding binding;

    public ItemGroupHolder(ViewGroup parent) {
        this((RecyclerPanelBinding) HashUtils.inflateBinding(parent, R.layout.item_item_group, parent, "inflate(...)"));
    }

    private ItemGroupHolder(RecyclerPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
