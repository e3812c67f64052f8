/*
 * Copies a guide page's title and image from its model at the moment the model is set. Nothing
 * updates the views after that. Both views are private and found by tag, so outside code changes
 * them only through setViewModel. All the ViewDataBinding hooks are no-ops, so
 * executePendingBindings has nothing to run here.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.adapters.GuideAdapter;
import com.belralio.box.ui.customviewmodels.GuideContentViewModel;

/**
 * Data binding for the item_guide layout: the views that
 * it looks up, and its viewModel variable, whose title and image the page shows (tags binding_1 and binding_2).
 */
public class ItemGuideBinding extends ViewDataBinding {
    @Nullable
    protected GuideContentViewModel mViewModel;
    /**
     * Private, and resolved by tag rather than by id, so the binding is the only path that writes
     * to these views.
     */
    private final TextView titleView;
    private final ImageView imageView;

    public ItemGuideBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        titleView = root.findViewWithTag("binding_1");
        imageView = root.findViewWithTag("binding_2");
    }

    public void setViewModel(@Nullable GuideContentViewModel viewModel) {
        mViewModel = viewModel;
        // A null model is stored, but the title and image keep whatever the previous model put
        // there, which matters when a recycled page is rebound.
        if (viewModel != null) {
            // getValue reads each value once. Later changes to the title or drawable appear only
            // if setViewModel is called again.
            titleView.setText(viewModel.getTitle().getValue());
            GuideAdapter.setSrc(imageView, viewModel.getDrawable().getValue());
        }
    }

    @Nullable
    public GuideContentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel. Any other id leaves the model untouched, and a model
        // of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GuideContentViewModel) variable);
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
