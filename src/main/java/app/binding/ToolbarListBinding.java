/*
 * Abstract holder for a toolbar screen with two RecyclerViews, an included LayoutLoadingBinding
 * and a BaseViewModel slot; closeButton and moreButton are both set from the single closeButton
 * argument.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final LayoutLoadingBinding includedBinding;
    public final RecyclerView listView;
    public final AppCompatImageButton closeButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /** The same button as closeButton: the item group detail layout passes its more button in that place. */
    public final AppCompatImageButton moreButton;
    /**
     * This field is not set by the constructor, so it starts null.
     */
    public com.belralio.box.ui.base.BaseViewModel viewModel;

    public ToolbarListBinding(View convertView, RecyclerView listView, LayoutLoadingBinding includedBinding, AppCompatImageButton closeButton, RecyclerView recyclerView, Toolbar toolbar) {
        // No local field observer slots are reserved; listView and recyclerView come in as
        // separate arguments.
        super(null, convertView, 0);
        this.listView = listView;
        this.includedBinding = includedBinding;
        this.closeButton = closeButton;
        this.moreButton = closeButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
