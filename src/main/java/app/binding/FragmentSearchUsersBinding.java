/*
 * Abstract binding base for a screen with a search input, a result list, a toolbar, a root layout
 * and an included loading layout; a generated subclass resolves the views and passes them in, and
 * zero observer slots are given to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a search screen with a list and a text input; no data fields are observed.
 */
public abstract class FragmentSearchUsersBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText searchInput;
    /**
     * Binding of the included loading layout, stored under this name; it is not a view model.
     */
    public final LayoutLoadingBinding viewModel;
    public final Toolbar toolbar;
    /**
     * Arguments arrive in a different order from the field declarations; each one is stored by
     * name, so only the caller's argument positions decide which view lands where.
     */
    public FragmentSearchUsersBinding(View view, LayoutLoadingBinding viewModel, ConstraintLayout rootLayout, RecyclerView listView, AppCompatEditText searchInput, Toolbar toolbar) {
        super(null, view, 0);
        this.viewModel = viewModel;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }
}
