/*
 * Wraps a row inflated from item_box_category_config as a RecyclerView holder, exposing its
 * ToggleItemBinding so the adapter can bind the row.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToggleItemBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class BoxCategoryConfigViewHolder extends RecyclerView.ViewHolder {

    public final ToggleItemBinding binding;

    public BoxCategoryConfigViewHolder(ViewGroup parent) {
        this((ToggleItemBinding) HashUtils.inflateBinding(parent, R.layout.item_box_category_config, parent, "inflate(...)"));
    }

    /**
     * Private, so every instance gets its binding from the public constructor's inflation.
     */
    private BoxCategoryConfigViewHolder(ToggleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
