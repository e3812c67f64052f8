package app.box.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a view passed in by the caller; there is no binding.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View view){
        super(view);
    }
}
