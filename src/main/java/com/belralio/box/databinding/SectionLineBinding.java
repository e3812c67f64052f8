/*
 * Wraps the section_line layout in a data-binding object that carries a TipsNullViewModel
 * variable. The inflate overloads build the view tree from R.layout.section_line, and bind wraps a
 * view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. The setter is left to
 * the subclass, while the getter reads the shared mViewModel field that the subclass writes.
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

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.TipsNullViewModel;

public abstract class SectionLineBinding extends ViewDataBinding {

  @Bindable
  protected TipsNullViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable-field slots the subclass will register, and it is
   * fixed at construction.
   */
  protected SectionLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TipsNullViewModel viewModel);

  @Nullable
  public TipsNullViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is false, root only
    // supplies layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionLineBinding>inflateInternal(inflater, R.layout.section_line, root, attachToRoot, component);
  }

  @NonNull
  public static SectionLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the returned root view without a parent and without
    // parent-derived layout params.
    return ViewDataBinding.<SectionLineBinding>inflateInternal(inflater, R.layout.section_line, null, false, component);
  }

  public static SectionLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for this view before
    // the cast.
    return (SectionLineBinding)bind(component, view, R.layout.section_line);
  }
}
