/*
 * Holds typed references to the views of the fragment_comment_detail layout, among them input
 * cards, two edit texts, a send control and a toolbar, plus the CommentDetailViewModel the layout
 * binds to. The concrete subclass's constructor hands each view in, and each is stored once in a
 * final field, so the references stay fixed for the life of the binding. The static inflate and
 * bind methods load or attach that layout and return the binding the data binding library builds
 * for it.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.comment.CommentDetailViewModel;

public abstract class FragmentCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View commentButton;

  @NonNull
  public final AppCompatEditText commentEdit;

  @NonNull
  public final AppCompatEditText commentEditHolder;

  @NonNull
  public final CardView commentEditHolderLayout;

  @NonNull
  public final CardView inputBg;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout inputView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayoutCompat sendButton;

  /**
   * Also typed as plain View rather than a specific widget.
   */
  @NonNull
  public final View tapDismissView;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected CommentDetailViewModel mViewModel;

  /**
   * Receives thirteen views already cast by the subclass, in the same order as the fields, and
   * passes _localFieldCount on to the base class as the number of observed values.
   */
  protected FragmentCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomBar, View commentButton,
      AppCompatEditText commentEdit, AppCompatEditText commentEditHolder,
      CardView commentEditHolderLayout, CardView inputBg, ConstraintLayout inputLayout,
      ConstraintLayout inputView, RecyclerView recyclerView, TextView send,
      LinearLayoutCompat sendButton, View tapDismissView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.commentButton = commentButton;
    this.commentEdit = commentEdit;
    this.commentEditHolder = commentEditHolder;
    this.commentEditHolderLayout = commentEditHolderLayout;
    this.inputBg = inputBg;
    this.inputLayout = inputLayout;
    this.inputView = inputView;
    this.recyclerView = recyclerView;
    this.send = send;
    this.sendButton = sendButton;
    this.tapDismissView = tapDismissView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable CommentDetailViewModel viewModel);

  @Nullable
  public CommentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root; with false, root is only used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_comment_detail, null, false, component);
  }

  public static FragmentCommentDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated. It must be the root of fragment_comment_detail for the
    // result to be this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind matching the layout id given here to the view's layout.
    return (FragmentCommentDetailBinding)bind(component, view, R.layout.fragment_comment_detail);
  }
}
