/*
 * Abstract binding that only stores an image button and a recycler view handed in by its caller;
 * it has no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonRecyclerBinding extends ViewDataBinding {
    public final AppCompatImageButton imageButton;
    public final RecyclerView recyclerView;

    public ImageButtonRecyclerBinding(View view, AppCompatImageButton button, RecyclerView recyclerView) {
        super(null, view, 0);
        this.imageButton = button;
        this.recyclerView = recyclerView;
    }
}
