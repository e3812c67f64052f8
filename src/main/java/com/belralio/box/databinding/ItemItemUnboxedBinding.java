package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemViewModel;

/**
 * Base binding for the item_item_unboxed layout, which shows a cover image, a title and a selected
 * state.
 */
public abstract class ItemItemUnboxedBinding extends ViewDataBinding {
  @NonNull
  public final CardView coverImage;

  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set through the subclass's setViewModel so that a rebind is scheduled.
   */
  @Bindable
  protected ItemViewModel mViewModel;

  protected ItemItemUnboxedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView coverImage, AppCompatImageView selectedImage, LinearLayoutCompat titleLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.selectedImage = selectedImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);

  @Nullable
  public ItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemItemUnboxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemUnboxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemUnboxedBinding>inflateInternal(inflater, R.layout.item_item_unboxed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemUnboxedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemUnboxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the root view.
    return ViewDataBinding.<ItemItemUnboxedBinding>inflateInternal(inflater, R.layout.item_item_unboxed, null, false, component);
  }

  @NonNull
  public static ItemItemUnboxedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemUnboxedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated item_item_unboxed root; the binding for that layout is cast.
    return (ItemItemUnboxedBinding)bind(component, view, R.layout.item_item_unboxed);
  }
}
