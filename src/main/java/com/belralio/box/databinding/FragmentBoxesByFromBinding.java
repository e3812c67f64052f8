/*
 * Declares the typed view references and the view-model slot for the fragment_boxes_by_from
 * layout, along with static factories that inflate or bind that layout. Callers use inflate when
 * creating the view, or bind on a root that is already inflated. Both return the binding object
 * the data binding library builds for the layout, whose fields the subclass constructor fills. The
 * view model lives in mViewModel and is set only through the subclass's setViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.box.BoxesByFromViewModel;

public abstract class FragmentBoxesByFromBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout nullDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected BoxesByFromViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches. Each
   * view arrives already looked up and cast by the subclass and is stored once in a final field.
   */
  protected FragmentBoxesByFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerLayout, LayoutLoadingBinding layoutLoading,
      ConstraintLayout nullDataLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutLoading = layoutLoading;
    this.nullDataLayout = nullDataLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable BoxesByFromViewModel viewModel);

  @Nullable
  public BoxesByFromViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoxesByFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, if there is one.
    // attachToRoot keeps its LayoutInflater meaning: when true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxesByFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxesByFromBinding>inflateInternal(inflater, R.layout.fragment_boxes_by_from, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxesByFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout params are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxesByFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxesByFromBinding>inflateInternal(inflater, R.layout.fragment_boxes_by_from, null, false, component);
  }

  public static FragmentBoxesByFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxesByFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_boxes_by_from layout for the
    // returned binding to match this type.
    return (FragmentBoxesByFromBinding)bind(component, view, R.layout.fragment_boxes_by_from);
  }
}
