/*
 * Wraps a row inflated from item_sort_mode as a RecyclerView holder and keeps its LabelCardBinding
 * public for the adapter.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelCardBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class SortModeViewHolder extends RecyclerView.ViewHolder {

    public final LabelCardBinding binding;

    public SortModeViewHolder(ViewGroup parent) {
        // A binding of another type from HashUtils fails this cast with ClassCastException.
        this((LabelCardBinding) HashUtils.inflateBinding(parent, R.layout.item_sort_mode, parent, "inflate(...)"));
    }

    private SortModeViewHolder(LabelCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
