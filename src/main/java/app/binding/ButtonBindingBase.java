/*
 * Holds direct references to the views of one layout (an image, a text view, a progress bar and
 * two buttons) plus the UserViewModel they show; a concrete subclass must implement setViewModel
 * to attach the model.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.UserViewModel;

public abstract class ButtonBindingBase extends ViewDataBinding {

    public final AppCompatButton primaryButton;

    public final AppCompatImageView imageView;

    public final ProgressBar progressBar;

    public final AppCompatTextView textView;

    public final AppCompatButton secondaryButton;

    /**
     * Not final, unlike the view fields, so setViewModel can replace it after construction.
     */
    public UserViewModel viewModel;

    /**
     * The first button argument becomes primaryButton and the last becomes secondaryButton; the 4
     * passed upward is ViewDataBinding's count of local observable fields it tracks.
     */
    public ButtonBindingBase(View view, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, ProgressBar progressBar, AppCompatButton appCompatButton2) {
        // The first argument is passed to ViewDataBinding together with the root view.
        super(null, view, 4);
        this.imageView = appCompatImageView;
        this.primaryButton = appCompatButton;
        this.textView = appCompatTextView;
        this.progressBar = progressBar;
        this.secondaryButton = appCompatButton2;
    }

    public abstract void setViewModel(UserViewModel userViewModel);
}
