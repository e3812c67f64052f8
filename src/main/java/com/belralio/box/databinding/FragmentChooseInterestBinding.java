/*
 * Gives typed access to the views of the fragment_choose_interest layout (a bottom bar with a save
 * button, a loading include, a RecyclerView and a toolbar) and to the ChooseInterestViewModel
 * bound to it. The subclass constructor resolves each view and passes it in. The fields are final,
 * so they keep those references for the life of the binding. The static methods either inflate the
 * layout or attach to an existing root, and both return the binding the library creates for it.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.interest.ChooseInterestViewModel;

public abstract class FragmentChooseInterestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected ChooseInterestViewModel mViewModel;

  /**
   * The views arrive already cast to their widget types. _localFieldCount is the number of
   * observable values the subclass registers.
   */
  protected FragmentChooseInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomLayout, LayoutLoadingBinding layoutLoading,
      RecyclerView recyclerView, AppCompatButton saveButton, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ChooseInterestViewModel viewModel);

  @Nullable
  public ChooseInterestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseInterestBinding>inflateInternal(inflater, R.layout.fragment_choose_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root view is detached and has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseInterestBinding>inflateInternal(inflater, R.layout.fragment_choose_interest, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The view must be the root of
   * fragment_choose_interest for the cast in the component overload to hold.
   */
  public static FragmentChooseInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseInterestBinding)bind(component, view, R.layout.fragment_choose_interest);
  }
}
