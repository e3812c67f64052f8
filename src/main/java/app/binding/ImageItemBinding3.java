/*
 * Holds an action button and a DynamicHeightImageView for an image item, with an item slot that
 * subclasses fill through setItem.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

import app.viewmodel.ImageViewModel;

public abstract class ImageItemBinding3 extends ViewDataBinding {

    public final AppCompatImageButton actionButton;

    public final DynamicHeightImageView photoImage;

    public ImageViewModel item;

    public ImageItemBinding3(View _root, AppCompatImageButton actionButton, DynamicHeightImageView photoImage) {

        // Declares one observable slot, so a subclass can register an observer only at slot 0.
        super(null, _root, 1);

        this.actionButton = actionButton;

        this.photoImage = photoImage;

    }

    public abstract void setItem(ImageViewModel itemModel);
}
