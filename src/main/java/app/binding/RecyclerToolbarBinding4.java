package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.boxcategory.BoxCategorySettingViewModel;
import databinding.ViewDataBinding;
import app.imaging.ActionHandler;

/**
 * Base binding for the box category settings screen; the view model field is set by subclasses and
 * not observed here.
 */
public abstract class RecyclerToolbarBinding4 extends ViewDataBinding {
   public BoxCategorySettingViewModel mViewModel;
   public final ActionHandler containerHolder;
   public final RecyclerView recyclerView;
   public final AppCompatImageButton button;
   public final Toolbar toolbar;

   public RecyclerToolbarBinding4(ActionHandler containerHolder, View view, AppCompatImageButton button, Toolbar toolbar, RecyclerView recyclerView) {
      // Zero observed fields: this base tracks no LiveData slots itself.
      super(0, view, null);
      this.containerHolder = containerHolder;
      this.recyclerView = recyclerView;
      this.button = button;
      this.toolbar = toolbar;
   }
}
