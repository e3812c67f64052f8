/*
 * Binds the item_feed_ad layout, which has a cover image and a title text, to a FeedViewModel.
 * ItemFeedAdBindingImpl implements setViewModel. On rebind it loads the cover URL taken from
 * getFeed().getItem().getCover() into coverImage, and it shows the current value of the
 * getDescription() LiveData in itemTitle.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.FeedViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

public abstract class ItemFeedAdBinding extends ViewDataBinding {
  @NonNull
  public final DynamicHeightImageView coverImage;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Null until setViewModel is called. While it is null, coverImage receives a null URL and
   * itemTitle receives null text.
   */
  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * The subclass passes the views in this order, using bindings[1] for coverImage and bindings[2]
   * for itemTitle, together with a local field count of 1 for the description LiveData.
   */
  protected ItemFeedAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicHeightImageView coverImage, AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.itemTitle = itemTitle;
  }

  /**
   * Setting a model updates both views on the next rebind. After that, a description change alone
   * refreshes only itemTitle.
   */
  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_feed_ad into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemFeedAdBinding>inflateInternal(inflater, R.layout.item_feed_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and without attaching it.
    return ViewDataBinding.<ItemFeedAdBinding>inflateInternal(inflater, R.layout.item_feed_ad, null, false, component);
  }

  public static ItemFeedAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedAdBinding)bind(component, view, R.layout.item_feed_ad);
  }
}
