/*
 * Wraps a row inflated from item_box_category_setting as a RecyclerView holder whose
 * TitleActionBinding stays public for the adapter to fill.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleActionBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class BoxCategorySettingViewHolder extends RecyclerView.ViewHolder {

    public final TitleActionBinding binding;

    public BoxCategorySettingViewHolder(ViewGroup parent) {
        // The cast throws ClassCastException if HashUtils returns a binding of another type.
        this((TitleActionBinding) HashUtils.inflateBinding(parent, R.layout.item_box_category_setting, parent, "inflate(...)"));
    }

    private BoxCategorySettingViewHolder(TitleActionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
