/*
 * Holds typed references to the views of the item_box_no_frame layout and the BoxViewModel bound
 * to them, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Both kinds of entry point hand the layout id to ViewDataBinding, which
 * returns the concrete binding and fills the final view fields through the protected constructor.
 * The model is kept in mViewModel. setViewModel is left abstract so the concrete class can mark
 * its bindings dirty and schedule a rebind whenever the model is replaced.
 */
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
import com.belralio.box.ui.customviewmodels.BoxViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

public abstract class ItemBoxNoFrameBinding extends ViewDataBinding {
  @NonNull
  public final DynamicHeightImageView coverImage;

  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final DynamicHeightImageView image1;

  @NonNull
  public final LinearLayoutCompat image12Layout;

  @NonNull
  public final DynamicHeightImageView image2;

  @NonNull
  public final DynamicHeightImageView image3;

  @NonNull
  public final LinearLayoutCompat image34Layout;

  @NonNull
  public final DynamicHeightImageView image4;

  @NonNull
  public final AppCompatTextView itemNumText;

  @NonNull
  public final AppCompatImageView publicImage;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected BoxViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each one in its final field.
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected ItemBoxNoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicHeightImageView coverImage, CardView coverLayout, DynamicHeightImageView image1,
      LinearLayoutCompat image12Layout, DynamicHeightImageView image2,
      DynamicHeightImageView image3, LinearLayoutCompat image34Layout,
      DynamicHeightImageView image4, AppCompatTextView itemNumText, AppCompatImageView publicImage,
      LinearLayoutCompat titleLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.coverLayout = coverLayout;
    this.image1 = image1;
    this.image12Layout = image12Layout;
    this.image2 = image2;
    this.image3 = image3;
    this.image34Layout = image34Layout;
    this.image4 = image4;
    this.itemNumText = itemNumText;
    this.publicImage = publicImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  /**
   * The shown implementation stores the model, sets its dirty bit, notifies property id 1 and
   * requests a rebind. It accepts null.
   */
  public abstract void setViewModel(@Nullable BoxViewModel viewModel);

  @Nullable
  public BoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBoxNoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxNoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_box_no_frame, adds it to root only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<ItemBoxNoFrameBinding>inflateInternal(inflater, R.layout.item_box_no_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxNoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxNoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemBoxNoFrameBinding>inflateInternal(inflater, R.layout.item_box_no_frame, null, false, component);
  }

  public static ItemBoxNoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxNoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_box_no_frame layout.
    return (ItemBoxNoFrameBinding)bind(component, view, R.layout.item_box_no_frame);
  }
}
