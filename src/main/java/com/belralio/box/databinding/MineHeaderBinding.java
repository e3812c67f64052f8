/*
 * Declares the typed view references for the mine header layout and a bindable view model slot,
 * and gives callers static entry points that create a binding for R.layout.mine_header. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal and each bind overload into
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass passes the found views to the constructor and supplies setViewModel, which
 * decides how a new view model reaches the views.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.MineHeaderViewModel;

public abstract class MineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final CardView avatarImageLayout;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final LinearLayoutCompat followersLayout;

  @NonNull
  public final AppCompatTextView followersNum;

  @NonNull
  public final AppCompatTextView followersText;

  @NonNull
  public final LinearLayoutCompat followingLayout;

  @NonNull
  public final AppCompatTextView followingNum;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat headerMenuLayout;

  @NonNull
  public final LinearLayoutCompat itemsZanedLayout;

  @NonNull
  public final AppCompatTextView itemsZanedNum;

  @NonNull
  public final AppCompatTextView itemsZanedText;

  @NonNull
  public final AppCompatTextView sloganText;

  @NonNull
  public final AppCompatTextView usernameText;

  @NonNull
  public final CardView vip;

  /**
   * Holds the last view model handed to setViewModel; the getter below returns it as is, so it
   * stays null until one is set.
   */
  @Bindable
  protected MineHeaderViewModel mViewModel;

  /**
   * Only stores the views it is given; _localFieldCount tells the base class how many observable
   * fields the subclass may watch.
   */
  protected MineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImage, AppCompatImageView avatarImage, CardView avatarImageLayout,
      AppCompatTextView followText, LinearLayoutCompat followersLayout,
      AppCompatTextView followersNum, AppCompatTextView followersText,
      LinearLayoutCompat followingLayout, AppCompatTextView followingNum,
      ConstraintLayout headerLayout, LinearLayoutCompat headerMenuLayout,
      LinearLayoutCompat itemsZanedLayout, AppCompatTextView itemsZanedNum,
      AppCompatTextView itemsZanedText, AppCompatTextView sloganText,
      AppCompatTextView usernameText, CardView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.avatarImageLayout = avatarImageLayout;
    this.followText = followText;
    this.followersLayout = followersLayout;
    this.followersNum = followersNum;
    this.followersText = followersText;
    this.followingLayout = followingLayout;
    this.followingNum = followingNum;
    this.headerLayout = headerLayout;
    this.headerMenuLayout = headerMenuLayout;
    this.itemsZanedLayout = itemsZanedLayout;
    this.itemsZanedNum = itemsZanedNum;
    this.itemsZanedText = itemsZanedText;
    this.sloganText = sloganText;
    this.usernameText = usernameText;
    this.vip = vip;
  }

  /**
   * Implemented by the concrete binding; the header implementation stores the value in mViewModel
   * and schedules a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable MineHeaderViewModel viewModel);

  @Nullable
  public MineHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MineHeaderBinding>inflateInternal(inflater, R.layout.mine_header, root, attachToRoot, component);
  }

  @NonNull
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<MineHeaderBinding>inflateInternal(inflater, R.layout.mine_header, null, false, component);
  }

  /**
   * For a view already inflated from the mine header layout; the result of ViewDataBinding.bind
   * for that layout id is cast to this type.
   */
  public static MineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineHeaderBinding)bind(component, view, R.layout.mine_header);
  }
}
