/*
 * Holds a text input, cancel and save buttons, a toolbar and an included toolbar binding for a
 * subclass to bind. The constructor only stores them and registers no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputToolbarBinding extends ViewDataBinding {
    public final LayoutLoadingBinding actionToolbar;
    public final AppCompatButton cancelButton;
    public final TextInputEditText inputEdit;
    public final AppCompatButton saveButton;
    public final Toolbar toolBar;

    /**
     * cancelButton and saveButton share a type, so swapping them in a call compiles but wires up
     * the wrong button.
     */
    public TextInputToolbarBinding(View view, TextInputEditText inputEdit,
            LayoutLoadingBinding actionToolbar, AppCompatButton cancelButton,
            AppCompatButton saveButton, Toolbar toolBar) {
        super(null, view, 0);
        this.inputEdit = inputEdit;
        this.actionToolbar = actionToolbar;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.toolBar = toolBar;
    }
}
