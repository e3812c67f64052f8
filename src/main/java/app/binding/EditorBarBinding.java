/*
 * Holds typed references to an editor bar's views, a close button, text and tag inputs, and OK,
 * cancel and delete buttons, plus a public ItemEditViewModel field. Binding behavior is left to
 * subclasses, which supply the views.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class EditorBarBinding extends ViewDataBinding {

    public app.viewmodel.ItemEditViewModel mViewModel;

    public EditorBarBinding(android.view.View _root
        , androidx.appcompat.widget.AppCompatImageButton closeButton, androidx.appcompat.widget.AppCompatEditText inputView, androidx.appcompat.widget.AppCompatButton okButton
            , androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatButton deleteButton, androidx.appcompat.widget.AppCompatEditText tagInput
    ) {
        // Views are assigned by parameter name, so callers must follow the parameter order, not
        // the field order.
        super(null, _root, 3);
        this.closeButton = closeButton;
        this.inputView = inputView;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.tagInput = tagInput;
    }
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final androidx.appcompat.widget.AppCompatEditText inputView;
    public final androidx.appcompat.widget.AppCompatButton okButton;
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.appcompat.widget.AppCompatButton deleteButton;
    public final androidx.appcompat.widget.AppCompatEditText tagInput;
}
