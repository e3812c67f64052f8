/*
 * Abstract base for a reminder date screen with two more groups of pickers. It keeps fourteen
 * views as final fields: the date picker, five SimplePickerViews, two switches, two
 * LinearLayoutCompat groups, the back, next and confirm buttons and the toolbar. It also holds a
 * mutable ReminderViewModel, and a subclass looks the views up and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import top.leefeng.datepicker.DatePickerView;
import top.leefeng.datepicker.SimplePickerView;
import app.viewmodel.ReminderViewModel;

public abstract class DialogDatePickerWithExpireReminderDateBinding extends ViewDataBinding {

    /**
     * Each argument is stored in the field of the same position; the parameter names (imageView
     * for nextButton, for example) do not match those fields.
     */
    public DialogDatePickerWithExpireReminderDateBinding(View view, AppCompatImageButton imageButton, AppCompatImageButton imageView, DatePickerView absDTPickerView, LinearLayoutCompat linearLayoutCompat, SimplePickerView simplePickerView, Switch aSwitch, SimplePickerView simplePickerView2, SimplePickerView simplePickerView3, LinearLayoutCompat linearLayoutCompat2, SimplePickerView simplePickerView4, Switch aSwitch2, SimplePickerView simplePickerView5, AppCompatButton button, Toolbar toolbar) {
        // The base is given 1 as its observable slot count.
        super(null, view, 1);
        this.backButton = imageButton;
        this.nextButton = imageView;
        this.datePicker = absDTPickerView;
        // In argument order, layoutA comes before pickerA, switchA, pickerB and pickerC, and
        // layoutB comes before pickerD, switchB and pickerE.
        this.layoutA = linearLayoutCompat;
        this.pickerA = simplePickerView;
        this.switchA = aSwitch;
        this.pickerB = simplePickerView2;
        this.pickerC = simplePickerView3;
        this.layoutB = linearLayoutCompat2;
        this.pickerD = simplePickerView4;
        this.switchB = aSwitch2;
        this.pickerE = simplePickerView5;
        this.confirmButton = button;
        this.toolbar = toolbar;
    }

    public final SimplePickerView pickerD;

    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public ReminderViewModel viewModel;

    public final Toolbar toolbar;

    public final LinearLayoutCompat layoutB;

    public final SimplePickerView pickerC;

    public final SimplePickerView pickerB;

    public final Switch switchA;

    public final SimplePickerView pickerE;

    public final SimplePickerView pickerA;

    public final LinearLayoutCompat layoutA;

    public final AppCompatButton confirmButton;

    public final Switch switchB;

    public final AppCompatImageButton nextButton;

    public final AppCompatImageButton backButton;

    public final DatePickerView datePicker;
}
