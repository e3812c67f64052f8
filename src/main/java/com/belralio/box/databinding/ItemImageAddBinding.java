/*
 * Binding for item_image_add, exposing its single DynamicHeightImageView addButton and one
 * ImageAddViewModel variable. A caller inflates or binds through the static factories, then calls
 * setViewModel, which the concrete subclass implements. getViewModel returns whatever model was
 * stored last. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which do the inflating or binding.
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
import com.belralio.box.ui.customviewmodels.ImageAddViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

public abstract class ItemImageAddBinding extends ViewDataBinding {

  @NonNull
  public final DynamicHeightImageView addButton;

  /**
   * Last model passed to setViewModel, or null until one is set.
   */
  @Bindable
  protected ImageAddViewModel mViewModel;

  protected ItemImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicHeightImageView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete binding type.
   */
  public abstract void setViewModel(@Nullable ImageAddViewModel viewModel);

  @Nullable
  public ImageAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemImageAddBinding>inflateInternal(inflater, R.layout.item_image_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root has no container layout parameters
    // until the caller adds it.
    return ViewDataBinding.<ItemImageAddBinding>inflateInternal(inflater, R.layout.item_image_add, null, false, component);
  }

  public static ItemImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ItemImageAddBinding)bind(component, view, R.layout.item_image_add);
  }
}
