/*
 * Declares the abstract binding for the join-us layout. It exposes each id-bearing view as a final
 * field: the app bar, the toolbar and one row per contact channel. Most rows are a container, an
 * icon, a text view and an arrow, but the weibo entry exposes only its container and icon, and a
 * separate text view and arrow use gender ids. The text views that show view model values are kept
 * privately by the subclass and are not exposed here. The static factories all inflate or bind the
 * same layout resource through the data binding runtime, which returns the concrete subclass.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.join.JoinUsViewModel;

public abstract class FragmentJoinUsBinding extends ViewDataBinding {


    @Bindable
    protected JoinUsViewModel mViewModel;

    /**
     * The parameters follow the alphabetical order of the field names, not the order of the views
     * in the layout. The subclass's super call must pass the views in exactly this order, or views
     * would be assigned to the wrong fields.
     */
    protected FragmentJoinUsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
                                    AppCompatImageView customerServiceIcon,
                                    ConstraintLayout customerServiceLayout,
                                    AppCompatImageView customerServiceLayoutArrow,
                                    AppCompatTextView customerServiceText,
                                    AppCompatImageView genderLayoutArrow,
                                    AppCompatTextView genderText,
                                    AppCompatImageView qqIcon,
                                    ConstraintLayout qqLayout,
                                    AppCompatImageView qqLayoutArrow,
                                    AppCompatTextView qqText,
                                    Toolbar toolBar,
                                    AppCompatImageView webIcon,
                                    ConstraintLayout webLayout,
                                    AppCompatImageView webLayoutArrow,
                                    AppCompatTextView webText, AppCompatImageView wechatIcon, ConstraintLayout wechatLayout, AppCompatImageView wechatLayoutArrow, AppCompatTextView wechatText, AppCompatImageView weiboIcon, ConstraintLayout weiboLayout) {
        // The runtime keeps the component and the root view; the local field count sets how many
        // observable fields can be tracked.
        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;
        this.customerServiceIcon = customerServiceIcon;
        this.customerServiceLayout = customerServiceLayout;
        this.customerServiceLayoutArrow = customerServiceLayoutArrow;
        this.customerServiceText = customerServiceText;
        this.genderLayoutArrow = genderLayoutArrow;
        this.genderText = genderText;
        this.qqIcon = qqIcon;
        this.qqLayout = qqLayout;
        this.qqLayoutArrow = qqLayoutArrow;
        this.qqText = qqText;
        this.toolBar = toolBar;
        this.webIcon = webIcon;
        this.webLayout = webLayout;
        this.webLayoutArrow = webLayoutArrow;
        this.webText = webText;
        this.wechatIcon = wechatIcon;
        this.wechatLayout = wechatLayout;
        this.wechatLayoutArrow = wechatLayoutArrow;
        this.wechatText = wechatText;
        this.weiboIcon = weiboIcon;
        this.weiboLayout = weiboLayout;
    }

    /**
     * In the concrete subclass this stores the model, marks it dirty and schedules a rebind, so
     * the text views update on the next pass.
     */
    public  abstract void setViewModel(@Nullable JoinUsViewModel viewModel);


    /**
     * The view fields are final and are set once, in the constructor, for the lifetime of the
     * binding.
     */
    public final AppBarLayout appBar;

    public final AppCompatImageView customerServiceIcon;

    public final ConstraintLayout customerServiceLayout;

    public final AppCompatImageView customerServiceLayoutArrow;

    public final AppCompatTextView customerServiceText;

    /**
     * These two gender-id views have no matching container, icon or layout field of their own.
     */
    public final AppCompatImageView genderLayoutArrow;

    public final AppCompatTextView genderText;

    public final AppCompatImageView qqIcon;

    public final ConstraintLayout qqLayout;

    public final AppCompatImageView qqLayoutArrow;

    public final AppCompatTextView qqText;

    public final Toolbar toolBar;

    public final AppCompatImageView webIcon;

    public final ConstraintLayout webLayout;

    public final AppCompatImageView webLayoutArrow;

    public final AppCompatTextView webText;

    public final AppCompatImageView wechatIcon;

    public final ConstraintLayout wechatLayout;

    public final AppCompatImageView wechatLayoutArrow;

    public final AppCompatTextView wechatText;

    /**
     * Of the weibo views, only the icon and the container are exposed, with no text view or arrow
     * field.
     */
    public final AppCompatImageView weiboIcon;

    public final ConstraintLayout weiboLayout;

    /**
     * Returns null until a model has been set, or after null has been passed to setViewModel.
     */
    @Nullable
    public JoinUsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root.
     */
    public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, but with a caller-supplied component that is passed through to
     * the runtime.
     */
    @Deprecated
    public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return (FragmentJoinUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_join_us, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentJoinUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_join_us, null, false, component);
    }

    /**
     * Binds to a view that already holds this layout rather than inflating a new one.
     */
    public static FragmentJoinUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJoinUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentJoinUsBinding)bind(component, view, R.layout.fragment_join_us);
    }
}
