/*
 * Wraps a row inflated from item_selectable_item_setting as a RecyclerView holder and keeps its
 * SwipeActionBinding public for the adapter to bind.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeActionBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class SelectableItemSettingViewHolder extends RecyclerView.ViewHolder {

    public final SwipeActionBinding binding;

    public SelectableItemSettingViewHolder(ViewGroup parent) {
        // The cast throws ClassCastException if HashUtils returns a different binding type.
        this((SwipeActionBinding) HashUtils.inflateBinding(parent, R.layout.item_selectable_item_setting, parent, "inflate(...)"));
    }

    private SelectableItemSettingViewHolder(SwipeActionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
