/*
 * Binds the item_count_as_display_type layout to a CountAsDisplayTypeViewModel. The static inflate
 * and bind factories build an instance that exposes the layout's markButton and title views and
 * keeps the view model in mViewModel. ItemCountAsDisplayTypeBindingImpl implements setViewModel:
 * it stores the model, marks the binding dirty and requests a rebind. The rebind then shows
 * markButton only while getSelected() is true and copies getTitle() into title.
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
import com.belralio.box.ui.customviewmodels.CountAsDisplayTypeViewModel;

public abstract class ItemCountAsDisplayTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton markButton;

  @NonNull
  public final TextView title;

  /**
   * The subclass reads this field only when bindings run. While it is null, the rebind clears the
   * title text and sets markButton to GONE, because selected defaults to false.
   */
  @Bindable
  protected CountAsDisplayTypeViewModel mViewModel;

  protected ItemCountAsDisplayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton markButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markButton = markButton;
    this.title = title;
  }

  /**
   * The subclass implementation also notifies property id 1, which is the same id setVariable
   * accepts, so listeners and generic setVariable callers see one variable.
   */
  public abstract void setViewModel(@Nullable CountAsDisplayTypeViewModel viewModel);

  @Nullable
  public CountAsDisplayTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCountAsDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call is the same as the four-argument overload with the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountAsDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_count_as_display_type into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCountAsDisplayTypeBinding>inflateInternal(inflater, R.layout.item_count_as_display_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountAsDisplayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountAsDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemCountAsDisplayTypeBinding>inflateInternal(inflater, R.layout.item_count_as_display_type, null, false, component);
  }

  public static ItemCountAsDisplayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountAsDisplayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for the
    // given layout id.
    return (ItemCountAsDisplayTypeBinding)bind(component, view, R.layout.item_count_as_display_type);
  }
}
