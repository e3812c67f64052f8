/*
 * Abstract base holding an action button and a RecyclerView for subclass bindings; the 0 passed to
 * ViewDataBinding reserves no observable slots and there is no binding component.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton actionButton;
    public final RecyclerView recyclerView;

    public ToolbarListBaseBinding(View root, AppCompatImageButton actionButton, RecyclerView recyclerView) {
        super(null, root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
