/*
 * Gives typed access to the box-category-config layout: a header row, a list, a save button, a
 * toolbar and an optional included loading layout. It also holds a BoxCategoryConfigViewModel
 * variable, which the concrete subclass uses to set the toolbar title. The static inflate and bind
 * helpers route through the data-binding library with fragment_box_category_config, and the
 * subclass passes the views it found into the constructor.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.boxcategory.BoxCategoryConfigViewModel;

public abstract class FragmentBoxCategoryConfigBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Null when no layout_loading view is found in the inflated tree; otherwise a binding built on
   * that view.
   */
  @Nullable
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageButton saveButton;

  /**
   * The subclass writes the view model's navTitle into this toolbar on each binding pass that sees
   * a changed model or a full invalidate.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Set only through the subclass's setViewModel, which also marks it dirty and schedules a
   * rebind; read back by getViewModel and by the binding pass.
   */
  @Bindable
  protected BoxCategoryConfigViewModel mViewModel;

  protected FragmentBoxCategoryConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, LayoutLoadingBinding layoutLoading,
      RecyclerView recyclerView, AppCompatImageButton saveButton, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolBar = toolBar;
  }

  /**
   * Null is allowed; in the subclass it leaves the toolbar title null after the next pass.
   */
  public abstract void setViewModel(@Nullable BoxCategoryConfigViewModel viewModel);

  @Nullable
  public BoxCategoryConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoxCategoryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCategoryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBoxCategoryConfigBinding>inflateInternal(inflater, R.layout.fragment_box_category_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxCategoryConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCategoryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no container.
    return ViewDataBinding.<FragmentBoxCategoryConfigBinding>inflateInternal(inflater, R.layout.fragment_box_category_config, null, false, component);
  }

  @NonNull
  public static FragmentBoxCategoryConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCategoryConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_box_category_config; the result is cast to this type.
    return (FragmentBoxCategoryConfigBinding)bind(component, view, R.layout.fragment_box_category_config);
  }
}
