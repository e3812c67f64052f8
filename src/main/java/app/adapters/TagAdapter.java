/*
 * RecyclerView adapter that shows each ItemViewModel in items with an InMyStuffViewHolder,
 * whatever the view type. Binding assigns the model to the holder's binding, sets its dirty bit
 * and attaches a ClickHandler2 that captures this adapter and the row's model.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import app.binding.ItemInMyStuffBinding;
import app.box.holder.InMyStuffViewHolder;
import app.relay.ChangeEvent;
import app.viewmodel.ItemViewModel;

import java.util.ArrayList;

public final class TagAdapter extends RecyclerView.Adapter {
    /**
     * Both fields are set from outside after construction. getItemCount dereferences items
     * directly, so it has to be assigned before the adapter is attached.
     */
    public ArrayList items;
    public ChangeEvent onItemClick;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Positions outside the current list are skipped without binding anything.
        if (this.items.size() > i && i >= 0) {
            ItemViewModel viewModel = (ItemViewModel) this.items.get(i);
            if (holder instanceof InMyStuffViewHolder) {
                ItemInMyStuffBinding cardItemBinding4 = ((InMyStuffViewHolder) holder).binding;
                cardItemBinding4.viewModel = viewModel;
                synchronized (cardItemBinding4) {
                    cardItemBinding4.dirtyFlags |= 4;
                }
                cardItemBinding4.z();
                cardItemBinding4.L();
                View view = holder.itemView;
                // A new handler is created on each bind, so a recycled view's click always refers
                // to the model it now shows.
                d_2.u(view, new ClickHandler2(this, viewModel, 16));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InMyStuffViewHolder(viewGroup);
    }
}
