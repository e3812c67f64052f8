/*
 * Gives typed access to the account manager screen's views: an app bar with a toolbar, a delete
 * button, and a loading overlay with a progress bar. The inflate and bind factories hand
 * fragment_account_manager to ViewDataBinding, which creates the concrete subclass with these
 * views and stores them in public final fields. An AccountManagerViewModel slot is available
 * through setViewModel and getViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.account.AccountManagerViewModel;

public abstract class FragmentAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected AccountManagerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the five views are
   * kept as passed.
   */
  protected FragmentAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatButton deleteButton,
      ConstraintLayout loadingLayout, ProgressBar loadingProgress, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.deleteButton = deleteButton;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable AccountManagerViewModel viewModel);

  @Nullable
  public AccountManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountManagerBinding>inflateInternal(inflater, R.layout.fragment_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountManagerBinding>inflateInternal(inflater, R.layout.fragment_account_manager, null, false, component);
  }

  /**
   * The cast in the next overload assumes the view was inflated from fragment_account_manager.
   */
  public static FragmentAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountManagerBinding)bind(component, view, R.layout.fragment_account_manager);
  }
}
