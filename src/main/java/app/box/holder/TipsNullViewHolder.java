package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleLabelBinding;
import com.belralio.box.R;

/**
 * Holds the binding for the tips_null layout, inflated into the given parent.
 */
public final class TipsNullViewHolder extends RecyclerView.ViewHolder {

    public final SimpleLabelBinding binding;

    public TipsNullViewHolder(ViewGroup parent) {
        // The layout's mapped binding is com.belralio.box.databinding.TipsNullBinding, so this row binds the inflated view itself.
        this(new SimpleLabelBinding(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.tips_null, parent, false)));
    }

    private TipsNullViewHolder(SimpleLabelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
