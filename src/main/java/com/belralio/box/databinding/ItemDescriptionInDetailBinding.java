/*
 * Binds the item_description_in_detail layout, which exposes a single title TextView, to a
 * DescriptionViewModel. Instances come from the inflate or bind factories, and the model arrives
 * through setViewModel. ItemDescriptionInDetailBindingImpl reads getTitle() as a LiveData of
 * String and registers an observer on it, so each new value it emits rewrites title without
 * setViewModel being called again.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.DescriptionViewModel;

public abstract class ItemDescriptionInDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel is called. A null model, or a null title LiveData, leaves title
   * showing null text.
   */
  @Bindable
  protected DescriptionViewModel mViewModel;

  protected ItemDescriptionInDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes 1 as _localFieldCount, which reserves one slot for observing the title
    // LiveData.
    this.title = title;
  }

  /**
   * Replacing the model also moves the LiveData observation to the new model's title on the next
   * rebind.
   */
  public abstract void setViewModel(@Nullable DescriptionViewModel viewModel);

  @Nullable
  public DescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDescriptionInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_description_in_detail into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDescriptionInDetailBinding>inflateInternal(inflater, R.layout.item_description_in_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemDescriptionInDetailBinding>inflateInternal(inflater, R.layout.item_description_in_detail, null, false, component);
  }

  public static ItemDescriptionInDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionInDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDescriptionInDetailBinding)bind(component, view, R.layout.item_description_in_detail);
  }
}
