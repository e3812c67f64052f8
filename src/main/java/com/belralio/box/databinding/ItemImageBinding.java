/*
 * Binding for item_image that exposes deleteButton, the DynamicHeightImageView image and one
 * ImageViewModel variable. Instances come from the inflate overloads, which inflate item_image, or
 * from bind on an existing root. The overloads without a component forward DataBindingUtil's
 * default component. setViewModel is left to the concrete subclass, which uses the model's image
 * URL to load the image, and getViewModel returns the stored reference.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ImageViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

public abstract class ItemImageBinding extends ViewDataBinding {

  /**
   * Found by id in the concrete binding, and no binding expression touches it there.
   */
  @NonNull
  public final AppCompatImageButton deleteButton;

  /**
   * Receives the model's image URL on every rebind in which the URL or the model changed.
   */
  @NonNull
  public final DynamicHeightImageView image;

  /**
   * Last model passed to setViewModel. The concrete binding reads its imageUrl LiveData.
   */
  @Bindable
  protected ImageViewModel mViewModel;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton deleteButton, DynamicHeightImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.image = image;
  }

  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
