/*
 * Holds typed references to the views of the dialog_choose_box_category layout and a
 * ChooseBoxCategoryDialogModel that its expressions read. The static inflate and bind methods pass
 * R.layout.dialog_choose_box_category to the library's inflateInternal or bind, and the library
 * returns the concrete subclass. The deprecated overloads take an explicit component, while the
 * others use DataBindingUtil.getDefaultComponent(). The view fields are fixed in the constructor,
 * and mViewModel is written by the subclass's setViewModel.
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
import com.belralio.box.ui.fragments.boxcategory.ChooseBoxCategoryDialogModel;

public abstract class DialogChooseBoxCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected ChooseBoxCategoryDialogModel mViewModel;

  /**
   * Takes views already located by the subclass; _localFieldCount is how many observable fields
   * the base class watches, and the implementation passes 0.
   */
  protected DialogChooseBoxCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageButton clearButton,
      AppCompatImageButton closeButton, RecyclerView recyclerView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * Left abstract so the implementation can set its dirty bit and schedule a rebind after storing
   * the model.
   */
  public abstract void setViewModel(@Nullable ChooseBoxCategoryDialogModel viewModel);

  @Nullable
  public ChooseBoxCategoryDialogModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a parent lets the root view's layout_ attributes resolve against it; attachToRoot true
   * also adds the inflated view to that parent.
   */
  @NonNull
  public static DialogChooseBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogChooseBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_choose_box_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseBoxCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogChooseBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view whose root layout parameters are
    // not resolved.
    return inflateInternal(inflater, R.layout.dialog_choose_box_category, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_choose_box_category, mapping its children
   * into the fields.
   */
  @NonNull
  public static DialogChooseBoxCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChooseBoxCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseBoxCategoryBinding)bind(component, view, R.layout.dialog_choose_box_category);
  }
}
