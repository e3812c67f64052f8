/*
 * Holds typed references to the views of the dialog_choose_box layout, plus a ChooseBoxViewModel
 * that the layout's expressions read. Callers get an instance from the static inflate or bind
 * methods. Each of those passes R.layout.dialog_choose_box to the library's inflateInternal or
 * bind, and the library returns the concrete subclass. The view fields are set once in the
 * constructor, while mViewModel is written by the subclass's setViewModel and read back with
 * getViewModel.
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
import com.belralio.box.ui.fragments.box.ChooseBoxViewModel;

public abstract class DialogChooseBoxBinding extends ViewDataBinding {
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
  protected ChooseBoxViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the base class tracks, and the implementation here passes 0.
   */
  protected DialogChooseBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageButton clearButton, AppCompatImageButton closeButton,
      RecyclerView recyclerView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * Abstract so the implementation can mark its flag word and request a rebind after storing the
   * model.
   */
  public abstract void setViewModel(@Nullable ChooseBoxViewModel viewModel);

  @Nullable
  public ChooseBoxViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot true also adds the
   * view to root, as with LayoutInflater.
   */
  @NonNull
  public static DialogChooseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogChooseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_choose_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogChooseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so layout_ attributes on the layout's root view are not
    // resolved against any container.
    return inflateInternal(inflater, R.layout.dialog_choose_box, null, false, component);
  }

  /**
   * For a view already inflated from dialog_choose_box; its children are mapped into the fields
   * instead of being inflated again.
   */
  @NonNull
  public static DialogChooseBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChooseBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseBoxBinding)bind(component, view, R.layout.dialog_choose_box);
  }
}
