/*
 * Abstract holder for a search toolbar that keeps the back button, submit button, search input and
 * toolbar it is given; binding logic is left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarSearchBinding extends ViewDataBinding
{
    public final AppCompatImageButton mBackButton;
    public final AppCompatButton mSubmitButton;
    public final AppCompatEditText mSearchInput;
    
    public final Toolbar mToolbar;
    
    public ToolbarSearchBinding(final View view, final AppCompatImageButton mBackButton, final AppCompatButton mSubmitButton, final AppCompatEditText mSearchInput, final Toolbar mToolbar) {
        // Zero local fields means no LiveData or observable can be registered through this base.
        super(null, view, 0);
        this.mBackButton = mBackButton;
        this.mSubmitButton = mSubmitButton;
        this.mSearchInput = mSearchInput;
        this.mToolbar = mToolbar;
    }
}
