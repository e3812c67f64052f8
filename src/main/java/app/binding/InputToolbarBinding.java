package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Holds the input, confirm button and toolbar views. Has no observed fields.
 */
public abstract class InputToolbarBinding extends h_2 {

    public final TextInputEditText textInput;
    public final ActionHandler viewModel;
    public final AppCompatButton confirmButton;
    public final Toolbar toolbar;

    public InputToolbarBinding(View root, TextInputEditText textInput, ActionHandler viewModel, AppCompatButton confirmButton, Toolbar toolbar) {
        // 0 observed fields, so changes in the handler never trigger a re-bind here.
        super(0, root, null);
        this.textInput = textInput;
        this.viewModel = viewModel;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

}
