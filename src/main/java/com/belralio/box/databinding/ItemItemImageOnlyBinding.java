/*
 * Declares the views of an image-only item cell along with its item model: count, price and tag
 * texts, a selection image and the cover container. The binding logic is left to a concrete
 * subclass. Instances come from inflate or bind, and both go through the default component and the
 * item_item_image_only layout.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemViewModel;

/**
 * Base binding for the item_item_image_only layout. It exposes the id'd views as fields and holds the view model variable.
 */
public abstract class ItemItemImageOnlyBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once from the constructor arguments.
     */
    @NonNull
    public final TextView countText;
    /**
     * Despite its name, this is a CardView rather than an image view, so ImageView methods cannot
     * be called on it directly.
     */
    @NonNull
    public final CardView coverImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatImageView selectedImage;
    @NonNull
    public final TextView tagText;
    @Bindable
    protected ItemViewModel mViewModel;

    /**
     * The views arrive already resolved, in this order. Swapping two of the TextView arguments
     * would compile and bind the wrong views. _localFieldCount sizes the base class's observer
     * table.
     */
    protected ItemItemImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countText,
        CardView coverImage,
        TextView priceText,
        AppCompatImageView selectedImage,
        TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.selectedImage = selectedImage;
        this.tagText = tagText;
    }

    /**
     * Abstract, so the concrete binding decides how the item model reaches the count, price, tag
     * and selection views.
     */
    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemItemImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_item_image_only. When attachToRoot is false, root is used only for layout
        // parameters.
        return ViewDataBinding.<ItemItemImageOnlyBinding>inflateInternal(inflater, R.layout.item_item_image_only, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemItemImageOnlyBinding bind(@NonNull View view) {
        // The cast succeeds only when the binding found for the view belongs to
        // item_item_image_only.
        return (ItemItemImageOnlyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_item_image_only);
    }
}
