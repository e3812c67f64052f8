/*
 * Abstract data-binding holder that exposes the views of a form screen as final fields: a toolbar
 * with back and clear buttons, name and amount inputs, a checkbox, four text views, a save button
 * and an included LayoutLoadingBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton clearButton;
    public final TextInputEditText amountInput;
    public final AppCompatCheckBox enabledCheckBox;
    public final AppCompatTextView hintText;
    public final AppCompatTextView labelText;
    public final TextInputEditText nameInput;
    public final AppCompatButton saveButton;
    public final AppCompatTextView subtitleText;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final LayoutLoadingBinding viewModel;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order;
     * swapping two views of the same type, such as the two inputs or the text views, compiles but
     * binds the wrong view. Passing 0 to super observes no fields.
     */
    public FormBinding(View view, TextInputEditText nameInput, AppCompatCheckBox enabledCheckBox, AppCompatImageButton backButton, AppCompatTextView titleText, LayoutLoadingBinding viewModel, AppCompatButton saveButton, TextInputEditText amountInput, AppCompatTextView subtitleText, AppCompatTextView hintText, Toolbar toolbar, AppCompatTextView labelText, AppCompatImageButton clearButton) {
        super(null, view, 0);
        this.nameInput = nameInput;
        this.enabledCheckBox = enabledCheckBox;
        this.backButton = backButton;
        this.titleText = titleText;
        this.viewModel = viewModel;
        this.saveButton = saveButton;
        this.amountInput = amountInput;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.clearButton = clearButton;
    }
}
