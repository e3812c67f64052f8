/*
 * Declares the typed view holder for the comment-detail-from-message layout: one public final
 * field per id-tagged view, filled once by the constructor, plus a protected, @Bindable view model
 * slot that subclasses set. The static inflate and bind factories all resolve to the layout
 * resource fragment_comment_detail_from_message and cast the result to this type. Overloads
 * without a component pass DataBindingUtil's default component to the overload that takes one.
 * layoutLoading wraps a child view in its own binding and is nullable, while every other view
 * field is marked non-null.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.comment.CommentDetailFromMessageViewModel;

public abstract class FragmentCommentDetailFromMessageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;

    @NonNull
    public final android.view.View commentButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText commentEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText commentEditHolder;

    @NonNull
    public final androidx.cardview.widget.CardView commentEditHolderLayout;

    @NonNull
    public final android.widget.FrameLayout headerLayout;

    @NonNull
    public final androidx.cardview.widget.CardView inputBg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputView;

    /**
     * Nullable: the subclass passes null when the inflated tree holds no view with that id.
     */
    @Nullable
    public final com.belralio.box.databinding.LayoutLoadingBinding layoutLoading;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView send;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat sendButton;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.view.View tapDismissView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @Bindable
    protected CommentDetailFromMessageViewModel mViewModel;

    /**
     * Views arrive in the order the fields are declared, and the subclass picks each from its
     * bindings array by slot, so reordering parameters here needs the matching change there.
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected FragmentCommentDetailFromMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomBar
        , android.view.View commentButton
        , androidx.appcompat.widget.AppCompatEditText commentEdit
        , androidx.appcompat.widget.AppCompatEditText commentEditHolder
        , androidx.cardview.widget.CardView commentEditHolderLayout
        , android.widget.FrameLayout headerLayout
        , androidx.cardview.widget.CardView inputBg
        , androidx.constraintlayout.widget.ConstraintLayout inputLayout
        , androidx.constraintlayout.widget.ConstraintLayout inputView
        , com.belralio.box.databinding.LayoutLoadingBinding layoutLoading
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView send
        , androidx.appcompat.widget.LinearLayoutCompat sendButton
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.view.View tapDismissView
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.commentButton = commentButton;
        this.commentEdit = commentEdit;
        this.commentEditHolder = commentEditHolder;
        this.commentEditHolderLayout = commentEditHolderLayout;
        this.headerLayout = headerLayout;
        this.inputBg = inputBg;
        this.inputLayout = inputLayout;
        this.inputView = inputView;
        this.layoutLoading = layoutLoading;
        this.recyclerView = recyclerView;
        this.send = send;
        this.sendButton = sendButton;
        this.swipeRefresh = swipeRefresh;
        this.tapDismissView = tapDismissView;
        this.toolBar = toolBar;
    }

    /**
     * Abstract so the subclass decides whether setting the model also marks views dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable CommentDetailFromMessageViewModel viewModel);

    @Nullable
    public CommentDetailFromMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCommentDetailFromMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null when none was set, on to the overload
        // that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentDetailFromMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it; if that
        // binding is of another type, the cast throws ClassCastException.
        return (FragmentCommentDetailFromMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_detail_from_message, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommentDetailFromMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentDetailFromMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (FragmentCommentDetailFromMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_detail_from_message, null, false, component);
    }
    @NonNull
    public static FragmentCommentDetailFromMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentDetailFromMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout, rather than
        // inflating a new one.
        return (FragmentCommentDetailFromMessageBinding)bind(component, view, R.layout.fragment_comment_detail_from_message);
    }
}
