/*
 * Abstract base that stores a single ViewPager supplied by a subclass, and tells ViewDataBinding
 * it has no binding component and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the view pager; it observes no fields.
 */
public abstract class FragmentItemDetailPagerBinding extends ViewDataBinding {
   public final ViewPager viewPager;

   public FragmentItemDetailPagerBinding(View view, ViewPager viewPager) {
      super(null, view, 0);
      this.viewPager = viewPager;
   }
}
