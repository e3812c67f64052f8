/*
 * Holds final references to a list screen's views and a ReviewViewModel field. The views are a
 * back button, an add button, a content layout, a RecyclerView, a SwipeRefreshLayout and an
 * included LayoutLoadingBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.admin.ui.ReviewViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    public final AppCompatImageButton addButton;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout contentLayout;
    /**
     * headerBinding has the type LayoutLoadingBinding and is stored as given.
     */
    public final LayoutLoadingBinding headerBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * It is public and the constructor does not set it, so it stays null until something outside
     * assigns it.
     */
    public ReviewViewModel mViewModel;

    public ListBinding(View view, LayoutLoadingBinding headerBinding, AppCompatImageButton backButton, ConstraintLayout contentLayout, RecyclerView recyclerView, AppCompatImageButton addButton, SwipeRefreshLayout refreshLayout) {
        // 0 observed slots are given to ViewDataBinding, so this class watches no sources of its
        // own.
        super(null, view, 0);
        this.headerBinding = headerBinding;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.refreshLayout = refreshLayout;
    }
}
