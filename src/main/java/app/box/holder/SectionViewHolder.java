package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTextBinding;
import com.belralio.box.R;

/**
 * Holds the binding for the section layout, inflated into the given parent.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public final IconTextBinding binding;

    public SectionViewHolder(ViewGroup parent) {
        // The app's mapper binds the section layout for its own holders, so this binding takes the
        // tagged title and button of the inflated row itself.
        this(bind(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.section, parent, false)));
    }

    private static IconTextBinding bind(android.view.View view) {
        return new IconTextBinding(view, view.findViewWithTag("binding_2"), view.findViewWithTag("binding_1"));
    }

    private SectionViewHolder(IconTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
