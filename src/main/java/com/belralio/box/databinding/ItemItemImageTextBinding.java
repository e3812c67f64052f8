/*
 * Declares the base binding for the item_item_image_text layout: it holds six views as public
 * final fields, together with the bindable ItemViewModel that a subclass assigns through
 * setViewModel. The static inflate and bind overloads all route through ViewDataBinding, using
 * R.layout.item_item_image_text. When no component is given, they fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemViewModel;

public abstract class ItemItemImageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final CardView coverImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatImageView selectedImage;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected ItemViewModel mViewModel;

    /**
     * The superclass receives the local field count; the views are stored exactly as given, in the
     * order the parameters list them.
     */
    protected ItemItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countText, CardView coverImage, TextView priceText, AppCompatImageView selectedImage,
        TextView tagText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.selectedImage = selectedImage;
        this.tagText = tagText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the view model and schedule a rebind; getViewModel then returns
     * whatever was last stored, or null if none was set.
     */
    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

    @Nullable
    public ItemViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static ItemItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
      // Inflates the fixed layout id and casts the result. The cast holds only if the layout's
      // binding class extends this type.
      return (ItemItemImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_item_image_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return (ItemItemImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_item_image_text, null, false, component);
    }

    @NonNull
    public static ItemItemImageTextBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemItemImageTextBinding bind(@NonNull View view,
        @Nullable Object component) {
      // Binds an already inflated view instead of inflating a new one. The view must come from the
      // item_item_image_text layout for the cast to succeed.
      return (ItemItemImageTextBinding)bind(component, view, R.layout.item_item_image_text);
    }
}
