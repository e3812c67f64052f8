/*
 * Shows an image set in a ViewPager. setViewModel stores an ImagesViewModel and calls
 * invalidateAll. bind passes the model's images, tracked through observe slot 0, to the static
 * mulImageItems adapter on viewPager. The PagingControlView is looked up here, but bind sets
 * nothing on it.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.adapters.ItemImageAdapter;
import com.belralio.box.ui.customviewmodels.ImagesViewModel;
import com.belralio.box.ui.customviews.PagingControlView;

/**
 * Data binding for the mul_image layout: the views that
 * it looks up, and its viewModel variable, whose images the row shows.
 */
public class MulImageBinding extends LiveDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final PagingControlView pagingControl;
    @Nullable
    protected ImagesViewModel mViewModel;

    public MulImageBinding(@NonNull View root) {
        // The 1 passed to the base covers the single observe slot, index 0, used in bind.
        super(root, 1);
        viewPager = root.findViewById(R.id.view_pager);
        // Public so it can be reached from outside. This binding never writes to it.
        pagingControl = root.findViewById(R.id.paging_control);
    }

    public void setViewModel(@Nullable ImagesViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public ImagesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ImagesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        // With no model, observe receives null and mulImageItems is still called, with null
        // images.
        ItemImageAdapter.mulImageItems(viewPager, observe(0, mViewModel == null ? null : mViewModel.getImages()));
    }
}
