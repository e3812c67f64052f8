package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SimpleStateViewModel;

/**
 * Base for a plain list binding with one observable slot.
 */
public abstract class ListBaseBinding extends r0.h_2 {

    public final RecyclerView recyclerView;

    public SimpleStateViewModel mViewModel;

    public ListBaseBinding(RecyclerView recyclerView, View root) {
        super(1, root, null);
        this.recyclerView = recyclerView;
    }
}
