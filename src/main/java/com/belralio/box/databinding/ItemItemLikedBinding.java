/*
 * Declares the typed holder for the item_item_liked layout: nine view references plus the
 * ItemLikedViewModel, with setViewModel left to a subclass that performs the binding. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and delegate
 * to the overloads that take one. Those call into ViewDataBinding to inflate or bind the layout
 * and cast the result to this type.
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
import com.belralio.box.ui.customviewmodels.ItemLikedViewModel;

public abstract class ItemItemLikedBinding extends ViewDataBinding {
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
  public final TextView tagDescription;

  @Bindable
  protected ItemLikedViewModel mViewModel;

  protected ItemItemLikedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, CardView avatarImageLayout, TextView dateText,
      AppCompatImageView itemCoverImage, CardView itemLayout, TextView itemTitleText,
      LinearLayoutCompat nameLayout, TextView nameText, TextView tagDescription) {
    // _localFieldCount is the number of observed fields the subclass tracks; the view references
    // arrive already found in the layout and are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarImageLayout = avatarImageLayout;
    this.dateText = dateText;
    this.itemCoverImage = itemCoverImage;
    this.itemLayout = itemLayout;
    this.itemTitleText = itemTitleText;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.tagDescription = tagDescription;
  }

  public abstract void setViewModel(@Nullable ItemLikedViewModel viewModel);

  @Nullable
  public ItemLikedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemItemLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without one reach the same code as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemLikedBinding>inflateInternal(inflater, R.layout.item_item_liked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached, with no parent to supply
    // its layout params.
    return ViewDataBinding.<ItemItemLikedBinding>inflateInternal(inflater, R.layout.item_item_liked, null, false, component);
  }

  public static ItemItemLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemLikedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_item_liked layout; the result is cast to this type.
    return (ItemItemLikedBinding)bind(component, view, R.layout.item_item_liked);
  }
}
