/*
 * Holds typed references to the views of the add-item form layout and links that layout to an
 * AddItemViewModel through Android data binding. The static inflate methods build the view tree
 * from R.layout.fragment_add_item, and the bind methods wrap a view tree that already exists. Both
 * paths go through ViewDataBinding, which returns an instance of a concrete subclass and passes
 * each view into the protected constructor, where it is stored in a final field. The view model is
 * pushed in through the abstract setViewModel, which the subclass implements, and read back
 * through getViewModel. Callers use the public fields to reach widgets directly, for example to
 * attach click listeners or read text.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.AddItemViewModel;

/**
 * Abstract, so every instance comes from a subclass obtained through inflate or bind; that
 * subclass decides how the view model's values reach the widgets and how the mViewModel field is
 * set.
 */
public abstract class FragmentAddItemBinding extends ViewDataBinding {
  /**
   * Most form fields come as a pair: a TextInputEditText that holds the typed text and the
   * TextInputLayout that wraps it, for example authorEditText inside authorInputLayout. Hints and
   * error messages belong on the layout half, and text is read from the edit-text half.
   */
  @NonNull
  public final TextInputEditText authorEditText;

  @NonNull
  public final TextInputLayout authorInputLayout;

  /**
   * The five backup fields are separate, independent pairs with no shared array or list, so code
   * that handles them must name each one.
   */
  @NonNull
  public final TextInputEditText backup1EditText;

  @NonNull
  public final TextInputLayout backup1InputLayout;

  @NonNull
  public final TextInputEditText backup2EditText;

  @NonNull
  public final TextInputLayout backup2InputLayout;

  @NonNull
  public final TextInputEditText backup3EditText;

  @NonNull
  public final TextInputLayout backup3InputLayout;

  @NonNull
  public final TextInputEditText backup4EditText;

  @NonNull
  public final TextInputLayout backup4InputLayout;

  @NonNull
  public final TextInputEditText backup5EditText;

  @NonNull
  public final TextInputLayout backup5InputLayout;

  /**
   * Plain container for the bottom area of the screen; it is a FrameLayout, so children added in
   * code stack on top of each other.
   */
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextInputEditText boxEditText;

  @NonNull
  public final TextInputLayout boxInputLayout;

  @NonNull
  public final TextInputEditText brandEditText;

  @NonNull
  public final TextInputLayout brandInputLayout;

  /**
   * Date fields such as buyDate, expiredDate, madeDate, openDate, remindDate and sellDate are
   * ordinary text inputs here; nothing in this class limits them to date values.
   */
  @NonNull
  public final TextInputEditText buyDateEditText;

  @NonNull
  public final TextInputLayout buyDateInputLayout;

  @NonNull
  public final TextInputEditText buyFromEditText;

  @NonNull
  public final TextInputLayout buyFromInputLayout;

  @NonNull
  public final TextInputEditText buyLinkEditText;

  @NonNull
  public final TextInputLayout buyLinkInputLayout;

  @NonNull
  public final TextInputEditText buyPriceEditText;

  @NonNull
  public final TextInputLayout buyPriceInputLayout;

  @NonNull
  public final TextInputEditText capacityUnitEditText;

  @NonNull
  public final TextInputLayout capacityUnitInputLayout;

  @NonNull
  public final TextInputEditText colorEditText;

  @NonNull
  public final TextInputLayout colorInputLayout;

  @NonNull
  public final TextInputEditText depositPriceEditText;

  @NonNull
  public final TextInputLayout depositPriceInputLayout;

  /**
   * Unlike most text inputs, descriptionEditText has no TextInputLayout field of its own; the same
   * holds for noEditText, oriPriceEditText and titleEditText, so error text cannot be set on a
   * wrapper through this binding for those four.
   */
  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputEditText expiredDateEditText;

  @NonNull
  public final TextInputLayout expiredDateInputLayout;

  @NonNull
  public final FrameLayout headerLayout;

  /**
   * The three payment switches use SwitchCompat, while notPublicSwitch below uses the framework
   * Switch; code that handles them together must allow for the two types.
   */
  @NonNull
  public final SwitchCompat isDepositPricePaySwitch;

  @NonNull
  public final SwitchCompat isLeftPricePaySwitch;

  @NonNull
  public final SwitchCompat isPostagePricePaySwitch;

  /**
   * A nested binding for an included loading layout rather than a single view; its own fields give
   * access to the widgets inside it.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final TextInputEditText leftPriceEditText;

  @NonNull
  public final TextInputLayout leftPriceInputLayout;

  @NonNull
  public final TextInputEditText locationEditText;

  @NonNull
  public final TextInputLayout locationInputLayout;

  @NonNull
  public final TextInputEditText madeDateEditText;

  @NonNull
  public final TextInputLayout madeDateInputLayout;

  @NonNull
  public final TextInputEditText manufacturerEditText;

  @NonNull
  public final TextInputLayout manufacturerInputLayout;

  @NonNull
  public final ConstraintLayout newLayout;

  /**
   * The three sliders (newLevel, rate, residualQuantity) each sit in a ConstraintLayout with an
   * AppCompatTextView description beside them; updating a description to match a slider value is
   * left to the caller or the view model.
   */
  @NonNull
  public final AppCompatTextView newLevelDescription;

  @NonNull
  public final Slider newLevelSeekBar;

  @NonNull
  public final TextInputEditText noEditText;

  @NonNull
  public final AppCompatTextView notPublic;

  /**
   * Framework Switch rather than SwitchCompat, so it follows the platform's look instead of the
   * AppCompat one.
   */
  @NonNull
  public final Switch notPublicSwitch;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final TextInputLayout noteInputLayout;

  @NonNull
  public final TextInputEditText openDateEditText;

  @NonNull
  public final TextInputLayout openDateInputLayout;

  @NonNull
  public final TextInputEditText oriPriceEditText;

  /**
   * Second list in the form, separate from recyclerView below; each needs its own adapter and
   * layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView otherImageRecyclerView;

  @NonNull
  public final TextInputEditText postagePriceEditText;

  @NonNull
  public final TextInputLayout postagePriceInputLayout;

  @NonNull
  public final TextInputEditText quantityEditText;

  @NonNull
  public final TextInputLayout quantityInputLayout;

  /**
   * The quantity stepper is a plus button inside a CardView, a reduce button and the
   * quantityEditText; this class wires no listeners, so changing the count is up to the code that
   * owns the binding.
   */
  @NonNull
  public final AppCompatButton quantityPlusButton;

  @NonNull
  public final CardView quantityPlusLayout;

  @NonNull
  public final AppCompatButton quantityReduceButton;

  @NonNull
  public final AppCompatTextView rateDescription;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final Slider rateSeekBar;

  @NonNull
  public final ConstraintLayout recommendLayout;

  /**
   * Generic list that sits with recommendLayout; the binding only exposes it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText remindDateEditText;

  @NonNull
  public final TextInputLayout remindDateInputLayout;

  @NonNull
  public final AppCompatTextView residualQuantityDescription;

  @NonNull
  public final ConstraintLayout residualQuantityLayout;

  @NonNull
  public final Slider residualQuantitySeekBar;

  /**
   * Single save action; like the other buttons, it has no listener set here.
   */
  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextInputEditText sellDateEditText;

  @NonNull
  public final TextInputLayout sellDateInputLayout;

  @NonNull
  public final TextInputEditText sizeEditText;

  @NonNull
  public final TextInputLayout sizeInputLayout;

  @NonNull
  public final TextInputEditText tagEditText;

  @NonNull
  public final TextInputLayout tagInputLayout;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextInputEditText totalCapacityEditText;

  @NonNull
  public final TextInputLayout totalCapacityInputLayout;

  @NonNull
  public final TextInputEditText usedCapacityEditText;

  @NonNull
  public final TextInputLayout usedCapacityInputLayout;

  @NonNull
  public final TextInputEditText usedCountEditText;

  @NonNull
  public final TextInputLayout usedCountInputLayout;

  /**
   * The used-count stepper mirrors the quantity one: plus button in a CardView, reduce button and
   * usedCountEditText.
   */
  @NonNull
  public final AppCompatButton usedCountPlusButton;

  @NonNull
  public final CardView usedCountPlusLayout;

  @NonNull
  public final AppCompatButton usedCountReduceButton;

  @Bindable
  protected AddItemViewModel mViewModel;

  /**
   * Receives every view in a fixed order that must match the field list; swapping two arguments of
   * the same type would compile but bind the wrong widgets. The first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected FragmentAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText authorEditText, TextInputLayout authorInputLayout,
      TextInputEditText backup1EditText, TextInputLayout backup1InputLayout,
      TextInputEditText backup2EditText, TextInputLayout backup2InputLayout,
      TextInputEditText backup3EditText, TextInputLayout backup3InputLayout,
      TextInputEditText backup4EditText, TextInputLayout backup4InputLayout,
      TextInputEditText backup5EditText, TextInputLayout backup5InputLayout,
      FrameLayout bottomLayout, TextInputEditText boxEditText, TextInputLayout boxInputLayout,
      TextInputEditText brandEditText, TextInputLayout brandInputLayout,
      TextInputEditText buyDateEditText, TextInputLayout buyDateInputLayout,
      TextInputEditText buyFromEditText, TextInputLayout buyFromInputLayout,
      TextInputEditText buyLinkEditText, TextInputLayout buyLinkInputLayout,
      TextInputEditText buyPriceEditText, TextInputLayout buyPriceInputLayout,
      TextInputEditText capacityUnitEditText, TextInputLayout capacityUnitInputLayout,
      TextInputEditText colorEditText, TextInputLayout colorInputLayout,
      TextInputEditText depositPriceEditText, TextInputLayout depositPriceInputLayout,
      TextInputEditText descriptionEditText, TextInputEditText expiredDateEditText,
      TextInputLayout expiredDateInputLayout, FrameLayout headerLayout,
      SwitchCompat isDepositPricePaySwitch, SwitchCompat isLeftPricePaySwitch,
      SwitchCompat isPostagePricePaySwitch, LayoutLoadingBinding layoutLoading,
      TextInputEditText leftPriceEditText, TextInputLayout leftPriceInputLayout,
      TextInputEditText locationEditText, TextInputLayout locationInputLayout,
      TextInputEditText madeDateEditText, TextInputLayout madeDateInputLayout,
      TextInputEditText manufacturerEditText, TextInputLayout manufacturerInputLayout,
      ConstraintLayout newLayout, AppCompatTextView newLevelDescription, Slider newLevelSeekBar,
      TextInputEditText noEditText, AppCompatTextView notPublic, Switch notPublicSwitch,
      TextInputEditText noteEditText, TextInputLayout noteInputLayout,
      TextInputEditText openDateEditText, TextInputLayout openDateInputLayout,
      TextInputEditText oriPriceEditText, RecyclerView otherImageRecyclerView,
      TextInputEditText postagePriceEditText, TextInputLayout postagePriceInputLayout,
      TextInputEditText quantityEditText, TextInputLayout quantityInputLayout,
      AppCompatButton quantityPlusButton, CardView quantityPlusLayout,
      AppCompatButton quantityReduceButton, AppCompatTextView rateDescription,
      ConstraintLayout rateLayout, Slider rateSeekBar, ConstraintLayout recommendLayout,
      RecyclerView recyclerView, TextInputEditText remindDateEditText,
      TextInputLayout remindDateInputLayout, AppCompatTextView residualQuantityDescription,
      ConstraintLayout residualQuantityLayout, Slider residualQuantitySeekBar,
      AppCompatButton saveButton, TextInputEditText sellDateEditText,
      TextInputLayout sellDateInputLayout, TextInputEditText sizeEditText,
      TextInputLayout sizeInputLayout, TextInputEditText tagEditText,
      TextInputLayout tagInputLayout, TextInputEditText titleEditText, Toolbar toolBar,
      TextInputEditText totalCapacityEditText, TextInputLayout totalCapacityInputLayout,
      TextInputEditText usedCapacityEditText, TextInputLayout usedCapacityInputLayout,
      TextInputEditText usedCountEditText, TextInputLayout usedCountInputLayout,
      AppCompatButton usedCountPlusButton, CardView usedCountPlusLayout,
      AppCompatButton usedCountReduceButton) {
    // Must run first, as Java requires; the base class keeps the binding component, the root view
    // and the count of observed local fields it tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    // The remaining statements each copy one argument into its final field, so the references
    // never change for the life of the binding.
    this.authorEditText = authorEditText;
    this.authorInputLayout = authorInputLayout;
    this.backup1EditText = backup1EditText;
    this.backup1InputLayout = backup1InputLayout;
    this.backup2EditText = backup2EditText;
    this.backup2InputLayout = backup2InputLayout;
    this.backup3EditText = backup3EditText;
    this.backup3InputLayout = backup3InputLayout;
    this.backup4EditText = backup4EditText;
    this.backup4InputLayout = backup4InputLayout;
    this.backup5EditText = backup5EditText;
    this.backup5InputLayout = backup5InputLayout;
    this.bottomLayout = bottomLayout;
    this.boxEditText = boxEditText;
    this.boxInputLayout = boxInputLayout;
    this.brandEditText = brandEditText;
    this.brandInputLayout = brandInputLayout;
    this.buyDateEditText = buyDateEditText;
    this.buyDateInputLayout = buyDateInputLayout;
    this.buyFromEditText = buyFromEditText;
    this.buyFromInputLayout = buyFromInputLayout;
    this.buyLinkEditText = buyLinkEditText;
    this.buyLinkInputLayout = buyLinkInputLayout;
    this.buyPriceEditText = buyPriceEditText;
    this.buyPriceInputLayout = buyPriceInputLayout;
    this.capacityUnitEditText = capacityUnitEditText;
    this.capacityUnitInputLayout = capacityUnitInputLayout;
    this.colorEditText = colorEditText;
    this.colorInputLayout = colorInputLayout;
    this.depositPriceEditText = depositPriceEditText;
    this.depositPriceInputLayout = depositPriceInputLayout;
    this.descriptionEditText = descriptionEditText;
    this.expiredDateEditText = expiredDateEditText;
    this.expiredDateInputLayout = expiredDateInputLayout;
    this.headerLayout = headerLayout;
    this.isDepositPricePaySwitch = isDepositPricePaySwitch;
    this.isLeftPricePaySwitch = isLeftPricePaySwitch;
    this.isPostagePricePaySwitch = isPostagePricePaySwitch;
    this.layoutLoading = layoutLoading;
    this.leftPriceEditText = leftPriceEditText;
    this.leftPriceInputLayout = leftPriceInputLayout;
    this.locationEditText = locationEditText;
    this.locationInputLayout = locationInputLayout;
    this.madeDateEditText = madeDateEditText;
    this.madeDateInputLayout = madeDateInputLayout;
    this.manufacturerEditText = manufacturerEditText;
    this.manufacturerInputLayout = manufacturerInputLayout;
    this.newLayout = newLayout;
    this.newLevelDescription = newLevelDescription;
    this.newLevelSeekBar = newLevelSeekBar;
    this.noEditText = noEditText;
    this.notPublic = notPublic;
    this.notPublicSwitch = notPublicSwitch;
    this.noteEditText = noteEditText;
    this.noteInputLayout = noteInputLayout;
    this.openDateEditText = openDateEditText;
    this.openDateInputLayout = openDateInputLayout;
    this.oriPriceEditText = oriPriceEditText;
    this.otherImageRecyclerView = otherImageRecyclerView;
    this.postagePriceEditText = postagePriceEditText;
    this.postagePriceInputLayout = postagePriceInputLayout;
    this.quantityEditText = quantityEditText;
    this.quantityInputLayout = quantityInputLayout;
    this.quantityPlusButton = quantityPlusButton;
    this.quantityPlusLayout = quantityPlusLayout;
    this.quantityReduceButton = quantityReduceButton;
    this.rateDescription = rateDescription;
    this.rateLayout = rateLayout;
    this.rateSeekBar = rateSeekBar;
    this.recommendLayout = recommendLayout;
    this.recyclerView = recyclerView;
    this.remindDateEditText = remindDateEditText;
    this.remindDateInputLayout = remindDateInputLayout;
    this.residualQuantityDescription = residualQuantityDescription;
    this.residualQuantityLayout = residualQuantityLayout;
    this.residualQuantitySeekBar = residualQuantitySeekBar;
    this.saveButton = saveButton;
    this.sellDateEditText = sellDateEditText;
    this.sellDateInputLayout = sellDateInputLayout;
    this.sizeEditText = sizeEditText;
    this.sizeInputLayout = sizeInputLayout;
    this.tagEditText = tagEditText;
    this.tagInputLayout = tagInputLayout;
    this.titleEditText = titleEditText;
    this.toolBar = toolBar;
    this.totalCapacityEditText = totalCapacityEditText;
    this.totalCapacityInputLayout = totalCapacityInputLayout;
    this.usedCapacityEditText = usedCapacityEditText;
    this.usedCapacityInputLayout = usedCapacityInputLayout;
    this.usedCountEditText = usedCountEditText;
    this.usedCountInputLayout = usedCountInputLayout;
    this.usedCountPlusButton = usedCountPlusButton;
    this.usedCountPlusLayout = usedCountPlusLayout;
    this.usedCountReduceButton = usedCountReduceButton;
  }

  /**
   * Subclass implementation stores the model in mViewModel and schedules the layout's expressions
   * to be refreshed; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable AddItemViewModel viewModel);

  @Nullable
  public AddItemViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null if none has run yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the global default component from
    // DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_item. With a non-null root, the root's layout params are applied to
    // the new view, and it is also added to root only if attachToRoot is true; a fragment normally
    // passes false and returns the view itself.
    return ViewDataBinding.<FragmentAddItemBinding>inflateInternal(inflater, R.layout.fragment_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, the same way as the three-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout params on the layout's root element are
    // not applied; the caller must supply them when it adds the view somewhere.
    return ViewDataBinding.<FragmentAddItemBinding>inflateInternal(inflater, R.layout.fragment_add_item, null, false, component);
  }

  public static FragmentAddItemBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_add_item layout. The cast throws ClassCastException
    // if the returned binding is of another type.
    return (FragmentAddItemBinding)bind(component, view, R.layout.fragment_add_item);
  }
}
