/*
 * Abstract holder for the box category settings screen: an included loading layout binding, a
 * list, an image button and a toolbar. The constructor stores each of these once in a final field.
 * The view model field stays public and mutable for later assignment.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.boxcategory.BoxCategorySettingViewModel;
import androidx.databinding.ViewDataBinding;
import com.belralio.box.databinding.LayoutLoadingBinding;

/**
 * Base binding for the box category settings screen; the view model field is set by subclasses and
 * not observed here.
 */
public abstract class FragmentBoxCategorySettingBinding extends ViewDataBinding {
   public BoxCategorySettingViewModel mViewModel;
   public final LayoutLoadingBinding containerHolder;
   public final RecyclerView recyclerView;
   public final AppCompatImageButton button;
   public final Toolbar toolbar;

   /**
    * The parameter order differs from the field order: containerHolder comes before the root view,
    * and the recycler view comes last.
    */
   public FragmentBoxCategorySettingBinding(LayoutLoadingBinding containerHolder, View view, AppCompatImageButton button, Toolbar toolbar, RecyclerView recyclerView) {
      // Zero observed fields: this base tracks no LiveData slots itself.
      super(null, view, 0);
      this.containerHolder = containerHolder;
      this.recyclerView = recyclerView;
      this.button = button;
      this.toolbar = toolbar;
   }
}
