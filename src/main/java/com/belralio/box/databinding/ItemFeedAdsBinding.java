/*
 * Declares the views and the FeedViewModel variable of the ads feed card, and gives static
 * factories that inflate the item_feed_ads layout or attach to an existing view. Every path goes
 * through the data binding library, which returns the concrete subclass for that layout, hence the
 * casts. Overloads without a component use the default DataBindingComponent from DataBindingUtil.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedAdsBinding extends ViewDataBinding {

    @NonNull
    public final com.belralio.box.ui.customviews.DynamicHeightImageView coverImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat dateLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemTitle;
    @Bindable
    protected com.belralio.box.ui.customviewmodels.FeedViewModel mViewModel;
    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes how
     * many LiveData sources it watches.
     */
    protected ItemFeedAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belralio.box.ui.customviews.DynamicHeightImageView coverImage
        , androidx.appcompat.widget.LinearLayoutCompat dateLayout
        , androidx.appcompat.widget.AppCompatTextView itemTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.dateLayout = dateLayout;
        this.itemTitle = itemTitle;
    }
    /**
     * Subclasses decide whether setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.FeedViewModel viewModel);
    @Nullable
    public com.belralio.box.ui.customviewmodels.FeedViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemFeedAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both inflate paths resolve the same layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds the
        // view itself.
        return (ItemFeedAdsBinding) ViewDataBinding.inflateInternal(inflater, com.belralio.box.R.layout.item_feed_ads, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return (ItemFeedAdsBinding) ViewDataBinding.inflateInternal(inflater, com.belralio.box.R.layout.item_feed_ads, null, false, component);
    }
    public static ItemFeedAdsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // item_feed_ads.
        return (ItemFeedAdsBinding) bind(component, view, com.belralio.box.R.layout.item_feed_ads);
    }
}
