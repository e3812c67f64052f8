/*
 * Declares the typed access to the item_comment_replied layout: nine view fields, a bindable
 * CommentRepliedViewModel and static helpers that inflate or bind that layout. The nine fields are
 * the avatar image and its card, the name row and name text, the date, the reply, the item title,
 * the item card and a tag description. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_comment_replied, and every bind overload ends
 * in ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent is
 * used, and setViewModel is left to a subclass.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.CommentRepliedViewModel;

public abstract class ItemCommentRepliedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final CardView avatarImageLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView tagDescription;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it unchanged, so it can be
   * null.
   */
  @Bindable
  protected CommentRepliedViewModel mViewModel;

  /**
   * The view arguments are stored as final fields, so the views are fixed for the life of the
   * binding; _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected ItemCommentRepliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, CardView avatarImageLayout, TextView dateText,
      CardView itemLayout, TextView itemTitleText, LinearLayoutCompat nameLayout, TextView nameText,
      TextView replyText, TextView tagDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarImageLayout = avatarImageLayout;
    this.dateText = dateText;
    this.itemLayout = itemLayout;
    this.itemTitleText = itemTitleText;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.replyText = replyText;
    this.tagDescription = tagDescription;
  }

  public abstract void setViewModel(@Nullable CommentRepliedViewModel viewModel);

  @Nullable
  public CommentRepliedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ItemCommentRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentRepliedBinding>inflateInternal(inflater, R.layout.item_comment_replied, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemCommentRepliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentRepliedBinding>inflateInternal(inflater, R.layout.item_comment_replied, null, false, component);
  }

  /**
   * The result is cast to this type, so view is expected to be the root of an item_comment_replied
   * layout.
   */
  public static ItemCommentRepliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentRepliedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentRepliedBinding)bind(component, view, R.layout.item_comment_replied);
  }
}
