/*
 * Holds a RecyclerView, an included toolbar binding and an editor layout for a subclass that binds
 * a RemindListViewModel. The constructor only stores the views and registers no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import app.remind.RemindListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
    public final LayoutLoadingBinding actionToolbar;
    public final ConstraintLayout editorLayout;
    public final RecyclerView recyclerView;
    /**
     * Not set in this class; it stays null until something assigns it.
     */
    public RemindListViewModel viewModel;

    public RecyclerContainerBinding(View view, LayoutLoadingBinding actionToolbar,
            ConstraintLayout editorLayout, RecyclerView recyclerView) {
        super(null, view, 0);
        this.actionToolbar = actionToolbar;
        this.editorLayout = editorLayout;
        this.recyclerView = recyclerView;
    }
}
