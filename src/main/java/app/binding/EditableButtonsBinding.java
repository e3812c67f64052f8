/*
 * Abstract binding base that exposes an icon button, a confirm button and an editable text field
 * from one layout; the super call passes no component and zero observed slots.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class EditableButtonsBinding extends ViewDataBinding {

    public final AppCompatImageButton iconButton;
    public final AppCompatButton confirmButton;
    public final AppCompatEditText inputText;

    public EditableButtonsBinding(View view, AppCompatImageButton iconButton, AppCompatButton confirmButton, AppCompatEditText inputText) {
        super(null, view, 0);
        this.iconButton = iconButton;
        this.confirmButton = confirmButton;
        this.inputText = inputText;
    }
}
