/*
 * RecyclerView adapter that shows each ImageViewModel of images in an OtherImageHolder. When a row
 * is bound, it starts the image fetch and attaches a click handler for that position.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageCardBinding;
import app.box.holder.OtherImageHolder;
import app.detail.ImageClickHandler;
import app.viewmodel.ImageViewModel;

import java.util.ArrayList;

public final class ImageListAdapter2 extends RecyclerView.Adapter {
    /**
     * Must be assigned before the RecyclerView asks for the count, since getItemCount reads its
     * size directly.
     */
    public ArrayList images;
    public i5.d_2 onItemClick;

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ha.h_2.f(holder, "holder");
        // Positions outside the list are ignored instead of throwing, and holders of any other
        // type are left unbound.
        if (this.images.size() > i && i >= 0) {
            ImageViewModel imageViewModel = (ImageViewModel) this.images.get(i);
            if (holder instanceof OtherImageHolder) {
                // The fetch is started before the view model is attached to the binding, on every
                // bind of the row.
                imageViewModel.imageSource.fetch();

                // bind the view model and request a rebind
                ImageCardBinding binding = ((OtherImageHolder) holder).binding;
                binding.viewModel = imageViewModel;
                synchronized (binding) {
                    // Bit 2 is set while holding the binding's own lock, so the update does not
                    // interleave with other code that synchronizes on the binding.
                    binding.dirtyFlags |= 2L;
                }
                binding.z();
                binding.L();

                View view = holder.itemView;
                ha.h_2.e(view, "itemView");
                // The handler captures this adapter and the bound position i, so a recycled row
                // gets a fresh handler with its new position on each bind.
                com.bumptech.glide.d_2.u(view, new ImageClickHandler(this, i, 2));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ha.h_2.f(viewGroup, "parent");
        return new OtherImageHolder(viewGroup);
    }
}
