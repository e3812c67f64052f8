/*
 * Feeds the model's list of images into a nested RecyclerView. setViewModel stores the model and
 * invalidates, then bind passes the observed images to ItemOtherImageRecyclerViewAdapter.bindItems
 * together with the recycler.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.adapters.ItemOtherImageRecyclerViewAdapter;
import com.belralio.box.ui.customviewmodels.OtherImagesViewModel;

/**
 * Data binding for the item_other_images layout: the views that
 * it looks up, and its viewModel variable, whose images the row shows.
 */
public class ItemOtherImagesBinding extends LiveDataBinding {
    @NonNull
    public final RecyclerView otherImageRecyclerView;
    @Nullable
    protected OtherImagesViewModel mViewModel;

    public ItemOtherImagesBinding(@NonNull View root) {
        // One observe slot, index 0, for the image list.
        super(root, 1);
        otherImageRecyclerView = root.findViewById(R.id.other_image_recycler_view);
    }

    public void setViewModel(@Nullable OtherImagesViewModel viewModel) {
        mViewModel = viewModel;
        // Stored before invalidateAll so that the rebinding reads this model and not the previous
        // one.
        invalidateAll();
    }

    @Nullable
    public OtherImagesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OtherImagesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        // Slot 0 carries the images. When there is no model, bindItems receives the result of
        // observing null instead of a list.
        ItemOtherImageRecyclerViewAdapter.bindItems(otherImageRecyclerView, observe(0, mViewModel == null ? null : mViewModel.getImages()));
    }
}
