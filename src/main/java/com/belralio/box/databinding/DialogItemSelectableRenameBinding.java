/*
 * Declares the typed binding for the rename dialog layout: it holds six views found in that layout
 * and a model reference, and its static inflate and bind helpers create or attach a binding.
 * Callers get an instance from inflate or bind and then pass the model through setViewModel.
 * getViewModel returns whatever setViewModel last stored.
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
import com.belralio.box.ui.fragments.setting.itemrename.ItemSelectableRenameDialogModel;

public abstract class DialogItemSelectableRenameBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    // 底部按钮
    public final LinearLayoutCompat bottomLayout;

    public final AppCompatImageButton closeButton;

    public final AppCompatButton saveButton;

    public final AppCompatEditText titleEdit;

    public final Toolbar toolBar;

    /**
     * Stays null until setViewModel stores a model, so getViewModel returns null on a fresh
     * binding.
     */
    @Bindable
    protected ItemSelectableRenameDialogModel mViewModel;


    /**
     * The view arguments arrive already cast by the subclass from its mapped view array.
     * _localFieldCount is the number of observed fields, and the subclass passes zero.
     */
    protected DialogItemSelectableRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayoutCompat bottomLayout, AppCompatImageButton closeButton, AppCompatButton saveButton, AppCompatEditText titleEdit, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.titleEdit = titleEdit;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(ItemSelectableRenameDialogModel viewModel);

    public ItemSelectableRenameDialogModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated view is added to
     * root; with false, root only supplies layout parameters.
     */
    public static DialogItemSelectableRenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemSelectableRenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogItemSelectableRenameBinding>inflateInternal(inflater, R.layout.dialog_item_selectable_rename, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    public static DialogItemSelectableRenameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemSelectableRenameBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogItemSelectableRenameBinding>inflateInternal(inflater, R.layout.dialog_item_selectable_rename, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static DialogItemSelectableRenameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemSelectableRenameBinding bind(View view, Object component) {
        return (DialogItemSelectableRenameBinding)bind(component, view, R.layout.dialog_item_selectable_rename);
    }
}
