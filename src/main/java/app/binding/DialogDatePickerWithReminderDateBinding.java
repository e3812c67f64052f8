/*
 * Holds typed references to the widgets of a date-and-hour picker dialog, which has an on/off
 * switch and its own buttons, plus a slot for a view model. A concrete subclass finds the views
 * and passes them to the constructor. The constructor only stores them in final fields, so they
 * stay fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.RemindItemViewModel;
import top.leefeng.datepicker.DatePickerView;
import top.leefeng.datepicker.SimplePickerView;

/**
 * Abstract holder for the reminder date-picker views. The subclass does the binding.
 */
public abstract class DialogDatePickerWithReminderDateBinding
        extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it. Code
     * reading it must allow for null.
     */
    public RemindItemViewModel viewModel;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton confirmButton;
    public final DatePickerView yearPicker;
    public final SimplePickerView monthPicker;
    public final LinearLayoutCompat buttonLayout;
    public final SimplePickerView dayPicker;
    public final Switch enableSwitch;
    public final SimplePickerView hourPicker;
    public final AppCompatButton okButton;
    public final Toolbar toolbar;


    /**
     * The argument order must match the subclass call. Three parameters share the SimplePickerView
     * type, so a swap between them still compiles.
     */
    public DialogDatePickerWithReminderDateBinding(View view, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, DatePickerView datePickerView, SimplePickerView simplePickerView, LinearLayoutCompat linearLayoutCompat, SimplePickerView simplePickerView2, Switch switchView, SimplePickerView simplePickerView3, AppCompatButton appCompatButton, Toolbar toolbar) {
        // The 1 is passed to ViewDataBinding as the observable slot count for the subclass.
        super(null, view, 1);
        // Each field takes the parameter at the same position, so closeButton gets the first image
        // button and confirmButton the second.
        this.closeButton = appCompatImageButton;
        this.confirmButton = appCompatImageButton2;
        this.yearPicker = datePickerView;
        this.monthPicker = simplePickerView;
        this.buttonLayout = linearLayoutCompat;
        this.dayPicker = simplePickerView2;
        this.enableSwitch = switchView;
        this.hourPicker = simplePickerView3;
        this.okButton = appCompatButton;
        this.toolbar = toolbar;
    }
}
