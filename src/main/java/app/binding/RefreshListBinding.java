package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.boxes.byfrom.BoxViewModel;
import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Abstract holder for a swipe-refresh list with a toolbar, bound to a BoxViewModel. It keeps the
 * included ActionHandler alongside the views.
 */
public abstract class RefreshListBinding extends h_2 {
    public final ActionHandler includedBinding;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public BoxViewModel viewModel;

    public RefreshListBinding(View convertView, ActionHandler includedBinding, ConstraintLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(1, convertView, null);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
