/*
 * Exposes the views of the dialog_date_picker_with_expire_date layout as final typed fields and
 * holds its DatePickerWithExpireDateDialogViewModel. Alongside the date picker, clear, close and
 * save controls, the layout has a title text view, a switch, and two SimplePickerView wheels
 * inside an expire-date layout. Instances are created only through the static inflate and bind
 * methods, which pass the layout resource to ViewDataBinding. The overloads without a component
 * use DataBindingUtil's default. The subclass implements setViewModel, and getViewModel returns
 * the last model stored or null.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.DatePickerWithExpireDateDialogViewModel;

import top.leefeng.datepicker.DatePickerView;
import top.leefeng.datepicker.SimplePickerView;

public abstract class DialogDatePickerWithExpireDateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * The subclass drives this button's visibility from the model. The other controls get no bound
   * values here and are left to callers.
   */
  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final LinearLayoutCompat expireDateLayout;

  /**
   * Holds the picker widget only. Its contents and how they combine with expireUnitPicker are set
   * outside this class.
   */
  @NonNull
  public final SimplePickerView expireNumPicker;

  /**
   * A framework Switch rather than an AppCompat widget. This class only keeps the reference, and
   * callers attach any listener.
   */
  @NonNull
  public final Switch expireSwitch;

  @NonNull
  public final SimplePickerView expireUnitPicker;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Separate from toolBar, whose title is the one the subclass binds.
   */
  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The subclass's setViewModel writes this field; it stays null until a model is set.
   */
  @Bindable
  protected DatePickerWithExpireDateDialogViewModel mViewModel;

  /**
   * The views arrive already resolved and cast, in parameter order. _localFieldCount sizes the
   * base class's table of observed values.
   */
  protected DialogDatePickerWithExpireDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayoutCompat bottomLayout,
      AppCompatImageButton clearButton, AppCompatImageButton closeButton,
      DatePickerView datePicker, LinearLayoutCompat expireDateLayout,
      SimplePickerView expireNumPicker, Switch expireSwitch, SimplePickerView expireUnitPicker,
      AppCompatButton saveButton, AppCompatTextView titleTextView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.datePicker = datePicker;
    this.expireDateLayout = expireDateLayout;
    this.expireNumPicker = expireNumPicker;
    this.expireSwitch = expireSwitch;
    this.expireUnitPicker = expireUnitPicker;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DatePickerWithExpireDateDialogViewModel viewModel);

  @Nullable
  public DatePickerWithExpireDateDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDatePickerWithExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root or
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerWithExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerWithExpireDateBinding>inflateInternal(inflater, R.layout.dialog_date_picker_with_expire_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerWithExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerWithExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogDatePickerWithExpireDateBinding>inflateInternal(inflater, R.layout.dialog_date_picker_with_expire_date, null, false, component);
  }

  @NonNull
  public static DialogDatePickerWithExpireDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerWithExpireDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast is valid only for a view inflated from
    // dialog_date_picker_with_expire_date.
    return (DialogDatePickerWithExpireDateBinding)bind(component, view, R.layout.dialog_date_picker_with_expire_date);
  }
}
