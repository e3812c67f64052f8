/*
 * Holds the views of a refreshable list screen: root layout, list, empty-state text, toolbar and
 * an included loading layout kept as its own nested binding. It declares no variables or observed
 * fields and passes no binding component.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.databinding.LayoutLoadingBinding;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateListBinding extends ViewDataBinding {
    public final LayoutLoadingBinding stateBinding;
    public final AppCompatTextView emptyText;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    /**
     * Every view arrives already resolved; the constructor only stores references and calls super
     * with zero observed fields.
     */
    public EmptyStateListBinding(final View root, final LayoutLoadingBinding stateBinding, final ConstraintLayout rootLayout, final RecyclerView recyclerView, final AppCompatTextView emptyText, final SwipeRefreshLayout refreshLayout, final Toolbar toolbar) {
        super(null, root, 0);
        this.stateBinding = stateBinding;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
