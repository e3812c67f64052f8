/*
 * Abstract data-binding class for the item_box layout. It exposes twelve of the layout's views as
 * public final fields and holds a BoxViewModel variable. A concrete subclass, returned by the
 * static inflate or bind methods, passes the views to the constructor and implements setViewModel.
 * getViewModel only returns the stored field.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.BoxViewModel;

public abstract class ItemBoxBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from views the subclass located, so it
     * refers to the same inflated layout for the binding's life.
     */
    public final com.belralio.box.ui.customviews.DynamicHeightImageView coverImage;
    public final androidx.cardview.widget.CardView coverLayout;
    public final com.belralio.box.ui.customviews.DynamicHeightImageView image1;
    public final androidx.appcompat.widget.LinearLayoutCompat image12Layout;
    public final com.belralio.box.ui.customviews.DynamicHeightImageView image2;
    public final com.belralio.box.ui.customviews.DynamicHeightImageView image3;
    public final androidx.appcompat.widget.LinearLayoutCompat image34Layout;
    public final com.belralio.box.ui.customviews.DynamicHeightImageView image4;
    public final androidx.appcompat.widget.AppCompatTextView itemNumText;
    public final androidx.appcompat.widget.AppCompatImageView publicImage;
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Protected so the implementing class can store the model in setViewModel; getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected BoxViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass watches; each view argument is stored in the field of the same name.
     */
    protected ItemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belralio.box.ui.customviews.DynamicHeightImageView coverImage, androidx.cardview.widget.CardView coverLayout
        , com.belralio.box.ui.customviews.DynamicHeightImageView image1, androidx.appcompat.widget.LinearLayoutCompat image12Layout
        , com.belralio.box.ui.customviews.DynamicHeightImageView image2, com.belralio.box.ui.customviews.DynamicHeightImageView image3
        , androidx.appcompat.widget.LinearLayoutCompat image34Layout, com.belralio.box.ui.customviews.DynamicHeightImageView image4
        , androidx.appcompat.widget.AppCompatTextView itemNumText, androidx.appcompat.widget.AppCompatImageView publicImage
        , androidx.appcompat.widget.LinearLayoutCompat titleLayout, androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.coverLayout = coverLayout;
        this.image1 = image1;
        this.image12Layout = image12Layout;
        this.image2 = image2;
        this.image3 = image3;
        this.image34Layout = image34Layout;
        this.image4 = image4;
        this.itemNumText = itemNumText;
        this.publicImage = publicImage;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    /**
     * Left to the concrete class; getViewModel reads back whatever that class stores in
     * mViewModel.
     */
    public abstract void setViewModel(BoxViewModel viewModel);

    public BoxViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false the root only supplies
     * layout params.
     */
    public static ItemBoxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.item_box and returns the binding created for it.
        return ViewDataBinding.<ItemBoxBinding>inflateInternal(inflater, R.layout.item_box, root, attachToRoot, component);
    }

    public static ItemBoxBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passing null and false inflates a detached layout with no parent.
        return ViewDataBinding.<ItemBoxBinding>inflateInternal(inflater, R.layout.item_box, null, false, component);
    }

    public static ItemBoxBinding bind(android.view.View view) {
        // Wraps an existing item_box view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxBinding bind(android.view.View view, Object component) {
        // The cast relies on the view coming from R.layout.item_box, the same layout id passed to
        // bind.
        return (ItemBoxBinding)bind(component, view, R.layout.item_box);
    }

}
