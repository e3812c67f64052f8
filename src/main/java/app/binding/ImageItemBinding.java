/*
 * Abstract holder for an image row: keeps its image view in a final field, leaves the
 * ItemViewModel item to subclasses and reserves three observed slots.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ItemViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public ItemViewModel item;

    public ImageItemBinding(View root, AppCompatImageView imageView) {
        super(null, root, 3);
        this.imageView = imageView;
    }

}
