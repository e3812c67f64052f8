/*
 * Declares typed view fields and a view-model slot for the more layout, so code can reach each
 * row, switch, arrow icon and text directly after inflation. A subclass supplies the fields
 * through the protected constructor and implements setViewModel. Callers get an instance from the
 * static inflate or bind methods, which hand R.layout.fragment_more and a binding component to
 * ViewDataBinding.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.more.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor with no setter, so each names the
     * same view for the life of the binding.
     */
    public final ConstraintLayout accountLayout;

    public final AppCompatImageView appRateArrow;

    public final ConstraintLayout appRateLayout;

    public final AppCompatTextView appRateText;

    public final ProgressBar cacheLoading;

    public final AppCompatTextView cacheText;

    public final ConstraintLayout clearCacheLayout;

    public final AppCompatImageView clearCacheLayoutArrow;

    public final ConstraintLayout joinUsLayout;

    public final AppCompatImageView joinUsLayoutArrow;

    /**
     * Unlike the other fields this is a nested binding for the loading sub-layout, not a view;
     * FragmentMoreBindingImpl passes null here when the slot it reads holds no view.
     */
    public final LayoutLoadingBinding layoutLoading;

    @Bindable
    protected MoreViewModel mViewModel;

    public final ConstraintLayout notificationLayout;

    public final Switch notificationSwitch;

    public final AppCompatTextView notificationText;

    public final ConstraintLayout privacyLayout;

    public final AppCompatButton quitButton;

    public final ConstraintLayout recommendLayout;

    public final Switch recommendSwitch;

    public final AppCompatTextView recommendText;

    public final ConstraintLayout shareAppLayout;

    public final AppCompatImageView shareAppLayoutArrow;

    public final ConstraintLayout suggestLayout;

    public final AppCompatImageView suggestLayoutArrow;

    public final AppCompatTextView suggestText;

    public final ConstraintLayout thanksLayout;

    public final Toolbar toolBar;

    public final ConstraintLayout userPolicyLayout;

    public final ConstraintLayout versionLayout;

    public final AppCompatImageView versionLayoutArrow;

    public final AppCompatTextView versionText;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks (2 in
     * FragmentMoreBindingImpl, for cacheSize and version); the view arguments are stored in
     * parameter order.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout accountLayout, AppCompatImageView appRateArrow,
        ConstraintLayout appRateLayout, AppCompatTextView appRateText, ProgressBar cacheLoading,
        AppCompatTextView cacheText, ConstraintLayout clearCacheLayout,
        AppCompatImageView clearCacheLayoutArrow, ConstraintLayout joinUsLayout,
        AppCompatImageView joinUsLayoutArrow, LayoutLoadingBinding layoutLoading,
        ConstraintLayout notificationLayout, Switch notificationSwitch,
        AppCompatTextView notificationText, ConstraintLayout privacyLayout,
        AppCompatButton quitButton, ConstraintLayout recommendLayout, Switch recommendSwitch,
        AppCompatTextView recommendText, ConstraintLayout shareAppLayout,
        AppCompatImageView shareAppLayoutArrow, ConstraintLayout suggestLayout,
        AppCompatImageView suggestLayoutArrow, AppCompatTextView suggestText,
        ConstraintLayout thanksLayout, Toolbar toolBar, ConstraintLayout userPolicyLayout,
        ConstraintLayout versionLayout, AppCompatImageView versionLayoutArrow,
        AppCompatTextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.appRateArrow = appRateArrow;
        this.appRateLayout = appRateLayout;
        this.appRateText = appRateText;
        this.cacheLoading = cacheLoading;
        this.cacheText = cacheText;
        this.clearCacheLayout = clearCacheLayout;
        this.clearCacheLayoutArrow = clearCacheLayoutArrow;
        this.joinUsLayout = joinUsLayout;
        this.joinUsLayoutArrow = joinUsLayoutArrow;
        this.layoutLoading = layoutLoading;
        this.notificationLayout = notificationLayout;
        this.notificationSwitch = notificationSwitch;
        this.notificationText = notificationText;
        this.privacyLayout = privacyLayout;
        this.quitButton = quitButton;
        this.recommendLayout = recommendLayout;
        this.recommendSwitch = recommendSwitch;
        this.recommendText = recommendText;
        this.shareAppLayout = shareAppLayout;
        this.shareAppLayoutArrow = shareAppLayoutArrow;
        this.suggestLayout = suggestLayout;
        this.suggestLayoutArrow = suggestLayoutArrow;
        this.suggestText = suggestText;
        this.thanksLayout = thanksLayout;
        this.toolBar = toolBar;
        this.userPolicyLayout = userPolicyLayout;
        this.versionLayout = versionLayout;
        this.versionLayoutArrow = versionLayoutArrow;
        this.versionText = versionText;
    }

    /**
     * Implementations decide whether a new model triggers a rebind; FragmentMoreBindingImpl marks
     * both texts dirty and schedules one.
     */
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    @Nullable
    public MoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot follows LayoutInflater rules, so with true the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads all end here; inflateInternal inflates R.layout.fragment_more and
        // returns the binding for its root view.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view gets no container layout params and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }
    public static FragmentMoreBinding bind(@NonNull View view) {
        // For a view tree already inflated from R.layout.fragment_more, such as one a fragment
        // created itself.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed here matching this binding type.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
