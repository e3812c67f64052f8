/*
 * Abstract base for a tabbed pager binding: it holds a TabLayout and a ViewPager2 fixed at
 * construction and observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBinding(View _root, TabLayout tabLayout, ViewPager2 viewPager) {
    super(null, _root, 0);
    this.tabLayout=tabLayout;
    this.viewPager=viewPager;
  }
}
