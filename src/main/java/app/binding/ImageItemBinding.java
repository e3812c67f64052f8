package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import r0.h_2;
import app.viewmodel.ItemViewModel;

/**
 * Base for a single-image row. Three observed slots are reserved.
 */
public abstract class ImageItemBinding extends h_2 {

    public final AppCompatImageView imageView;
    public ItemViewModel item;

    public ImageItemBinding(View root, AppCompatImageView imageView) {
        // 3 sets how many observed sources a subclass may register.
        super(3, root, null);
        this.imageView = imageView;
    }

}
