/*
 * Abstract holder for a list screen with a close button, a toolbar, a RecyclerView and an included
 * LayoutLoadingBinding; it has no view model field and reserves no local field observer slots.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final LayoutLoadingBinding includedBinding;
    public final AppCompatImageButton closeButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The included binding is the first argument, ahead of the root view.
     */
    public ToolbarBinding(LayoutLoadingBinding includedBinding, View convertView, AppCompatImageButton closeButton, Toolbar toolbar, RecyclerView recyclerView) {
        super(null, convertView, 0);
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
    }
}
