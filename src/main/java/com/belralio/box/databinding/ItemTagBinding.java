/*
 * Declares the data-binding base for the item_tag layout, with a markButton, a title view and a
 * TagViewModel slot. Each inflate and bind overload ends in ViewDataBinding with this layout id
 * and a binding component, and the no-component overloads use the default component. Setting the
 * view model and updating the views belong to the concrete subclass paired with the layout.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.TagViewModel;

/**
 * Only stores the views handed in by a subclass and the current view model.
 */
public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton markButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected TagViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed on unchanged.
   */
  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton markButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markButton = markButton;
    this.title = title;
  }

  /**
   * Implementations store the view model, which may be null, and request a rebind.
   */
  public abstract void setViewModel(@Nullable TagViewModel viewModel);

  @Nullable
  public TagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_tag and returns the binding registered for that layout.
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach mean the root gets no parent layout params.
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
  }

  public static ItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the looked-up binding to this type; the view must come from the item_tag
    // layout.
    return (ItemTagBinding)bind(component, view, R.layout.item_tag);
  }
}
