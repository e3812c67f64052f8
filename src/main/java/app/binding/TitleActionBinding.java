/*
 * Abstract base binding that keeps a title text, an action button and a subtitle text as final
 * fields, next to a public BoxCategoryViewModel field.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleActionBinding extends ViewDataBinding {

    public app.viewmodel.BoxCategoryViewModel viewModel;

    public final androidx.appcompat.widget.AppCompatButton actionButton;


    public final TextView subtitleText;


    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public TitleActionBinding(View view,
                              androidx.appcompat.widget.AppCompatTextView titleView,
                              androidx.appcompat.widget.AppCompatButton actionButton,
                              TextView subtitleText) {
        // The third argument reserves one observable slot, so a subclass can register a source
        // only in slot 0.
        super(null, view, 1);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }
}
