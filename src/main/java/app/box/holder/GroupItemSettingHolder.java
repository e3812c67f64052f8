package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageItemBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

/**
 * Holds the binding for the item_group_item_setting layout (one item that can be chosen for an
 * item group), inflated into the given parent.
 */
public final class GroupItemSettingHolder extends RecyclerView.ViewHolder {

    public final ImageItemBinding binding;

    public GroupItemSettingHolder(ViewGroup parent) {
        this((ImageItemBinding) HashUtils.inflateBinding(parent, R.layout.item_group_item_setting, parent, "inflate(...)"));
    }

    private GroupItemSettingHolder(ImageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
