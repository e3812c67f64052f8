/*
 * Binds the item_feed_add_box layout to a FeedViewModel and exposes nine of its views as final
 * fields: three text views, two LinearLayoutCompat containers, a cover image, a title, a header
 * ConstraintLayout and a CardView. The static inflate and bind factories create the binding. The
 * view model goes into mViewModel through the abstract setViewModel, which a subclass implements
 * to schedule the view updates.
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

public abstract class ItemFeedAddBoxBinding extends ViewDataBinding {
  /**
   * commentButton, likeButton and shareButton are all AppCompatTextView fields, so the compiler
   * cannot detect a mix-up between them.
   */
  @NonNull
  public final AppCompatTextView commentButton;

  @NonNull
  public final DynamicHeightImageView coverImage;

  /**
   * dateLayout and toolbar share the type LinearLayoutCompat, so swapping them would also compile
   * and quietly wire the wrong container.
   */
  @NonNull
  public final LinearLayoutCompat dateLayout;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView likeButton;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Held as a CardView container rather than an image view, so any image inside it must be reached
   * through its children.
   */
  @NonNull
  public final CardView userAvatar;

  /**
   * Null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * The parameters follow the field names in alphabetical order. A subclass must pass the mapped
   * views in exactly this order, because several of them share a type and a wrong order would
   * still compile.
   */
  protected ItemFeedAddBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commentButton, DynamicHeightImageView coverImage,
      LinearLayoutCompat dateLayout, TextView feedTitle, ConstraintLayout headerLayout,
      AppCompatTextView likeButton, AppCompatTextView shareButton, LinearLayoutCompat toolbar,
      CardView userAvatar) {
    // _localFieldCount sets how many observable fields the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentButton = commentButton;
    this.coverImage = coverImage;
    this.dateLayout = dateLayout;
    this.feedTitle = feedTitle;
    this.headerLayout = headerLayout;
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedAddBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAddBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_feed_add_box into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemFeedAddBoxBinding>inflateInternal(inflater, R.layout.item_feed_add_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedAddBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAddBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemFeedAddBoxBinding>inflateInternal(inflater, R.layout.item_feed_add_box, null, false, component);
  }

  public static ItemFeedAddBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAddBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to ItemFeedAddBoxBinding.
    return (ItemFeedAddBoxBinding)bind(component, view, R.layout.item_feed_add_box);
  }
}
