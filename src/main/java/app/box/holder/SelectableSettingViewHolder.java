/*
 * Wraps a row inflated from item_selectable_setting through HashUtils as a RecyclerView holder,
 * with its ItemSelectableSettingBinding public for the adapter to bind each time.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSelectableSettingBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class SelectableSettingViewHolder extends RecyclerView.ViewHolder {

    public final ItemSelectableSettingBinding binding;

    public SelectableSettingViewHolder(ViewGroup parent) {
        // The inflated result is cast to ItemSelectableSettingBinding.
        this((ItemSelectableSettingBinding) HashUtils.inflateBinding(parent, R.layout.item_selectable_setting, parent, "inflate(...)"));
    }

    private SelectableSettingViewHolder(ItemSelectableSettingBinding binding) {
        // The binding's root becomes itemView, the view RecyclerView measures, attaches and
        // recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
