/*
 * Binding class for the item_feed_add_items layout. It keeps final references to the date row, the
 * title text, the header, the avatar card, and four image views arranged in two row layouts, along
 * with the bindable FeedViewModel. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that has already been
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setViewModel, and getViewModel returns the stored model, which is null
 * until one is set.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.FeedViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

/**
 * Data binding for the item_feed_add_items layout.
 */
public abstract class ItemFeedAddItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dateLayout;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final ConstraintLayout headerLayout;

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
  public final CardView userAvatar;

  /**
   * Written only through a subclass's setViewModel and read back by getViewModel, so anything
   * reading it must handle null before a model is set.
   */
  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep (the implementation
   * passes 8, one per LiveData it watches). The view references are assigned once here and stay
   * fixed for the life of the binding.
   */
  protected ItemFeedAddItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dateLayout, TextView feedTitle, ConstraintLayout headerLayout,
      DynamicHeightImageView image1, LinearLayoutCompat image12Layout,
      DynamicHeightImageView image2, DynamicHeightImageView image3,
      LinearLayoutCompat image34Layout, DynamicHeightImageView image4, CardView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.feedTitle = feedTitle;
    this.headerLayout = headerLayout;
    this.image1 = image1;
    this.image12Layout = image12Layout;
    this.image2 = image2;
    this.image3 = image3;
    this.image34Layout = image34Layout;
    this.image4 = image4;
    this.userAvatar = userAvatar;
  }

  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater uses the parent only for layout parameters, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ItemFeedAddItemsBinding>inflateInternal(inflater, R.layout.item_feed_add_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedAddItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters until the caller
    // places it.
    return ViewDataBinding.<ItemFeedAddItemsBinding>inflateInternal(inflater, R.layout.item_feed_add_items, null, false, component);
  }

  public static ItemFeedAddItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAddItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
    // view was inflated from item_feed_add_items.
    return (ItemFeedAddItemsBinding)bind(component, view, R.layout.item_feed_add_items);
  }
}
