/*
 * Holds the views of an edit form for a layout binding: an app bar, a content frame, name, address
 * and note inputs, a reminder switch with its list, a save button, a toolbar and an included
 * loading layout. It also has a BoxEditViewModel field. The constructor only stores the twelve
 * views it is given, and the class has no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.boxes.byfrom.BoxEditViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;

public abstract class SettingsFormBindingBase
        extends BindingBase {

    public final AppBarLayout appBar;

    public final FrameLayout contentFrame;

    public final TextInputEditText nameInputField;

    public final TextInputLayout nameInput;

    public final LayoutLoadingBinding emptyState;

    public final Switch reminderSwitch;

    public final RecyclerView remindsList;

    public final AppCompatButton saveButton;

    public final TextInputEditText addressField;

    public final TextInputLayout emailInput;

    public final TextInputEditText noteInputField;

    public final Toolbar toolbar;

    /**
     * Public and left null by the constructor, so it must be assigned before anything reads it.
     */
    public BoxEditViewModel viewModel;

    public SettingsFormBindingBase(View view, AppBarLayout appBar, FrameLayout contentFrame, TextInputEditText nameInputField, TextInputLayout nameInput, LayoutLoadingBinding emptyState, Switch reminderSwitch, RecyclerView remindsList, AppCompatButton saveButton, TextInputEditText addressField, TextInputLayout emailInput, TextInputEditText noteInputField, Toolbar toolbar) {
        super(2, view, null);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.nameInputField = nameInputField;
        this.nameInput = nameInput;
        this.emptyState = emptyState;
        this.reminderSwitch = reminderSwitch;
        this.remindsList = remindsList;
        this.saveButton = saveButton;
        this.addressField = addressField;
        this.emailInput = emailInput;
        this.noteInputField = noteInputField;
        this.toolbar = toolbar;
    }
}
