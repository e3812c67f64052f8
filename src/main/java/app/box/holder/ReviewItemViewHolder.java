/*
 * Wraps a row inflated from item_review_item as a RecyclerView holder and keeps its
 * BaseListHeaderBinding public so the adapter can fill it.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseListHeaderBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class ReviewItemViewHolder extends RecyclerView.ViewHolder {

    public final BaseListHeaderBinding binding;

    public ReviewItemViewHolder(ViewGroup parent) {
        // The cast throws ClassCastException if another binding type comes back.
        this((BaseListHeaderBinding) HashUtils.inflateBinding(parent, R.layout.item_review_item, parent, "inflate(...)"));
    }

    private ReviewItemViewHolder(BaseListHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
