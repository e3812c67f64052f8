/*
 * Inflates item_image_or_title with DataBindingUtil as a DynamicImageBinding and wraps its root as
 * a RecyclerView holder the adapter binds through the public field.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DynamicImageBinding;
import com.belralio.box.R;
import androidx.databinding.DataBindingUtil;

public final class ImageOrTitleViewHolder extends RecyclerView.ViewHolder {

    public final DynamicImageBinding binding;

    public ImageOrTitleViewHolder(ViewGroup parent) {
        // Passing false leaves attaching to RecyclerView, which adds and removes item views
        // itself.
        this((DynamicImageBinding) DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_image_or_title, parent, false));
    }

    private ImageOrTitleViewHolder(DynamicImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
