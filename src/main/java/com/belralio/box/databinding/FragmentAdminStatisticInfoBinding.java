/*
 * Gives fragment code typed access to a screen made of a TabLayout, a ViewPager and an included
 * loading layout, plus an optional AdminStatisticViewModel. Instances come from the static inflate
 * and bind methods, which pass fragment_admin_statistic_info to ViewDataBinding. The protected
 * constructor then stores the three references once.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.admin.AdminStatisticViewModel;

public abstract class FragmentAdminStatisticInfoBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a view. FragmentAdminStatisticInfoBindingImpl
   * passes null here when it found no view for that slot, so the annotation alone does not
   * guarantee a value.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.viewpager ViewPager, so it takes a PagerAdapter rather than a
   * RecyclerView adapter, and TabLayout.setupWithViewPager can link it to tabLayout.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel runs; in FragmentAdminStatisticInfoBindingImpl, setting it stores the
   * reference and schedules no rebind.
   */
  @Bindable
  protected AdminStatisticViewModel mViewModel;

  protected FragmentAdminStatisticInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutLoadingBinding layoutLoading, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AdminStatisticViewModel viewModel);

  @Nullable
  public AdminStatisticViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   * The default component may be null.
   */
  @NonNull
  public static FragmentAdminStatisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminStatisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminStatisticInfoBinding>inflateInternal(inflater, R.layout.fragment_admin_statistic_info, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root's layout parameters from the layout file are dropped.
   */
  @NonNull
  public static FragmentAdminStatisticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminStatisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminStatisticInfoBinding>inflateInternal(inflater, R.layout.fragment_admin_statistic_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static FragmentAdminStatisticInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminStatisticInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAdminStatisticInfoBinding)bind(component, view, R.layout.fragment_admin_statistic_info);
  }
}
