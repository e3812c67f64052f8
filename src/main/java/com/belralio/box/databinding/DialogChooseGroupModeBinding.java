/*
 * Holds typed references to the app bar, close button, recycler view and toolbar of the
 * dialog_choose_group_mode layout, along with a ChooseGroupModeDialogViewModel slot. Instances
 * come from the static inflate or bind methods. Each one passes R.layout.dialog_choose_group_mode
 * to the library's inflateInternal or bind, which returns the concrete subclass. The deprecated
 * overloads accept an explicit component, while the others use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ChooseGroupModeDialogViewModel;

public abstract class DialogChooseGroupModeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected ChooseGroupModeDialogViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount tells the base class how many
   * observable fields to watch, and the implementation passes 0.
   */
  protected DialogChooseGroupModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageButton closeButton, RecyclerView recyclerView,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * Abstract so the implementation decides what to do after storing the model; here it does
   * nothing further.
   */
  public abstract void setViewModel(@Nullable ChooseGroupModeDialogViewModel viewModel);

  @Nullable
  public ChooseGroupModeDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root provides layout parameters for the new view, and attachToRoot true also adds the view to
   * root.
   */
  @NonNull
  public static DialogChooseGroupModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogChooseGroupModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_choose_group_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGroupModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogChooseGroupModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose root layout_ attributes
    // go unresolved.
    return inflateInternal(inflater, R.layout.dialog_choose_group_mode, null, false, component);
  }

  /**
   * Binds an existing view inflated from dialog_choose_group_mode, mapping its children into the
   * fields.
   */
  @NonNull
  public static DialogChooseGroupModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChooseGroupModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseGroupModeBinding)bind(component, view, R.layout.dialog_choose_group_mode);
  }
}
