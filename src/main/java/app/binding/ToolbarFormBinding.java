/*
 * Abstract base binding that keeps an icon button, an action button, an edit field and a toolbar
 * as final fields, next to a public ChoiceViewModel field.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ToolbarFormBinding extends ViewDataBinding {

    public app.viewmodel.ChoiceViewModel viewModel;

    public final androidx.appcompat.widget.AppCompatButton actionButton;



    public final androidx.appcompat.widget.AppCompatImageButton iconButton;


    public final androidx.appcompat.widget.AppCompatEditText inputField;


    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarFormBinding(View view, androidx.appcompat.widget.AppCompatImageButton appCompatIconImageView, androidx.appcompat.widget.AppCompatButton actionButton, androidx.appcompat.widget.AppCompatEditText inputField, androidx.appcompat.widget.Toolbar toolbar) {
        // 3 reserves observable slots 0 to 2; the constructor takes the icon button first, which
        // differs from the field order, so callers must follow the parameter order.
        super(null, view, 3);
        this.actionButton = actionButton;
        this.iconButton = appCompatIconImageView;
        this.inputField = inputField;
        this.toolbar = toolbar;
    }
}
