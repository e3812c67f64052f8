/*
 * Shows the title LiveData of a CommentHeaderViewModel in the title view and keeps it in step.
 * Setting the view model, or any change the binding observes, marks it dirty under the object's
 * lock and leads to a rebind. executeBindings then clears the flag, moves observation in slot 0 to
 * the current title LiveData and writes its value.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belralio.box.BR;
import com.belralio.box.R;

/**
 * The item_reply_header binding that the data binding compiler would generate from ItemReplyHeaderBinding: it looks
 * up the views by id and holds the viewModel variable, whose title (the reply count) it shows.
 */
public class ItemReplyHeaderBindingImpl extends ItemReplyHeaderBinding {

    private boolean mPendingBindings = false;

    public ItemReplyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot is reserved, and executeBindings gives it to the title LiveData.
        super(bindingComponent, root, 1,
            root.findViewById(R.id.title));
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.CommentHeaderViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.CommentHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change to the observed title counts as dirty, whatever the field id, and
            // returning true asks the framework to rebind.
            mPendingBindings = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mPendingBindings = false;
        }
        androidx.lifecycle.LiveData<String> viewModelTitle = mViewModel == null ? null : mViewModel.getTitle();
        // Registering again on every pass drops the old observer when the view model or its
        // LiveData changes. A null view model registers null, which ends observation, and clears
        // the text.
        updateLiveDataRegistration(0, viewModelTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(title, viewModelTitle == null ? null : viewModelTitle.getValue());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mPendingBindings = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mPendingBindings;
        }
    }
}
