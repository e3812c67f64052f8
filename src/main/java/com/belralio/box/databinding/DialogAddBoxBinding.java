/*
 * Exposes the eleven identified views of the dialog_add_box layout, among them the app bar,
 * toolbar, title field, public switch, save button and loading overlay, along with a bindable
 * AddBoxViewModel slot. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_add_box. Those calls return the
 * concrete subclass, which supplies the views and implements setViewModel. The view fields are
 * final and set once in the constructor, so only the view model can change afterwards.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.box.AddBoxViewModel;

public abstract class DialogAddBoxBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final LinearLayoutCompat bottomLayout;

  public final AppCompatImageButton closeButton;

  public final ConstraintLayout loadingLayout;

  public final ProgressBar loadingProgress;

  public final RelativeLayout publicLayout;

  public final Switch publicSwitch;

  public final AppCompatButton saveButton;

  public final CardView tipText;

  public final AppCompatEditText titleEdit;

  public final Toolbar toolBar;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected AddBoxViewModel mViewModel;

  /**
   * The subclass passes in views that are already cast. Each one is assigned once to a public
   * final field, so callers read them directly without findViewById.
   */
  protected DialogAddBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayoutCompat bottomLayout, AppCompatImageButton closeButton,
      ConstraintLayout loadingLayout, ProgressBar loadingProgress, RelativeLayout publicLayout,
      Switch publicSwitch, AppCompatButton saveButton, CardView tipText,
      AppCompatEditText titleEdit, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.publicLayout = publicLayout;
    this.publicSwitch = publicSwitch;
    this.saveButton = saveButton;
    this.tipText = tipText;
    this.titleEdit = titleEdit;
    this.toolBar = toolBar;
  }

  /**
   * The concrete subclass implements this and decides whether storing a model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddBoxViewModel viewModel);

  @Nullable
  public AddBoxViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static DialogAddBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflateInternal result is cast to this type. When attachToRoot is false, root only
    // contributes layout parameters.
    return (DialogAddBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a container.
    return (DialogAddBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_box, null, false, component);
  }

  public static DialogAddBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class registered for dialog_add_box and casts the result, so the view
    // must have been inflated from that layout.
    return (DialogAddBoxBinding)bind(component, view, R.layout.dialog_add_box);
  }
}
