package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a toolbar-and-list layout. Passes 0 observed fields to the base.
 */
public abstract class ToolbarRecyclerBindingBase extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final LayoutLoadingBinding viewModel;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarRecyclerBindingBase(LayoutLoadingBinding viewModel, View root, AppCompatImageButton closeButton, Toolbar toolbar, RecyclerView recyclerView) {
        // 0 observed fields means no slot may be passed to updateLiveDataRegistration.
        super(null, root, 0);
        this.closeButton = closeButton;
        this.viewModel = viewModel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
