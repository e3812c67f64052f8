/*
 * Holds the views of a text editing screen: a toolbar, two image buttons, an action button and two
 * text inputs. It also holds an EditFieldViewModel field for subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.EditFieldViewModel;

public abstract class TextInputBinding extends ViewDataBinding {

    public TextInputBinding(View view, AppCompatImageButton imageButton, AppCompatImageButton imageView, AppCompatButton button, Toolbar toolbar, TextInputEditText editText, TextInputEditText editText2) {
        // Reserves three observable slots for the LiveData that subclasses register.
        super(null, view, 3);
        // Arguments are stored by position: imageButton becomes closeButton, imageView becomes
        // saveButton, and editText and editText2 become inputA and inputB.
        this.closeButton = imageButton;
        this.saveButton = imageView;
        this.actionButton = button;
        this.toolbar = toolbar;
        this.inputA = editText;
        this.inputB = editText2;
    }

    public final TextInputEditText inputB;

    public final Toolbar toolbar;

    public final AppCompatImageButton closeButton;

    public final AppCompatButton actionButton;

    public final AppCompatImageButton saveButton;

    public final TextInputEditText inputA;

    public EditFieldViewModel viewModel;
}
