/*
 * Shows a list of LabelValueViewModel entries in ThankHolder rows. Each row's model is bound
 * through its data binding, and the row is paired with an ItemClickAction built from this adapter
 * and that model.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTextBinding;
import app.events.ChangeEvent;
import app.box.holder.ThankHolder;
import app.viewmodel.LabelValueViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ListAdapter extends RecyclerView.Adapter
{
    /**
     * Read on every count and bind, so it must be set before the RecyclerView asks for a count.
     */
    public ArrayList<LabelValueViewModel> items;
    public ChangeEvent onItemClick;
    
    public final int getItemCount() {
        return this.items.size();
    }
    
    public final void onBindViewHolder(final RecyclerView.ViewHolder t1, final int n) {
        Intrinsics.checkNotNullParameter(t1, "holder");
        // Positions outside the list are ignored.
        if (this.items.size() > n && n >= 0) {
            final LabelValueViewModel labelValueViewModel = this.items.get(n);
            if (t1 instanceof ThankHolder) {
                // set the binding's view model and schedule a rebind
                final ItemTextBinding binding = ((ThankHolder)t1).binding;
                binding.viewModel = labelValueViewModel;
                synchronized (binding) {
                    // Bit 1 marks the view model as changed before the rebind.
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyViewModelChanged();
                binding.rebind();
                final View itemView = t1.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The ItemClickAction captures the model for this position at bind time.
                com.bumptech.glide.d_2.u(itemView, new ItemClickAction(this, labelValueViewModel, 23));
            }
        }
    }
    
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ThankHolder(viewGroup);
    }
}
