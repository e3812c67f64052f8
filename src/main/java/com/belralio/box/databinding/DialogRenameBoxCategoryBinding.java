/*
 * Gives typed access to the views of the category rename dialog, including a title edit, a save
 * button and a loading overlay holding a progress bar, plus a slot for a
 * BoxCategoryRenameViewModel. The inflate and bind factories pass dialog_rename_box_category to
 * ViewDataBinding, which constructs the concrete subclass with the views that have ids. What
 * setViewModel does with the view model is up to that subclass.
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
import com.belralio.box.ui.fragments.boxcategory.BoxCategoryRenameViewModel;

public abstract class DialogRenameBoxCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected BoxCategoryRenameViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass watches. Each view argument is
   * stored unchanged in the public field of the same name.
   */
  protected DialogRenameBoxCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayoutCompat bottomLayout,
      AppCompatImageButton closeButton, ConstraintLayout loadingLayout,
      ProgressBar loadingProgress, AppCompatButton saveButton, AppCompatEditText titleEdit,
      Toolbar toolBar) {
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

  public abstract void setViewModel(@Nullable BoxCategoryRenameViewModel viewModel);

  @Nullable
  public BoxCategoryRenameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRenameBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenameBoxCategoryBinding>inflateInternal(inflater, R.layout.dialog_rename_box_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameBoxCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRenameBoxCategoryBinding>inflateInternal(inflater, R.layout.dialog_rename_box_category, null, false, component);
  }

  /**
   * The view passed in must be the root of a dialog_rename_box_category layout for the cast in the
   * overload below to hold.
   */
  public static DialogRenameBoxCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBoxCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRenameBoxCategoryBinding)bind(component, view, R.layout.dialog_rename_box_category);
  }
}
