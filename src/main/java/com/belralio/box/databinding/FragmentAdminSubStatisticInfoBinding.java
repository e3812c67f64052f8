/*
 * Gives fragment code a typed reference to the single RecyclerView of
 * fragment_admin_sub_statistic_info, together with an optional AdminSubStatisticViewModel. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, and the protected
 * constructor stores the list view once. getViewModel returns whatever a subclass has stored,
 * which starts as null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.admin.AdminSubStatisticViewModel;

public abstract class FragmentAdminSubStatisticInfoBinding extends ViewDataBinding {
  /**
   * Final and set once; this class never touches its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AdminSubStatisticViewModel mViewModel;

  protected FragmentAdminSubStatisticInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AdminSubStatisticViewModel viewModel);

  @Nullable
  public AdminSubStatisticViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentAdminSubStatisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminSubStatisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminSubStatisticInfoBinding>inflateInternal(inflater, R.layout.fragment_admin_sub_statistic_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the layout
   * file are dropped.
   */
  @NonNull
  public static FragmentAdminSubStatisticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminSubStatisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminSubStatisticInfoBinding>inflateInternal(inflater, R.layout.fragment_admin_sub_statistic_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static FragmentAdminSubStatisticInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminSubStatisticInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (FragmentAdminSubStatisticInfoBinding)bind(component, view, R.layout.fragment_admin_sub_statistic_info);
  }
}
