/*
 * Abstract binding for a search screen with back and close buttons, a search field, a recycler
 * view and a toolbar, plus a choice view model field that the constructor leaves null.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ChoiceViewModel;

public abstract class SearchScreenBinding extends ViewDataBinding
{
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton closeButton;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchEdit;
    public final Toolbar toolbar;
    public ChoiceViewModel viewModel;

    public SearchScreenBinding(View v, AppCompatImageButton backButton, AppCompatImageButton closeButton, RecyclerView recyclerView, AppCompatEditText searchEdit, Toolbar toolbar)
    {
        // Reserves no local observable slots in the base binding.
        super(null, v, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.toolbar = toolbar;
    }
}
