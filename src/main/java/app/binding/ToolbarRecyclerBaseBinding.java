/*
 * Holds a back button, a RecyclerView and a toolbar for a subclass to bind. The constructor only
 * stores them and registers no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolBar;

    /**
     * No null checks: a null argument stays null in its field.
     */
    public ToolbarRecyclerBaseBinding(View view, AppCompatImageButton backButton,
            RecyclerView recyclerView, Toolbar toolBar) {
        super(null, view, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }
}
