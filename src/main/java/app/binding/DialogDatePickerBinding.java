/*
 * Abstract base for the reminder date picker screen. It holds the toolbar, back and next buttons,
 * date picker and confirm button as final fields, plus a public RemindSettingViewModel that
 * DialogDatePickerBindingImpl reads when it binds. The 1 given to the superclass reserves one
 * observable slot, which the subclass uses for the repeat text.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a date picker page with back and next buttons.
 */
public abstract class DialogDatePickerBinding extends ViewDataBinding {

    public app.viewmodel.RemindSettingViewModel mViewModel;

    public DialogDatePickerBinding(android.view.View _root
        , androidx.appcompat.widget.AppCompatImageButton backButton, androidx.appcompat.widget.AppCompatImageButton nextButton
            , top.leefeng.datepicker.DatePickerView datePicker, androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The first argument, 1, is passed to the superclass.
        super(null, _root, 1);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.datePicker = datePicker;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }
    public final top.leefeng.datepicker.DatePickerView datePicker;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageButton nextButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
}
