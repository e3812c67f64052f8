package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.ActionHandler;
import app.remind.RemindListViewModel;
import r0.h_2;

/**
 * Abstract base with no observed local fields.
 */
public abstract class RecyclerContainerBinding extends h_2 {
    public final ActionHandler actionToolbar;
    public final ConstraintLayout editorLayout;
    public final RecyclerView recyclerView;
    public RemindListViewModel viewModel;

    public RecyclerContainerBinding(View view, ActionHandler actionToolbar,
            ConstraintLayout editorLayout, RecyclerView recyclerView) {
        super(0, view, null);
        this.actionToolbar = actionToolbar;
        this.editorLayout = editorLayout;
        this.recyclerView = recyclerView;
    }
}
