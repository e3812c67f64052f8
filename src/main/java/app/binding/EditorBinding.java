/*
 * Abstract binding base that exposes a confirm button, a close button, two text inputs and three
 * buttons from one layout, plus a public EditorViewModel slot for a subclass to bind from.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import app.viewmodel.EditorViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class EditorBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatEditText titleInput;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatEditText bodyInput;
    /**
     * Not final and not set in the constructor, so it stays null until something assigns it.
     */
    public EditorViewModel viewModel;

    public EditorBinding(
        View view,
        AppCompatButton confirmButton,
        AppCompatImageButton closeButton,
        AppCompatEditText titleInput,
        AppCompatButton firstButton,
        AppCompatButton secondButton,
        AppCompatButton thirdButton,
        AppCompatEditText bodyInput) {
        // Three observable field slots are reserved, so a subclass can register up to three
        // tracked fields with ids 0 to 2.
        super(null, view, 3);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.titleInput = titleInput;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.bodyInput = bodyInput;
    }
}
