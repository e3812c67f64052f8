/*
 * Exposes the eleven views of the item_reply layout as typed fields and holds the ReplyViewModel
 * they are bound to. Instances come from the inflate factories or from bind on an existing view.
 * After that, setViewModel, implemented in a subclass, feeds the view model into the views. All
 * factories go through the data binding library with the item_reply layout id, so the fields
 * always describe that layout.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ReplyViewModel;

public abstract class ItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final CardView avatarImageLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CardView replyCountButton;

  @NonNull
  public final TextView replyCountText;

  /**
   * Current reply view model. The subclass assigns it in setViewModel and notifies property id 1.
   */
  @Bindable
  protected ReplyViewModel mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass. They are final, so one binding
   * always refers to one view tree.
   */
  protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, CardView avatarImageLayout, AppCompatImageButton closeButton,
      TextView commentText, TextView fromText, CardView itemLayout, TextView itemTitleText,
      LinearLayoutCompat nameLayout, TextView nameText, CardView replyCountButton,
      TextView replyCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarImageLayout = avatarImageLayout;
    this.closeButton = closeButton;
    this.commentText = commentText;
    this.fromText = fromText;
    this.itemLayout = itemLayout;
    this.itemTitleText = itemTitleText;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.replyCountButton = replyCountButton;
    this.replyCountText = replyCountText;
  }

  /**
   * The Impl subclass stores the model, sets dirty bit 0x20 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReplyViewModel viewModel);

  @Nullable
  public ReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root provides the layout parameters and attachToRoot decides whether
    // the view is also added to it.
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, null, false, component);
  }

  public static ItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reply.
    return (ItemReplyBinding)bind(component, view, R.layout.item_reply);
  }
}
