package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.detail.ItemListViewModel;
import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Abstract base for a refreshable list screen; field names do not match their types, so go by type
 * when wiring.
 */
public abstract class RefreshableListBinding extends h_2 {
    public final ActionHandler actionToolbar;
    public final RecyclerView recyclerView;
    public final AppCompatImageButton rootLayout;
    public final ConstraintLayout searchLayout;
    /**
     * Holds the SwipeRefreshLayout despite its name.
     */
    public final SwipeRefreshLayout progressBar;
    public final Toolbar toolBar;
    public ItemListViewModel viewModel;

    public RefreshableListBinding(View view, ActionHandler actionToolbar,
            AppCompatImageButton rootLayout, ConstraintLayout searchLayout,
            RecyclerView recyclerView, SwipeRefreshLayout progressBar, Toolbar toolBar) {
        // One observed local field for this layout.
        super(1, view, null);
        this.actionToolbar = actionToolbar;
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolBar = toolBar;
    }
}
