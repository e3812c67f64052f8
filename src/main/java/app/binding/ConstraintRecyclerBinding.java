/*
 * Abstract holder for a constraint layout with a toolbar, a recycler view and the included loading
 * layout's binding. It only stores what it is given and passes 0 to ViewDataBinding, so no
 * observed slot exists and any binding logic belongs to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {

    public final LayoutLoadingBinding viewModel;
    public final ConstraintLayout containerLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ConstraintRecyclerBinding(View root, LayoutLoadingBinding viewModel, ConstraintLayout containerLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(null, root, 0);
        this.viewModel = viewModel;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
