/*
 * Declares the public views and the inflate and bind entry points for the item_feed_add_item
 * layout, plus the FeedViewModel held in mViewModel. The inflate and bind methods hand the layout
 * id to the data binding library, which creates the concrete binding; a subclass implements
 * setViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
 * inflateInternal and bind choose the concrete subclass for the layout id, so callers work with
 * this abstract type.
 */
public abstract class ItemFeedAddItemBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final AppCompatImageButton closeButton;

  public final DynamicHeightImageView coverImage;

  public final LinearLayoutCompat feedUserNickname;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView itemDescription;

  public final AppCompatTextView itemTitle;

  public final CardView userAvatar;

  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each view is passed in
   * from the subclass's slot array.
   */
  protected ItemFeedAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatImageButton closeButton,
      DynamicHeightImageView coverImage, LinearLayoutCompat feedUserNickname,
      ConstraintLayout headerLayout, AppCompatTextView itemDescription,
      AppCompatTextView itemTitle, CardView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.feedUserNickname = feedUserNickname;
    this.headerLayout = headerLayout;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
    this.userAvatar = userAvatar;
  }

  public abstract void setViewModel(FeedViewModel viewModel);

  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemFeedAddItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAddItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFeedAddItemBinding>inflateInternal(inflater, R.layout.item_feed_add_item, parent, attachToParent, component);
  }

  public static ItemFeedAddItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAddItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent no layout parameters are taken from a container, and the root is not
    // attached.
    return ViewDataBinding.<ItemFeedAddItemBinding>inflateInternal(inflater, R.layout.item_feed_add_item, null, false, component);
  }

  public static ItemFeedAddItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAddItemBinding bind(View view, Object component) {
    // The view must come from item_feed_add_item, since the result is cast to this type.
    return (ItemFeedAddItemBinding)bind(component, view, R.layout.item_feed_add_item);
  }
}
