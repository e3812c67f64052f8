package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Abstract holder with two RecyclerViews, a close button and a toolbar. The parameter order
 * differs from the field order, so match callers by name.
 */
public abstract class ToolbarListBinding extends h_2 {
    public final ActionHandler includedBinding;
    public final RecyclerView listView;
    public final AppCompatImageButton closeButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarListBinding(View convertView, RecyclerView listView, ActionHandler includedBinding, AppCompatImageButton closeButton, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, convertView, null);
        this.listView = listView;
        this.includedBinding = includedBinding;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
