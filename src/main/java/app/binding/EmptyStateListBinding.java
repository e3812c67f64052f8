package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.imaging.ActionHandler;

import r0.h_2;

/**
 * Base binding for a refreshable list whose empty-state text and stateBinding come from the
 * subclass.
 */
public abstract class EmptyStateListBinding extends h_2 {
    public final ActionHandler stateBinding;
    public final AppCompatTextView emptyText;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order, so subclasses must pass views by position exactly
     * as declared here.
     */
    public EmptyStateListBinding(final View root, final ActionHandler stateBinding, final ConstraintLayout rootLayout, final RecyclerView recyclerView, final AppCompatTextView emptyText, final SwipeRefreshLayout refreshLayout, final Toolbar toolbar) {
        super(0, root, null);
        this.stateBinding = stateBinding;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
