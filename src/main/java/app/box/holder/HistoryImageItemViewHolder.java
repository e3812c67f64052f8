/*
 * Inflates item_history_image_item with DataBindingUtil as a ViewModelHolderBinding and wraps its
 * root as a RecyclerView holder whose binding the adapter fills.
 */
package app.box.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewModelHolderBinding;
import com.belralio.box.R;

public final class HistoryImageItemViewHolder extends RecyclerView.ViewHolder {

    public final ViewModelHolderBinding binding;

    public HistoryImageItemViewHolder(ViewGroup parent) {
        // The parent's context carries its theme; false leaves attaching the view to RecyclerView.
        this((ViewModelHolderBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history_image_item, parent, false));
    }

    private HistoryImageItemViewHolder(ViewModelHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
