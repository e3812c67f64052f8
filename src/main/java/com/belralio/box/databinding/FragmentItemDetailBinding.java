/*
 * Declares typed references to the views of the fragment_item_detail layout, including a binding
 * for the included loading layout, plus a bindable ItemDetailViewModel slot and static factories
 * that inflate that layout or attach to a view already inflated from it. Every reference is
 * assigned once in the constructor from views that FragmentItemDetailBindingImpl locates, so
 * callers reach the toolbar, list, comment input and follow controls without findViewById. The
 * view model changes only through the abstract setViewModel, which the subclass implements to mark
 * it dirty and request a rebind.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.ItemDetailViewModel;

public abstract class FragmentItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final AppCompatImageView collectImage;

  @NonNull
  public final LinearLayoutCompat collectLayout;

  @NonNull
  public final View commentButton;

  @NonNull
  public final AppCompatEditText commentEdit;

  @NonNull
  public final AppCompatEditText commentEditHolder;

  @NonNull
  public final CardView commentEditHolderLayout;

  @NonNull
  public final AppCompatButton followButton;

  @NonNull
  public final FrameLayout followButtonLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final CardView inputBg;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout inputView;

  /**
   * Holds the included loading layout's own binding rather than a plain view, so that layout's
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final AppCompatImageView likeImage;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayoutCompat sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View tapDismissView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatButton unfollowButton;

  @NonNull
  public final AppCompatImageView userAvatarImage;

  @NonNull
  public final LinearLayoutCompat userInfoLayout;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * Announced through notifyPropertyChanged by the subclass's setViewModel; getViewModel returns
   * it as set, null included.
   */
  @Bindable
  protected ItemDetailViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name; FragmentItemDetailBindingImpl pulls each
   * from its own slot of the bindings array, so a view added, renamed or retyped here must be
   * matched there in both position and cast.
   */
  protected FragmentItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBar, TextView collectCount, AppCompatImageView collectImage,
      LinearLayoutCompat collectLayout, View commentButton, AppCompatEditText commentEdit,
      AppCompatEditText commentEditHolder, CardView commentEditHolderLayout,
      AppCompatButton followButton, FrameLayout followButtonLayout, FrameLayout headerLayout,
      CardView inputBg, ConstraintLayout inputLayout, ConstraintLayout inputView,
      LayoutLoadingBinding layoutLoading, TextView likeCount, AppCompatImageView likeImage,
      LinearLayoutCompat likeLayout, ProgressBar loading, AppCompatImageButton moreButton,
      RecyclerView recyclerView, TextView send, LinearLayoutCompat sendButton,
      SwipeRefreshLayout swipeRefresh, View tapDismissView, Toolbar toolBar,
      AppCompatButton unfollowButton, AppCompatImageView userAvatarImage,
      LinearLayoutCompat userInfoLayout, AppCompatTextView userNameTextView) {
    // _localFieldCount is the number of observable slots the base class reserves for this
    // binding's LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.collectCount = collectCount;
    this.collectImage = collectImage;
    this.collectLayout = collectLayout;
    this.commentButton = commentButton;
    this.commentEdit = commentEdit;
    this.commentEditHolder = commentEditHolder;
    this.commentEditHolderLayout = commentEditHolderLayout;
    this.followButton = followButton;
    this.followButtonLayout = followButtonLayout;
    this.headerLayout = headerLayout;
    this.inputBg = inputBg;
    this.inputLayout = inputLayout;
    this.inputView = inputView;
    this.layoutLoading = layoutLoading;
    this.likeCount = likeCount;
    this.likeImage = likeImage;
    this.likeLayout = likeLayout;
    this.loading = loading;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.send = send;
    this.sendButton = sendButton;
    this.swipeRefresh = swipeRefresh;
    this.tapDismissView = tapDismissView;
    this.toolBar = toolBar;
    this.unfollowButton = unfollowButton;
    this.userAvatarImage = userAvatarImage;
    this.userInfoLayout = userInfoLayout;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Abstract so the concrete binding chooses which dirty bits a new model sets before requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ItemDetailViewModel viewModel);

  @Nullable
  public ItemDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false, root only lends layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_item_detail instead of inflating a new one.
   */
  public static FragmentItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking a component pass it through to the base class; the plain overloads supply
   * DataBindingUtil's default component instead.
   */
  @Deprecated
  public static FragmentItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemDetailBinding)bind(component, view, R.layout.fragment_item_detail);
  }
}
