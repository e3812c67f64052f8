/*
 * Declares the binding type for the item_item_image_text_small layout, holding the six views it
 * exposes and the current ItemViewModel; a subclass supplies setViewModel and the binding work.
 * The static inflate methods create the layout and its binding, while bind wraps an existing view,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.customviewmodels.ItemViewModel;

public abstract class ItemItemImageTextSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final CardView cover;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View view;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is
   * assigned.
   */
  @Bindable
  protected ItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemItemImageTextSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, CardView cover, AppCompatTextView description,
      AppCompatImageView selectedImage, AppCompatTextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.cover = cover;
    this.description = description;
    this.selectedImage = selectedImage;
    this.title = title;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);

  @Nullable
  public ItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemItemImageTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters, and the view is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemImageTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemImageTextSmallBinding>inflateInternal(inflater, com.belralio.box.R.layout.item_item_image_text_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemImageTextSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemImageTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemItemImageTextSmallBinding>inflateInternal(inflater, com.belralio.box.R.layout.item_item_image_text_small, null, false, component);
  }

  public static ItemItemImageTextSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemImageTextSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding created for view matches item_item_image_text_small.
    return (ItemItemImageTextSmallBinding)bind(component, view, com.belralio.box.R.layout.item_item_image_text_small);
  }
}
