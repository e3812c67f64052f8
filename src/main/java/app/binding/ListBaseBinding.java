/*
 * Abstract base holding a RecyclerView and a SimpleStateViewModel for subclasses, reserving one
 * observable slot in ViewDataBinding with no binding component.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SimpleStateViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public SimpleStateViewModel mViewModel;

    public ListBaseBinding(RecyclerView recyclerView, View root) {
        super(null, root, 1);
        this.recyclerView = recyclerView;
    }
}
