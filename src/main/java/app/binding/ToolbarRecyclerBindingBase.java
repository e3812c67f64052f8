package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Holds the views of a toolbar-and-list layout. Passes 0 observed fields to the base.
 */
public abstract class ToolbarRecyclerBindingBase extends h_2 {

    public final AppCompatImageButton closeButton;
    public final ActionHandler viewModel;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarRecyclerBindingBase(ActionHandler viewModel, View root, AppCompatImageButton closeButton, Toolbar toolbar, RecyclerView recyclerView) {
        // 0 observed fields means no slot may be passed to Q.
        super(0, root, null);
        this.closeButton = closeButton;
        this.viewModel = viewModel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
