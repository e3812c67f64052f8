/*
 * Abstract data-binding base that keeps a search page's back and close buttons, RecyclerView,
 * search field and toolbar as final fields, along with a settable viewModel field, for subclasses
 * to bind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TagSelectViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatImageButton closeButton;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchEdit;
    public final Toolbar toolbar;
    public TagSelectViewModel viewModel;

    public SearchBarBinding(View _root, AppCompatImageButton back_button, AppCompatImageButton close_button, RecyclerView recycler_view, AppCompatEditText search_edit, Toolbar toolbar) {
        // Passes no binding component and reserves zero local field slots, so no observed value
        // can be registered by index on this binding.
        super(null, _root, 0);
        this.backButton = back_button;
        this.closeButton = close_button;
        this.recyclerView = recycler_view;
        this.searchEdit = search_edit;
        this.toolbar = toolbar;
    }
}
