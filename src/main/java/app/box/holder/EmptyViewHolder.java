package app.box.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

/**
 * Wraps a view passed in by the caller; there is no binding.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View view){
        super(view);
    }

    /**
     * A row with no data of its own, chosen by kind: 5 a small space, 8 the loading row shown
     * while more data loads, any other an empty row (for view types that have no row).
     */
    public EmptyViewHolder(ViewGroup parent, int kind) {
        this(LayoutInflater.from(parent.getContext()).inflate(
                kind == 8 ? R.layout.item_progress : kind == 5 ? R.layout.item_none_24 : R.layout.item_none, parent, false));
    }
}
