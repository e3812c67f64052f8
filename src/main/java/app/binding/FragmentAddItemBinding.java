/*
 * Holds direct references to the widgets of a long item form, plus the view model it shows, for
 * code that fills, reads and checks that form. Everything arrives through one constructor. The
 * constructor passes the root view to ViewDataBinding and stores each widget parameter in a final
 * field of the same name, so the set of widgets is fixed once the object exists. The view model is
 * the one slot assigned later. Most text entries come as a TextInputEditText paired with a
 * TextInputLayout of the same prefix, alongside switches, sliders, lists and buttons.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.detail.BoxItemEditViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;

/**
 * Abstract view holder for the item edit form. It keeps one final reference per widget in the
 * layout, plus the bound view model. Subclasses supply the binding logic that reacts to the view
 * model.
 */
public abstract class FragmentAddItemBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until a subclass or caller
     * assigns it. Code reading it must allow for null.
     */
    public BoxItemEditViewModel viewModel;

    /**
     * Widget fields run in the same order as the constructor parameters, starting here. Keep a new
     * field at the position of its parameter so the field list, the parameter list and the
     * assignments can be compared line by line.
     */
    public final AppBarLayout appBar;

    /**
     * Edit texts and layouts come in pairs sharing a prefix, such as nameInput with nameLayout.
     * Read or set the text on the Input field, and put hint, error or helper text on the Layout
     * field, since those belong to TextInputLayout.
     */
    public final TextInputEditText nameInput;

    /**
     * Passing null to setError on a layout such as this one clears the error it shows, and a
     * non-null message shows it under the field.
     */
    public final TextInputLayout nameLayout;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    /**
     * From addressInput through unitLayout every entry is an Input and Layout pair, with one
     * exception: the container frame sits between the zip and state pairs. Code walking these
     * fields as pairs has to step over that frame.
     */
    public final TextInputEditText addressInput;

    public final TextInputLayout addressLayout;

    /**
     * TextInputEditText.getText is nullable, so code reading any of these inputs should allow for
     * null before calling toString, and should treat empty text as a case of its own.
     */
    public final TextInputEditText cityInput;

    public final TextInputLayout cityLayout;

    public final TextInputEditText zipInput;

    public final TextInputLayout zipLayout;

    /**
     * This is the only FrameLayout field. Children added to it stack from its top-left corner
     * unless they are given a gravity.
     */
    public final FrameLayout container;

    public final TextInputEditText stateInput;

    public final TextInputLayout stateLayout;

    public final TextInputEditText countryInput;

    public final TextInputLayout countryLayout;

    public final TextInputEditText districtInput;

    public final TextInputLayout districtLayout;

    public final TextInputEditText landmarkInput;

    public final TextInputLayout landmarkLayout;

    public final TextInputEditText streetInput;

    public final TextInputLayout streetLayout;

    public final TextInputEditText houseNumberInput;

    public final TextInputLayout houseNumberLayout;

    public final TextInputEditText floorInput;

    public final TextInputLayout floorLayout;

    public final TextInputEditText unitInput;

    public final TextInputLayout unitLayout;

    /**
     * noteInput has no TextInputLayout field of its own, unlike the entries around it, so an error
     * for it cannot be shown through a layout held here. The same holds for priceInput, bodyInput,
     * tagInput, linkInput and fieldOneInput to fieldThreeInput.
     */
    public final TextInputEditText noteInput;

    public final TextInputEditText extraInput;

    public final TextInputLayout extraLayout;

    public final TextInputEditText codeInput;

    public final TextInputLayout codeLayout;

    /**
     * The three SwitchCompat toggles use isChecked and setChecked. setChecked also fires an
     * attached OnCheckedChangeListener when the state changes, so code restoring saved values
     * should set them before attaching listeners, or expect the callbacks.
     */
    public final SwitchCompat enabledSwitch;

    public final SwitchCompat notifySwitch;

    public final SwitchCompat autoSaveSwitch;

    /**
     * Typed as the project's own handler rather than an Android widget, so this slot holds a
     * custom view or included binding rather than a plain widget.
     */
    public final LayoutLoadingBinding typeOptions;

    /**
     * priceInput and quantityInput hold numbers only as text. Any value read from them must be
     * parsed, and empty or non-numeric text must be handled before the parse.
     */
    public final TextInputEditText priceInput;

    public final TextInputEditText quantityInput;

    public final TextInputLayout quantityLayout;

    public final TextInputEditText weightInput;

    public final TextInputLayout weightLayout;

    public final TextInputEditText sizeInput;

    public final TextInputLayout sizeLayout;

    public final AppCompatTextView statusText;

    /**
     * This layout is paired with the text view statusText rather than an edit text. Any edit text
     * inside it is reached through getEditText, which returns null when the layout has none.
     */
    public final TextInputLayout statusLayout;

    /**
     * The three Material sliders report a float through getValue. A value set outside the slider's
     * valueFrom to valueTo range, or off its stepSize, makes the slider throw, so values from the
     * view model should be clamped before setValue.
     */
    public final Slider ratingSlider;

    public final TextInputEditText reviewInput;

    public final TextInputLayout reviewLayout;

    /**
     * Unlike the three toggles above, this is the platform Switch rather than SwitchCompat, so its
     * styling and API follow the framework class.
     */
    public final Switch shareSwitch;

    public final TextInputEditText titleInput;

    public final TextInputLayout titleLayout;

    public final TextInputEditText subtitleInput;

    public final TextInputLayout subtitleLayout;

    public final TextInputEditText bodyInput;

    /**
     * itemList and optionList are RecyclerViews. Each needs both an adapter and a layout manager
     * before it shows any rows, and nothing in this class sets either.
     */
    public final RecyclerView itemList;

    public final TextInputEditText tagInput;

    public final TextInputEditText linkInput;

    /**
     * Five AppCompatButtons are held: save, cancel, reset, confirm and dismiss. This class
     * attaches no listeners, so a tap on any of them does nothing until a caller sets one.
     */
    public final AppCompatButton saveButton;

    public final AppCompatButton cancelButton;

    /**
     * helperText and hintText are standalone text views. They are separate from the helper and
     * hint text that each TextInputLayout can show itself.
     */
    public final AppCompatTextView helperText;

    /**
     * dateLayout and timeLayout come with no edit text field here at all. Their text, if any, is
     * reached through getEditText on the layout.
     */
    public final TextInputLayout dateLayout;

    public final Slider volumeSlider;

    /**
     * This is the only ConstraintLayout field. Views added to it at run time need constraints, or
     * they are placed at its top-left.
     */
    public final ConstraintLayout footerLayout;

    public final RecyclerView optionList;

    public final TextInputEditText searchInput;

    public final TextInputLayout searchLayout;

    public final AppCompatTextView hintText;

    public final TextInputLayout timeLayout;

    public final Slider brightnessSlider;

    public final AppCompatButton resetButton;

    /**
     * A NestedScrollView takes one direct child, so views added at run time must go into that
     * child rather than into the scroll view itself.
     */
    public final NestedScrollView scrollView;

    public final TextInputEditText commentInput;

    public final TextInputLayout commentLayout;

    /**
     * phoneExtInput and phoneExtLayout form a pair separate from phoneInput and phoneLayout, even
     * though their names start the same.
     */
    public final TextInputEditText phoneExtInput;

    public final TextInputLayout phoneExtLayout;

    public final TextInputEditText faxInput;

    public final TextInputLayout faxLayout;

    public final TextInputEditText websiteInput;

    public final TextInputLayout websiteLayout;

    /**
     * This is the androidx.appcompat Toolbar, the type that AppCompatActivity.setSupportActionBar
     * accepts. The platform android.widget.Toolbar would not fit that call.
     */
    public final Toolbar toolbar;

    public final TextInputEditText fieldOneInput;

    public final TextInputEditText fieldTwoInput;

    public final TextInputEditText fieldThreeInput;

    public final AppCompatButton confirmButton;

    /**
     * This is both the last widget field and the last parameter. A widget added after it must also
     * go at the end of the parameter list and at the end of the assignments.
     */
    public final AppCompatButton dismissButton;

    /**
     * The parameters follow the field declaration order exactly, and the body assigns them in that
     * order. Adding, removing or reordering a widget means changing the field, this parameter list
     * and every caller together. Several arguments share a type, so a swap would still compile and
     * silently wire the wrong view.
     */
    public FragmentAddItemBinding(android.view.View view, com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.textfield.TextInputEditText nameInput, com.google.android.material.textfield.TextInputLayout nameLayout, com.google.android.material.textfield.TextInputEditText emailInput, com.google.android.material.textfield.TextInputLayout emailLayout, com.google.android.material.textfield.TextInputEditText phoneInput, com.google.android.material.textfield.TextInputLayout phoneLayout, com.google.android.material.textfield.TextInputEditText addressInput, com.google.android.material.textfield.TextInputLayout addressLayout, com.google.android.material.textfield.TextInputEditText cityInput, com.google.android.material.textfield.TextInputLayout cityLayout, com.google.android.material.textfield.TextInputEditText zipInput, com.google.android.material.textfield.TextInputLayout zipLayout, android.widget.FrameLayout container, com.google.android.material.textfield.TextInputEditText stateInput, com.google.android.material.textfield.TextInputLayout stateLayout, com.google.android.material.textfield.TextInputEditText countryInput, com.google.android.material.textfield.TextInputLayout countryLayout, com.google.android.material.textfield.TextInputEditText districtInput, com.google.android.material.textfield.TextInputLayout districtLayout, com.google.android.material.textfield.TextInputEditText landmarkInput, com.google.android.material.textfield.TextInputLayout landmarkLayout, com.google.android.material.textfield.TextInputEditText streetInput, com.google.android.material.textfield.TextInputLayout streetLayout, com.google.android.material.textfield.TextInputEditText houseNumberInput, com.google.android.material.textfield.TextInputLayout houseNumberLayout, com.google.android.material.textfield.TextInputEditText floorInput, com.google.android.material.textfield.TextInputLayout floorLayout, com.google.android.material.textfield.TextInputEditText unitInput, com.google.android.material.textfield.TextInputLayout unitLayout, com.google.android.material.textfield.TextInputEditText noteInput, com.google.android.material.textfield.TextInputEditText extraInput, com.google.android.material.textfield.TextInputLayout extraLayout, com.google.android.material.textfield.TextInputEditText codeInput, com.google.android.material.textfield.TextInputLayout codeLayout, androidx.appcompat.widget.SwitchCompat enabledSwitch, androidx.appcompat.widget.SwitchCompat notifySwitch, androidx.appcompat.widget.SwitchCompat autoSaveSwitch, LayoutLoadingBinding typeOptions, com.google.android.material.textfield.TextInputEditText priceInput, com.google.android.material.textfield.TextInputEditText quantityInput, com.google.android.material.textfield.TextInputLayout quantityLayout, com.google.android.material.textfield.TextInputEditText weightInput, com.google.android.material.textfield.TextInputLayout weightLayout, com.google.android.material.textfield.TextInputEditText sizeInput, com.google.android.material.textfield.TextInputLayout sizeLayout, androidx.appcompat.widget.AppCompatTextView statusText, com.google.android.material.textfield.TextInputLayout statusLayout, com.google.android.material.slider.Slider ratingSlider, com.google.android.material.textfield.TextInputEditText reviewInput, com.google.android.material.textfield.TextInputLayout reviewLayout, android.widget.Switch shareSwitch, com.google.android.material.textfield.TextInputEditText titleInput, com.google.android.material.textfield.TextInputLayout titleLayout, com.google.android.material.textfield.TextInputEditText subtitleInput, com.google.android.material.textfield.TextInputLayout subtitleLayout, com.google.android.material.textfield.TextInputEditText bodyInput, androidx.recyclerview.widget.RecyclerView itemList, com.google.android.material.textfield.TextInputEditText tagInput, com.google.android.material.textfield.TextInputEditText linkInput, androidx.appcompat.widget.AppCompatButton saveButton, androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatTextView helperText, com.google.android.material.textfield.TextInputLayout dateLayout, com.google.android.material.slider.Slider volumeSlider, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.recyclerview.widget.RecyclerView optionList, com.google.android.material.textfield.TextInputEditText searchInput, com.google.android.material.textfield.TextInputLayout searchLayout, androidx.appcompat.widget.AppCompatTextView hintText, com.google.android.material.textfield.TextInputLayout timeLayout, com.google.android.material.slider.Slider brightnessSlider, androidx.appcompat.widget.AppCompatButton resetButton, androidx.core.widget.NestedScrollView scrollView, com.google.android.material.textfield.TextInputEditText commentInput, com.google.android.material.textfield.TextInputLayout commentLayout, com.google.android.material.textfield.TextInputEditText phoneExtInput, com.google.android.material.textfield.TextInputLayout phoneExtLayout, com.google.android.material.textfield.TextInputEditText faxInput, com.google.android.material.textfield.TextInputLayout faxLayout, com.google.android.material.textfield.TextInputEditText websiteInput, com.google.android.material.textfield.TextInputLayout websiteLayout, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.textfield.TextInputEditText fieldOneInput, com.google.android.material.textfield.TextInputEditText fieldTwoInput, com.google.android.material.textfield.TextInputEditText fieldThreeInput, androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatButton dismissButton) {
        // The root view goes to the base class with the fixed arguments shown. All widget fields
        // below are final and assigned only here, so they cannot be rebound after construction.
        super(null, view, 22);
        // No parameter is checked. A null passed for any widget stays in its final field for the
        // object's whole life, and the first use of that field throws a NullPointerException.
        this.appBar = appBar;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.container = container;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
        this.countryInput = countryInput;
        this.countryLayout = countryLayout;
        this.districtInput = districtInput;
        this.districtLayout = districtLayout;
        this.landmarkInput = landmarkInput;
        this.landmarkLayout = landmarkLayout;
        this.streetInput = streetInput;
        this.streetLayout = streetLayout;
        this.houseNumberInput = houseNumberInput;
        this.houseNumberLayout = houseNumberLayout;
        this.floorInput = floorInput;
        this.floorLayout = floorLayout;
        this.unitInput = unitInput;
        this.unitLayout = unitLayout;
        this.noteInput = noteInput;
        this.extraInput = extraInput;
        this.extraLayout = extraLayout;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.enabledSwitch = enabledSwitch;
        this.notifySwitch = notifySwitch;
        this.autoSaveSwitch = autoSaveSwitch;
        // The nested binding object is stored as it is. The views inside it are reached through
        // typeOptions, not through fields of this class.
        this.typeOptions = typeOptions;
        this.priceInput = priceInput;
        this.quantityInput = quantityInput;
        this.quantityLayout = quantityLayout;
        this.weightInput = weightInput;
        this.weightLayout = weightLayout;
        this.sizeInput = sizeInput;
        this.sizeLayout = sizeLayout;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
        this.ratingSlider = ratingSlider;
        this.reviewInput = reviewInput;
        this.reviewLayout = reviewLayout;
        // The parameter is typed android.widget.Switch, and SwitchCompat does not extend the
        // platform Switch, so a SwitchCompat cannot be passed for this slot.
        this.shareSwitch = shareSwitch;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.subtitleInput = subtitleInput;
        this.subtitleLayout = subtitleLayout;
        this.bodyInput = bodyInput;
        this.itemList = itemList;
        this.tagInput = tagInput;
        this.linkInput = linkInput;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.helperText = helperText;
        this.dateLayout = dateLayout;
        this.volumeSlider = volumeSlider;
        this.footerLayout = footerLayout;
        this.optionList = optionList;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.hintText = hintText;
        this.timeLayout = timeLayout;
        this.brightnessSlider = brightnessSlider;
        this.resetButton = resetButton;
        this.scrollView = scrollView;
        this.commentInput = commentInput;
        this.commentLayout = commentLayout;
        this.phoneExtInput = phoneExtInput;
        this.phoneExtLayout = phoneExtLayout;
        this.faxInput = faxInput;
        this.faxLayout = faxLayout;
        this.websiteInput = websiteInput;
        this.websiteLayout = websiteLayout;
        this.toolbar = toolbar;
        this.fieldOneInput = fieldOneInput;
        this.fieldTwoInput = fieldTwoInput;
        this.fieldThreeInput = fieldThreeInput;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
    }

}
