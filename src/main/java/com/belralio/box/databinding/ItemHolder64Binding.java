/*
 * Binds the item_holder_64 layout, whose root view is exposed as the single LinearLayout field
 * layout, and declares no variables. Every inflate and bind overload ends in a ViewDataBinding
 * call that inflates or attaches to item_holder_64 and returns this type. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take one.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public abstract class ItemHolder64Binding extends ViewDataBinding {

  /**
   * Root view of the inflated layout, assigned once in the constructor.
   */
  public final LinearLayout layout;

  protected ItemHolder64Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static ItemHolder64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both paths inflate the
    // same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolder64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHolder64Binding>inflateInternal(inflater, R.layout.item_holder_64, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHolder64Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolder64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHolder64Binding>inflateInternal(inflater, R.layout.item_holder_64, null, false, component);
  }

  public static ItemHolder64Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolder64Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type, not this
    // subclass.
    return (ItemHolder64Binding)bind(component, view, R.layout.item_holder_64);
  }
}
