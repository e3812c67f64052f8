/*
 * Abstract binding for a list screen: a swipe-to-refresh layout around a recycler view, a toolbar,
 * a container and a nested loading binding, with a list view model field that the constructor
 * leaves unset.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.databinding.LayoutLoadingBinding;
import app.messages.BoxListViewModel;

public abstract class ListScreenBinding extends ViewDataBinding
{
    public final LayoutLoadingBinding actionHandler;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public BoxListViewModel viewModel;
    public final Toolbar toolbar;

    public ListScreenBinding(View v, LayoutLoadingBinding handler, ConstraintLayout container, RecyclerView view, SwipeRefreshLayout layout, Toolbar toolbar)
    {
        // No local observable slots are reserved in the base binding.
        super(null, v, 0);
        this.actionHandler = handler;
        this.container = container;
        this.recyclerView = view;
        this.refreshLayout = layout;
        this.toolbar = toolbar;
    }
}
