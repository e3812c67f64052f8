/*
 * Abstract data-binding base for a screen with an app bar, toolbar, title and subtitle text, a
 * recycler view and a nested loading-layout binding. Subclasses pass in views that are already
 * looked up, and the base stores each one in a final public field; only the view model slot stays
 * mutable.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;
import app.detail.StatisticItemsViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;

public abstract class AppBarContentBinding extends ViewDataBinding {
   /**
    * Not final and not set here, so it holds null until a subclass or caller assigns it.
    */
   public StatisticItemsViewModel mDataViewModel;
   public final AppBarLayout appBar;
   public final LinearLayoutCompat firstLayout;
   public final LinearLayoutCompat secondLayout;
   public final AppCompatTextView titleText;
   public final LayoutLoadingBinding contentHolder;
   public final AppCompatTextView subtitleText;
   public final RecyclerView recyclerView;
   public final LinearLayoutCompat footerLayout;
   public final Toolbar toolbar;

   public AppBarContentBinding(View view, AppBarLayout appBar, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, AppCompatTextView titleText, LayoutLoadingBinding contentHolder, AppCompatTextView subtitleText, RecyclerView recyclerView, LinearLayoutCompat footerLayout, Toolbar toolbar) {
      // No binding component is passed, and two observable slots are reserved for field-change
      // tracking.
      super(null, view, 2);
      this.appBar = appBar;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.titleText = titleText;
      this.contentHolder = contentHolder;
      this.subtitleText = subtitleText;
      this.recyclerView = recyclerView;
      this.footerLayout = footerLayout;
      this.toolbar = toolbar;
   }
}
