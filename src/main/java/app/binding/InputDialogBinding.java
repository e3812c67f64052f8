/*
 * Exposes the close button, save button and text field of an input dialog layout as final fields,
 * so a subclass or caller works with the views directly.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Base for the input dialog layout; this binding has no view model and passes 0 to ViewDataBinding.
 */
public abstract class InputDialogBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;

    public final AppCompatButton saveButton;

    public final AppCompatEditText inputField;

    /**
     * Arguments are stored as given; the three views have unrelated types, so a mix-up fails to
     * compile.
     */
    public InputDialogBinding(View _root,
            AppCompatImageButton closeButton, AppCompatButton saveButton,
            AppCompatEditText inputField) {
        super(null, _root, 0);
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.inputField = inputField;
    }
}
