package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Abstract base for a toolbar with one text input and two buttons; nothing is observed.
 */
public abstract class TextInputToolbarBinding extends h_2 {
    public final ActionHandler actionToolbar;
    public final AppCompatButton cancelButton;
    public final TextInputEditText inputEdit;
    public final AppCompatButton saveButton;
    public final Toolbar toolBar;

    public TextInputToolbarBinding(View view, TextInputEditText inputEdit,
            ActionHandler actionToolbar, AppCompatButton cancelButton,
            AppCompatButton saveButton, Toolbar toolBar) {
        super(0, view, null);
        this.inputEdit = inputEdit;
        this.actionToolbar = actionToolbar;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.toolBar = toolBar;
    }
}
