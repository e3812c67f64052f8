/*
 * Wraps a row inflated from item_other_images as a RecyclerView holder and keeps its
 * ListBaseBinding public for the adapter to fill.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBaseBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class OtherImagesViewHolder extends RecyclerView.ViewHolder {

    public final ListBaseBinding binding;

    public OtherImagesViewHolder(ViewGroup parent) {
        this((ListBaseBinding) HashUtils.inflateBinding(parent, R.layout.item_other_images, parent, "inflate(...)"));
    }

    /**
     * Private, so only the public constructor builds holders, each from a new inflation.
     */
    private OtherImagesViewHolder(ListBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
