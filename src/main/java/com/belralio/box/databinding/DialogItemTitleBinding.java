/*
 * Declares the typed binding for the title dialog layout. It holds the layout's app bar, toolbar,
 * close button, title field, bottom row, and skip and save buttons, plus a model reference.
 * Instances come from the static inflate or bind helpers; the model is then supplied with
 * setViewModel and read back with getViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemTitleDialogViewModel;

public abstract class DialogItemTitleBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    // 底部按钮
    public final LinearLayoutCompat bottomLayout;

    public final AppCompatImageButton closeButton;

    public final AppCompatButton saveButton;

    public final AppCompatButton skipButton;
    // 添加标题

    public final AppCompatEditText titleEdit;

    public final Toolbar toolBar;

    /**
     * Null until setViewModel stores a model; getViewModel returns it as stored.
     */
    @Bindable
    protected ItemTitleDialogViewModel mViewModel;


    /**
     * The parameter order puts saveButton before skipButton, so the subclass must pass the
     * matching slots or the two buttons swap.
     */
    protected DialogItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayoutCompat bottomLayout, AppCompatImageButton closeButton, AppCompatButton saveButton, AppCompatButton skipButton, AppCompatEditText titleEdit, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.skipButton = skipButton;
        this.titleEdit = titleEdit;
        this.toolBar = toolBar;
    }

    /**
     * Left to the subclass, which only stores the reference.
     */
    public abstract void setViewModel(ItemTitleDialogViewModel viewModel);

    public ItemTitleDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated view is added to root; with
     * false, root only lends layout parameters.
     */
    public static DialogItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogItemTitleBinding>inflateInternal(inflater, R.layout.dialog_item_title, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller must add the root view.
     */
    public static DialogItemTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemTitleBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogItemTitleBinding>inflateInternal(inflater, R.layout.dialog_item_title, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static DialogItemTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemTitleBinding bind(View view, Object component) {
        return (DialogItemTitleBinding)bind(component, view, R.layout.dialog_item_title);
    }
}
