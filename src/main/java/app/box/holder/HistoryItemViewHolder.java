/*
 * Inflates item_history_item with DataBindingUtil as a TextListBindingBase and wraps its root as a
 * RecyclerView holder exposing that binding to the adapter.
 */
package app.box.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextListBindingBase;
import com.belralio.box.R;

public final class HistoryItemViewHolder extends RecyclerView.ViewHolder {

    public final TextListBindingBase binding;

    public HistoryItemViewHolder(ViewGroup parent) {
        this((TextListBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history_item, parent, false));
    }

    /**
     * Private, so only the public constructor creates holders, each with a freshly inflated
     * binding.
     */
    private HistoryItemViewHolder(TextListBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
