/*
 * Gives typed access to the views and view model of the price compute dialog layout. The inflate
 * and bind factories hand the dialog_price_compute layout to ViewDataBinding, which builds the
 * concrete subclass and passes in the views that have ids. Those views are kept as final public
 * fields. Callers then supply a PriceComputeDialogViewModel through setViewModel, and the subclass
 * decides how its values reach the views.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.PriceComputeDialogViewModel;

public abstract class DialogPriceComputeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatEditText numberEdit;

  @NonNull
  public final AppCompatButton plusButton;

  @NonNull
  public final CardView plusLayout;

  @NonNull
  public final AppCompatButton reduceButton;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatEditText singlePriceEdit;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected PriceComputeDialogViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass watches. The
   * view arguments are layout views that the subclass has already cast, stored in parameter order.
   */
  protected DialogPriceComputeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayoutCompat bottomLayout, AppCompatImageButton closeButton,
      AppCompatEditText numberEdit, AppCompatButton plusButton, CardView plusLayout,
      AppCompatButton reduceButton, AppCompatButton saveButton, AppCompatEditText singlePriceEdit,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.numberEdit = numberEdit;
    this.plusButton = plusButton;
    this.plusLayout = plusLayout;
    this.reduceButton = reduceButton;
    this.saveButton = saveButton;
    this.singlePriceEdit = singlePriceEdit;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable PriceComputeDialogViewModel viewModel);

  @Nullable
  public PriceComputeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPriceComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPriceComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPriceComputeBinding>inflateInternal(inflater, R.layout.dialog_price_compute, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPriceComputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPriceComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPriceComputeBinding>inflateInternal(inflater, R.layout.dialog_price_compute, null, false, component);
  }

  /**
   * Binds a view tree that already exists; the cast below relies on that view having been inflated
   * from dialog_price_compute.
   */
  public static DialogPriceComputeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPriceComputeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPriceComputeBinding)bind(component, view, R.layout.dialog_price_compute);
  }
}
