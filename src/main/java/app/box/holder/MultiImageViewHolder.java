/*
 * Wraps a row inflated from mul_image as a RecyclerView holder and keeps its PagingControlBinding
 * public for the adapter to bind.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PagingControlBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class MultiImageViewHolder extends RecyclerView.ViewHolder {

    public final PagingControlBinding binding;

    public MultiImageViewHolder(ViewGroup parent) {
        this((PagingControlBinding) HashUtils.inflateBinding(parent, R.layout.mul_image, parent, "inflate(...)"));
    }

    private MultiImageViewHolder(PagingControlBinding binding) {
        super(binding.getRoot());
        // Final, so the holder keeps this binding through every recycle and rebind.
        this.binding = binding;
    }
}
