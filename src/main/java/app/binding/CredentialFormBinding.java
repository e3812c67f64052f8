/*
 * Holds typed references to the views of a form layout: three text inputs, a check box, a clear
 * button, title, subtitle, error and footer texts, a save button, a toolbar and a nested
 * LayoutLoadingBinding. The class is abstract, so a subclass that maps the inflated layout
 * supplies every view to the constructor. The constructor only stores them, and there is no
 * binding logic here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.belralio.box.databinding.LayoutLoadingBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CredentialFormBinding extends BindingBase {


    public final TextInputEditText nameInput;
    public final AppCompatCheckBox checkBox;

    public final TextInputEditText emailInput;
    public final AppCompatImageButton clearButton;
    public final AppCompatTextView errorText;

    /**
     * A nested binding object rather than a single view, so the views of that included layout are
     * reached through it.
     */
    public final LayoutLoadingBinding handler;
    public final TextInputEditText passwordInput;
    public final AppCompatTextView subtitleText;
    public final AppCompatButton saveButton;
    public final Toolbar toolbar;

    public final AppCompatTextView footerText;
    public final AppCompatTextView titleText;

    public CredentialFormBinding(final View view, final TextInputEditText nameInput, final AppCompatCheckBox checkBox,
                                 final TextInputEditText emailInput, final AppCompatImageButton clearButton, final AppCompatTextView errorText,
                                 final LayoutLoadingBinding handler, final TextInputEditText passwordInput, final AppCompatTextView titleText,
                                 final AppCompatTextView subtitleText, final AppCompatButton saveButton, final Toolbar toolbar, final AppCompatTextView footerText) {
        // Passes 0 and a null third argument to BindingBase. Every field is final, so each view
        // reference is fixed here and never reassigned.
        super(0, view, null);
        this.nameInput = nameInput;
        this.checkBox = checkBox;
        this.emailInput = emailInput;
        this.clearButton = clearButton;
        this.errorText = errorText;
        this.handler = handler;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

}
