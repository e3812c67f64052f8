/*
 * Base binding that keeps a toolbar with a search field, back and add buttons and a list, plus the
 * ChooseBoxViewModel field that subclasses fill. It only stores the views given to its constructor
 * and binds nothing itself.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.boxes.byfrom.ChooseBoxViewModel;

public abstract class ToolbarListBindingBase extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton addButton;

    public final RecyclerView recyclerView;

    public final AppCompatEditText searchInput;

    public final Toolbar toolbar;

    /**
     * Null until it is assigned; nothing in this class reads it.
     */
    public ChooseBoxViewModel viewModel;

    public ToolbarListBindingBase(View view, AppCompatImageButton backButton, AppCompatImageButton addButton,
            RecyclerView recyclerView, AppCompatEditText searchInput, Toolbar toolbar) {
        // The 0 is passed through to ViewDataBinding unchanged.
        super(null, view, 0);
        this.backButton = backButton;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }
}
