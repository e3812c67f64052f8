/*
 * Exposes the views of the dialog_date_picker layout as final typed fields and holds the dialog's
 * DatePickerDialogViewModel. These views include a DatePickerView, clear and close buttons, a
 * toolbar and a save button. Instances come from the static inflate and bind methods, which give
 * the layout resource to ViewDataBinding and cast the result to this type. The overloads without a
 * component fall back to DataBindingUtil's default. The subclass implements setViewModel and so
 * decides how a new model leads to a rebind; getViewModel returns the last stored model, or null.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.DatePickerDialogViewModel;

import top.leefeng.datepicker.DatePickerView;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * The subclass drives this button's visibility from the model. Its click handling is not set
   * here.
   */
  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * A picker widget from the top.leefeng library; this class only holds the reference, and callers
   * read or set the date on it.
   */
  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The subclass's setViewModel writes this field; it is null before the first call.
   */
  @Bindable
  protected DatePickerDialogViewModel mViewModel;

  /**
   * The caller has already cast each view, in the order of the parameters. _localFieldCount sizes
   * the base class's table of observed values.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayoutCompat bottomLayout, AppCompatImageButton clearButton,
      AppCompatImageButton closeButton, DatePickerView datePicker, AppCompatButton saveButton,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.datePicker = datePicker;
    this.saveButton = saveButton;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DatePickerDialogViewModel viewModel);

  @Nullable
  public DatePickerDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes it was inflated from
    // dialog_date_picker.
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
