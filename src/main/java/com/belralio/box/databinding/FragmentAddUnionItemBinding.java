/*
 * Holds final, typed references to the views of the item-entry form layout, plus an optional view
 * model, so fragment code can reach the form without looking views up by id. The static inflate
 * and bind methods create an instance, either by inflating fragment_add_union_item or by wrapping
 * a view that already holds it. Both routes pass the layout id to ViewDataBinding and cast the
 * result to this type. The protected constructor then stores each view exactly once. getViewModel
 * returns whatever mViewModel holds, which starts as null until a subclass assigns it.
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

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.AddUnionItemViewModel;

/**
 * Abstract, so callers get an instance only through inflate or bind, and the subclass they receive
 * decides what setViewModel does.
 */
public abstract class FragmentAddUnionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText authorEditText;

  @NonNull
  public final TextInputLayout authorInputLayout;

  /**
   * backup1 to backup5 each come as an edit text plus input layout pair; no array or list groups
   * them, so code that walks all five must name each pair.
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
   * The six date fields (buy, expired, made, open, remind and sell) are plain TextInputEditText by
   * type, and no date type or picker is attached in this class, so any date arrives as text.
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

  /**
   * Price, capacity and count fields hold text, not numbers; the view does no parsing, so blank or
   * partial text reaches whoever reads it.
   */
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
   * descriptionEditText, noEditText, oriPriceEditText and titleEditText are the only edit texts
   * with no matching TextInputLayout field here; if they sit in a wrapper, it has to be found
   * through the view tree.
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
   * The three PaySwitch fields are AppCompat SwitchCompat, while notPublicSwitch is the platform
   * android.widget.Switch; their nearest shared type is CompoundButton, so shared handling can
   * rely only on that.
   */
  @NonNull
  public final SwitchCompat isDepositPricePaySwitch;

  @NonNull
  public final SwitchCompat isLeftPricePaySwitch;

  @NonNull
  public final SwitchCompat isPostagePricePaySwitch;

  /**
   * Not a view but the binding object of an included layout, so the views inside it are reached
   * through that binding's own members.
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

  /**
   * newLayout, rateLayout, recommendLayout and residualQuantityLayout are ConstraintLayout
   * containers; calling setVisibility on one hides or shows everything inside it.
   */
  @NonNull
  public final ConstraintLayout newLayout;

  @NonNull
  public final AppCompatTextView newLevelDescription;

  /**
   * Typed as a Material Slider, so its value is a float read with getValue and changes arrive
   * through addOnChangeListener. A value outside its range, or off its step size, makes Slider
   * throw an IllegalStateException when it draws. The same holds for rateSeekBar and
   * residualQuantitySeekBar.
   */
  @NonNull
  public final Slider newLevelSeekBar;

  @NonNull
  public final TextInputEditText noEditText;

  /**
   * A text view, not a control: its type has no checked state, unlike notPublicSwitch.
   */
  @NonNull
  public final AppCompatTextView notPublic;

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

  @NonNull
  public final TextInputEditText postagePriceEditText;

  @NonNull
  public final TextInputLayout postagePriceInputLayout;

  @NonNull
  public final TextInputEditText quantityEditText;

  @NonNull
  public final TextInputLayout quantityInputLayout;

  /**
   * Plus and reduce are buttons, but only the plus side has a CardView field; the usedCount trio
   * follows the same shape.
   */
  @NonNull
  public final AppCompatButton quantityPlusButton;

  @NonNull
  public final CardView quantityPlusLayout;

  @NonNull
  public final AppCompatButton quantityReduceButton;

  /**
   * rateDescription, newLevelDescription and residualQuantityDescription match the three sliders
   * by name only; nothing in this class ties a slider's value to its text.
   */
  @NonNull
  public final AppCompatTextView rateDescription;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final Slider rateSeekBar;

  @NonNull
  public final ConstraintLayout recommendLayout;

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

  /**
   * Typed as AppCompatTextView rather than a button, yet it still takes clicks through
   * setOnClickListener like any view.
   */
  @NonNull
  public final AppCompatTextView skipButton;

  @NonNull
  public final TextInputEditText tagEditText;

  @NonNull
  public final TextInputLayout tagInputLayout;

  @NonNull
  public final TextInputEditText titleEditText;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar takes.
   */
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

  @NonNull
  public final AppCompatButton usedCountPlusButton;

  @NonNull
  public final CardView usedCountPlusLayout;

  @NonNull
  public final AppCompatButton usedCountReduceButton;

  @Bindable
  protected AddUnionItemViewModel mViewModel;

  /**
   * Stores each argument in the same-named field. Many parameters share a type, so arguments
   * passed in the wrong order still compile and silently land in the wrong field; callers must
   * keep this exact order.
   */
  protected FragmentAddUnionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      TextInputEditText oriPriceEditText, TextInputEditText postagePriceEditText,
      TextInputLayout postagePriceInputLayout, TextInputEditText quantityEditText,
      TextInputLayout quantityInputLayout, AppCompatButton quantityPlusButton,
      CardView quantityPlusLayout, AppCompatButton quantityReduceButton,
      AppCompatTextView rateDescription, ConstraintLayout rateLayout, Slider rateSeekBar,
      ConstraintLayout recommendLayout, TextInputEditText remindDateEditText,
      TextInputLayout remindDateInputLayout, AppCompatTextView residualQuantityDescription,
      ConstraintLayout residualQuantityLayout, Slider residualQuantitySeekBar,
      AppCompatButton saveButton, TextInputEditText sellDateEditText,
      TextInputLayout sellDateInputLayout, TextInputEditText sizeEditText,
      TextInputLayout sizeInputLayout, AppCompatTextView skipButton, TextInputEditText tagEditText,
      TextInputLayout tagInputLayout, TextInputEditText titleEditText, Toolbar toolBar,
      TextInputEditText totalCapacityEditText, TextInputLayout totalCapacityInputLayout,
      TextInputEditText usedCapacityEditText, TextInputLayout usedCapacityInputLayout,
      TextInputEditText usedCountEditText, TextInputLayout usedCountInputLayout,
      AppCompatButton usedCountPlusButton, CardView usedCountPlusLayout,
      AppCompatButton usedCountReduceButton) {
    // _localFieldCount tells ViewDataBinding how many observable objects this binding tracks, and
    // _root becomes the view getRoot returns.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.skipButton = skipButton;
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
   * Abstract, so whether the views refresh or the reference is merely kept depends on the
   * subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable AddUnionItemViewModel viewModel);

  @Nullable
  public AddUnionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_add_union_item under root. With attachToRoot true, the new view is also
   * added to root; otherwise root only supplies layout parameters. The component comes from
   * DataBindingUtil's default, which is null unless one was set.
   */
  @NonNull
  public static FragmentAddUnionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddUnionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for the layout's
    // root, passing the component on for any binding adapters it supplies.
    return ViewDataBinding.<FragmentAddUnionItemBinding>inflateInternal(inflater, R.layout.fragment_add_union_item, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, the root's layout parameters from the layout file are
   * dropped, so the caller must supply them when adding the view to a container.
   */
  @NonNull
  public static FragmentAddUnionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddUnionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUnionItemBinding>inflateInternal(inflater, R.layout.fragment_add_union_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_union_item instead of inflating a new one; the
   * view is expected to be that layout's root.
   */
  public static FragmentAddUnionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUnionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (FragmentAddUnionItemBinding)bind(component, view, R.layout.fragment_add_union_item);
  }
}
