/*
 * Declares the data-binding base for the item_subtitle_display_type layout, which exposes a
 * markButton and a title view plus a SubTitleDisplayTypeViewModel slot. Each inflate and bind
 * overload funnels into ViewDataBinding with this layout id and a binding component. The concrete
 * subclass that data binding pairs with the layout supplies setViewModel and the view updates.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.SubTitleDisplayTypeViewModel;

/**
 * Subclasses must pass the views already found in the layout; this class only stores them and the
 * view model.
 */
public abstract class ItemSubtitleDisplayTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton markButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected SubTitleDisplayTypeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will track; it is passed
   * straight to ViewDataBinding.
   */
  protected ItemSubtitleDisplayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton markButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markButton = markButton;
    this.title = title;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable SubTitleDisplayTypeViewModel viewModel);

  @Nullable
  public SubTitleDisplayTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSubtitleDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtitleDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // type.
    return ViewDataBinding.<ItemSubtitleDisplayTypeBinding>inflateInternal(inflater, R.layout.item_subtitle_display_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubtitleDisplayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtitleDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach mean the root gets no parent layout params.
    return ViewDataBinding.<ItemSubtitleDisplayTypeBinding>inflateInternal(inflater, R.layout.item_subtitle_display_type, null, false, component);
  }

  public static ItemSubtitleDisplayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtitleDisplayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind with a component and a layout id returns the binding for that layout, and
    // this cast narrows it; a view from another layout does not yield this type.
    return (ItemSubtitleDisplayTypeBinding)bind(component, view, R.layout.item_subtitle_display_type);
  }
}
