/*
 * Abstract base for a list screen binding that holds an add button, toolbar, recycler view and a
 * LayoutLoadingBinding named viewModel, all fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ListToolbarBinding extends ViewDataBinding {
  public final AppCompatImageButton addButton;

  public final LayoutLoadingBinding viewModel;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Unlike the other base classes, this one takes the LayoutLoadingBinding before the root view.
   */
  public ListToolbarBinding(LayoutLoadingBinding viewModel, View _root,
      AppCompatImageButton addButton, Toolbar toolbar, RecyclerView recyclerView) {
    super(null, _root, 0);
    this.addButton=addButton;
    this.viewModel=viewModel;
    this.recyclerView=recyclerView;
    this.toolbar=toolbar;
  }
}
