package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Abstract toolbar and recycler holder. Note the constructor takes includedBinding before
 * convertView.
 */
public abstract class ToolbarBinding extends h_2 {
    public final ActionHandler includedBinding;
    public final AppCompatImageButton closeButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarBinding(ActionHandler includedBinding, View convertView, AppCompatImageButton closeButton, Toolbar toolbar, RecyclerView recyclerView) {
        super(0, convertView, null);
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
    }
}
