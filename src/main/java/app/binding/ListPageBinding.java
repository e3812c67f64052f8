/*
 * Holds the resolved views of a list editing screen: app bar, toolbar, two text fields, a
 * swipe-refresh list with empty-state text, a bottom bar and bottom layout, an overlay, a divider
 * and a loading layout with its included loading binding. It declares no variables or observed
 * fields, passing no binding component and zero to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.databinding.LayoutLoadingBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout loadingLayout;
    public final ConstraintLayout bottomLayout;
    public final View dividerView;
    public final View overlayView;
    public final TextView emptyText;
    public final LayoutLoadingBinding loadingBinding;
    public final AppCompatEditText titleEdit;
    public final AppCompatEditText nameEdit;
    public final AppBarLayout appBar;
    public final LinearLayoutCompat bottomBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    /**
     * Arguments are stored by position. Three ConstraintLayouts, two AppCompatEditTexts and two
     * plain Views share types, so swapping any such pair still compiles and silently wires the
     * wrong view to a field.
     */
    public ListPageBinding(final View root, final ConstraintLayout contentLayout, final View dividerView, final AppCompatEditText titleEdit, final AppCompatEditText nameEdit, final AppBarLayout appBar, final ConstraintLayout bottomLayout, final ConstraintLayout loadingLayout, final LayoutLoadingBinding loadingBinding, final RecyclerView recyclerView, final TextView emptyText, final LinearLayoutCompat bottomBar, final SwipeRefreshLayout refreshLayout, final View overlayView, final Toolbar toolbar) {
        super(null, root, 0);
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.titleEdit = titleEdit;
        this.nameEdit = nameEdit;
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.loadingLayout = loadingLayout;
        this.loadingBinding = loadingBinding;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.bottomBar = bottomBar;
        this.refreshLayout = refreshLayout;
        this.overlayView = overlayView;
        this.toolbar = toolbar;
    }
}
