/*
 * Exposes the single title TextView of the item_reply_header layout and the CommentHeaderViewModel
 * bound to it. Callers get it from the inflate factories or from bind, then pass the model to
 * setViewModel, which is abstract here. Each factory hands the item_reply_header layout id to the
 * data binding library.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.CommentHeaderViewModel;

public abstract class ItemReplyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Current header model, returned by getViewModel. It stays null until a model is set.
   */
  @Bindable
  protected CommentHeaderViewModel mViewModel;

  /**
   * The title view is resolved before this call and stays fixed for the life of the binding.
   */
  protected ItemReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract here. The base class only keeps the field that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable CommentHeaderViewModel viewModel);

  @Nullable
  public CommentHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot adds the view to root as well.
    return ViewDataBinding.<ItemReplyHeaderBinding>inflateInternal(inflater, R.layout.item_reply_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemReplyHeaderBinding>inflateInternal(inflater, R.layout.item_reply_header, null, false, component);
  }

  public static ItemReplyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_reply_header.
    return (ItemReplyHeaderBinding)bind(component, view, R.layout.item_reply_header);
  }
}
