/*
 * Declares the view fields and viewModel slot for the item_item_text_only layout, plus static
 * factories that inflate that layout or attach to an existing view. Each factory without a
 * component argument forwards to its deprecated overload with DataBindingUtil's default component.
 * Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_item_text_only. A subclass supplies setViewModel and the view updates.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemViewModel;

public abstract class ItemItemTextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ItemViewModel mViewModel;

  /**
   * Receives views already found by the subclass and the number of observable fields it tracks; no
   * view lookup happens here.
   */
  protected ItemItemTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatImageView selectedImage, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.selectedImage = selectedImage;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);

  @Nullable
  public ItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemTextOnlyBinding>inflateInternal(inflater, R.layout.item_item_text_only, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemItemTextOnlyBinding>inflateInternal(inflater, R.layout.item_item_text_only, null, false, component);
  }

  @NonNull
  public static ItemItemTextOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemTextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id on the given view, and the result is cast to
    // this type.
    return (ItemItemTextOnlyBinding)bind(component, view, R.layout.item_item_text_only);
  }
}
