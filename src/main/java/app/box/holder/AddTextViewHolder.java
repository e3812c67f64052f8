/*
 * Wraps a row inflated from item_add_text as a RecyclerView holder, keeping its LabelBinding
 * public so the adapter can set the row's views.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class AddTextViewHolder extends RecyclerView.ViewHolder {

    public final LabelBinding binding;

    public AddTextViewHolder(ViewGroup parent) {
        this((LabelBinding) HashUtils.inflateBinding(parent, R.layout.item_add_text, parent, "inflate(...)"));
    }

    private AddTextViewHolder(LabelBinding binding) {
        // The binding's root becomes itemView, the view RecyclerView lays out and recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
