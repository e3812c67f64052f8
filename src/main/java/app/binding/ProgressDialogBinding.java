/*
 * Abstract holder for a dialog with a title, a subtitle, a progress bar and two buttons, with a
 * BoxDetailViewModel slot left for a concrete binding to fill.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.BoxDetailViewModel;

public abstract class ProgressDialogBinding extends ViewDataBinding {
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public BoxDetailViewModel viewModel;

    /**
     * The 3 passed up reserves three local field observer slots; arguments come in a different
     * order from the fields, so callers must follow this signature.
     */
    public ProgressDialogBinding(View convertView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatButton positiveButton, ProgressBar progressBar, AppCompatButton negativeButton) {
        super(null, convertView, 3);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.positiveButton = positiveButton;
        this.progressBar = progressBar;
        this.negativeButton = negativeButton;
    }
}
