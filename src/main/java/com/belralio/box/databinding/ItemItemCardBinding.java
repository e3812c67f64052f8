/*
 * Holds the seven views and the view model slot of the item_item_card layout, and offers static
 * factories that inflate that layout or bind an existing view of it. A concrete subclass fills the
 * view fields through the constructor and implements setViewModel. getViewModel only returns the
 * stored mViewModel, which is null until a view model is set.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public abstract class ItemItemCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.cardview.widget.CardView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descrptionText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectedImage;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    // variables
    @Bindable
    protected com.belralio.box.ui.customviewmodels.ItemViewModel mViewModel;

    /**
     * The views come in the alphabetical order of their field names. A subclass must pass them in
     * this order, since several share the TextView type and a swap would still compile.
     */
    protected ItemItemCardBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView countText
        , androidx.cardview.widget.CardView coverImage
        , androidx.appcompat.widget.AppCompatTextView descrptionText
        , android.widget.TextView priceText
        , androidx.appcompat.widget.AppCompatImageView selectedImage
        , android.widget.TextView tagText
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.coverImage = coverImage;
        this.descrptionText = descrptionText;
        this.priceText = priceText;
        this.selectedImage = selectedImage;
        this.tagText = tagText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ItemViewModel viewModel);

    @Nullable
    public com.belralio.box.ui.customviewmodels.ItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the
        // returned root view to a parent.
        return inflateInternal(inflater, R.layout.item_item_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is neither attached nor given a container's
        // layout parameters.
        return inflateInternal(inflater, R.layout.item_item_card, null, false, bindingComponent);
    }

    @NonNull
    public static ItemItemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemItemCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_item_card; the cast assumes that layout produced
        // it.
        return (ItemItemCardBinding) bind(bindingComponent, view, R.layout.item_item_card);
    }
}
