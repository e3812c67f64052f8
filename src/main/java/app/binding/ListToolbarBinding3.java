package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;
import app.vip.thanks.OpenSourceViewModel;

/**
 * Base binding for the open source list screen; one observer slot is reserved.
 */
public abstract class ListToolbarBinding3 extends ViewDataBinding {
   public OpenSourceViewModel mViewModel;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;

   public ListToolbarBinding3(View view, RecyclerView recyclerView, Toolbar toolbar) {
      super(1, view, null);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }
}
