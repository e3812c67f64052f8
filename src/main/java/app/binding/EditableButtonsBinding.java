package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import r0.h_2;

/**
 * Holds three child views passed in from a subclass; the zero passed up means it registers no
 * observed fields.
 */
public abstract class EditableButtonsBinding extends h_2 {

    public final AppCompatImageButton iconButton;
    public final AppCompatButton confirmButton;
    public final AppCompatEditText inputText;

    public EditableButtonsBinding(View view, AppCompatImageButton iconButton, AppCompatButton confirmButton, AppCompatEditText inputText) {
        super(0, view, null);
        this.iconButton = iconButton;
        this.confirmButton = confirmButton;
        this.inputText = inputText;
    }
}
