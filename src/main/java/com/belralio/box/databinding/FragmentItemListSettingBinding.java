/*
 * Gives typed access to the fragment_item_list_setting layout, made of ConstraintLayout
 * containers, Switch toggles, arrow images, CardView blocks and text views under a Toolbar and a
 * header LinearLayout. Every field is a public final reference assigned once in the constructor,
 * and the class itself reads none of them, so any listener or state handling on these views
 * happens in callers. The static inflate and bind methods all use the fragment_item_list_setting
 * layout id, and a concrete subclass implements setViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.setting.itemlist.ItemListSettingViewModel;

public abstract class FragmentItemListSettingBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of their names, which is also the constructor's
     * parameter order; a new view keeps both in step.
     */
    @NonNull
    public final AppCompatImageView arrowImage;
    /**
     * Typed as CardView rather than as an image view, as is coverImage, so code expecting an
     * ImageView cannot use either field without a different reference.
     */
    @NonNull
    public final CardView boxCoverImage;
    @NonNull
    public final AppCompatImageView boxPriceArrowImage;
    @NonNull
    public final AppCompatTextView boxPriceText;
    @NonNull
    public final AppCompatTextView boxSubTitleText;
    @NonNull
    public final AppCompatTextView boxTitleText;
    @NonNull
    public final CardView cardTagView;
    @NonNull
    public final AppCompatImageView countArrowImage;
    /**
     * countLayout and countLayout1 are separate CardView references with separate constructor
     * parameters; only the suffix tells them apart, and the same holds for priceLayout and
     * priceLayout1.
     */
    @NonNull
    public final CardView countLayout;
    @NonNull
    public final CardView countLayout1;
    /**
     * countText, tagText and title are plain TextView fields while most other text fields are
     * AppCompatTextView, so methods specific to the AppCompat type apply only to the latter.
     */
    @NonNull
    public final TextView countText;
    @NonNull
    public final CardView coverImage;
    @NonNull
    public final AppCompatTextView decriptionText;
    @NonNull
    public final AppCompatImageView groupModeArrow;
    @NonNull
    public final ConstraintLayout groupModeSettingLayout;
    @NonNull
    public final AppCompatImageView groupPriceArrowImage;
    /**
     * A framework LinearLayout, whereas textLayout is a LinearLayoutCompat; casting one to the
     * other's type fails.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final AppCompatImageView priceArrowImage;
    @NonNull
    public final CardView priceLayout;
    @NonNull
    public final CardView priceLayout1;
    @NonNull
    public final ConstraintLayout showBoxPriceAsLayout;
    /**
     * Typed as the framework android.widget.Switch: state is read with isChecked and changed with
     * setChecked, and nothing in this class attaches a listener, so toggling it only has effect
     * where a caller handles the change.
     */
    @NonNull
    public final Switch showBoxPriceSwitch;
    @NonNull
    public final ConstraintLayout showCountAsLayout;
    @NonNull
    public final Switch showCountSwitch;
    @NonNull
    public final ConstraintLayout showGroupNavigationBarInBoxLayout;
    @NonNull
    public final Switch showGroupNavigationBarInBoxSwitch;
    @NonNull
    public final ConstraintLayout showGroupPriceAsLayout;
    @NonNull
    public final ConstraintLayout showPriceAsLayout;
    @NonNull
    public final Switch showPriceOfPostalSumSwitch;
    @NonNull
    public final Switch showPriceOnGroupSwitch;
    @NonNull
    public final Switch showPriceSwitch;
    @NonNull
    public final ConstraintLayout showSearchbarInBoxLayout;
    @NonNull
    public final Switch showSearchbarInBoxSwitch;
    @NonNull
    public final ConstraintLayout showTagAsLayout;
    @NonNull
    public final Switch showTagSwitch;
    @NonNull
    public final AppCompatImageView sortModeArrow;
    @NonNull
    public final ConstraintLayout sortModeSettingLayout;
    @NonNull
    public final ConstraintLayout subTitleSettingLayout;
    @NonNull
    public final AppCompatTextView subTitleText;
    @NonNull
    public final CardView tagLayout;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final LinearLayoutCompat textLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The AppCompat Toolbar, so it can be handed to AppCompatActivity.setSupportActionBar.
     */
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppCompatImageView viewModeArrow;
    @NonNull
    public final ConstraintLayout viewModeSettingLayout;

    /**
     * Null until the subclass's setViewModel stores a value; this class reads it only in
     * getViewModel.
     */
    @Bindable
    protected ItemListSettingViewModel mViewModel;

    /**
     * Arguments are matched to fields purely by position, and many share a type (CardView, Switch,
     * ConstraintLayout, AppCompatImageView), so a subclass passing two of them in swapped order
     * still compiles but ties each field to the wrong view.
     */
    protected FragmentItemListSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView arrowImage, CardView boxCoverImage,
            AppCompatImageView boxPriceArrowImage, AppCompatTextView boxPriceText,
            AppCompatTextView boxSubTitleText, AppCompatTextView boxTitleText, CardView cardTagView,
            AppCompatImageView countArrowImage, CardView countLayout, CardView countLayout1,
            TextView countText, CardView coverImage, AppCompatTextView decriptionText,
            AppCompatImageView groupModeArrow, ConstraintLayout groupModeSettingLayout,
            AppCompatImageView groupPriceArrowImage, LinearLayout headerLayout,
            AppCompatImageView priceArrowImage, CardView priceLayout, CardView priceLayout1,
            ConstraintLayout showBoxPriceAsLayout, Switch showBoxPriceSwitch,
            ConstraintLayout showCountAsLayout, Switch showCountSwitch,
            ConstraintLayout showGroupNavigationBarInBoxLayout, Switch showGroupNavigationBarInBoxSwitch,
            ConstraintLayout showGroupPriceAsLayout, ConstraintLayout showPriceAsLayout,
            Switch showPriceOfPostalSumSwitch, Switch showPriceOnGroupSwitch, Switch showPriceSwitch,
            ConstraintLayout showSearchbarInBoxLayout, Switch showSearchbarInBoxSwitch,
            ConstraintLayout showTagAsLayout, Switch showTagSwitch, AppCompatImageView sortModeArrow,
            ConstraintLayout sortModeSettingLayout, ConstraintLayout subTitleSettingLayout,
            AppCompatTextView subTitleText, CardView tagLayout, TextView tagText,
            LinearLayoutCompat textLayout, TextView title, AppCompatTextView titleText,
            Toolbar toolBar, AppCompatImageView viewModeArrow,
            ConstraintLayout viewModeSettingLayout) {
        // _localFieldCount comes from the subclass and sizes the base class's table of observed
        // fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.boxCoverImage = boxCoverImage;
        this.boxPriceArrowImage = boxPriceArrowImage;
        this.boxPriceText = boxPriceText;
        this.boxSubTitleText = boxSubTitleText;
        this.boxTitleText = boxTitleText;
        this.cardTagView = cardTagView;
        this.countArrowImage = countArrowImage;
        this.countLayout = countLayout;
        this.countLayout1 = countLayout1;
        this.countText = countText;
        this.coverImage = coverImage;
        this.decriptionText = decriptionText;
        this.groupModeArrow = groupModeArrow;
        this.groupModeSettingLayout = groupModeSettingLayout;
        this.groupPriceArrowImage = groupPriceArrowImage;
        this.headerLayout = headerLayout;
        this.priceArrowImage = priceArrowImage;
        this.priceLayout = priceLayout;
        this.priceLayout1 = priceLayout1;
        this.showBoxPriceAsLayout = showBoxPriceAsLayout;
        this.showBoxPriceSwitch = showBoxPriceSwitch;
        this.showCountAsLayout = showCountAsLayout;
        this.showCountSwitch = showCountSwitch;
        this.showGroupNavigationBarInBoxLayout = showGroupNavigationBarInBoxLayout;
        this.showGroupNavigationBarInBoxSwitch = showGroupNavigationBarInBoxSwitch;
        this.showGroupPriceAsLayout = showGroupPriceAsLayout;
        this.showPriceAsLayout = showPriceAsLayout;
        this.showPriceOfPostalSumSwitch = showPriceOfPostalSumSwitch;
        this.showPriceOnGroupSwitch = showPriceOnGroupSwitch;
        this.showPriceSwitch = showPriceSwitch;
        this.showSearchbarInBoxLayout = showSearchbarInBoxLayout;
        this.showSearchbarInBoxSwitch = showSearchbarInBoxSwitch;
        this.showTagAsLayout = showTagAsLayout;
        this.showTagSwitch = showTagSwitch;
        this.sortModeArrow = sortModeArrow;
        this.sortModeSettingLayout = sortModeSettingLayout;
        this.subTitleSettingLayout = subTitleSettingLayout;
        this.subTitleText = subTitleText;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
        this.textLayout = textLayout;
        this.title = title;
        this.titleText = titleText;
        this.toolBar = toolBar;
        this.viewModeArrow = viewModeArrow;
        this.viewModeSettingLayout = viewModeSettingLayout;
    }

    /**
     * Implemented by a subclass, which decides whether a new view model marks the binding dirty
     * and triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ItemListSettingViewModel viewModel);

    @Nullable
    public ItemListSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemListSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, null unless installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemListSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // All inflation with a parent ends here, so changing the layout id in this call and the
        // no-parent one below is enough to point the class at other XML.
        return ViewDataBinding.<FragmentItemListSettingBinding>inflateInternal(inflater, R.layout.fragment_item_list_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentItemListSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemListSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the returned root is detached and must be added to a
        // container by the caller.
        return ViewDataBinding.<FragmentItemListSettingBinding>inflateInternal(inflater, R.layout.fragment_item_list_setting, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentItemListSettingBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree already inflated from fragment_item_list_setting
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemListSettingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
        return (FragmentItemListSettingBinding)bind(bindingComponent, view, R.layout.fragment_item_list_setting);
    }
}
