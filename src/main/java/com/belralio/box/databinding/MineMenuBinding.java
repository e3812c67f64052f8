/*
 * Declares typed references to the rows and notification icons of the mine menu layout, plus a
 * bindable MineMenuViewModel slot. It also offers static inflate and bind entry points for
 * R.layout.mine_menu. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads
 * in ViewDataBinding.bind, with the short forms supplying DataBindingUtil.getDefaultComponent().
 * The concrete subclass passes the found views to the constructor and decides what setViewModel
 * does.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.MineMenuViewModel;

public abstract class MineMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxItemSettingNotification;

  @NonNull
  public final LinearLayoutCompat boxLayout;

  @NonNull
  public final LinearLayoutCompat boxSettingLayout;

  @NonNull
  public final LinearLayoutCompat gradeLayout;

  @NonNull
  public final ImageView gradeNotification;

  @NonNull
  public final LinearLayoutCompat headerMenuLayout;

  @NonNull
  public final LinearLayoutCompat homeLayout;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final LinearLayoutCompat messageLayout;

  @NonNull
  public final LinearLayoutCompat statisticLayout;

  @NonNull
  public final LinearLayoutCompat tutorialLayout;

  @NonNull
  public final ImageView tutorialNotification;

  /**
   * Holds whatever was last passed to setViewModel; null until then.
   */
  @Bindable
  protected MineMenuViewModel mViewModel;

  /**
   * Stores the views only; the local field count goes to the base class, which sizes its observer
   * slots from it.
   */
  protected MineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxItemSettingNotification, LinearLayoutCompat boxLayout,
      LinearLayoutCompat boxSettingLayout, LinearLayoutCompat gradeLayout,
      ImageView gradeNotification, LinearLayoutCompat headerMenuLayout,
      LinearLayoutCompat homeLayout, LinearLayoutCompat itemLayout,
      LinearLayoutCompat messageLayout, LinearLayoutCompat statisticLayout,
      LinearLayoutCompat tutorialLayout, ImageView tutorialNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxItemSettingNotification = boxItemSettingNotification;
    this.boxLayout = boxLayout;
    this.boxSettingLayout = boxSettingLayout;
    this.gradeLayout = gradeLayout;
    this.gradeNotification = gradeNotification;
    this.headerMenuLayout = headerMenuLayout;
    this.homeLayout = homeLayout;
    this.itemLayout = itemLayout;
    this.messageLayout = messageLayout;
    this.statisticLayout = statisticLayout;
    this.tutorialLayout = tutorialLayout;
    this.tutorialNotification = tutorialNotification;
  }

  /**
   * In the menu implementation this only stores the value; no view reads it during binding.
   */
  public abstract void setViewModel(@Nullable MineMenuViewModel viewModel);

  @Nullable
  public MineMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return ViewDataBinding.<MineMenuBinding>inflateInternal(inflater, R.layout.mine_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<MineMenuBinding>inflateInternal(inflater, R.layout.mine_menu, null, false, component);
  }

  /**
   * Expects a view inflated from the mine menu layout; the result of ViewDataBinding.bind is cast
   * to this type.
   */
  public static MineMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineMenuBinding)bind(component, view, R.layout.mine_menu);
  }
}
