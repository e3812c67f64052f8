package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Holds a toolbar and list inside a ConstraintLayout. Has no observed fields.
 */
public abstract class ConstraintRecyclerBinding extends h_2 {

    public final ActionHandler viewModel;
    public final ConstraintLayout containerLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ConstraintRecyclerBinding(View root, ActionHandler viewModel, ConstraintLayout containerLayout, RecyclerView recyclerView, Toolbar toolbar) {
        // 0 observed fields; the handler is only stored, never watched.
        super(0, root, null);
        this.viewModel = viewModel;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
