/*
 * The views are final and set once in the constructor; viewModel is left null here and is never
 * read or written by this class.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.boxes.byfrom.BoxViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a swipe-refresh list with a toolbar, bound to a BoxViewModel. It keeps the
 * included LayoutLoadingBinding alongside the views.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    public final LayoutLoadingBinding includedBinding;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    /**
     * This field is not final and not set in the constructor, so it is null until assigned.
     */
    public BoxViewModel viewModel;

    public RefreshListBinding(View convertView, LayoutLoadingBinding includedBinding, ConstraintLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        // One local field observer slot is reserved in ViewDataBinding, and the included
        // LayoutLoadingBinding is kept as given.
        super(null, convertView, 1);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
