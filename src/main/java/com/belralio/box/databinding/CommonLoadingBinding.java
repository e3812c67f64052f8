/*
 * Holds typed references to the two views of the common_loading layout, a ConstraintLayout
 * container and its ProgressBar. Static factories create the binding either by inflating that
 * layout or by wrapping a view that is already inflated. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.common_loading, and those calls produce the concrete
 * subclass that fills both fields.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public abstract class CommonLoadingBinding extends ViewDataBinding {
  public final ConstraintLayout loadingLayout;

  public final ProgressBar loadingProgress;

  /**
   * Only subclasses construct this. The views arrive already located, and _localFieldCount is
   * passed to the base class for its observable-field bookkeeping.
   */
  protected CommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout, ProgressBar loadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given component. When attachToRoot is false, root only
    // supplies layout parameters to the new view.
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, null, false, component);
  }

  public static CommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the layout id to its binding class, and the result is cast to this type.
    return (CommonLoadingBinding)bind(component, view, R.layout.common_loading);
  }
}
