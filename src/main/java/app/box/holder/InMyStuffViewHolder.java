/*
 * Wraps a row inflated from item_in_my_stuff through HashUtils as a RecyclerView holder, with its
 * ItemInMyStuffBinding public so the adapter can set the row's views.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemInMyStuffBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class InMyStuffViewHolder extends RecyclerView.ViewHolder {

    public final ItemInMyStuffBinding binding;

    public InMyStuffViewHolder(ViewGroup parent) {
        // The inflated result is cast to ItemInMyStuffBinding.
        this((ItemInMyStuffBinding) HashUtils.inflateBinding(parent, R.layout.item_in_my_stuff, parent, "inflate(...)"));
    }

    /**
     * Only the public constructor calls this, pairing each holder with a newly inflated binding.
     */
    private InMyStuffViewHolder(ItemInMyStuffBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
