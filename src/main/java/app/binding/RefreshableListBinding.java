/*
 * Holds the views of a refreshable list screen and a settable ItemListViewModel for a subclass
 * that does the binding. The constructor stores each view and reserves one observed local field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.detail.ItemListViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshableListBinding extends ViewDataBinding {
    public final LayoutLoadingBinding actionToolbar;
    public final RecyclerView recyclerView;
    /**
     * rootLayout is an AppCompatImageButton and progressBar is a SwipeRefreshLayout, so code that
     * uses them must go by these types.
     */
    public final AppCompatImageButton rootLayout;
    public final ConstraintLayout searchLayout;
    public final SwipeRefreshLayout progressBar;
    public final Toolbar toolBar;
    public ItemListViewModel viewModel;

    public RefreshableListBinding(View view, LayoutLoadingBinding actionToolbar,
            AppCompatImageButton rootLayout, ConstraintLayout searchLayout,
            RecyclerView recyclerView, SwipeRefreshLayout progressBar, Toolbar toolBar) {
        // The 1 reserves one observed local field for the subclass. Nothing is registered here.
        super(null, view, 1);
        this.actionToolbar = actionToolbar;
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolBar = toolBar;
    }
}
