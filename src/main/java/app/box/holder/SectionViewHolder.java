package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTextBinding;
import com.belralio.box.R;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the binding for the section layout, inflated into the given parent.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public final IconTextBinding binding;

    public SectionViewHolder(ViewGroup parent) {
        // The inflated result is cast to IconTextBinding.
        this((IconTextBinding) DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.section, parent, false));
    }

    private SectionViewHolder(IconTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
