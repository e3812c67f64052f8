/*
 * Fills a commented-item row from its model when the model is set. The nickname, date, item title
 * and comment text are each copied once into the resolved text views. The ten views are passed to
 * the base constructor by position, so the list of ids has to line up with that constructor's
 * parameter order. Every data binding hook is a no-op, so the views change only through
 * setViewModel.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belralio.box.BR;
import com.belralio.box.R;

/**
 * The item_item_commented binding that the data binding compiler would generate from ItemItemCommentedBinding: it looks
 * up the views by id and holds the viewModel variable, whose nickname, date, item title and reply the row shows.
 */
public class ItemItemCommentedBindingImpl extends ItemItemCommentedBinding {

    public ItemItemCommentedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Arguments are matched by position. Swapping two ids whose views have the same type would
        // still compile but bind the wrong views. The last view is looked up by
        // R.id.tag_description.
        super(bindingComponent, root, 0,
            root.findViewById(R.id.avatar_image),
            root.findViewById(R.id.avatar_image_layout),
            root.findViewById(R.id.date_text),
            root.findViewById(R.id.item_cover_image),
            root.findViewById(R.id.item_layout),
            root.findViewById(R.id.item_title_text),
            root.findViewById(R.id.name_layout),
            root.findViewById(R.id.name_text),
            root.findViewById(R.id.reply_text),
            root.findViewById(R.id.tag_description));
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ItemCommentedViewModel viewModel) {
        mViewModel = viewModel;
        // A null model is stored, but the four texts keep what the previous model wrote.
        if (viewModel != null) {
            // getValue takes a single reading of each value, so the row does not follow later
            // changes to them.
            nameText.setText(viewModel.getNickname().getValue());
            dateText.setText(viewModel.getDate().getValue());
            itemTitleText.setText(viewModel.getItemTitle().getValue());
            // The comment text is written into replyText, not into a view named after comments.
            replyText.setText(viewModel.getComment().getValue());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel. Null passes the cast and clears the model without
        // touching the views.
        if (BR.viewModel == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.ItemCommentedViewModel) variable);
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
