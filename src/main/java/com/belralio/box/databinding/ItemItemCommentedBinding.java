/*
 * Declares the abstract binding for the commented-item layout. It holds public references to the
 * layout's views, a bindable ItemCommentedViewModel, and static factories that either inflate
 * R.layout.item_item_commented or bind to an already inflated view. A concrete subclass must
 * supply setViewModel and the binding logic. Callers obtain instances only through inflate or
 * bind, which return this type.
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
import com.belralio.box.ui.customviewmodels.ItemCommentedViewModel;

public abstract class ItemItemCommentedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final CardView avatarImageLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatImageView itemCoverImage;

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

  @Bindable
  protected ItemCommentedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected ItemItemCommentedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, CardView avatarImageLayout, TextView dateText,
      AppCompatImageView itemCoverImage, CardView itemLayout, TextView itemTitleText,
      LinearLayoutCompat nameLayout, TextView nameText, TextView replyText,
      TextView tagDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarImageLayout = avatarImageLayout;
    this.dateText = dateText;
    this.itemCoverImage = itemCoverImage;
    this.itemLayout = itemLayout;
    this.itemTitleText = itemTitleText;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.replyText = replyText;
    this.tagDescription = tagDescription;
  }

  public abstract void setViewModel(@Nullable ItemCommentedViewModel viewModel);

  @Nullable
  public ItemCommentedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemItemCommentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemCommentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_item_commented under root and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemItemCommentedBinding>inflateInternal(inflater, R.layout.item_item_commented, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemCommentedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemCommentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemItemCommentedBinding>inflateInternal(inflater, R.layout.item_item_commented, null, false, component);
  }

  public static ItemItemCommentedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemCommentedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_item_commented. The layout id is passed so the
    // base class can find or create the matching binding.
    return (ItemItemCommentedBinding)bind(component, view, R.layout.item_item_commented);
  }
}
