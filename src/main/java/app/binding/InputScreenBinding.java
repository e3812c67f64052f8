/*
 * Abstract binding for an input screen with a text field, a clear button, a results list, a submit
 * button and a toolbar, plus a tag list view model field that the constructor leaves null.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TagListViewModel;

public abstract class InputScreenBinding extends ViewDataBinding
{
    public final AppCompatImageButton clearButton;
    public final AppCompatEditText inputEdit;
    public final RecyclerView resultsList;
    public final AppCompatButton submitButton;
    public final Toolbar toolbar;
    public TagListViewModel viewModel;

    public InputScreenBinding(View v, AppCompatImageButton clearButton, AppCompatEditText inputEdit, RecyclerView resultsList, AppCompatButton submitButton, Toolbar toolbar)
    {
        // Zero local observable slots are reserved, so this base class registers no LiveData of
        // its own.
        super(null, v, 0);
        this.clearButton = clearButton;
        this.inputEdit = inputEdit;
        this.resultsList = resultsList;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }
}
