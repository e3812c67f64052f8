/*
 * Holds the views of a two-choice screen: a toolbar with a back button, two radio buttons inside a
 * RadioGroup, and a confirm button. It also has a ChoiceViewModel field that starts null, and the
 * constructor only stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChoiceViewModel;

public abstract class BaseOptionsBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatRadioButton firstOption;
    public final RadioGroup optionGroup;
    public final AppCompatRadioButton secondOption;
    public final AppCompatButton confirmButton;
    public final Toolbar toolbar;
    public ChoiceViewModel mViewModel;

    public BaseOptionsBinding(View view, AppCompatImageButton appCompatImageButton, AppCompatRadioButton appCompatRadioButton, RadioGroup radioGroup, AppCompatRadioButton appCompatRadioButton2, AppCompatButton appCompatButton, Toolbar toolbar) {
        // Reserves one observer slot, and the null component means no custom binding component is
        // supplied.
        super(null, view, 1);
        this.backButton = appCompatImageButton;
        this.firstOption = appCompatRadioButton;
        this.optionGroup = radioGroup;
        this.secondOption = appCompatRadioButton2;
        this.confirmButton = appCompatButton;
        this.toolbar = toolbar;
    }
}
