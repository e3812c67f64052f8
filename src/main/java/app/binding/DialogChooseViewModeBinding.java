/*
 * Abstract holder that keeps the view-mode dialog's image button and list as public final fields.
 * A subclass passes in views it has already looked up, and the null first argument to super means
 * no binding component is used.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image button and a recycler view; the 0 passed to super means this binding observes no
 * fields.
 */
public abstract class DialogChooseViewModeBinding extends ViewDataBinding {
  public final AppCompatImageButton imageButton;
  public final RecyclerView recyclerView;
  public DialogChooseViewModeBinding(View view
      , AppCompatImageButton imageButton, RecyclerView recyclerView
  ) {
    super(null, view, 0);
    this.imageButton = imageButton;
    this.recyclerView = recyclerView;
  }

}
