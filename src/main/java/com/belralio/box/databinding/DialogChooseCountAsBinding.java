/*
 * Holds typed references to the app bar, close button, recycler view and toolbar of the
 * dialog_choose_count_as layout, with a ChooseCountAsDialogViewModel slot. The static inflate and
 * bind methods resolve to the library's inflateInternal or bind with
 * R.layout.dialog_choose_count_as, and the library supplies the concrete subclass. The views are
 * assigned once in the constructor, and the model is stored by the subclass's setViewModel and
 * returned by getViewModel.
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
import com.belralio.box.ui.customviewmodels.ChooseCountAsDialogViewModel;

public abstract class DialogChooseCountAsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected ChooseCountAsDialogViewModel mViewModel;

  /**
   * The subclass passes in views it has already mapped; _localFieldCount counts observable fields
   * for the base class to track, and the implementation passes 0.
   */
  protected DialogChooseCountAsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageButton closeButton, RecyclerView recyclerView,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * Abstract; the implementation here stores the model without scheduling any rebind.
   */
  public abstract void setViewModel(@Nullable ChooseCountAsDialogViewModel viewModel);

  @Nullable
  public ChooseCountAsDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent, the root view's layout_ attributes resolve against it; attachToRoot true also
   * adds the view to that parent.
   */
  @NonNull
  public static DialogChooseCountAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogChooseCountAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_choose_count_as, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseCountAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogChooseCountAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and its root layout parameters are not
    // resolved.
    return inflateInternal(inflater, R.layout.dialog_choose_count_as, null, false, component);
  }

  /**
   * For a view already inflated from dialog_choose_count_as; its children are mapped rather than
   * inflated again.
   */
  @NonNull
  public static DialogChooseCountAsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChooseCountAsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseCountAsBinding)bind(component, view, R.layout.dialog_choose_count_as);
  }
}
