/*
 * Wraps a row inflated from item_selectable_rename through HashUtils as a RecyclerView holder,
 * exposing its ItemSelectableRenameBinding so the adapter can bind the row.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSelectableRenameBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class SelectableRenameViewHolder extends RecyclerView.ViewHolder {

    public final ItemSelectableRenameBinding binding;

    public SelectableRenameViewHolder(ViewGroup parent) {
        // The inflated result is cast to ItemSelectableRenameBinding.
        this((ItemSelectableRenameBinding) HashUtils.inflateBinding(parent, R.layout.item_selectable_rename, parent, "inflate(...)"));
    }

    /**
     * Private, so every instance comes from the public constructor with a freshly inflated
     * binding.
     */
    private SelectableRenameViewHolder(ItemSelectableRenameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
