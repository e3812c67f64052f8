/*
 * Holds the two text views of the item_cell_key_value_in_detail layout, title and value, together
 * with the CellKeyValueViewModel bound to them. Every inflate and bind entry point passes this
 * layout id to ViewDataBinding. Filling the views from the model is left to the concrete subclass
 * through setViewModel.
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
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel;

public abstract class ItemCellKeyValueInDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Written only by setViewModel in the subclass. getViewModel returns it as stored, which is null
   * before any model is set.
   */
  @Bindable
  protected CellKeyValueViewModel mViewModel;

  protected ItemCellKeyValueInDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setViewModel(@Nullable CellKeyValueViewModel viewModel);

  @Nullable
  public CellKeyValueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCellKeyValueInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellKeyValueInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCellKeyValueInDetailBinding>inflateInternal(inflater, R.layout.item_cell_key_value_in_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellKeyValueInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellKeyValueInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ItemCellKeyValueInDetailBinding>inflateInternal(inflater, R.layout.item_cell_key_value_in_detail, null, false, component);
  }

  public static ItemCellKeyValueInDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellKeyValueInDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an item_cell_key_value_in_detail layout.
    return (ItemCellKeyValueInDetailBinding)bind(component, view, R.layout.item_cell_key_value_in_detail);
  }
}
