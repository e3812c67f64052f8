/*
 * Declares the binding for the section_in_my_stuff layout. It exposes only the right image button
 * as a field and holds a SectionViewModel. Its inflate and bind factories pass
 * R.layout.section_in_my_stuff to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel and the
 * value pushing.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.SectionViewModel;

public abstract class SectionInMyStuffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton rightButton;

  @Bindable
  protected SectionViewModel mViewModel;

  protected SectionInMyStuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightButton = rightButton;
  }

  public abstract void setViewModel(@Nullable SectionViewModel viewModel);

  @Nullable
  public SectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionInMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionInMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<SectionInMyStuffBinding>inflateInternal(inflater, R.layout.section_in_my_stuff, root, attachToRoot, component);
  }

  @NonNull
  public static SectionInMyStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionInMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root itself.
    return ViewDataBinding.<SectionInMyStuffBinding>inflateInternal(inflater, R.layout.section_in_my_stuff, null, false, component);
  }

  public static SectionInMyStuffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionInMyStuffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.section_in_my_stuff.
    return (SectionInMyStuffBinding)bind(component, view, R.layout.section_in_my_stuff);
  }
}
