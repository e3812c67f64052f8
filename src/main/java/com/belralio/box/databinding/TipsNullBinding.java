/*
 * Wraps the tips_null layout in a data-binding object that carries a TipsNullViewModel variable.
 * The inflate overloads create views from R.layout.tips_null, and bind attaches to a view that is
 * already inflated. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the explicit-component versions. The subclass
 * implements setViewModel, and getViewModel returns the shared mViewModel field.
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

public abstract class TipsNullBinding extends ViewDataBinding {

  @Bindable
  protected TipsNullViewModel mViewModel;

  /**
   * _localFieldCount reserves slots for observed values; the subclass passes 1 for its single
   * LiveData.
   */
  protected TipsNullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TipsNullViewModel viewModel);

  @Nullable
  public TipsNullViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TipsNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This path builds a new view tree; bind, by contrast, wraps existing views.
    return ViewDataBinding.<TipsNullBinding>inflateInternal(inflater, R.layout.tips_null, root, attachToRoot, component);
  }

  @NonNull
  public static TipsNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<TipsNullBinding>inflateInternal(inflater, R.layout.tips_null, null, false, component);
  }

  public static TipsNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsNullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup creates, and the result is then cast to
    // this type.
    return (TipsNullBinding)bind(component, view, R.layout.tips_null);
  }
}
