/*
 * Exposes the views of the item_remind_residual_quantity layout as typed fields and holds the
 * RemindItemViewModel they are bound to. Callers get an instance from one of the inflate
 * factories, or from bind on an already inflated view, and then call setViewModel. A subclass
 * implements setViewModel and copies the view model's values into the views. Every factory passes
 * this layout id to the data binding library, so the returned object matches that layout.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.RemindItemViewModel;

public abstract class ItemRemindResidualQuantityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cover;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Current view model, kept in the base class so getViewModel works. The subclass writes it in
   * setViewModel and then notifies property id 1.
   */
  @Bindable
  protected RemindItemViewModel mViewModel;

  /**
   * Receives views that the subclass has already resolved from the inflated layout.
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed on
   * to the library.
   */
  protected ItemRemindResidualQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cover, AppCompatTextView description, AppCompatTextView rightText,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.description = description;
    this.rightText = rightText;
    this.title = title;
  }

  /**
   * Implemented by the Impl subclass, which stores the model, marks it dirty with bit 0x20 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable RemindItemViewModel viewModel);

  @Nullable
  public RemindItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRemindResidualQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindResidualQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. As with LayoutInflater, root supplies the layout parameters and
    // attachToRoot decides whether the new view is also added to root.
    return ViewDataBinding.<ItemRemindResidualQuantityBinding>inflateInternal(inflater, R.layout.item_remind_residual_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemindResidualQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindResidualQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemRemindResidualQuantityBinding>inflateInternal(inflater, R.layout.item_remind_residual_quantity, null, false, component);
  }

  public static ItemRemindResidualQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemindResidualQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_remind_residual_quantity.
    return (ItemRemindResidualQuantityBinding)bind(component, view, R.layout.item_remind_residual_quantity);
  }
}
