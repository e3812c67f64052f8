/*
 * Exposes the eight identified views of the dialog_add_box_category layout: app bar, toolbar,
 * close button, title field, bottom bar, save button, and a loading layout with its progress bar.
 * It also holds a bindable AddBoxCategoryViewModel slot. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_add_box_category. Those calls yield
 * the concrete subclass, which supplies the views and implements setViewModel. View fields are
 * final and fixed at construction, so only the view model can change.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.boxcategory.AddBoxCategoryViewModel;

public abstract class DialogAddBoxCategoryBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final LinearLayoutCompat bottomLayout;

  public final AppCompatImageButton closeButton;

  public final ConstraintLayout loadingLayout;

  public final ProgressBar loadingProgress;

  public final AppCompatButton saveButton;

  public final AppCompatEditText titleEdit;

  public final Toolbar toolBar;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel hands it back unchanged.
   */
  @Bindable
  protected AddBoxCategoryViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass and are each assigned once to a public final field,
   * so callers read them directly.
   */
  protected DialogAddBoxCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayoutCompat bottomLayout, AppCompatImageButton closeButton,
      ConstraintLayout loadingLayout, ProgressBar loadingProgress, AppCompatButton saveButton,
      AppCompatEditText titleEdit, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.saveButton = saveButton;
    this.titleEdit = titleEdit;
    this.toolBar = toolBar;
  }

  /**
   * The concrete subclass implements this and decides whether storing a model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddBoxCategoryViewModel viewModel);

  @Nullable
  public AddBoxCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters. The component is passed
    // through to the binding.
    return ViewDataBinding.<DialogAddBoxCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_box_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddBoxCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without layout parameters from a
    // container.
    return ViewDataBinding.<DialogAddBoxCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_box_category, null, false, component);
  }

  public static DialogAddBoxCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddBoxCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class registered for dialog_add_box_category and casts the result, so
    // the view must have been inflated from that layout.
    return (DialogAddBoxCategoryBinding)bind(component, view, R.layout.dialog_add_box_category);
  }
}
