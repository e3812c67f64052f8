/*
 * Binding class for the item_feed_add_moment layout. It keeps final references to the comment,
 * like and share text views, the cover image, the date row, the feed and item titles, the header,
 * a plain divider View, the toolbar row and the avatar card, together with the bindable
 * FeedViewModel. The static inflate overloads build R.layout.item_feed_add_moment through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated;
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setViewModel, while getViewModel returns the stored model, which is null until one is set.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Data binding for the item_feed_add_moment layout.
 */
public abstract class ItemFeedAddMomentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commentButton;

  @NonNull
  public final DynamicHeightImageView coverImage;

  @NonNull
  public final LinearLayoutCompat dateLayout;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatTextView likeButton;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final CardView userAvatar;

  /**
   * Filled only through a subclass's setViewModel; getViewModel returns it as is, including null
   * before any model is set.
   */
  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable slots. Each view reference is
   * assigned once here and stays fixed for the binding's lifetime.
   */
  protected ItemFeedAddMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commentButton, DynamicHeightImageView coverImage,
      LinearLayoutCompat dateLayout, TextView feedTitle, ConstraintLayout headerLayout,
      AppCompatTextView itemTitle, AppCompatTextView likeButton, View line,
      AppCompatTextView shareButton, LinearLayoutCompat toolbar, CardView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentButton = commentButton;
    this.coverImage = coverImage;
    this.dateLayout = dateLayout;
    this.feedTitle = feedTitle;
    this.headerLayout = headerLayout;
    this.itemTitle = itemTitle;
    this.likeButton = likeButton;
    this.line = line;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  /**
   * Abstract here, so the model can only be set through a concrete subclass.
   */
  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedAddMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that passes the default binding component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAddMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater uses the parent only for layout parameters, and the
    // caller must add the returned root.
    return ViewDataBinding.<ItemFeedAddMomentBinding>inflateInternal(inflater, R.layout.item_feed_add_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedAddMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAddMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemFeedAddMomentBinding>inflateInternal(inflater, R.layout.item_feed_add_moment, null, false, component);
  }

  public static ItemFeedAddMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAddMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the cast assumes the view came from
    // item_feed_add_moment.
    return (ItemFeedAddMomentBinding)bind(component, view, R.layout.item_feed_add_moment);
  }
}
