/*
 * Holds direct references to the views of the user_index_header layout, together with a
 * UserIndexHeaderViewModel variable, for the binding subclass and callers to use. The subclass
 * maps the inflated views and passes each one to the constructor, which stores it in a final
 * public field. The inflate overloads create the layout from R.layout.user_index_header, and bind
 * wraps an existing view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel, and getViewModel
 * reads the shared mViewModel field.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.UserIndexHeaderViewModel;

public abstract class UserIndexHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final CardView avatarImageLayout;

  /**
   * followButton and unfollowButton are separate views; this class sets no state on either.
   */
  @NonNull
  public final AppCompatButton followButton;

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
  public final LinearLayoutCompat likedLayout;

  @NonNull
  public final AppCompatTextView likedNum;

  @NonNull
  public final AppCompatTextView likedText;

  /**
   * The ProgressBar is exposed for callers like the other views; this class never changes it.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView sloganText;

  @NonNull
  public final AppCompatButton unfollowButton;

  @NonNull
  public final AppCompatTextView usernameText;

  @Bindable
  protected UserIndexHeaderViewModel mViewModel;

  /**
   * The view arguments must come in exactly this order, because they are positional; swapping two
   * views of the same type would still compile but would store the wrong views.
   */
  protected UserIndexHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, CardView avatarImageLayout, AppCompatButton followButton,
      AppCompatTextView followText, LinearLayoutCompat followersLayout,
      AppCompatTextView followersNum, AppCompatTextView followersText,
      LinearLayoutCompat followingLayout, AppCompatTextView followingNum,
      ConstraintLayout headerLayout, LinearLayoutCompat headerMenuLayout,
      LinearLayoutCompat likedLayout, AppCompatTextView likedNum, AppCompatTextView likedText,
      ProgressBar loading, AppCompatTextView sloganText, AppCompatButton unfollowButton,
      AppCompatTextView usernameText) {
    // The base constructor runs first, so the view fields are still unset while ViewDataBinding
    // initialises.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarImageLayout = avatarImageLayout;
    this.followButton = followButton;
    this.followText = followText;
    this.followersLayout = followersLayout;
    this.followersNum = followersNum;
    this.followersText = followersText;
    this.followingLayout = followingLayout;
    this.followingNum = followingNum;
    this.headerLayout = headerLayout;
    this.headerMenuLayout = headerMenuLayout;
    this.likedLayout = likedLayout;
    this.likedNum = likedNum;
    this.likedText = likedText;
    this.loading = loading;
    this.sloganText = sloganText;
    this.unfollowButton = unfollowButton;
    this.usernameText = usernameText;
  }

  public abstract void setViewModel(@Nullable UserIndexHeaderViewModel viewModel);

  @Nullable
  public UserIndexHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning; when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<UserIndexHeaderBinding>inflateInternal(inflater, R.layout.user_index_header, root, attachToRoot, component);
  }

  @NonNull
  public static UserIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<UserIndexHeaderBinding>inflateInternal(inflater, R.layout.user_index_header, null, false, component);
  }

  public static UserIndexHeaderBinding bind(@NonNull View view) {
    // Uses the default component, which DataBindingUtil holds across the app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserIndexHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the lookup creates for the view, and the result is
    // then cast to this type.
    return (UserIndexHeaderBinding)bind(component, view, R.layout.user_index_header);
  }
}
