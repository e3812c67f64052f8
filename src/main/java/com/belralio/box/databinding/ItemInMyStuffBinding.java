/*
 * Binds a saved item's cover image and title to its model through LiveDataBinding. setViewModel
 * stores the model and invalidates, then bind sends the cover through the bindImageUrl extension
 * and the title through TextViewBindingAdapter. The two values use observe slots 0 and 1.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.extensions.ImageView_ExtensionsKt;
import com.belralio.box.ui.customviewmodels.ItemViewModel;

/**
 * Data binding for the item_in_my_stuff layout: the views that
 * it looks up, and its viewModel variable: the item's cover and title, as the unboxed item cells (ItemItemUnboxedBinding) show them.
 */
public class ItemInMyStuffBinding extends LiveDataBinding {
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView titleText;
    @Nullable
    protected ItemViewModel mViewModel;

    public ItemInMyStuffBinding(@NonNull View root) {
        // 2 is the number of observe slots that bind uses: 0 for the cover and 1 for the title.
        super(root, 2);
        coverImage = root.findViewById(R.id.cover_image);
        titleText = root.findViewById(R.id.title_text);
    }

    public void setViewModel(@Nullable ItemViewModel viewModel) {
        mViewModel = viewModel;
        // The model is assigned first so that the rebinding requested by invalidateAll reads it.
        invalidateAll();
    }

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        ItemViewModel viewModel = mViewModel;
        // Slot 0 holds the cover. With no model, null is handed to observe in place of the cover
        // value.
        ImageView_ExtensionsKt.bindImageUrl(coverImage, observe(0, viewModel == null ? null : viewModel.getCover()));
        // Slot 1 holds the title. Any value added later needs its own slot number, below the count
        // passed to super.
        TextViewBindingAdapter.setText(titleText, observe(1, viewModel == null ? null : viewModel.getTitle()));
    }
}
