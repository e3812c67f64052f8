/*
 * Inflates the box_header layout as a ProgressDialogBinding and wraps its root as a RecyclerView
 * holder, so an adapter can bind this row.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressDialogBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class BoxHeaderViewHolder extends RecyclerView.ViewHolder {

    public final ProgressDialogBinding binding;

    public BoxHeaderViewHolder(ViewGroup parent) {
        this((ProgressDialogBinding) HashUtils.inflateBinding(parent, R.layout.box_header, parent, "inflate(...)"));
    }

    private BoxHeaderViewHolder(ProgressDialogBinding binding) {
        // The binding's root becomes itemView, the view RecyclerView measures, attaches and
        // recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
