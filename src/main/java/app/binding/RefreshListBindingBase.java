/*
 * Holds the views of a pull-to-refresh list screen: an included loading layout, a container, a
 * RecyclerView, a SwipeRefreshLayout and a toolbar, each stored once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.databinding.LayoutLoadingBinding;
import app.liked.ListViewModel;

public abstract class RefreshListBindingBase
        extends BindingBase {

    public final LayoutLoadingBinding emptyState;

    public final ConstraintLayout container;

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    /**
     * Public, not final and left null by the constructor, so it is assigned after construction.
     */
    public ListViewModel viewModel;

    public RefreshListBindingBase(View view, LayoutLoadingBinding emptyState, ConstraintLayout container, RecyclerView list, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(0, view, null);
        this.emptyState = emptyState;
        this.container = container;

        this.list = list;

        this.refreshLayout = refreshLayout;

        this.toolbar = toolbar;
    }
}
