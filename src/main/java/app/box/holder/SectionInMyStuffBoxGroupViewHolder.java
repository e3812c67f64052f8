/*
 * Wraps a row inflated from section_in_my_stuff_box_group as a RecyclerView holder, exposing its
 * PriceTextBinding for the adapter to fill.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PriceTextBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class SectionInMyStuffBoxGroupViewHolder extends RecyclerView.ViewHolder {

    public final PriceTextBinding binding;

    public SectionInMyStuffBoxGroupViewHolder(ViewGroup parent) {
        this((PriceTextBinding) HashUtils.inflateBinding(parent, R.layout.section_in_my_stuff_box_group, parent, "inflate(...)"));
    }

    private SectionInMyStuffBoxGroupViewHolder(PriceTextBinding binding) {
        // super takes the binding's root so itemView and the binding describe the same row.
        super(binding.getRoot());
        this.binding = binding;
    }
}
