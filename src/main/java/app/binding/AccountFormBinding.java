/*
 * Holds a reference to each view of a long account and profile form, so other code can read
 * inputs, flip switches and show errors without looking views up, plus an empty slot for the
 * form's view model. All behavior comes from ViewDataBinding; this class only stores what its
 * constructor receives and assigns each view field once. Because the class is abstract, it is
 * created only through a subclass, and that subclass must pass the views in the constructor's
 * exact parameter order.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.detail.ItemFormViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;

/**
 * Keeps no state beyond the view fields and viewModel, so rebind scheduling and observer
 * bookkeeping are left to the base class and any subclass.
 */
public abstract class AccountFormBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * Most text fields come as an input plus its TextInputLayout: the typed text is read from the
     * Input field, while hints and error messages are set on the matching Layout field.
     */
    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    /**
     * passwordInput and confirmInput are separate fields with separate layouts, and nothing here
     * compares them, so a check that they match has to read both and set the error on a layout
     * itself.
     */
    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText confirmInput;

    public final TextInputLayout confirmLayout;

    public final TextInputEditText addressInput;

    public final TextInputLayout addressLayout;

    /**
     * Only stored here; nothing in this class shows or hides it, so any loading state must set its
     * visibility from outside.
     */
    public final FrameLayout progressFrame;

    public final TextInputEditText zipInput;

    public final TextInputLayout zipLayout;

    public final TextInputEditText cityInput;

    public final TextInputLayout cityLayout;

    public final TextInputEditText stateInput;

    public final TextInputLayout stateLayout;

    public final TextInputEditText countryInput;

    public final TextInputLayout countryLayout;

    public final TextInputEditText noteInput;

    public final TextInputLayout noteLayout;

    public final TextInputEditText birthdayInput;

    public final TextInputLayout birthdayLayout;

    public final TextInputEditText websiteInput;

    public final TextInputLayout websiteLayout;

    public final TextInputEditText taxInput;

    public final TextInputLayout taxLayout;

    /**
     * companyInput has no TextInputLayout field of its own, unlike its neighbours, so an error for
     * it cannot be shown through a layout reference held by this class.
     */
    public final TextInputEditText companyInput;

    public final TextInputEditText titleInput;

    public final TextInputLayout titleLayout;

    public final TextInputEditText bioInput;

    public final TextInputLayout bioLayout;

    /**
     * These three are SwitchCompat while activeSwitch below is a platform Switch; both extend
     * CompoundButton, so code that handles all switches together should use isChecked, setChecked
     * and the checked-change listener from that shared type.
     */
    public final SwitchCompat enabledSwitch;

    public final SwitchCompat notifySwitch;

    public final SwitchCompat privacySwitch;

    /**
     * avatarView is typed as LayoutLoadingBinding rather than a platform view.
     */
    public final LayoutLoadingBinding avatarView;

    /**
     * ageInput, like sizeInput, colorInput, quantityInput, searchInput, filterInput and sortInput
     * further down, has no TextInputLayout field to carry its error.
     */
    public final TextInputEditText ageInput;

    public final TextInputEditText heightInput;

    public final TextInputLayout heightLayout;

    public final TextInputEditText weightInput;

    public final TextInputLayout weightLayout;

    public final TextInputEditText bmiInput;

    public final TextInputLayout bmiLayout;

    /**
     * statusText pairs with statusLayout but is an AppCompatTextView rather than a
     * TextInputEditText, so unlike the other layout pairs it holds display text, not user input.
     */
    public final AppCompatTextView statusText;

    public final TextInputLayout statusLayout;

    /**
     * A Material Slider holds a float that must stay within its valueFrom and valueTo bounds and
     * fit its step size; those bounds are set outside this class.
     */
    public final Slider rangeSlider;

    public final TextInputEditText limitInput;

    public final TextInputLayout limitLayout;

    public final Switch activeSwitch;

    public final TextInputEditText codeInput;

    public final TextInputLayout codeLayout;

    public final TextInputEditText pinInput;

    public final TextInputLayout pinLayout;

    public final TextInputEditText sizeInput;

    public final TextInputEditText colorInput;

    public final TextInputEditText quantityInput;

    /**
     * Only the button references are stored; no click listeners are attached in this class, so
     * each button must be wired up by outside code.
     */
    public final AppCompatButton saveButton;

    public final AppCompatButton cancelButton;

    public final AppCompatTextView hintText;

    /**
     * amountLayout has no TextInputEditText field of its own; the field after it is amountSlider,
     * and discountLayout with discountSlider follows the same pattern.
     */
    public final TextInputLayout amountLayout;

    public final Slider amountSlider;

    /**
     * rootLayout is passed separately from _root and the constructor does not check that they are
     * the same view, so code that needs the binding's root should use getRoot rather than assume
     * it is rootLayout.
     */
    public final ConstraintLayout rootLayout;

    public final TextInputEditText durationInput;

    public final TextInputLayout durationLayout;

    public final AppCompatTextView summaryText;

    public final TextInputLayout discountLayout;

    public final Slider discountSlider;

    public final AppCompatButton applyButton;

    public final NestedScrollView scrollContainer;

    public final TextInputEditText reasonInput;

    public final TextInputLayout reasonLayout;

    public final TextInputEditText remarkInput;

    public final TextInputLayout remarkLayout;

    public final AppCompatTextView errorText;

    public final TextInputEditText linkInput;

    public final TextInputLayout linkLayout;

    public final TextInputEditText referralInput;

    public final TextInputLayout referralLayout;

    public final Toolbar toolBar;

    public final TextInputEditText searchInput;

    public final TextInputEditText filterInput;

    public final TextInputEditText sortInput;

    public final AppCompatButton resetButton;

    public final AppCompatButton submitButton;

    /**
     * Not final and not assigned by the constructor, so it stays null until outside code sets it;
     * anything that reads it must allow for null.
     */
    public ItemFormViewModel viewModel;

    /**
     * Copies each argument into the field of the same name and does nothing else with them; many
     * parameters share a type, so two views passed in swapped order still compile but bind the
     * wrong view, which is why callers must follow this exact order.
     */
    public AccountFormBinding(View _root, AppBarLayout appBar, TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextInputEditText confirmInput, TextInputLayout confirmLayout, TextInputEditText addressInput, TextInputLayout addressLayout, FrameLayout progressFrame, TextInputEditText zipInput, TextInputLayout zipLayout, TextInputEditText cityInput, TextInputLayout cityLayout, TextInputEditText stateInput, TextInputLayout stateLayout, TextInputEditText countryInput, TextInputLayout countryLayout, TextInputEditText noteInput, TextInputLayout noteLayout, TextInputEditText birthdayInput, TextInputLayout birthdayLayout, TextInputEditText websiteInput, TextInputLayout websiteLayout, TextInputEditText taxInput, TextInputLayout taxLayout, TextInputEditText companyInput, TextInputEditText titleInput, TextInputLayout titleLayout, TextInputEditText bioInput, TextInputLayout bioLayout, SwitchCompat enabledSwitch, SwitchCompat notifySwitch, SwitchCompat privacySwitch, LayoutLoadingBinding avatarView, TextInputEditText ageInput, TextInputEditText heightInput, TextInputLayout heightLayout, TextInputEditText weightInput, TextInputLayout weightLayout, TextInputEditText bmiInput, TextInputLayout bmiLayout, AppCompatTextView statusText, TextInputLayout statusLayout, Slider rangeSlider, TextInputEditText limitInput, TextInputLayout limitLayout, Switch activeSwitch, TextInputEditText codeInput, TextInputLayout codeLayout, TextInputEditText pinInput, TextInputLayout pinLayout, TextInputEditText sizeInput, TextInputEditText colorInput, TextInputEditText quantityInput, AppCompatButton saveButton, AppCompatButton cancelButton, AppCompatTextView hintText, TextInputLayout amountLayout, Slider amountSlider, ConstraintLayout rootLayout, TextInputEditText durationInput, TextInputLayout durationLayout, AppCompatTextView summaryText, TextInputLayout discountLayout, Slider discountSlider, AppCompatButton applyButton, NestedScrollView scrollContainer, TextInputEditText reasonInput, TextInputLayout reasonLayout, TextInputEditText remarkInput, TextInputLayout remarkLayout, AppCompatTextView errorText, TextInputEditText linkInput, TextInputLayout linkLayout, TextInputEditText referralInput, TextInputLayout referralLayout, Toolbar toolBar, TextInputEditText searchInput, TextInputEditText filterInput, TextInputEditText sortInput, AppCompatButton resetButton, AppCompatButton submitButton) {

        // Passes a null binding component and a local field count of 22 to ViewDataBinding; that
        // count sizes the base class's table of observed fields, so a subclass's observer
        // registrations must use slot numbers 0 to 21.
        super(null, _root, 22);

        this.appBar = appBar;

        this.nameInput = nameInput;

        this.nameLayout = nameLayout;

        this.phoneInput = phoneInput;

        this.phoneLayout = phoneLayout;

        this.emailInput = emailInput;

        this.emailLayout = emailLayout;

        this.passwordInput = passwordInput;

        this.passwordLayout = passwordLayout;

        this.confirmInput = confirmInput;

        this.confirmLayout = confirmLayout;

        this.addressInput = addressInput;

        this.addressLayout = addressLayout;

        this.progressFrame = progressFrame;

        this.zipInput = zipInput;

        this.zipLayout = zipLayout;

        this.cityInput = cityInput;

        this.cityLayout = cityLayout;

        this.stateInput = stateInput;

        this.stateLayout = stateLayout;

        this.countryInput = countryInput;

        this.countryLayout = countryLayout;

        this.noteInput = noteInput;

        this.noteLayout = noteLayout;

        this.birthdayInput = birthdayInput;

        this.birthdayLayout = birthdayLayout;

        this.websiteInput = websiteInput;

        this.websiteLayout = websiteLayout;

        this.taxInput = taxInput;

        this.taxLayout = taxLayout;

        this.companyInput = companyInput;

        this.titleInput = titleInput;

        this.titleLayout = titleLayout;

        this.bioInput = bioInput;

        this.bioLayout = bioLayout;

        this.enabledSwitch = enabledSwitch;

        this.notifySwitch = notifySwitch;

        this.privacySwitch = privacySwitch;

        // Stores the included layout's binding object rather than a View, so the views inside that
        // include are reached through avatarView and not through fields of this class.
        this.avatarView = avatarView;

        this.ageInput = ageInput;

        this.heightInput = heightInput;

        this.heightLayout = heightLayout;

        this.weightInput = weightInput;

        this.weightLayout = weightLayout;

        this.bmiInput = bmiInput;

        this.bmiLayout = bmiLayout;

        this.statusText = statusText;

        this.statusLayout = statusLayout;

        this.rangeSlider = rangeSlider;

        this.limitInput = limitInput;

        this.limitLayout = limitLayout;

        this.activeSwitch = activeSwitch;

        this.codeInput = codeInput;

        this.codeLayout = codeLayout;

        this.pinInput = pinInput;

        this.pinLayout = pinLayout;

        this.sizeInput = sizeInput;

        this.colorInput = colorInput;

        this.quantityInput = quantityInput;

        this.saveButton = saveButton;

        this.cancelButton = cancelButton;

        this.hintText = hintText;

        this.amountLayout = amountLayout;

        this.amountSlider = amountSlider;

        this.rootLayout = rootLayout;

        this.durationInput = durationInput;

        this.durationLayout = durationLayout;

        this.summaryText = summaryText;

        this.discountLayout = discountLayout;

        this.discountSlider = discountSlider;

        this.applyButton = applyButton;

        this.scrollContainer = scrollContainer;

        this.reasonInput = reasonInput;

        this.reasonLayout = reasonLayout;

        this.remarkInput = remarkInput;

        this.remarkLayout = remarkLayout;

        this.errorText = errorText;

        this.linkInput = linkInput;

        this.linkLayout = linkLayout;

        this.referralInput = referralInput;

        this.referralLayout = referralLayout;

        this.toolBar = toolBar;

        this.searchInput = searchInput;

        this.filterInput = filterInput;

        this.sortInput = sortInput;

        this.resetButton = resetButton;

        // This constructor itself requests no rebind and reads no model.
        this.submitButton = submitButton;

    }

}
