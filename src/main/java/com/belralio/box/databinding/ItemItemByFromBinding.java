/*
 * Declares the public view fields and the view model slot used by the binding of the
 * item_item_by_from layout. It also offers static factories that inflate that layout or bind an
 * existing view of it. Subclasses supply setViewModel, which stores into mViewModel and schedules
 * a rebind; getViewModel only reads that field.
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

public abstract class ItemItemByFromBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView favoriteText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    // variables
    @Bindable
    protected com.belralio.box.ui.customviewmodels.ItemViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass will register; the views
     * arrive already cast from the mapped array.
     */
    protected ItemItemByFromBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView coverImage
        , androidx.appcompat.widget.AppCompatTextView favoriteText
        , androidx.appcompat.widget.LinearLayoutCompat titleLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.favoriteText = favoriteText;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ItemViewModel viewModel);

    @Nullable
    public com.belralio.box.ui.customviewmodels.ItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemItemByFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemItemByFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return inflateInternal(inflater, R.layout.item_item_by_from, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemItemByFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemItemByFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached.
        return inflateInternal(inflater, R.layout.item_item_by_from, null, false, bindingComponent);
    }

    @NonNull
    public static ItemItemByFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemItemByFromBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_item_by_from; the cast assumes that layout
        // produced it.
        return (ItemItemByFromBinding) bind(bindingComponent, view, R.layout.item_item_by_from);
    }
}
