/*
 * Gives typed access to the box-category-setting layout: an add button, a header row, a list, a
 * toolbar and an optional included loading layout. It also holds a BoxCategorySettingViewModel
 * variable for a concrete subclass to bind. The view references are handed in once by the subclass
 * constructor and are final, and the static inflate and bind helpers all resolve to
 * fragment_box_category_setting through the data-binding library.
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
import com.belralio.box.ui.fragments.boxcategory.BoxCategorySettingViewModel;

public abstract class FragmentBoxCategorySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addButton;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Null when the inflated tree has no layout_loading view, so check it before use.
   */
  @Nullable
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Assigned by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected BoxCategorySettingViewModel mViewModel;

  protected FragmentBoxCategorySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton addButton, LinearLayout headerLayout,
      LayoutLoadingBinding layoutLoading, RecyclerView recyclerView, Toolbar toolBar) {
    // The local field count tells the parent how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.headerLayout = headerLayout;
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * Accepts null; which views it updates is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable BoxCategorySettingViewModel viewModel);

  @Nullable
  public BoxCategorySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoxCategorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCategorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxCategorySettingBinding>inflateInternal(inflater, R.layout.fragment_box_category_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxCategorySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCategorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxCategorySettingBinding>inflateInternal(inflater, R.layout.fragment_box_category_setting, null, false, component);
  }

  @NonNull
  public static FragmentBoxCategorySettingBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_box_category_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCategorySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this layout id from the view, and the result is cast to
    // this type.
    return (FragmentBoxCategorySettingBinding)bind(component, view, R.layout.fragment_box_category_setting);
  }
}
