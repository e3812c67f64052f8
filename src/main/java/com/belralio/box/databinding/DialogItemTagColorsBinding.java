/*
 * Declares the typed binding for the tag colors dialog layout, exposing its app bar, toolbar,
 * close button and list, plus a model reference. The static inflate and bind helpers produce an
 * instance of this type. Callers then supply the model through setViewModel and read it back with
 * getViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.setting.itemselect.ItemSelectableItemDialogModel;

public abstract class DialogItemTagColorsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatImageButton closeButton;

    public final RecyclerView recyclerView;

    public final Toolbar toolBar;

    /**
     * Null until setViewModel stores a model.
     */
    @Bindable
    protected ItemSelectableItemDialogModel mViewModel;


    /**
     * Receives views already cast from the subclass's mapped array, so these final fields are set
     * once.
     */
    protected DialogItemTagColorsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatImageButton closeButton, RecyclerView recyclerView, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    /**
     * Left to the subclass, which only stores the reference.
     */
    public abstract void setViewModel(ItemSelectableItemDialogModel viewModel);

    public ItemSelectableItemDialogModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root is used only for
     * layout parameters.
     */
    public static DialogItemTagColorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemTagColorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogItemTagColorsBinding>inflateInternal(inflater, R.layout.dialog_item_tag_colors, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, so the caller must add the returned root view itself.
     */
    public static DialogItemTagColorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemTagColorsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogItemTagColorsBinding>inflateInternal(inflater, R.layout.dialog_item_tag_colors, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout instead of inflating a new one.
     */
    public static DialogItemTagColorsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemTagColorsBinding bind(View view, Object component) {
        return (DialogItemTagColorsBinding)bind(component, view, R.layout.dialog_item_tag_colors);
    }
}
