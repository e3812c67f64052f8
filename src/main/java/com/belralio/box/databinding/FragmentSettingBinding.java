/*
 * Collects the settings screen's rows, switches, toolbar and loading overlay, each looked up by id
 * from the root in the constructor, and stores a view model that is never applied. The switches
 * are plain fields, and their checked state is neither set from nor written back to the view model
 * here. Code holding the binding must therefore read and set the switches and attach listeners
 * itself. The rows, including the export, import and admin entries, are exposed as
 * ConstraintLayouts so callers can attach click handling or change their visibility.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.setting.SettingViewModel;

/**
 * Data binding for the fragment_setting layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ConstraintLayout boxCategorySettingLayout;
    @NonNull
    public final ConstraintLayout itemSelectableItemsRenameLayout;
    @NonNull
    public final ConstraintLayout itemSelectableItemsSettingLayout;
    @NonNull
    public final ConstraintLayout itemListDisplayLayout;
    @NonNull
    public final ConstraintLayout languageLayout;
    @NonNull
    public final ConstraintLayout mediaPickerTypeLayout;
    /**
     * Five switches follow, each a SwitchCompat, so callers can read or set its checked state and
     * listen for changes.
     */
    @NonNull
    public final SwitchCompat boxPublicSwitch;
    @NonNull
    public final SwitchCompat itemAddHideScanSwitch;
    /**
     * The field name mirrors the view id it is read from. Renaming the id in the layout means
     * changing the lookup in the constructor too.
     */
    @NonNull
    public final SwitchCompat setUnionTitleWhenAddMutiItemSwitch;
    @NonNull
    public final SwitchCompat setDifferentColorOnPayStatusSwitch;
    @NonNull
    public final SwitchCompat simpleModeSwitch;
    @NonNull
    public final ConstraintLayout syncDataLayout;
    @NonNull
    public final ConstraintLayout exportLayout;
    @NonNull
    public final ConstraintLayout importLayout;
    /**
     * The two admin rows are found like any other. This binding never hides them, so any
     * visibility rule must be applied by the code that holds it.
     */
    @NonNull
    public final ConstraintLayout adminReviewItemsLayout;
    @NonNull
    public final ConstraintLayout adminStatisticInfoLayout;
    @Nullable
    protected SettingViewModel mViewModel;

    public FragmentSettingBinding(@NonNull View root) {
        // Zero observed fields means the base class watches nothing, matching onFieldChange always
        // returning false.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        // The loading overlay is an included layout, wrapped in its own binding so its inner views
        // are reached through layoutLoading.
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        toolBar = root.findViewById(R.id.tool_bar);
        boxCategorySettingLayout = root.findViewById(R.id.box_category_setting_layout);
        itemSelectableItemsRenameLayout = root.findViewById(R.id.item_selectable_items_rename_layout);
        itemSelectableItemsSettingLayout = root.findViewById(R.id.item_selectable_items_setting_layout);
        itemListDisplayLayout = root.findViewById(R.id.item_list_display_layout);
        languageLayout = root.findViewById(R.id.language_layout);
        mediaPickerTypeLayout = root.findViewById(R.id.media_picker_type_layout);
        boxPublicSwitch = root.findViewById(R.id.box_public_switch);
        itemAddHideScanSwitch = root.findViewById(R.id.item_add_hide_scan_switch);
        setUnionTitleWhenAddMutiItemSwitch = root.findViewById(R.id.set_union_title_when_add_muti_item_switch);
        setDifferentColorOnPayStatusSwitch = root.findViewById(R.id.set_different_color_on_pay_status_switch);
        simpleModeSwitch = root.findViewById(R.id.simple_mode_switch);
        syncDataLayout = root.findViewById(R.id.sync_data_layout);
        exportLayout = root.findViewById(R.id.export_layout);
        importLayout = root.findViewById(R.id.import_layout);
        adminReviewItemsLayout = root.findViewById(R.id.admin_review_items_layout);
        adminStatisticInfoLayout = root.findViewById(R.id.admin_statistic_info_layout);
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
