package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding4;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

/**
 * Holds the binding for the item_in_my_stuff layout, inflated into the given parent.
 */
public final class InMyStuffViewHolder extends RecyclerView.ViewHolder {

    public final CardItemBinding4 binding;

    public InMyStuffViewHolder(ViewGroup parent) {
        // The inflated result is cast to CardItemBinding4.
        this((CardItemBinding4) HashUtils.inflateBinding(parent, R.layout.item_in_my_stuff, parent, "inflate(...)"));
    }

    private InMyStuffViewHolder(CardItemBinding4 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
