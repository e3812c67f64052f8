/*
 * Binding for item_icon_key_value_arrow that exposes the arrow, icon, title and a
 * ConstraintLayout, and carries an IconKeyValueArrowViewModel as its one bindable variable.
 * Callers get an instance from the inflate or bind factories and then call setViewModel. The
 * concrete subclass implements that call by storing the model and scheduling a rebind, and
 * getViewModel reads the stored reference back. The factory overloads without a component delegate
 * to the ones with DataBindingUtil's default component.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.IconKeyValueArrowViewModel;

public abstract class ItemIconKeyValueArrowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout wechatLayout;

  @Bindable
  protected IconKeyValueArrowViewModel mViewModel;

  protected ItemIconKeyValueArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, AppCompatImageView icon,
      AppCompatTextView title, ConstraintLayout wechatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.title = title;
    this.wechatLayout = wechatLayout;
  }

  /**
   * The concrete binding records the change in its dirty flags and requests a rebind. Null is
   * accepted and leaves the bound views with default values.
   */
  public abstract void setViewModel(@Nullable IconKeyValueArrowViewModel viewModel);

  @Nullable
  public IconKeyValueArrowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemIconKeyValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconKeyValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemIconKeyValueArrowBinding>inflateInternal(inflater, R.layout.item_icon_key_value_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconKeyValueArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconKeyValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout parameters from a container apply only once the caller
    // adds the root somewhere.
    return ViewDataBinding.<ItemIconKeyValueArrowBinding>inflateInternal(inflater, R.layout.item_icon_key_value_arrow, null, false, component);
  }

  public static ItemIconKeyValueArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconKeyValueArrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIconKeyValueArrowBinding)bind(component, view, R.layout.item_icon_key_value_arrow);
  }
}
