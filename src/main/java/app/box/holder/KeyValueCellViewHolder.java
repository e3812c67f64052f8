/*
 * Wraps a row inflated from item_cell_key_value_in_my_detail as a RecyclerView holder, exposing
 * its TwoLabelBinding to the adapter.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoLabelBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class KeyValueCellViewHolder extends RecyclerView.ViewHolder {

    public final TwoLabelBinding binding;

    public KeyValueCellViewHolder(ViewGroup parent) {
        this((TwoLabelBinding) HashUtils.inflateBinding(parent, R.layout.item_cell_key_value_in_my_detail, parent, "inflate(...)"));
    }

    /**
     * Private, so every holder gets its binding from the public constructor's inflation of that
     * layout.
     */
    private KeyValueCellViewHolder(TwoLabelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
