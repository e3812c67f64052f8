package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleLabelBinding;
import com.belralio.box.R;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the binding for the tips_null layout, inflated into the given parent.
 */
public final class TipsNullViewHolder extends RecyclerView.ViewHolder {

    public final SimpleLabelBinding binding;

    public TipsNullViewHolder(ViewGroup parent) {
        // The inflated result is cast to SimpleLabelBinding.
        this((SimpleLabelBinding) DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.tips_null, parent, false));
    }

    private TipsNullViewHolder(SimpleLabelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
