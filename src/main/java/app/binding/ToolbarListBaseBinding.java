package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a toolbar list with no observable slots; subclasses register nothing.
 */
public abstract class ToolbarListBaseBinding extends r0.h_2 {

    public final AppCompatImageButton actionButton;
    public final RecyclerView recyclerView;

    public ToolbarListBaseBinding(View root, AppCompatImageButton actionButton, RecyclerView recyclerView) {
        super(0, root, null);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
