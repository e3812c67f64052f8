/*
 * Abstract holder for a text input, a confirm button, a toolbar and the included loading layout's
 * binding. It registers no observed slots and only stores the views passed in, leaving any binding
 * logic to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class InputToolbarBinding extends ViewDataBinding {

    public final TextInputEditText textInput;
    public final LayoutLoadingBinding viewModel;
    public final AppCompatButton confirmButton;
    public final Toolbar toolbar;

    public InputToolbarBinding(View root, TextInputEditText textInput, LayoutLoadingBinding viewModel, AppCompatButton confirmButton, Toolbar toolbar) {
        super(null, root, 0);
        this.textInput = textInput;
        this.viewModel = viewModel;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

}
