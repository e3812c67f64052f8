/*
 * Declares the description and title views and the FeedViewModel variable of the invite feed card.
 * Static inflate and bind factories create or attach a binding for the item_feed_invite layout
 * through ViewDataBinding, casting the result to this type. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedInviteBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @Bindable
    protected com.belralio.box.ui.customviewmodels.FeedViewModel mViewModel;
    /**
     * Unlike the other card bindings, these views are passed as constructor arguments and stored
     * as final fields, so they are fixed for the life of the binding.
     */
    protected ItemFeedInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView description
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }
    /**
     * Subclasses decide what setting the model does; the shown implementation only stores it.
     */
    public abstract void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.FeedViewModel viewModel);
    @Nullable
    public com.belralio.box.ui.customviewmodels.FeedViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemFeedInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding the library builds; the cast depends on
        // item_feed_invite producing this type.
        return (ItemFeedInviteBinding) ViewDataBinding.inflateInternal(inflater, com.belralio.box.R.layout.item_feed_invite, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ItemFeedInviteBinding) ViewDataBinding.inflateInternal(inflater, com.belralio.box.R.layout.item_feed_invite, null, false, component);
    }
    public static ItemFeedInviteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere; the cast assumes that view's layout is
        // item_feed_invite.
        return (ItemFeedInviteBinding) bind(component, view, com.belralio.box.R.layout.item_feed_invite);
    }
}
