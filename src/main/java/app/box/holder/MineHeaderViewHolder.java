/*
 * Wraps a row inflated from mine_header as a RecyclerView holder and keeps its ProfileBinding
 * public for the adapter to bind.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class MineHeaderViewHolder extends RecyclerView.ViewHolder {

    public final ProfileBinding binding;

    public MineHeaderViewHolder(ViewGroup parent) {
        // A returned binding of another type fails this cast with ClassCastException.
        this((ProfileBinding) HashUtils.inflateBinding(parent, R.layout.mine_header, parent, "inflate(...)"));
    }

    private MineHeaderViewHolder(ProfileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
