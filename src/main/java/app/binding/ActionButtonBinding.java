/*
 * Abstract binding that holds one button and a text view model field; subclasses implement
 * setViewModel, and the super call reserves one local observable slot.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.viewmodel.TextViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public TextViewModel viewModel;

    public ActionButtonBinding(View root, AppCompatButton actionButton) {
        super(null, root, 1);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(TextViewModel textViewModel);
}
