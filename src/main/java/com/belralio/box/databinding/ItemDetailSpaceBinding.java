/*
 * Inflates or binds the item_detail_space layout, which exposes no views and no variables. Callers
 * reach the layout only through getRoot().
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public abstract class ItemDetailSpaceBinding extends ViewDataBinding {
  /**
   * ItemDetailSpaceBindingImpl passes 0 here because nothing is observed. Its executeBindings only
   * clears the dirty flags.
   */
  protected ItemDetailSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDetailSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_detail_space into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemDetailSpaceBinding>inflateInternal(inflater, R.layout.item_detail_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemDetailSpaceBinding>inflateInternal(inflater, R.layout.item_detail_space, null, false, component);
  }

  public static ItemDetailSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base binding type for this layout id into ItemDetailSpaceBinding.
    return (ItemDetailSpaceBinding)bind(component, view, R.layout.item_detail_space);
  }
}
