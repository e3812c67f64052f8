/*
 * Wraps a row inflated from item_reply_header as a RecyclerView holder, exposing its
 * BaseItemBinding for the adapter to bind.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class ReplyHeaderViewHolder extends RecyclerView.ViewHolder {

    public final BaseItemBinding binding;

    public ReplyHeaderViewHolder(ViewGroup parent) {
        this((BaseItemBinding) HashUtils.inflateBinding(parent, R.layout.item_reply_header, parent, "inflate(...)"));
    }

    private ReplyHeaderViewHolder(BaseItemBinding binding) {
        // The binding's root becomes itemView, the view RecyclerView lays out and recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
