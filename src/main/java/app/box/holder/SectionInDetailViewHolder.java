package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelBinding2;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

/**
 * Holds the binding for the item_section_in_detail layout, inflated into the given parent.
 */
public final class SectionInDetailViewHolder extends RecyclerView.ViewHolder {

    public final LabelBinding2 binding;

    public SectionInDetailViewHolder(ViewGroup parent) {
        // The inflated result is cast to LabelBinding2.
        this((LabelBinding2) HashUtils.inflateBinding(parent, R.layout.item_section_in_detail, parent, "inflate(...)"));
    }

    private SectionInDetailViewHolder(LabelBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
