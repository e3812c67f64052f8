/*
 * Keeps the add-item form's views in step with an AddItemViewModel: the views are captured from
 * the inflated root, then view-model values are pushed into edit texts, text views, sliders and
 * the visibility of field groups. Work is marked in a dirty bit mask from two sources.
 * setViewModel and invalidateAll set bits 22 and 23, and each of the 22 LiveData string observers
 * sets its own bit, 0 to 21, through onFieldChange. executeBindings runs after requestRebind: it
 * takes and clears the mask under the object lock, reads only what the set bits need, re-registers
 * the LiveData it reads, and writes only to views whose masks match. Plain getters and show flags
 * are read only on a full pass, triggered by bit 22 or 23, while each LiveData text also refreshes
 * on its own bit.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.AddItemViewModel;

/**
 * Concrete binding for the add-item form: the base class holds the named view fields and
 * mViewModel, and this class adds the dirty-mask bookkeeping and the code that copies model values
 * into the views.
 */
public class FragmentAddItemBindingImpl extends FragmentAddItemBinding {

    /**
     * Null means no included layouts are resolved by index through this table. The loading layout
     * in slot 80 is wrapped separately in the constructor by calling LayoutLoadingBinding.bind on
     * that view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array. mapBindings uses this table to put those views in slots 80 to 110, after the tagged
     * views in slots 0 to 79.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the cast applied to that slot in the private
        // constructor. For example, slot 84 is cast to AppCompatButton for save_button, and slot
        // 80 is handed to LayoutLoadingBinding.bind. Changing a number on only one side gives a
        // ClassCastException or wires the wrong view into a field.
        sViewsWithIds.put(R.id.layout_loading, 80);
        sViewsWithIds.put(R.id.header_layout, 81);
        sViewsWithIds.put(R.id.tool_bar, 82);
        sViewsWithIds.put(R.id.bottom_layout, 83);
        sViewsWithIds.put(R.id.save_button, 84);
        sViewsWithIds.put(R.id.recycler_view, 85);
        sViewsWithIds.put(R.id.new_layout, 86);
        sViewsWithIds.put(R.id.box_input_layout, 87);
        sViewsWithIds.put(R.id.rate_layout, 88);
        sViewsWithIds.put(R.id.deposit_price_input_layout, 89);
        sViewsWithIds.put(R.id.is_deposit_price_pay_switch, 90);
        sViewsWithIds.put(R.id.left_price_input_layout, 91);
        sViewsWithIds.put(R.id.is_left_price_pay_switch, 92);
        sViewsWithIds.put(R.id.postage_price_input_layout, 93);
        sViewsWithIds.put(R.id.is_postage_price_pay_switch, 94);
        sViewsWithIds.put(R.id.quantity_input_layout, 95);
        sViewsWithIds.put(R.id.quantity_plus_layout, 96);
        sViewsWithIds.put(R.id.quantity_plus_button, 97);
        sViewsWithIds.put(R.id.quantity_reduce_button, 98);
        sViewsWithIds.put(R.id.buy_price_input_layout, 99);
        sViewsWithIds.put(R.id.used_count_input_layout, 100);
        sViewsWithIds.put(R.id.used_count_plus_layout, 101);
        sViewsWithIds.put(R.id.used_count_plus_button, 102);
        sViewsWithIds.put(R.id.used_count_reduce_button, 103);
        sViewsWithIds.put(R.id.residual_quantity_layout, 104);
        sViewsWithIds.put(R.id.used_capacity_input_layout, 105);
        sViewsWithIds.put(R.id.total_capacity_input_layout, 106);
        sViewsWithIds.put(R.id.capacity_unit_input_layout, 107);
        sViewsWithIds.put(R.id.other_image_recycler_view, 108);
        sViewsWithIds.put(R.id.not_public, 109);
        sViewsWithIds.put(R.id.not_public_switch, 110);
    }
    /**
     * The all-ones start value never reaches executeBindings, because the constructor ends with
     * invalidateAll, which overwrites it with bit 23 alone. Bit n for n from 0 to 21 flags a
     * change in LiveData local field n (1L << n). Bit 22 flags a new view model and bit 23 a full
     * invalidation. executeBindings keeps its own widened copy of this value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of the dirty mask. invalidateAll and executeBindings both zero it, and
     * hasPendingBindings counts it as pending work when it is nonzero.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that have no named field in the base class are held here so executeBindings can change
     * them; the number in each name is the view's slot in the bindings array. For example,
     * mboundView1 follows the cover flag, mboundView38 shows the single-price LiveData text, and
     * mboundView78 follows the other-image flag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    private final com.google.android.material.textfield.TextInputLayout mboundView21;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView30;
    private final com.google.android.material.textfield.TextInputLayout mboundView32;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView34;
    private final android.widget.RelativeLayout mboundView36;
    private final androidx.appcompat.widget.AppCompatTextView mboundView38;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView57;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView59;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView62;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView78;

    /**
     * Walks the inflated root once with mapBindings, which collects 111 views into slots 0 to 110.
     * Tagged views fill slots 0 to 79 and the sViewsWithIds entries fill 80 to 110. The work then
     * passes to the private constructor with the filled array.
     */
    public FragmentAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 22 given to super is the number of observable local fields this binding can
     * track. It matches the LiveData ids 0 to 21 used by onFieldChange and by the
     * updateLiveDataRegistration calls in executeBindings.
     */
    private FragmentAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the base class constructor's parameter list exactly,
        // since each position fills one named view field. Slot 80 is tested for null first, so a
        // missing loading view leaves the loading binding null instead of calling bind on null.
        super(bindingComponent, root, 22
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[67]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputEditText) bindings[69]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (com.google.android.material.textfield.TextInputEditText) bindings[71]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputEditText) bindings[73]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (com.google.android.material.textfield.TextInputEditText) bindings[75]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[83]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[87]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[99]
            , (com.google.android.material.textfield.TextInputEditText) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[107]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[89]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[81]
            , (androidx.appcompat.widget.SwitchCompat) bindings[90]
            , (androidx.appcompat.widget.SwitchCompat) bindings[92]
            , (androidx.appcompat.widget.SwitchCompat) bindings[94]
            , bindings[80] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[80]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[91]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.slider.Slider) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (android.widget.Switch) bindings[110]
            , (com.google.android.material.textfield.TextInputEditText) bindings[77]
            , (com.google.android.material.textfield.TextInputLayout) bindings[76]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[108]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[93]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[95]
            , (androidx.appcompat.widget.AppCompatButton) bindings[97]
            , (androidx.cardview.widget.CardView) bindings[96]
            , (androidx.appcompat.widget.AppCompatButton) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (com.google.android.material.slider.Slider) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (com.google.android.material.textfield.TextInputEditText) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (com.google.android.material.slider.Slider) bindings[61]
            , (androidx.appcompat.widget.AppCompatButton) bindings[84]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[82]
            , (com.google.android.material.textfield.TextInputEditText) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[106]
            , (com.google.android.material.textfield.TextInputEditText) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[105]
            , (com.google.android.material.textfield.TextInputEditText) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[100]
            , (androidx.appcompat.widget.AppCompatButton) bindings[102]
            , (androidx.cardview.widget.CardView) bindings[101]
            , (androidx.appcompat.widget.AppCompatButton) bindings[103]
            );
        // Each captured view's layout tag, which mapBindings used to locate it, is reset to null
        // once the view is stored. After this, those tags no longer carry binding markers.
        this.authorEditText.setTag(null);
        this.authorInputLayout.setTag(null);
        this.backup1EditText.setTag(null);
        this.backup1InputLayout.setTag(null);
        this.backup2EditText.setTag(null);
        this.backup2InputLayout.setTag(null);
        this.backup3EditText.setTag(null);
        this.backup3InputLayout.setTag(null);
        this.backup4EditText.setTag(null);
        this.backup4InputLayout.setTag(null);
        this.backup5EditText.setTag(null);
        this.backup5InputLayout.setTag(null);
        this.boxEditText.setTag(null);
        this.brandEditText.setTag(null);
        this.brandInputLayout.setTag(null);
        this.buyDateEditText.setTag(null);
        this.buyDateInputLayout.setTag(null);
        this.buyFromEditText.setTag(null);
        this.buyFromInputLayout.setTag(null);
        this.buyLinkEditText.setTag(null);
        this.buyLinkInputLayout.setTag(null);
        this.buyPriceEditText.setTag(null);
        this.capacityUnitEditText.setTag(null);
        this.colorEditText.setTag(null);
        this.colorInputLayout.setTag(null);
        this.depositPriceEditText.setTag(null);
        this.descriptionEditText.setTag(null);
        this.expiredDateEditText.setTag(null);
        this.expiredDateInputLayout.setTag(null);
        this.leftPriceEditText.setTag(null);
        this.locationEditText.setTag(null);
        this.locationInputLayout.setTag(null);
        this.madeDateEditText.setTag(null);
        this.madeDateInputLayout.setTag(null);
        this.manufacturerEditText.setTag(null);
        this.manufacturerInputLayout.setTag(null);
        // The unnamed container and text views are stored and untagged here, because the base
        // class constructor only receives the named fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (com.google.android.material.textfield.TextInputLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView57 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView59 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView62 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView78 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[78];
        this.mboundView78.setTag(null);
        this.newLevelDescription.setTag(null);
        this.newLevelSeekBar.setTag(null);
        this.noEditText.setTag(null);
        this.noteEditText.setTag(null);
        this.noteInputLayout.setTag(null);
        this.openDateEditText.setTag(null);
        this.openDateInputLayout.setTag(null);
        this.oriPriceEditText.setTag(null);
        this.postagePriceEditText.setTag(null);
        this.quantityEditText.setTag(null);
        this.rateDescription.setTag(null);
        this.rateSeekBar.setTag(null);
        this.recommendLayout.setTag(null);
        this.remindDateEditText.setTag(null);
        this.remindDateInputLayout.setTag(null);
        this.residualQuantityDescription.setTag(null);
        this.residualQuantitySeekBar.setTag(null);
        this.sellDateEditText.setTag(null);
        this.sellDateInputLayout.setTag(null);
        this.sizeEditText.setTag(null);
        this.sizeInputLayout.setTag(null);
        this.tagEditText.setTag(null);
        this.tagInputLayout.setTag(null);
        this.titleEditText.setTag(null);
        this.totalCapacityEditText.setTag(null);
        this.usedCapacityEditText.setTag(null);
        this.usedCountEditText.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root, such as
        // DataBindingUtil.getBinding, returns this object.
        setRootTag(root);
        // Must come last: it schedules the first pass, and that pass writes to every field
        // assigned above. Calling it earlier could let a rebind touch a view that is not yet
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, so any pending LiveData bits are dropped.
                // That is harmless, because the full pass reads every LiveData again anyway.
                mDirtyFlags = 0x800000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock. requestRebind only schedules executeBindings and does not run
        // it inline under this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as the writers in the change handlers, so it never sees a
        // half-updated mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.item.AddItemViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.item.AddItemViewModel ViewModel) {
        // The field is written before the dirty bit is set. executeBindings reads mViewModel right
        // after taking the mask, so this order ensures the pass triggered by bit 22 sees this
        // model and not the previous one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 alone makes viewModelDirty nonzero on the next pass. That pass re-reads every
            // show flag and plain getter and calls updateLiveDataRegistration for all 22 LiveData
            // of the new model, which moves each observer slot off the old model's LiveData.
            mDirtyFlags |= 0x400000L;
        }
        // Tells property-change callbacks registered on this binding that variable id 1 changed,
        // in addition to the view refresh requested next.
        notifyPropertyChanged(1);
        // Schedules executeBindings. If a pass is already pending, the new bit 22 is picked up by
        // it or by the next one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast to LiveData of String holds because every slot from 0 to 21 is registered only
        // with the result of a view-model getter returning that type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewLevelString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelManufacturerString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackup5String((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPurchasedFromName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLocationString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBackup3String((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelResidualQuantityString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSinglePriceString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBoxString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBrandString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBackup1String((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBackup4String((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTagString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSizeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTotalPriceString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelQuantityString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelAuthorString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelColorString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelCapacityUnitString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelRateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelBackup2String((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelUsedCountString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 21 are not tracked by this binding, so no bit is set and no rebind is
        // asked for.
        return false;
    }
    /**
     * Each handler sets bit 1L << localFieldId when fieldId is 0, which is the field id a LiveData
     * observer reports for a value change; any other fieldId is ignored and returns false. Here
     * slot 0 sets 0x1, which later matches the 0xc00001 mask, so only the new-level description
     * text is refreshed.
     */
    private boolean onChangeViewModelNewLevelString(androidx.lifecycle.LiveData<java.lang.String> ViewModelNewLevelString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the 0xc00002 mask turns into a read of the manufacturer LiveData and
     * a write to manufacturerEditText.
     */
    private boolean onChangeViewModelManufacturerString(androidx.lifecycle.LiveData<java.lang.String> ViewModelManufacturerString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackup5String(androidx.lifecycle.LiveData<java.lang.String> ViewModelBackup5String, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes buyFromEditText from the purchased-from name LiveData.
     */
    private boolean onChangeViewModelPurchasedFromName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPurchasedFromName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationString(androidx.lifecycle.LiveData<java.lang.String> ViewModelLocationString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackup3String(androidx.lifecycle.LiveData<java.lang.String> ViewModelBackup3String, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which refreshes residualQuantityDescription. It does not move the
     * residual-quantity slider, whose value comes from a plain getter read only on a full pass.
     */
    private boolean onChangeViewModelResidualQuantityString(androidx.lifecycle.LiveData<java.lang.String> ViewModelResidualQuantityString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which refreshes mboundView38, the unnamed text view that shows the
     * single-price string.
     */
    private boolean onChangeViewModelSinglePriceString(androidx.lifecycle.LiveData<java.lang.String> ViewModelSinglePriceString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which refreshes boxEditText. The box field has no visibility flag, so
     * only its text ever changes.
     */
    private boolean onChangeViewModelBoxString(androidx.lifecycle.LiveData<java.lang.String> ViewModelBoxString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandString(androidx.lifecycle.LiveData<java.lang.String> ViewModelBrandString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackup1String(androidx.lifecycle.LiveData<java.lang.String> ViewModelBackup1String, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackup4String(androidx.lifecycle.LiveData<java.lang.String> ViewModelBackup4String, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagString(androidx.lifecycle.LiveData<java.lang.String> ViewModelTagString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeString(androidx.lifecycle.LiveData<java.lang.String> ViewModelSizeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000. executeBindings writes the total-price string into buyPriceEditText, so
     * this bit refreshes that edit text and no total-price field.
     */
    private boolean onChangeViewModelTotalPriceString(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalPriceString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which refreshes quantityEditText from the quantity LiveData.
     */
    private boolean onChangeViewModelQuantityString(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuantityString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, which the 0xc10000 mask uses to refresh authorEditText.
     */
    private boolean onChangeViewModelAuthorString(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthorString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorString(androidx.lifecycle.LiveData<java.lang.String> ViewModelColorString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCapacityUnitString(androidx.lifecycle.LiveData<java.lang.String> ViewModelCapacityUnitString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, which refreshes rateDescription. The rate slider itself is set only on
     * a full pass from getRate.
     */
    private boolean onChangeViewModelRateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelRateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000. Combined with 0xc00000 this gives the 0xd00000 mask that guards the
     * backup2 read and write.
     */
    private boolean onChangeViewModelBackup2String(androidx.lifecycle.LiveData<java.lang.String> ViewModelBackup2String, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000, the highest LiveData bit. Its mask 0xe00000 is the last one in
     * executeBindings and refreshes usedCountEditText.
     */
    private boolean onChangeViewModelUsedCountString(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsedCountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock. A change that arrives after this point
        // sets a fresh bit in mDirtyFlags and leads to another pass, instead of being lost between
        // the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The model is read once into a local, so the whole pass uses one consistent object. A
        // setViewModel call during the pass sets bit 22 again, so the next pass picks up the new
        // model.
        AddItemViewModel viewModel = mViewModel;
        // This is the only value local declared with an initializer. Its read further down has no
        // else branch, so this null is the text applied when usedCountEditText is written without
        // a LiveData value being read.
        String viewModelUsedCountStringValue = null;
        int viewModelIsAuthorShowViewVISIBLEViewGONE = 0;
        String viewModelBackup2StringValue;
        String viewModelSinglePriceStringValue;
        String viewModelNewLevelStringValue;
        String viewModelManufacturerStringValue;
        String viewModelBackup5StringValue;
        String viewModelBackup3StringValue;
        String viewModelPurchasedFromNameValue;
        String viewModelLocationStringValue;
        String viewModelBoxStringValue;
        String viewModelBrandStringValue;
        String viewModelResidualQuantityStringValue;
        int viewModelIsSellDateShowViewVISIBLEViewGONE;
        String usedCapacity;
        String title;
        String sellDate;
        int viewModelIsBackup5ShowViewVISIBLEViewGONE;
        int viewModelIsLeftPriceShowViewVISIBLEViewGONE;
        int viewModelIsOtherImageShowViewVISIBLEViewGONE;
        int viewModelIsLocationShowViewVISIBLEViewGONE;
        String madeDate;
        int viewModelIsPurchasedFromShowViewVISIBLEViewGONE;
        String remindDate;
        int viewModelIsNewLevelShowViewVISIBLEViewGONE;
        String expireDate;
        int viewModelIsDescriptionShowViewVISIBLEViewGONE;
        int viewModelIsBuyPriceShowViewVISIBLEViewGONE;
        int viewModelIsDepositPriceShowViewVISIBLEViewGONE;
        String note;
        String buyDate;
        int viewModelIsMadeDateShowViewVISIBLEViewGONE;
        int viewModelIsNoShowViewVISIBLEViewGONE;
        int viewModelIsCapacityShowViewVISIBLEViewGONE;
        int viewModelIsOriPriceShowViewVISIBLEViewGONE;
        int viewModelIsPostagePriceShowViewVISIBLEViewGONE;
        String leftPrice;
        int viewModelIsOpenDateShowViewVISIBLEViewGONE;
        String oriPrice;
        int viewModelIsResidualQuantityShowViewVISIBLEViewGONE;
        int viewModelIsExpireDateShowViewVISIBLEViewGONE;
        int viewModelIsBackup1ShowViewVISIBLEViewGONE;
        int newLevel;
        int viewModelIsTagShowViewVISIBLEViewGONE;
        int viewModelIsManufacturerShowViewVISIBLEViewGONE;
        int viewModelIsCoverShowViewVISIBLEViewGONE;
        String openDate;
        String totalCapacity;
        int viewModelIsBackup3ShowViewVISIBLEViewGONE;
        int viewModelIsBuyDateShowViewVISIBLEViewGONE;
        String postagePrice;
        int rate;
        int residualQuantity;
        String depositPrice;
        int viewModelIsUsedCountShowViewVISIBLEViewGONE;
        String buyLink;
        int viewModelIsIsPublicShowViewVISIBLEViewGONE;
        String description;
        int viewModelIsRateShowViewVISIBLEViewGONE;
        int viewModelIsBrandShowViewVISIBLEViewGONE;
        int viewModelIsBackup2ShowViewVISIBLEViewGONE;
        int viewModelIsNoteShowViewVISIBLEViewGONE;
        int viewModelIsQuantityShowViewVISIBLEViewGONE;
        int viewModelIsRemindDateShowViewVISIBLEViewGONE;
        String no;
        int viewModelIsSizeShowViewVISIBLEViewGONE;
        String viewModelBackup1StringValue;
        String viewModelBackup4StringValue;
        String viewModelTagStringValue;
        String viewModelSizeStringValue;
        String viewModelTotalPriceStringValue;
        String viewModelQuantityStringValue;
        String viewModelAuthorStringValue;
        String viewModelColorStringValue;
        String viewModelCapacityUnitStringValue;
        String viewModelRateStringValue;
        int viewModelIsBackup4ShowViewVISIBLEViewGONE;
        int viewModelIsColorShowViewVISIBLEViewGONE;
        int viewModelIsBuyLinkShowViewVISIBLEViewGONE;
        // 0xffffff covers bits 0 to 23, the only mask bits that invalidateAll, setViewModel and
        // the change handlers set. The else branch therefore runs only when the pass finds no
        // pending bits; there, every tested mask fails and no view is touched.
        if ((0xffffffL & dirtyFlags) != 0) {
            // viewModelDirty is nonzero only after setViewModel (0x400000) or invalidateAll
            // (0x800000). For example, after invalidateAll it equals 0x800000, and after only a
            // brand change (0x200) it is 0.
            long viewModelDirty = dirtyFlags & 0xc00000L;
            if (viewModelDirty != 0) {
                boolean authorShow;
                boolean backup4Show;
                boolean sellDateShow;
                boolean backup5Show;
                boolean leftPriceShow;
                boolean otherImageShow;
                boolean locationShow;
                boolean purchasedFromShow;
                boolean newLevelShow;
                boolean descriptionShow;
                boolean buyPriceShow;
                boolean depositPriceShow;
                boolean madeDateShow;
                boolean noShow;
                boolean capacityShow;
                boolean oriPriceShow;
                boolean postagePriceShow;
                boolean openDateShow;
                boolean residualQuantityShow;
                boolean expireDateShow;
                boolean backup1Show;
                boolean buyLinkShow;
                boolean colorShow;
                boolean tagShow;
                boolean manufacturerShow;
                boolean coverShow;
                boolean backup3Show;
                boolean buyDateShow;
                boolean usedCountShow;
                boolean isPublicShow;
                boolean rateShow;
                boolean brandShow;
                boolean backup2Show;
                boolean noteShow;
                boolean quantityShow;
                boolean remindDateShow;
                boolean sizeShow;
                // A full pass with a model calls every show flag and plain getter once. These
                // values have no LiveData observer, so later changes behind them reach the views
                // only on the next setViewModel or invalidateAll.
                if (viewModel != null) {
                    authorShow = viewModel.isAuthorShow();
                    backup4Show = viewModel.isBackup4Show();
                    usedCapacity = viewModel.getUsedCapacity();
                    title = viewModel.getTitle();
                    sellDate = viewModel.getSellDate();
                    sellDateShow = viewModel.isSellDateShow();
                    backup5Show = viewModel.isBackup5Show();
                    leftPriceShow = viewModel.isLeftPriceShow();
                    otherImageShow = viewModel.isOtherImageShow();
                    madeDate = viewModel.getMadeDate();
                    locationShow = viewModel.isLocationShow();
                    remindDate = viewModel.getRemindDate();
                    purchasedFromShow = viewModel.isPurchasedFromShow();
                    expireDate = viewModel.getExpireDate();
                    newLevelShow = viewModel.isNewLevelShow();
                    descriptionShow = viewModel.isDescriptionShow();
                    buyPriceShow = viewModel.isBuyPriceShow();
                    note = viewModel.getNote();
                    buyDate = viewModel.getBuyDate();
                    depositPriceShow = viewModel.isDepositPriceShow();
                    madeDateShow = viewModel.isMadeDateShow();
                    noShow = viewModel.isNoShow();
                    capacityShow = viewModel.isCapacityShow();
                    oriPriceShow = viewModel.isOriPriceShow();
                    leftPrice = viewModel.getLeftPrice();
                    postagePriceShow = viewModel.isPostagePriceShow();
                    oriPrice = viewModel.getOriPrice();
                    openDateShow = viewModel.isOpenDateShow();
                    residualQuantityShow = viewModel.isResidualQuantityShow();
                    expireDateShow = viewModel.isExpireDateShow();
                    backup1Show = viewModel.isBackup1Show();
                    newLevel = viewModel.getNewLevel();
                    buyLinkShow = viewModel.isBuyLinkShow();
                    colorShow = viewModel.isColorShow();
                    tagShow = viewModel.isTagShow();
                    manufacturerShow = viewModel.isManufacturerShow();
                    openDate = viewModel.getOpenDate();
                    totalCapacity = viewModel.getTotalCapacity();
                    coverShow = viewModel.isCoverShow();
                    backup3Show = viewModel.isBackup3Show();
                    postagePrice = viewModel.getPostagePrice();
                    rate = viewModel.getRate();
                    residualQuantity = viewModel.getResidualQuantity();
                    depositPrice = viewModel.getDepositPrice();
                    buyDateShow = viewModel.isBuyDateShow();
                    buyLink = viewModel.getBuyLink();
                    usedCountShow = viewModel.isUsedCountShow();
                    description = viewModel.getDescription();
                    isPublicShow = viewModel.isIsPublicShow();
                    rateShow = viewModel.isRateShow();
                    brandShow = viewModel.isBrandShow();
                    backup2Show = viewModel.isBackup2Show();
                    noteShow = viewModel.isNoteShow();
                    quantityShow = viewModel.isQuantityShow();
                    no = viewModel.getNo();
                    remindDateShow = viewModel.isRemindDateShow();
                    sizeShow = viewModel.isSizeShow();
                } else {
                    authorShow = false;
                    backup4Show = false;
                    sellDateShow = false;
                    backup5Show = false;
                    leftPriceShow = false;
                    otherImageShow = false;
                    locationShow = false;
                    purchasedFromShow = false;
                    newLevelShow = false;
                    descriptionShow = false;
                    buyPriceShow = false;
                    depositPriceShow = false;
                    madeDateShow = false;
                    noShow = false;
                    capacityShow = false;
                    oriPriceShow = false;
                    postagePriceShow = false;
                    openDateShow = false;
                    residualQuantityShow = false;
                    expireDateShow = false;
                    backup1Show = false;
                    newLevel = 0;
                    buyLinkShow = false;
                    colorShow = false;
                    tagShow = false;
                    manufacturerShow = false;
                    coverShow = false;
                    backup3Show = false;
                    rate = 0;
                    residualQuantity = 0;
                    buyDateShow = false;
                    usedCountShow = false;
                    isPublicShow = false;
                    rateShow = false;
                    brandShow = false;
                    backup2Show = false;
                    noteShow = false;
                    quantityShow = false;
                    remindDateShow = false;
                    sizeShow = false;
                    usedCapacity = null;
                    title = null;
                    sellDate = null;
                    madeDate = null;
                    remindDate = null;
                    expireDate = null;
                    note = null;
                    buyDate = null;
                    leftPrice = null;
                    oriPrice = null;
                    openDate = null;
                    totalCapacity = null;
                    postagePrice = null;
                    depositPrice = null;
                    buyLink = null;
                    description = null;
                    no = null;
                }
                // For each of several flags, the local copy records which branch was taken by
                // ORing in one of a pair of bits above bit 23. For example, authorShow true adds
                // 1L << 33 (8589934592) and false adds 1L << 32 (4294967296). These bits stay in
                // the local copy and are never written back to mDirtyFlags.
                if (viewModelDirty != 0) {
                    dirtyFlags |= authorShow ? 8589934592L : 4294967296L;
                }
                // ORing bits above bit 23 cannot clear bits 22 or 23. So this test, and each one
                // like it below, passes exactly when viewModelDirty was nonzero.
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= backup4Show ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= leftPriceShow ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= otherImageShow ? 2305843009213693952L : 1152921504606846976L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= locationShow ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= purchasedFromShow ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= descriptionShow ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    // The noShow pair uses the two top bits. Long.MIN_VALUE is 1L << 63, the sign
                    // bit, for true, and 4611686018427387904 is 1L << 62 for false.
                    dirtyFlags |= noShow ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= capacityShow ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= openDateShow ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= expireDateShow ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= buyLinkShow ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= tagShow ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= coverShow ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= backup3Show ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= buyDateShow ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= usedCountShow ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= quantityShow ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= remindDateShow ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= sizeShow ? 35184372088832L : 17592186044416L;
                }
                // Each show flag becomes View.VISIBLE or View.GONE. GONE also drops the group from
                // layout, so hidden fields leave no blank gap in the form.
                viewModelIsAuthorShowViewVISIBLEViewGONE = authorShow ? View.VISIBLE : View.GONE;
                viewModelIsBackup4ShowViewVISIBLEViewGONE = backup4Show ? View.VISIBLE : View.GONE;
                viewModelIsSellDateShowViewVISIBLEViewGONE = sellDateShow ? View.VISIBLE : View.GONE;
                viewModelIsBackup5ShowViewVISIBLEViewGONE = backup5Show ? View.VISIBLE : View.GONE;
                viewModelIsLeftPriceShowViewVISIBLEViewGONE = leftPriceShow ? View.VISIBLE : View.GONE;
                viewModelIsOtherImageShowViewVISIBLEViewGONE = otherImageShow ? View.VISIBLE : View.GONE;
                viewModelIsLocationShowViewVISIBLEViewGONE = locationShow ? View.VISIBLE : View.GONE;
                viewModelIsPurchasedFromShowViewVISIBLEViewGONE = purchasedFromShow ? View.VISIBLE : View.GONE;
                viewModelIsNewLevelShowViewVISIBLEViewGONE = newLevelShow ? View.VISIBLE : View.GONE;
                viewModelIsDescriptionShowViewVISIBLEViewGONE = descriptionShow ? View.VISIBLE : View.GONE;
                viewModelIsBuyPriceShowViewVISIBLEViewGONE = buyPriceShow ? View.VISIBLE : View.GONE;
                viewModelIsDepositPriceShowViewVISIBLEViewGONE = depositPriceShow ? View.VISIBLE : View.GONE;
                viewModelIsMadeDateShowViewVISIBLEViewGONE = madeDateShow ? View.VISIBLE : View.GONE;
                viewModelIsNoShowViewVISIBLEViewGONE = noShow ? View.VISIBLE : View.GONE;
                viewModelIsCapacityShowViewVISIBLEViewGONE = capacityShow ? View.VISIBLE : View.GONE;
                viewModelIsOriPriceShowViewVISIBLEViewGONE = oriPriceShow ? View.VISIBLE : View.GONE;
                viewModelIsPostagePriceShowViewVISIBLEViewGONE = postagePriceShow ? View.VISIBLE : View.GONE;
                viewModelIsOpenDateShowViewVISIBLEViewGONE = openDateShow ? View.VISIBLE : View.GONE;
                viewModelIsResidualQuantityShowViewVISIBLEViewGONE = residualQuantityShow ? View.VISIBLE : View.GONE;
                viewModelIsExpireDateShowViewVISIBLEViewGONE = expireDateShow ? View.VISIBLE : View.GONE;
                viewModelIsBackup1ShowViewVISIBLEViewGONE = backup1Show ? View.VISIBLE : View.GONE;
                viewModelIsBuyLinkShowViewVISIBLEViewGONE = buyLinkShow ? View.VISIBLE : View.GONE;
                viewModelIsColorShowViewVISIBLEViewGONE = colorShow ? View.VISIBLE : View.GONE;
                viewModelIsTagShowViewVISIBLEViewGONE = tagShow ? View.VISIBLE : View.GONE;
                viewModelIsManufacturerShowViewVISIBLEViewGONE = manufacturerShow ? View.VISIBLE : View.GONE;
                viewModelIsCoverShowViewVISIBLEViewGONE = coverShow ? View.VISIBLE : View.GONE;
                viewModelIsBackup3ShowViewVISIBLEViewGONE = backup3Show ? View.VISIBLE : View.GONE;
                viewModelIsBuyDateShowViewVISIBLEViewGONE = buyDateShow ? View.VISIBLE : View.GONE;
                viewModelIsUsedCountShowViewVISIBLEViewGONE = usedCountShow ? View.VISIBLE : View.GONE;
                viewModelIsIsPublicShowViewVISIBLEViewGONE = isPublicShow ? View.VISIBLE : View.GONE;
                viewModelIsRateShowViewVISIBLEViewGONE = rateShow ? View.VISIBLE : View.GONE;
                viewModelIsBrandShowViewVISIBLEViewGONE = brandShow ? View.VISIBLE : View.GONE;
                viewModelIsBackup2ShowViewVISIBLEViewGONE = backup2Show ? View.VISIBLE : View.GONE;
                viewModelIsNoteShowViewVISIBLEViewGONE = noteShow ? View.VISIBLE : View.GONE;
                viewModelIsQuantityShowViewVISIBLEViewGONE = quantityShow ? View.VISIBLE : View.GONE;
                viewModelIsRemindDateShowViewVISIBLEViewGONE = remindDateShow ? View.VISIBLE : View.GONE;
                viewModelIsSizeShowViewVISIBLEViewGONE = sizeShow ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsAuthorShowViewVISIBLEViewGONE = 0;
                viewModelIsBackup4ShowViewVISIBLEViewGONE = 0;
                viewModelIsSellDateShowViewVISIBLEViewGONE = 0;
                viewModelIsBackup5ShowViewVISIBLEViewGONE = 0;
                viewModelIsLeftPriceShowViewVISIBLEViewGONE = 0;
                viewModelIsOtherImageShowViewVISIBLEViewGONE = 0;
                viewModelIsLocationShowViewVISIBLEViewGONE = 0;
                viewModelIsPurchasedFromShowViewVISIBLEViewGONE = 0;
                viewModelIsNewLevelShowViewVISIBLEViewGONE = 0;
                viewModelIsDescriptionShowViewVISIBLEViewGONE = 0;
                viewModelIsBuyPriceShowViewVISIBLEViewGONE = 0;
                viewModelIsDepositPriceShowViewVISIBLEViewGONE = 0;
                viewModelIsMadeDateShowViewVISIBLEViewGONE = 0;
                viewModelIsNoShowViewVISIBLEViewGONE = 0;
                viewModelIsCapacityShowViewVISIBLEViewGONE = 0;
                viewModelIsOriPriceShowViewVISIBLEViewGONE = 0;
                viewModelIsPostagePriceShowViewVISIBLEViewGONE = 0;
                viewModelIsOpenDateShowViewVISIBLEViewGONE = 0;
                viewModelIsResidualQuantityShowViewVISIBLEViewGONE = 0;
                viewModelIsExpireDateShowViewVISIBLEViewGONE = 0;
                viewModelIsBackup1ShowViewVISIBLEViewGONE = 0;
                viewModelIsBuyLinkShowViewVISIBLEViewGONE = 0;
                newLevel = 0;
                viewModelIsColorShowViewVISIBLEViewGONE = 0;
                viewModelIsTagShowViewVISIBLEViewGONE = 0;
                viewModelIsManufacturerShowViewVISIBLEViewGONE = 0;
                viewModelIsCoverShowViewVISIBLEViewGONE = 0;
                viewModelIsBackup3ShowViewVISIBLEViewGONE = 0;
                viewModelIsBuyDateShowViewVISIBLEViewGONE = 0;
                rate = 0;
                residualQuantity = 0;
                viewModelIsUsedCountShowViewVISIBLEViewGONE = 0;
                viewModelIsIsPublicShowViewVISIBLEViewGONE = 0;
                viewModelIsRateShowViewVISIBLEViewGONE = 0;
                viewModelIsBrandShowViewVISIBLEViewGONE = 0;
                viewModelIsBackup2ShowViewVISIBLEViewGONE = 0;
                viewModelIsNoteShowViewVISIBLEViewGONE = 0;
                viewModelIsQuantityShowViewVISIBLEViewGONE = 0;
                viewModelIsRemindDateShowViewVISIBLEViewGONE = 0;
                viewModelIsSizeShowViewVISIBLEViewGONE = 0;
                usedCapacity = null;
                title = null;
                sellDate = null;
                madeDate = null;
                remindDate = null;
                expireDate = null;
                note = null;
                buyDate = null;
                leftPrice = null;
                oriPrice = null;
                openDate = null;
                totalCapacity = null;
                postagePrice = null;
                depositPrice = null;
                buyLink = null;
                description = null;
                no = null;
            }
            // Every LiveData read is guarded by 0xc00000 plus the field's own bit. Here 0xc00001
            // passes on a full pass or on a change in slot 0. A brand-only change (0x200) fails
            // it, so this LiveData is neither re-registered nor read.
            if ((dirtyFlags & 0xc00001L) != 0) {
                LiveData<String> viewModelNewLevelString;
                if (viewModel != null) {
                    viewModelNewLevelString = viewModel.getNewLevelString();
                } else {
                    viewModelNewLevelString = null;
                }
                // The observer for slot 0 is moved onto the LiveData just fetched before its value
                // is read; passing null clears that slot. This is how a new model's LiveData
                // starts delivering changes through onFieldChange.
                updateLiveDataRegistration(0, viewModelNewLevelString);
                if (viewModelNewLevelString != null) {
                    // getValue returns whatever the LiveData holds now, which can be null before
                    // any value is posted. A null here empties newLevelDescription when it is
                    // written.
                    viewModelNewLevelStringValue = viewModelNewLevelString.getValue();
                } else {
                    viewModelNewLevelStringValue = null;
                }
            } else {
                viewModelNewLevelStringValue = null;
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                LiveData<String> viewModelManufacturerString;
                if (viewModel != null) {
                    viewModelManufacturerString = viewModel.getManufacturerString();
                } else {
                    viewModelManufacturerString = null;
                }
                updateLiveDataRegistration(1, viewModelManufacturerString);
                if (viewModelManufacturerString != null) {
                    viewModelManufacturerStringValue = viewModelManufacturerString.getValue();
                } else {
                    viewModelManufacturerStringValue = null;
                }
            } else {
                viewModelManufacturerStringValue = null;
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                LiveData<String> viewModelBackup5String;
                if (viewModel != null) {
                    viewModelBackup5String = viewModel.getBackup5String();
                } else {
                    viewModelBackup5String = null;
                }
                updateLiveDataRegistration(2, viewModelBackup5String);
                if (viewModelBackup5String != null) {
                    viewModelBackup5StringValue = viewModelBackup5String.getValue();
                } else {
                    viewModelBackup5StringValue = null;
                }
            } else {
                viewModelBackup5StringValue = null;
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                LiveData<String> viewModelPurchasedFromName;
                if (viewModel != null) {
                    viewModelPurchasedFromName = viewModel.getPurchasedFromName();
                } else {
                    viewModelPurchasedFromName = null;
                }
                updateLiveDataRegistration(3, viewModelPurchasedFromName);
                if (viewModelPurchasedFromName != null) {
                    viewModelPurchasedFromNameValue = viewModelPurchasedFromName.getValue();
                } else {
                    viewModelPurchasedFromNameValue = null;
                }
            } else {
                viewModelPurchasedFromNameValue = null;
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData<String> viewModelLocationString;
                if (viewModel != null) {
                    viewModelLocationString = viewModel.getLocationString();
                } else {
                    viewModelLocationString = null;
                }
                updateLiveDataRegistration(4, viewModelLocationString);
                if (viewModelLocationString != null) {
                    viewModelLocationStringValue = viewModelLocationString.getValue();
                } else {
                    viewModelLocationStringValue = null;
                }
            } else {
                viewModelLocationStringValue = null;
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                LiveData<String> viewModelBackup3String;
                if (viewModel != null) {
                    viewModelBackup3String = viewModel.getBackup3String();
                } else {
                    viewModelBackup3String = null;
                }
                updateLiveDataRegistration(5, viewModelBackup3String);
                if (viewModelBackup3String != null) {
                    viewModelBackup3StringValue = viewModelBackup3String.getValue();
                } else {
                    viewModelBackup3StringValue = null;
                }
            } else {
                viewModelBackup3StringValue = null;
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                LiveData<String> viewModelResidualQuantityString;
                if (viewModel != null) {
                    viewModelResidualQuantityString = viewModel.getResidualQuantityString();
                } else {
                    viewModelResidualQuantityString = null;
                }
                updateLiveDataRegistration(6, viewModelResidualQuantityString);
                if (viewModelResidualQuantityString != null) {
                    viewModelResidualQuantityStringValue = viewModelResidualQuantityString.getValue();
                } else {
                    viewModelResidualQuantityStringValue = null;
                }
            } else {
                viewModelResidualQuantityStringValue = null;
            }
            // Slot 7's single-price value is read here, and the write further down sends it to
            // mboundView38 and not to an edit text.
            if ((dirtyFlags & 0xc00080L) != 0) {
                LiveData<String> viewModelSinglePriceString;
                if (viewModel != null) {
                    viewModelSinglePriceString = viewModel.getSinglePriceString();
                } else {
                    viewModelSinglePriceString = null;
                }
                updateLiveDataRegistration(7, viewModelSinglePriceString);
                if (viewModelSinglePriceString != null) {
                    viewModelSinglePriceStringValue = viewModelSinglePriceString.getValue();
                } else {
                    viewModelSinglePriceStringValue = null;
                }
            } else {
                viewModelSinglePriceStringValue = null;
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData<String> viewModelBoxString;
                if (viewModel != null) {
                    viewModelBoxString = viewModel.getBoxString();
                } else {
                    viewModelBoxString = null;
                }
                updateLiveDataRegistration(8, viewModelBoxString);
                if (viewModelBoxString != null) {
                    viewModelBoxStringValue = viewModelBoxString.getValue();
                } else {
                    viewModelBoxStringValue = null;
                }
            } else {
                viewModelBoxStringValue = null;
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                LiveData<String> viewModelBrandString;
                if (viewModel != null) {
                    viewModelBrandString = viewModel.getBrandString();
                } else {
                    viewModelBrandString = null;
                }
                updateLiveDataRegistration(9, viewModelBrandString);
                if (viewModelBrandString != null) {
                    viewModelBrandStringValue = viewModelBrandString.getValue();
                } else {
                    viewModelBrandStringValue = null;
                }
            } else {
                viewModelBrandStringValue = null;
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                LiveData<String> viewModelBackup1String;
                if (viewModel != null) {
                    viewModelBackup1String = viewModel.getBackup1String();
                } else {
                    viewModelBackup1String = null;
                }
                updateLiveDataRegistration(10, viewModelBackup1String);
                if (viewModelBackup1String != null) {
                    viewModelBackup1StringValue = viewModelBackup1String.getValue();
                } else {
                    viewModelBackup1StringValue = null;
                }
            } else {
                viewModelBackup1StringValue = null;
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                LiveData<String> viewModelBackup4String;
                if (viewModel != null) {
                    viewModelBackup4String = viewModel.getBackup4String();
                } else {
                    viewModelBackup4String = null;
                }
                updateLiveDataRegistration(11, viewModelBackup4String);
                if (viewModelBackup4String != null) {
                    viewModelBackup4StringValue = viewModelBackup4String.getValue();
                } else {
                    viewModelBackup4StringValue = null;
                }
            } else {
                viewModelBackup4StringValue = null;
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                LiveData<String> viewModelTagString;
                if (viewModel != null) {
                    viewModelTagString = viewModel.getTagString();
                } else {
                    viewModelTagString = null;
                }
                updateLiveDataRegistration(12, viewModelTagString);
                if (viewModelTagString != null) {
                    viewModelTagStringValue = viewModelTagString.getValue();
                } else {
                    viewModelTagStringValue = null;
                }
            } else {
                viewModelTagStringValue = null;
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                LiveData<String> viewModelSizeString;
                if (viewModel != null) {
                    viewModelSizeString = viewModel.getSizeString();
                } else {
                    viewModelSizeString = null;
                }
                updateLiveDataRegistration(13, viewModelSizeString);
                if (viewModelSizeString != null) {
                    viewModelSizeStringValue = viewModelSizeString.getValue();
                } else {
                    viewModelSizeStringValue = null;
                }
            } else {
                viewModelSizeStringValue = null;
            }
            // The total-price LiveData is read into the value that the write stage puts into
            // buyPriceEditText.
            if ((dirtyFlags & 0xc04000L) != 0) {
                LiveData<String> viewModelTotalPriceString;
                if (viewModel != null) {
                    viewModelTotalPriceString = viewModel.getTotalPriceString();
                } else {
                    viewModelTotalPriceString = null;
                }
                updateLiveDataRegistration(14, viewModelTotalPriceString);
                if (viewModelTotalPriceString != null) {
                    viewModelTotalPriceStringValue = viewModelTotalPriceString.getValue();
                } else {
                    viewModelTotalPriceStringValue = null;
                }
            } else {
                viewModelTotalPriceStringValue = null;
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                LiveData<String> viewModelQuantityString;
                if (viewModel != null) {
                    viewModelQuantityString = viewModel.getQuantityString();
                } else {
                    viewModelQuantityString = null;
                }
                updateLiveDataRegistration(15, viewModelQuantityString);
                if (viewModelQuantityString != null) {
                    viewModelQuantityStringValue = viewModelQuantityString.getValue();
                } else {
                    viewModelQuantityStringValue = null;
                }
            } else {
                viewModelQuantityStringValue = null;
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                LiveData<String> viewModelAuthorString;
                if (viewModel != null) {
                    viewModelAuthorString = viewModel.getAuthorString();
                } else {
                    viewModelAuthorString = null;
                }
                updateLiveDataRegistration(16, viewModelAuthorString);
                if (viewModelAuthorString != null) {
                    viewModelAuthorStringValue = viewModelAuthorString.getValue();
                } else {
                    viewModelAuthorStringValue = null;
                }
            } else {
                viewModelAuthorStringValue = null;
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                LiveData<String> viewModelColorString;
                if (viewModel != null) {
                    viewModelColorString = viewModel.getColorString();
                } else {
                    viewModelColorString = null;
                }
                updateLiveDataRegistration(17, viewModelColorString);
                if (viewModelColorString != null) {
                    viewModelColorStringValue = viewModelColorString.getValue();
                } else {
                    viewModelColorStringValue = null;
                }
            } else {
                viewModelColorStringValue = null;
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                LiveData<String> viewModelCapacityUnitString;
                if (viewModel != null) {
                    viewModelCapacityUnitString = viewModel.getCapacityUnitString();
                } else {
                    viewModelCapacityUnitString = null;
                }
                updateLiveDataRegistration(18, viewModelCapacityUnitString);
                if (viewModelCapacityUnitString != null) {
                    viewModelCapacityUnitStringValue = viewModelCapacityUnitString.getValue();
                } else {
                    viewModelCapacityUnitStringValue = null;
                }
            } else {
                viewModelCapacityUnitStringValue = null;
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                LiveData<String> viewModelRateString;
                if (viewModel != null) {
                    viewModelRateString = viewModel.getRateString();
                } else {
                    viewModelRateString = null;
                }
                updateLiveDataRegistration(19, viewModelRateString);
                if (viewModelRateString != null) {
                    viewModelRateStringValue = viewModelRateString.getValue();
                } else {
                    viewModelRateStringValue = null;
                }
            } else {
                viewModelRateStringValue = null;
            }
            // 0xd00000 is 0xc00000 | 0x100000, which is bit 20 for backup2. The higher hex digit
            // comes from the field bit reaching into the same nibble as bits 22 and 23.
            if ((dirtyFlags & 0xd00000L) != 0) {
                LiveData<String> viewModelBackup2String;
                if (viewModel != null) {
                    viewModelBackup2String = viewModel.getBackup2String();
                } else {
                    viewModelBackup2String = null;
                }
                updateLiveDataRegistration(20, viewModelBackup2String);
                if (viewModelBackup2String != null) {
                    viewModelBackup2StringValue = viewModelBackup2String.getValue();
                } else {
                    viewModelBackup2StringValue = null;
                }
            } else {
                viewModelBackup2StringValue = null;
            }
            // 0xe00000 is 0xc00000 | 0x200000, which is bit 21. Unlike the other reads there is no
            // else branch here, so the null given at the declaration stands when the LiveData is
            // absent.
            if ((dirtyFlags & 0xe00000L) != 0) {
                LiveData<String> viewModelUsedCountString;
                if (viewModel != null) {
                    viewModelUsedCountString = viewModel.getUsedCountString();
                } else {
                    viewModelUsedCountString = null;
                }
                updateLiveDataRegistration(21, viewModelUsedCountString);
                if (viewModelUsedCountString != null) {
                    viewModelUsedCountStringValue = viewModelUsedCountString.getValue();
                }
            }
        } else {
            // Nothing was dirty, so every local gets a default only so that the compiler sees it
            // as definitely assigned. None of these values is written, because every mask tested
            // below needs a bit from 0 to 23.
            viewModelIsBackup1ShowViewVISIBLEViewGONE = 0;
            viewModelIsBackup2ShowViewVISIBLEViewGONE = 0;
            viewModelIsBackup3ShowViewVISIBLEViewGONE = 0;
            viewModelIsBackup4ShowViewVISIBLEViewGONE = 0;
            viewModelIsBackup5ShowViewVISIBLEViewGONE = 0;
            viewModelIsBrandShowViewVISIBLEViewGONE = 0;
            viewModelIsBuyDateShowViewVISIBLEViewGONE = 0;
            viewModelIsPurchasedFromShowViewVISIBLEViewGONE = 0;
            viewModelIsBuyLinkShowViewVISIBLEViewGONE = 0;
            viewModelIsLocationShowViewVISIBLEViewGONE = 0;
            viewModelIsColorShowViewVISIBLEViewGONE = 0;
            viewModelIsMadeDateShowViewVISIBLEViewGONE = 0;
            viewModelIsManufacturerShowViewVISIBLEViewGONE = 0;
            viewModelIsCoverShowViewVISIBLEViewGONE = 0;
            viewModelIsNewLevelShowViewVISIBLEViewGONE = 0;
            viewModelIsNoShowViewVISIBLEViewGONE = 0;
            viewModelIsRateShowViewVISIBLEViewGONE = 0;
            viewModelIsDepositPriceShowViewVISIBLEViewGONE = 0;
            viewModelIsLeftPriceShowViewVISIBLEViewGONE = 0;
            viewModelIsDescriptionShowViewVISIBLEViewGONE = 0;
            viewModelIsPostagePriceShowViewVISIBLEViewGONE = 0;
            viewModelIsOriPriceShowViewVISIBLEViewGONE = 0;
            viewModelIsQuantityShowViewVISIBLEViewGONE = 0;
            viewModelIsBuyPriceShowViewVISIBLEViewGONE = 0;
            viewModelIsUsedCountShowViewVISIBLEViewGONE = 0;
            viewModelIsResidualQuantityShowViewVISIBLEViewGONE = 0;
            viewModelIsCapacityShowViewVISIBLEViewGONE = 0;
            viewModelIsOtherImageShowViewVISIBLEViewGONE = 0;
            newLevel = 0;
            viewModelIsNoteShowViewVISIBLEViewGONE = 0;
            viewModelIsOpenDateShowViewVISIBLEViewGONE = 0;
            rate = 0;
            viewModelIsIsPublicShowViewVISIBLEViewGONE = 0;
            viewModelIsRemindDateShowViewVISIBLEViewGONE = 0;
            residualQuantity = 0;
            viewModelIsSellDateShowViewVISIBLEViewGONE = 0;
            viewModelIsSizeShowViewVISIBLEViewGONE = 0;
            viewModelIsTagShowViewVISIBLEViewGONE = 0;
            buyLink = null;
            buyDate = null;
            viewModelAuthorStringValue = null;
            depositPrice = null;
            description = null;
            expireDate = null;
            leftPrice = null;
            madeDate = null;
            no = null;
            note = null;
            openDate = null;
            oriPrice = null;
            postagePrice = null;
            remindDate = null;
            sellDate = null;
            title = null;
            totalCapacity = null;
            usedCapacity = null;
            viewModelBackup1StringValue = null;
            viewModelBackup2StringValue = null;
            viewModelBackup3StringValue = null;
            viewModelBackup4StringValue = null;
            viewModelBackup5StringValue = null;
            viewModelBoxStringValue = null;
            viewModelBrandStringValue = null;
            viewModelPurchasedFromNameValue = null;
            viewModelTotalPriceStringValue = null;
            viewModelCapacityUnitStringValue = null;
            viewModelColorStringValue = null;
            viewModelLocationStringValue = null;
            viewModelManufacturerStringValue = null;
            viewModelSinglePriceStringValue = null;
            viewModelNewLevelStringValue = null;
            viewModelQuantityStringValue = null;
            viewModelRateStringValue = null;
            viewModelResidualQuantityStringValue = null;
            viewModelSizeStringValue = null;
            viewModelTagStringValue = null;
            viewModelUsedCountStringValue = null;
            viewModelIsExpireDateShowViewVISIBLEViewGONE = 0;
        }
        // The author text has its own mask, 0xc10000, and is written apart from the author
        // visibility. So a change in slot 16 updates the text without touching any layout
        // visibility.
        if ((dirtyFlags & 0xc10000L) != 0) {
            TextViewBindingAdapter.setText(this.authorEditText, viewModelAuthorStringValue);
        }
        // Full-pass writes: visibilities, slider values and the texts from plain getters. Because
        // these run only when bit 22 or 23 is set, a buy date, note or title changed inside the
        // model shows here only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.authorInputLayout.setVisibility(viewModelIsAuthorShowViewVISIBLEViewGONE);
            this.backup1InputLayout.setVisibility(viewModelIsBackup1ShowViewVISIBLEViewGONE);
            this.backup2InputLayout.setVisibility(viewModelIsBackup2ShowViewVISIBLEViewGONE);
            this.backup3InputLayout.setVisibility(viewModelIsBackup3ShowViewVISIBLEViewGONE);
            this.backup4InputLayout.setVisibility(viewModelIsBackup4ShowViewVISIBLEViewGONE);
            this.backup5InputLayout.setVisibility(viewModelIsBackup5ShowViewVISIBLEViewGONE);
            this.brandInputLayout.setVisibility(viewModelIsBrandShowViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, so a repeated full pass does not reset the cursor of a field the user is
            // typing in.
            TextViewBindingAdapter.setText(this.buyDateEditText, buyDate);
            this.buyDateInputLayout.setVisibility(viewModelIsBuyDateShowViewVISIBLEViewGONE);
            this.buyFromInputLayout.setVisibility(viewModelIsPurchasedFromShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.buyLinkEditText, buyLink);
            this.buyLinkInputLayout.setVisibility(viewModelIsBuyLinkShowViewVISIBLEViewGONE);
            this.colorInputLayout.setVisibility(viewModelIsColorShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.depositPriceEditText, depositPrice);
            TextViewBindingAdapter.setText(this.descriptionEditText, description);
            TextViewBindingAdapter.setText(this.expiredDateEditText, expireDate);
            this.expiredDateInputLayout.setVisibility(viewModelIsExpireDateShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.leftPriceEditText, leftPrice);
            this.locationInputLayout.setVisibility(viewModelIsLocationShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.madeDateEditText, madeDate);
            this.madeDateInputLayout.setVisibility(viewModelIsMadeDateShowViewVISIBLEViewGONE);
            this.manufacturerInputLayout.setVisibility(viewModelIsManufacturerShowViewVISIBLEViewGONE);
            // The unnamed containers follow these flags: mboundView1 cover, 15 new level, 21 no,
            // 23 rate, 26 deposit price, 28 left price, 3 description, 30 postage price, 32
            // original price, 34 quantity, 36 buy price, 57 used count, 59 residual quantity, 62
            // capacity and 78 other image.
            this.mboundView1.setVisibility(viewModelIsCoverShowViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelIsNewLevelShowViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelIsNoShowViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(viewModelIsRateShowViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(viewModelIsDepositPriceShowViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(viewModelIsLeftPriceShowViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsDescriptionShowViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(viewModelIsPostagePriceShowViewVISIBLEViewGONE);
            this.mboundView32.setVisibility(viewModelIsOriPriceShowViewVISIBLEViewGONE);
            this.mboundView34.setVisibility(viewModelIsQuantityShowViewVISIBLEViewGONE);
            this.mboundView36.setVisibility(viewModelIsBuyPriceShowViewVISIBLEViewGONE);
            this.mboundView57.setVisibility(viewModelIsUsedCountShowViewVISIBLEViewGONE);
            this.mboundView59.setVisibility(viewModelIsResidualQuantityShowViewVISIBLEViewGONE);
            this.mboundView62.setVisibility(viewModelIsCapacityShowViewVISIBLEViewGONE);
            this.mboundView78.setVisibility(viewModelIsOtherImageShowViewVISIBLEViewGONE);
            // The int level is widened to float for Slider.setValue. A null model gives 0 here,
            // and so do the rate and residual-quantity sliders below.
            this.newLevelSeekBar.setValue(newLevel);
            TextViewBindingAdapter.setText(this.noEditText, no);
            TextViewBindingAdapter.setText(this.noteEditText, note);
            this.noteInputLayout.setVisibility(viewModelIsNoteShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.openDateEditText, openDate);
            this.openDateInputLayout.setVisibility(viewModelIsOpenDateShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.oriPriceEditText, oriPrice);
            TextViewBindingAdapter.setText(this.postagePriceEditText, postagePrice);
            this.rateSeekBar.setValue(rate);
            // recommendLayout is driven by isIsPublicShow, not by any flag with "recommend" in its
            // name, so a maintainer looking for its visibility rule should look at that getter.
            this.recommendLayout.setVisibility(viewModelIsIsPublicShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.remindDateEditText, remindDate);
            this.remindDateInputLayout.setVisibility(viewModelIsRemindDateShowViewVISIBLEViewGONE);
            this.residualQuantitySeekBar.setValue(residualQuantity);
            TextViewBindingAdapter.setText(this.sellDateEditText, sellDate);
            this.sellDateInputLayout.setVisibility(viewModelIsSellDateShowViewVISIBLEViewGONE);
            this.sizeInputLayout.setVisibility(viewModelIsSizeShowViewVISIBLEViewGONE);
            this.tagInputLayout.setVisibility(viewModelIsTagShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleEditText, title);
            TextViewBindingAdapter.setText(this.totalCapacityEditText, totalCapacity);
            TextViewBindingAdapter.setText(this.usedCapacityEditText, usedCapacity);
        }
        // Per-LiveData writes. Each one uses the same mask as the read above it, so a view is
        // written only in a pass that actually fetched its value. A brand-only change (0x200)
        // therefore writes just brandEditText, and the null defaults of the other unread LiveData
        // values never reach their fields.
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(this.backup1EditText, viewModelBackup1StringValue);
        }
        // The backup2 field uses 0xd00000 because its bit is 20; see the matching read above.
        if ((dirtyFlags & 0xd00000L) != 0) {
            TextViewBindingAdapter.setText(this.backup2EditText, viewModelBackup2StringValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            TextViewBindingAdapter.setText(this.backup3EditText, viewModelBackup3StringValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            TextViewBindingAdapter.setText(this.backup4EditText, viewModelBackup4StringValue);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            TextViewBindingAdapter.setText(this.backup5EditText, viewModelBackup5StringValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            TextViewBindingAdapter.setText(this.boxEditText, viewModelBoxStringValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            TextViewBindingAdapter.setText(this.brandEditText, viewModelBrandStringValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            TextViewBindingAdapter.setText(this.buyFromEditText, viewModelPurchasedFromNameValue);
        }
        // buyPriceEditText is filled from the total-price LiveData (slot 14), and the single price
        // from slot 7 goes to mboundView38 further down.
        if ((dirtyFlags & 0xc04000L) != 0) {
            TextViewBindingAdapter.setText(this.buyPriceEditText, viewModelTotalPriceStringValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            TextViewBindingAdapter.setText(this.capacityUnitEditText, viewModelCapacityUnitStringValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            TextViewBindingAdapter.setText(this.colorEditText, viewModelColorStringValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            TextViewBindingAdapter.setText(this.locationEditText, viewModelLocationStringValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            TextViewBindingAdapter.setText(this.manufacturerEditText, viewModelManufacturerStringValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // mboundView38 is an AppCompatTextView held only by this class, so the single-price
            // text is reachable only through this binding and not through a named base class
            // field.
            TextViewBindingAdapter.setText(this.mboundView38, viewModelSinglePriceStringValue);
        }
        // newLevelDescription shows the LiveData text, while the new-level slider above takes the
        // plain getNewLevel value. The two refresh on different bits: bit 0 for the text, bits 22
        // and 23 for the slider.
        if ((dirtyFlags & 0xc00001L) != 0) {
            TextViewBindingAdapter.setText(this.newLevelDescription, viewModelNewLevelStringValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            TextViewBindingAdapter.setText(this.quantityEditText, viewModelQuantityStringValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            TextViewBindingAdapter.setText(this.rateDescription, viewModelRateStringValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            TextViewBindingAdapter.setText(this.residualQuantityDescription, viewModelResidualQuantityStringValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            TextViewBindingAdapter.setText(this.sizeEditText, viewModelSizeStringValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            TextViewBindingAdapter.setText(this.tagEditText, viewModelTagStringValue);
        }
        // Uses the 0xe00000 mask from slot 21. When this runs without that LiveData having a
        // value, the null from the declaration clears usedCountEditText.
        if ((dirtyFlags & 0xe00000L) != 0) {
            TextViewBindingAdapter.setText(this.usedCountEditText, viewModelUsedCountStringValue);
        }
    }
}
