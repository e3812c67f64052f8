/*
 * Abstract binding base that holds the views of a list screen with a toolbar, an action button, a
 * swipe-refresh container and the binding of an included loading layout. A generated subclass
 * resolves the views and passes them in; the constructor hands no component and zero observer
 * slots to ViewDataBinding, then stores each view in its final field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

/**
 * Like the list toolbar holder, with a pull-to-refresh wrapper added. The handler is fixed at
 * construction; the 0 passed up means no observed values, so refreshes come only from subclass
 * bits.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Binding of the included loading layout, not a view model; the subclass passes null here when
   * that layout's view is absent.
   */
  public final LayoutLoadingBinding viewModel;

  public final RecyclerView recyclerView;

  public final AppCompatImageButton actionButton;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public FragmentMineBinding(LayoutLoadingBinding viewModel, View _root,
      AppCompatImageButton actionButton, Toolbar toolbar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(null, _root, 0);
    this.viewModel=viewModel;
    this.actionButton=actionButton;
    this.recyclerView=recyclerView;
    this.refreshLayout=refreshLayout;
    this.toolbar=toolbar;
  }
}
