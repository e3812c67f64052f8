/*
 * Declares the binding for the section layout, exposing its right image button and title text view
 * and holding a SectionViewModel. The inflate and bind factories pass R.layout.section to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass fills in setViewModel and pushes the view
 * model's values into the two views.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.SectionViewModel;

public abstract class SectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected SectionViewModel mViewModel;

  protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton rightButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightButton = rightButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SectionViewModel viewModel);

  @Nullable
  public SectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<SectionBinding>inflateInternal(inflater, R.layout.section, root, attachToRoot, component);
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned root view itself.
    return ViewDataBinding.<SectionBinding>inflateInternal(inflater, R.layout.section, null, false, component);
  }

  public static SectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.section.
    return (SectionBinding)bind(component, view, R.layout.section);
  }
}
