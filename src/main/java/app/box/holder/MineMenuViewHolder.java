/*
 * Wraps a row inflated from mine_menu as a RecyclerView holder, exposing its GridInfoBinding for
 * the adapter to fill.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GridInfoBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class MineMenuViewHolder extends RecyclerView.ViewHolder {

    public final GridInfoBinding binding;

    public MineMenuViewHolder(ViewGroup parent) {
        this((GridInfoBinding) HashUtils.inflateBinding(parent, R.layout.mine_menu, parent, "inflate(...)"));
    }

    private MineMenuViewHolder(GridInfoBinding binding) {
        // super takes the binding's root so itemView and binding share one inflated row.
        super(binding.getRoot());
        this.binding = binding;
    }
}
