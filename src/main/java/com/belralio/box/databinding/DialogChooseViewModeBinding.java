/*
 * Exposes the views of the dialog_choose_view_mode layout as typed final fields and holds the
 * dialog's view model. Every static inflate and bind method hands the layout resource to
 * ViewDataBinding and casts the result to this type. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses implement setViewModel and decide whether
 * storing a model triggers a rebind, while getViewModel only reads the protected field.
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
import com.belralio.box.ui.customviewmodels.ChooseViewModeDialogViewModel;

public abstract class DialogChooseViewModeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Subclass setViewModel implementations write this field and getViewModel reads it back; it
   * stays null until a model is set.
   */
  @Bindable
  protected ChooseViewModeDialogViewModel mViewModel;

  /**
   * The caller resolves the views and casts them before passing them in. _localFieldCount tells
   * ViewDataBinding how many observable values this binding may register.
   */
  protected DialogChooseViewModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageButton closeButton, RecyclerView recyclerView,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ChooseViewModeDialogViewModel viewModel);

  @Nullable
  public ChooseViewModeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChooseViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the usual LayoutInflater meaning of root and attachToRoot: with attachToRoot false,
    // root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseViewModeBinding>inflateInternal(inflater, R.layout.dialog_choose_view_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no parent layout params.
    return ViewDataBinding.<DialogChooseViewModeBinding>inflateInternal(inflater, R.layout.dialog_choose_view_mode, null, false, component);
  }

  @NonNull
  public static DialogChooseViewModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseViewModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating a new one. The cast holds only
    // if the view came from dialog_choose_view_mode.
    return (DialogChooseViewModeBinding)bind(component, view, R.layout.dialog_choose_view_mode);
  }
}
