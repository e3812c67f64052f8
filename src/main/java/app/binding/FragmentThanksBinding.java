/*
 * Abstract binding base for a screen with a toolbar and a list, which also keeps a view-model
 * field for the subclass to fill.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.vip.thanks.OpenSourceViewModel;

/**
 * Base binding for the open source list screen; one observer slot is reserved.
 */
public abstract class FragmentThanksBinding extends ViewDataBinding {
   /**
    * Not final and not set by this constructor; it stays null until something assigns it.
    */
   public OpenSourceViewModel mViewModel;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;

   /**
    * Only the list and the toolbar are passed in; the view model is set separately.
    */
   public FragmentThanksBinding(View view, RecyclerView recyclerView, Toolbar toolbar) {
      super(null, view, 1);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }
}
