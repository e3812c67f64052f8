package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Holds the add button, toolbar and list of a list screen with the given handler. The 0 passed up
 * means no values are observed, so subclasses redraw only on their own bits.
 */
public abstract class ListToolbarBinding extends h_2 {
  public final AppCompatImageButton addButton;

  public final ActionHandler viewModel;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ListToolbarBinding(ActionHandler viewModel, View _root,
      AppCompatImageButton addButton, Toolbar toolbar, RecyclerView recyclerView) {
    super(0, _root, null);
    this.addButton=addButton;
    this.viewModel=viewModel;
    this.recyclerView=recyclerView;
    this.toolbar=toolbar;
  }
}
