/*
 * Base binding that holds one image button and one RecyclerView, fixed at construction, and passes
 * 0 and a null third argument to BindingBase.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;


public abstract class RecyclerButtonBinding extends BindingBase {
    public final AppCompatImageButton button;
    public final RecyclerView recyclerView;
    public RecyclerButtonBinding(final View view, final AppCompatImageButton button, final RecyclerView recyclerView) {
        super(0, view, null);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
