/*
 * Abstract holder for a swipe-refresh list with a back button, a toolbar and an included
 * LayoutLoadingBinding, with a ProfileViewModel slot that this class never sets.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;
import app.search.ProfileViewModel;

public abstract class SwipeToolbarBinding extends ViewDataBinding {
    public final LayoutLoadingBinding includedBinding;
    public final AppCompatImageButton backButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public ProfileViewModel viewModel;

    /**
     * The included binding is the first argument, ahead of the root view, and one local field
     * observer slot is reserved.
     */
    public SwipeToolbarBinding(LayoutLoadingBinding includedBinding, View convertView, AppCompatImageButton backButton, Toolbar toolbar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(null, convertView, 1);
        this.includedBinding = includedBinding;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
