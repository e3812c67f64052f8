/*
 * Abstract data-binding base that keeps the views of a date-picking layout (a close button, two
 * pickers, a save button and a toolbar) as final fields, set once by the constructor. The per-pass
 * binding work is left to subclasses.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import app.viewmodel.RemindSettingViewModel;
import top.leefeng.datepicker.SimplePickerView;

public abstract class DatePickerBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final SimplePickerView firstPicker;
    public final AppCompatButton saveButton;
    public final SimplePickerView secondPicker;
    public final Toolbar toolbar;
    public RemindSettingViewModel vm;

    public DatePickerBinding(View _root, AppCompatImageButton close_button, SimplePickerView first_picker, AppCompatButton save_button, SimplePickerView second_picker, Toolbar toolbar) {
        // Passes no binding component and the root, and reserves one local field slot, so a
        // subclass can register one observed value, as local id 0.
        super(null, _root, 1);
        this.closeButton = close_button;
        this.firstPicker = first_picker;
        this.saveButton = save_button;
        this.secondPicker = second_picker;
        this.toolbar = toolbar;
    }
}
