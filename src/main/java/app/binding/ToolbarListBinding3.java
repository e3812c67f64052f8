package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseBinding;
import app.imaging.ActionHandler;

/**
 * Base binding that exposes a handler, a list and a toolbar. It observes nothing itself.
 */
public abstract class ToolbarListBinding3 extends BaseBinding {

    public final ActionHandler handler;
    public final RecyclerView list;
    public final Toolbar toolbar;

    public ToolbarListBinding3(final View view, final ActionHandler handler, final RecyclerView list, final Toolbar toolbar) {
        // Zero local fields, so there are no observer registrations here.
        super(0, view, null);
        this.handler = handler;
        this.list = list;
        this.toolbar = toolbar;
    }
}
