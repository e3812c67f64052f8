/*
 * Wraps a row inflated from item_section_in_detail through HashUtils as a RecyclerView holder,
 * with its ItemSectionInDetailBinding public for the adapter to bind on each pass.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSectionInDetailBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class SectionInDetailViewHolder extends RecyclerView.ViewHolder {

    public final ItemSectionInDetailBinding binding;

    public SectionInDetailViewHolder(ViewGroup parent) {
        // The inflated result is cast to ItemSectionInDetailBinding.
        this((ItemSectionInDetailBinding) HashUtils.inflateBinding(parent, R.layout.item_section_in_detail, parent, "inflate(...)"));
    }

    /**
     * Only the public constructor calls this, so every holder owns a binding inflated from that
     * layout.
     */
    private SectionInDetailViewHolder(ItemSectionInDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
