/*
 * Declares an item cell's cover, item-number and title views along with its model, and leaves the
 * model-to-view logic to a concrete subclass. inflate builds the layout and bind wraps an existing
 * view. Both use the default component and return the concrete binding that the library maps to
 * item_item.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemViewModel;

/**
 * Base binding for the item_item layout. It exposes the id'd views as fields and holds the view model variable.
 */
public abstract class ItemItemBinding extends ViewDataBinding {
    /**
     * These fields are final and are filled once by the constructor from the views the subclass
     * passes in.
     */
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView itemNumText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected ItemViewModel mViewModel;

    /**
     * The views arrive already resolved, in this parameter order. _localFieldCount sizes the base
     * class's table of observers.
     */
    protected ItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView coverImage,
        AppCompatTextView itemNumText,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.itemNumText = itemNumText;
        this.titleText = titleText;
    }

    /**
     * The subclass decides how the model reaches coverImage, itemNumText and titleText.
     */
    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // returned root itself.
        return ViewDataBinding.<ItemItemBinding>inflateInternal(inflater, R.layout.item_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemItemBinding bind(@NonNull View view) {
        // The cast holds only if the view was inflated from item_item. A binding of another type
        // throws ClassCastException.
        return (ItemItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_item);
    }
}
