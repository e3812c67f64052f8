/*
 * Fills a selectable setting row from an ItemSelectableItemSettingItemViewModel: the title text,
 * the tag colour drawable as the colour view's background, and that view's visibility according to
 * isTag. setViewModel and changes to the observed tag colour set mDirty and request a rebind.
 * executeBindings clears mDirty first and returns early when there is no view model.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemSelectableItemSettingItemViewModel;

/**
 * Data binding for the item_selectable_item_setting layout: the views that
 * it looks up, and its viewModel variable: the value's title and, for a tag, its colour, which follows the chosen one.
 */
public class ItemSelectableItemSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    /**
     * Only looked up here; no listener is set, so callers wire up the delete action themselves.
     */
    @NonNull
    public final AppCompatButton deleteButton;
    @NonNull
    public final View tagColorView;
    @Nullable
    protected ItemSelectableItemSettingItemViewModel mViewModel;
    private boolean mDirty;

    public ItemSelectableItemSettingBinding(@NonNull View root) {
        // One local field slot, which executeBindings uses for the tag colour LiveData.
        super(DataBindingUtil.getDefaultComponent(), root, 1);
        title = root.findViewById(R.id.title);
        deleteButton = root.findViewById(R.id.delete_button);
        tagColorView = root.findViewById(R.id.tag_color_view);
    }

    public void setViewModel(@Nullable ItemSelectableItemSettingItemViewModel viewModel) {
        mViewModel = viewModel;
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public ItemSelectableItemSettingItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ItemSelectableItemSettingItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // With no view model nothing is written, so the views and the slot 0 registration stay as
        // they were.
        if (mViewModel == null) return;
        // Only the tag colour is observed, so a later change to it rebinds the whole row, while
        // the title is read once on each pass.
        updateLiveDataRegistration(0, mViewModel.getTagColor());
        title.setText(mViewModel.getTitle().getValue());
        tagColorView.setBackground(mViewModel.getTagColor().getValue());
        // Only a tag has a colour to choose.
        tagColorView.setVisibility(mViewModel.isTag() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
