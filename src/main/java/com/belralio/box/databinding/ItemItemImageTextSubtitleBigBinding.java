/*
 * Declares the binding type for the item_item_image_text_subtitle_big layout: final references to
 * seven views plus the bindable ItemViewModel variable. A subclass supplies setViewModel and the
 * binding logic. The static inflate and bind factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemViewModel;

public abstract class ItemItemImageTextSubtitleBigBinding extends ViewDataBinding {

  @NonNull
  public final TextView countText;

  @NonNull
  public final CardView coverImage;

  @NonNull
  public final AppCompatTextView descrptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected ItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots the subclass registers LiveData into. The view
   * arguments are the ones mapBindings found in the inflated layout.
   */
  protected ItemItemImageTextSubtitleBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, CardView coverImage, AppCompatTextView descrptionText,
      TextView priceText, AppCompatImageView selectedImage, TextView tagText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.coverImage = coverImage;
    this.descrptionText = descrptionText;
    this.priceText = priceText;
    this.selectedImage = selectedImage;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);

  @Nullable
  public ItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemItemImageTextSubtitleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemImageTextSubtitleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemImageTextSubtitleBigBinding>inflateInternal(inflater, R.layout.item_item_image_text_subtitle_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemImageTextSubtitleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemImageTextSubtitleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container,
    // and the caller must attach the returned view.
    return ViewDataBinding.<ItemItemImageTextSubtitleBigBinding>inflateInternal(inflater, R.layout.item_item_image_text_subtitle_big, null, false, component);
  }

  public static ItemItemImageTextSubtitleBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemImageTextSubtitleBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout. If a binding was already stored on
    // view, that existing instance is returned.
    return (ItemItemImageTextSubtitleBigBinding)bind(component, view, R.layout.item_item_image_text_subtitle_big);
  }
}
