/*
 * Binds a form layout for adding an item to an AddUnionItemViewModel: it maps the inflated views
 * into typed fields once, then copies view-model values into them whenever bits in a 64-bit dirty
 * mask say something changed. Setting the view model or invalidating everything re-reads plain
 * getters for texts, slider values and show flags, and re-subscribes 22 LiveData strings in
 * numbered slots. A LiveData update reaches onFieldChange, which sets only that value's bit, so
 * the next executeBindings pass rewrites only the matching text view. Bits are ORed in under a
 * lock and are read and cleared together by executeBindings.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.fragments.item.AddUnionItemViewModel;

/**
 * One bindable variable, the view model, feeds every bound view here. Fields for views that have
 * an id are inherited from the superclass and filled through its constructor. Views bound only by
 * their slot index are held in the mboundView fields below.
 */
public class FragmentAddUnionItemBindingImpl extends FragmentAddUnionItemBinding  {

    /**
     * Stays null because no layout here is bound through the include table. The loading layout at
     * slot 78 is wrapped by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no bound expression to a fixed slot in the bindings array.
     * mapBindings can then find the view by id and store it at that slot next to the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 77 are taken by views found through their layout tags, so id-only views start
        // at 78. The highest slot here is 107, which is why mapBindings is asked for exactly 108
        // entries.
        sViewsWithIds = new SparseIntArray();
        // The view in slot 78 is wrapped by LayoutLoadingBinding.bind in the constructor when
        // mapBindings found it, and null is passed to the superclass otherwise.
        sViewsWithIds.put(com.belralio.box.R.id.layout_loading, 78);
        // Header, toolbar, skip button, bottom bar and save button only get a slot.
        // executeBindings never writes to them; they are just handed to the superclass
        // constructor.
        sViewsWithIds.put(com.belralio.box.R.id.header_layout, 79);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 80);
        sViewsWithIds.put(com.belralio.box.R.id.skip_button, 81);
        sViewsWithIds.put(com.belralio.box.R.id.bottom_layout, 82);
        sViewsWithIds.put(com.belralio.box.R.id.save_button, 83);
        sViewsWithIds.put(com.belralio.box.R.id.new_layout, 84);
        sViewsWithIds.put(com.belralio.box.R.id.box_input_layout, 85);
        sViewsWithIds.put(com.belralio.box.R.id.rate_layout, 86);
        sViewsWithIds.put(com.belralio.box.R.id.deposit_price_input_layout, 87);
        // The pay switches at slots 88, 90 and 92 are neither read nor written by executeBindings,
        // so their checked state is not bound to the view model in this class.
        sViewsWithIds.put(com.belralio.box.R.id.is_deposit_price_pay_switch, 88);
        sViewsWithIds.put(com.belralio.box.R.id.left_price_input_layout, 89);
        sViewsWithIds.put(com.belralio.box.R.id.is_left_price_pay_switch, 90);
        sViewsWithIds.put(com.belralio.box.R.id.postage_price_input_layout, 91);
        sViewsWithIds.put(com.belralio.box.R.id.is_postage_price_pay_switch, 92);
        sViewsWithIds.put(com.belralio.box.R.id.buy_price_input_layout, 93);
        sViewsWithIds.put(com.belralio.box.R.id.quantity_input_layout, 94);
        sViewsWithIds.put(com.belralio.box.R.id.quantity_plus_layout, 95);
        // The plus and minus buttons for quantity and used count sit at slots 96, 97, 100 and 101.
        // Only the related edit texts are bound, through LiveData slots 15 and 21.
        sViewsWithIds.put(com.belralio.box.R.id.quantity_plus_button, 96);
        sViewsWithIds.put(com.belralio.box.R.id.quantity_reduce_button, 97);
        sViewsWithIds.put(com.belralio.box.R.id.used_count_input_layout, 98);
        sViewsWithIds.put(com.belralio.box.R.id.used_count_plus_layout, 99);
        sViewsWithIds.put(com.belralio.box.R.id.used_count_plus_button, 100);
        sViewsWithIds.put(com.belralio.box.R.id.used_count_reduce_button, 101);
        sViewsWithIds.put(com.belralio.box.R.id.residual_quantity_layout, 102);
        sViewsWithIds.put(com.belralio.box.R.id.used_capacity_input_layout, 103);
        sViewsWithIds.put(com.belralio.box.R.id.total_capacity_input_layout, 104);
        sViewsWithIds.put(com.belralio.box.R.id.capacity_unit_input_layout, 105);
        // Slots 106 and 107 are the last ones in use. An extra id-only view would need slot 108
        // and a larger count passed to mapBindings.
        sViewsWithIds.put(com.belralio.box.R.id.not_public, 106);
        sViewsWithIds.put(com.belralio.box.R.id.not_public_switch, 107);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row shown or removed as a whole by newLevelShow. Its slider value and description text are
     * set separately in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Description input layout, toggled by descriptionShow. Its edit text is filled from the plain
     * description getter, not from a LiveData.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Input layout toggled by noShow. Its edit text takes getNo on each full pass.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView20;
    /**
     * Row toggled by rateShow. The rate slider and its text are bound apart from the row.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    /**
     * Row toggled by depositPriceShow.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    /**
     * Row toggled by leftPriceShow.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView27;
    /**
     * Row toggled by postagePriceShow.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView29;
    /**
     * Input layout toggled by oriPriceShow.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView31;
    /**
     * Row toggled by buyPriceShow.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    /**
     * The only mboundView that receives text. It shows singlePriceString from LiveData slot 7 and
     * is rewritten each time that LiveData emits.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    /**
     * Row toggled by quantityShow.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView36;
    /**
     * Row toggled by usedCountShow.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView56;
    /**
     * Row toggled by residualQuantityShow.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView58;
    /**
     * Layout toggled by capacityShow.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView61;
    /**
     * The low 24 bits follow the flag mapping at the end of the class. Bits above that are only
     * ever set in the local copy inside executeBindings. The initial all-ones value is overwritten
     * by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of pending bits. No method here sets a bit in it after construction, but
     * hasPendingBindings still checks it, and both invalidateAll and executeBindings zero it.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Entry point for an inflated root view. mapBindings walks the view tree and fills a 108-slot
     * array from layout tags and the id table; the private constructor then takes the views out of
     * that array.
     */
    public FragmentAddUnionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 108 is the slot count: tagged views use 0 to 77 and id-only views use 78 to 107. A
        // smaller count would leave no room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views from the filled array by slot and passes them to the superclass in the order its
     * constructor declares. Swapping two arguments of the same type would still compile but would
     * bind the wrong view.
     */
    private FragmentAddUnionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots the base class reserves, matching LiveData slots 0
        // to 21 used by updateLiveDataRegistration and onFieldChange. Observing one more value
        // would need this count raised along with a new slot and bit.
        super(bindingComponent, root, 22
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputEditText) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[70]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            , (com.google.android.material.textfield.TextInputEditText) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[71]
            , (com.google.android.material.textfield.TextInputEditText) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[82]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[85]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[93]
            , (com.google.android.material.textfield.TextInputEditText) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[105]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[87]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[79]
            , (androidx.appcompat.widget.SwitchCompat) bindings[88]
            , (androidx.appcompat.widget.SwitchCompat) bindings[90]
            , (androidx.appcompat.widget.SwitchCompat) bindings[92]
            , (bindings[78] != null) ? com.belralio.box.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[78]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[89]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.slider.Slider) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (android.widget.Switch) bindings[107]
            , (com.google.android.material.textfield.TextInputEditText) bindings[76]
            , (com.google.android.material.textfield.TextInputLayout) bindings[75]
            , (com.google.android.material.textfield.TextInputEditText) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[91]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[94]
            , (androidx.appcompat.widget.AppCompatButton) bindings[96]
            , (androidx.cardview.widget.CardView) bindings[95]
            , (androidx.appcompat.widget.AppCompatButton) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (com.google.android.material.slider.Slider) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (com.google.android.material.textfield.TextInputEditText) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (com.google.android.material.slider.Slider) bindings[60]
            , (androidx.appcompat.widget.AppCompatButton) bindings[83]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[80]
            , (com.google.android.material.textfield.TextInputEditText) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[104]
            , (com.google.android.material.textfield.TextInputEditText) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[103]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[98]
            , (androidx.appcompat.widget.AppCompatButton) bindings[100]
            , (androidx.cardview.widget.CardView) bindings[99]
            , (androidx.appcompat.widget.AppCompatButton) bindings[101]
            );
        // Each bound view's tag is reset to null once the view sits in a field. It no longer holds
        // the layout marker that mapBindings used to find it.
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
        // Slot 0 is the root layout. It gets no bound value, but its tag is cleared like the
        // others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (com.google.android.material.textfield.TextInputLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView56 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView58 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView61 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[61];
        this.mboundView61.setTag(null);
        this.newLevelDescription.setTag(null);
        // The three sliders and their description texts get cleared tags too. executeBindings sets
        // their values from int getters and their texts from LiveData slots 0, 19 and 6.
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
        // recommendLayout sits at tagged slot 77 and is shown or hidden by isPublicShow.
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
        // Links this binding object to the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Schedules the first full pass. With no view model set by then, that pass hides every
        // toggled layout, clears every bound text and sets each slider to 0.
        invalidateAll();
    }

    /**
     * Marks everything dirty by setting only bit 23. Every mask in executeBindings includes bits
     * 22 and 23 (0xc00000), so this one bit makes the next pass re-read and rewrite every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single-slot bits already pending are dropped.
                // Their views are rewritten anyway, because bit 23 triggers every block.
                mDirtyFlags = 0x800000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Runs after the lock is released and after the flags are in place, so the pass it
        // schedules sees bit 23.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either word counts. The result turns false only after executeBindings has zeroed
            // both.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 1 is accepted and routed to setViewModel. Any
     * other id changes nothing and returns false, so the caller can tell the value was not
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 1. Null is accepted and clears the view model.
            setViewModel((com.belralio.box.ui.fragments.item.AddUnionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and flags bit 22, so the next pass re-reads every getter and
     * re-subscribes every LiveData slot from it. It then notifies listeners of property 1 and
     * schedules the rebind.
     */
    @Override
    public void setViewModel(@Nullable AddUnionItemViewModel ViewModel) {
        // The field is written before bit 22 is set, so a pass started by that bit reads the new
        // instance. executeBindings copies the field once into a local for the whole pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, not assigned, so any pending LiveData bits are kept alongside bit 22.
            mDirtyFlags |= 0x400000L;
        }
        // 1 is the same id that setVariable accepts, so listeners on this binding learn that the
        // view model changed.
        notifyPropertyChanged(1);
        // When several setters or emissions run before the pass starts, their bits merge and one
        // executeBindings call handles them all.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData in a slot changes. localFieldId is the
     * slot given to updateLiveDataRegistration and picks the handler with the matching bit; for
     * example, slot 14 sets 0x4000 for totalPriceString. A true result means a bit was set and a
     * rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case numbers must equal the slot numbers used in executeBindings and the bit
            // positions in the flag mapping. A mismatch would mark the wrong view dirty.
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
        // A slot outside 0 to 21 sets no bit and returns false, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelNewLevelString(androidx.lifecycle.LiveData<java.lang.String> ViewModelNewLevelString, int fieldId) {
        // Any other fieldId is ignored and returns false with no bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 pairs with mask 0xc00001, so only newLevelDescription is rewritten on
                    // the next pass.
                    mDirtyFlags |= 0x1L;
            }
            // true lets the caller schedule the rebind that applies bit 0.
            return true;
        }
        return false;
    }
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
     * Bit 3 marks purchasedFromName, whose value is written to buyFromEditText.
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
     * Bit 7 marks singlePriceString, whose value goes to the text view held in mboundView35.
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
     * Bit 14 marks totalPriceString, which fills buyPriceEditText.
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
    private boolean onChangeViewModelQuantityString(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuantityString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 20 (0x100000) combined with bits 22 and 23 gives the 0xd00000 mask that guards the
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
     * Bit 21 (0x200000) combined with bits 22 and 23 gives the 0xe00000 mask for the used-count
     * text.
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

    /**
     * Applies pending changes in one pass: it takes and clears the dirty bits, reads from the view
     * model what those bits call for, then writes only to the views those bits cover. All values
     * are gathered into locals first and written at the end, so every read finishes before any
     * view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock. A bit set by another call after
        // this point stays in mDirtyFlags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The second word is zeroed without being copied; this pass works from the first word
            // alone.
            mDirtyFlags_1 = 0;
        }
        // Read once, so every getter in this pass uses the same instance even if setViewModel runs
        // meanwhile. Null means every value below keeps its default.
        com.belralio.box.ui.fragments.item.AddUnionItemViewModel viewModel = mViewModel;
        // These defaults matter when the view model is null: every show flag stays false, so every
        // toggled layout becomes GONE.
        boolean viewModelAuthorShow = false;
        boolean viewModelBackup1Show = false;
        boolean viewModelBackup2Show = false;
        boolean viewModelBackup3Show = false;
        boolean viewModelBackup4Show = false;
        boolean viewModelBackup5Show = false;
        boolean viewModelBrandShow = false;
        boolean viewModelBuyDateShow = false;
        boolean viewModelPurchasedFromShow = false;
        boolean viewModelBuyLinkShow = false;
        boolean viewModelColorShow = false;
        boolean viewModelExpireDateShow = false;
        boolean viewModelLocationShow = false;
        boolean viewModelMadeDateShow = false;
        boolean viewModelManufacturerShow = false;
        boolean viewModelNewLevelShow = false;
        boolean viewModelDescriptionShow = false;
        boolean viewModelNoShow = false;
        boolean viewModelRateShow = false;
        boolean viewModelDepositPriceShow = false;
        boolean viewModelLeftPriceShow = false;
        boolean viewModelPostagePriceShow = false;
        boolean viewModelOriPriceShow = false;
        boolean viewModelBuyPriceShow = false;
        boolean viewModelQuantityShow = false;
        boolean viewModelUsedCountShow = false;
        boolean viewModelResidualQuantityShow = false;
        boolean viewModelCapacityShow = false;
        boolean viewModelNoteShow = false;
        boolean viewModelOpenDateShow = false;
        boolean viewModelIsPublicShow = false;
        boolean viewModelRemindDateShow = false;
        boolean viewModelSellDateShow = false;
        boolean viewModelSizeShow = false;
        boolean viewModelTagShow = false;
        // A visibility value is applied only inside the 0xc00000 block, where it is first set from
        // its show flag. The starting 0 here never reaches a view.
        int viewModelAuthorVisibilityInt = 0;
        int viewModelBackup1VisibilityInt = 0;
        int viewModelBackup2VisibilityInt = 0;
        int viewModelBackup3VisibilityInt = 0;
        int viewModelBackup4VisibilityInt = 0;
        int viewModelBackup5VisibilityInt = 0;
        int viewModelBrandVisibilityInt = 0;
        int viewModelBuyDateVisibilityInt = 0;
        int viewModelPurchasedFromVisibilityInt = 0;
        int viewModelBuyLinkVisibilityInt = 0;
        int viewModelColorVisibilityInt = 0;
        int viewModelExpireDateVisibilityInt = 0;
        int viewModelLocationVisibilityInt = 0;
        int viewModelMadeDateVisibilityInt = 0;
        int viewModelManufacturerVisibilityInt = 0;
        int viewModelNewLevelVisibilityInt = 0;
        int viewModelDescriptionVisibilityInt = 0;
        int viewModelNoVisibilityInt = 0;
        int viewModelRateVisibilityInt = 0;
        int viewModelDepositPriceVisibilityInt = 0;
        int viewModelLeftPriceVisibilityInt = 0;
        int viewModelPostagePriceVisibilityInt = 0;
        int viewModelOriPriceVisibilityInt = 0;
        int viewModelBuyPriceVisibilityInt = 0;
        int viewModelQuantityVisibilityInt = 0;
        int viewModelUsedCountVisibilityInt = 0;
        int viewModelResidualQuantityVisibilityInt = 0;
        int viewModelCapacityVisibilityInt = 0;
        int viewModelNoteVisibilityInt = 0;
        int viewModelOpenDateVisibilityInt = 0;
        int viewModelIsPublicVisibilityInt = 0;
        int viewModelRemindDateVisibilityInt = 0;
        int viewModelSellDateVisibilityInt = 0;
        int viewModelSizeVisibilityInt = 0;
        int viewModelTagVisibilityInt = 0;
        // Plain values read straight from view-model getters. They are refreshed only when bit 22
        // or 23 is set, so a later change behind those getters reaches the views only through a
        // new view model or invalidateAll.
        java.lang.String usedCapacityString = null;
        java.lang.String title = null;
        java.lang.String viewModelSellDateString = null;
        java.lang.String madeDateString = null;
        java.lang.String remindDateStringGetValue = null;
        java.lang.String viewModelExpireDateString = null;
        java.lang.String viewModelNoteString = null;
        java.lang.String buyDate = null;
        java.lang.String leftPrice = null;
        java.lang.String oriPrice = null;
        java.lang.String openDateString = null;
        java.lang.String totalCapacity = null;
        java.lang.String postagePriceString = null;
        java.lang.String depositPrice = null;
        java.lang.String buyLink = null;
        java.lang.String description = null;
        java.lang.String viewModelNoString = null;
        // Slider values. With a null view model they stay 0, and each slider is set to 0.
        int viewModelNewLevel = 0;
        int viewModelRate = 0;
        int viewModelResidualQuantity = 0;
        // LiveData references, fetched again from the view model each time their block runs. If a
        // new view model returns a different LiveData object, the observer moves to it.
        androidx.lifecycle.LiveData<java.lang.String> newLevelString = null;
        androidx.lifecycle.LiveData<java.lang.String> manufacturerString = null;
        androidx.lifecycle.LiveData<java.lang.String> backup5String = null;
        androidx.lifecycle.LiveData<java.lang.String> purchasedFromName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationString = null;
        androidx.lifecycle.LiveData<java.lang.String> backup3String = null;
        androidx.lifecycle.LiveData<java.lang.String> residualQuantityString = null;
        androidx.lifecycle.LiveData<java.lang.String> singlePriceString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBoxString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBrandString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBackup1String = null;
        androidx.lifecycle.LiveData<java.lang.String> backup4String = null;
        androidx.lifecycle.LiveData<java.lang.String> tagString = null;
        androidx.lifecycle.LiveData<java.lang.String> sizeString = null;
        androidx.lifecycle.LiveData<java.lang.String> totalPriceString = null;
        androidx.lifecycle.LiveData<java.lang.String> quantityString = null;
        androidx.lifecycle.LiveData<java.lang.String> authorString = null;
        androidx.lifecycle.LiveData<java.lang.String> colorString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCapacityUnitString = null;
        androidx.lifecycle.LiveData<java.lang.String> rateString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBackup2String = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsedCountString = null;
        // Current contents of those LiveData. A value is null both when its LiveData is null and
        // when that LiveData has no value yet.
        java.lang.String viewModelNewLevelStringGetValue = null;
        java.lang.String viewModelManufacturerStringGetValue = null;
        java.lang.String backup5StringGetValue = null;
        java.lang.String viewModelPurchasedFromName = null;
        java.lang.String viewModelLocationStringGetValue = null;
        java.lang.String backup3StringGetValue = null;
        java.lang.String viewModelResidualQuantityStringGetValue = null;
        java.lang.String singlePriceStringGetValue = null;
        java.lang.String viewModelBoxStringGetValue = null;
        java.lang.String viewModelBrandStringGetValue = null;
        java.lang.String viewModelBackup1StringGetValue = null;
        java.lang.String backup4StringGetValue = null;
        java.lang.String tagStringGetValue = null;
        java.lang.String sizeStringGetValue = null;
        java.lang.String totalPriceStringGetValue = null;
        java.lang.String quantityStringGetValue = null;
        java.lang.String authorStringGetValue = null;
        java.lang.String viewModelColorStringGetValue = null;
        java.lang.String viewModelCapacityUnitStringGetValue = null;
        java.lang.String viewModelRateStringGetValue = null;
        java.lang.String backup2StringGetValue = null;
        java.lang.String usedCountStringGetValue = null;

        // 0xffffff covers bits 0 to 23, every bit that onFieldChange, setViewModel or
        // invalidateAll sets. When none is set, all reads are skipped, and each write block below
        // is skipped as well because its mask lies inside this range.
        if (((dirtyFlags & 0xffffffL) != 0)) {


            // Bits 22 and 23 mean a new view model or a full invalidate. Only then are the plain
            // getters and show flags read, since no LiveData bit tracks them.
            if (((dirtyFlags & 0xc00000L) != 0)) {

                // With no view model, every read is skipped and the defaults declared above stay
                // in place.
                if (viewModel != null) {
                    // read viewModel.authorShow
                    viewModelAuthorShow = viewModel.isAuthorShow();
                    // read viewModel.backup4Show
                    viewModelBackup4Show = viewModel.isBackup4Show();
                    // read viewModel.usedCapacity
                    usedCapacityString = viewModel.getUsedCapacity();
                    // read viewModel.title
                    title = viewModel.getTitle();
                    // read viewModel.sellDate
                    viewModelSellDateString = viewModel.getSellDate();
                    // read viewModel.sellDateShow
                    viewModelSellDateShow = viewModel.isSellDateShow();
                    // read viewModel.backup5Show
                    viewModelBackup5Show = viewModel.isBackup5Show();
                    // read viewModel.leftPriceShow
                    viewModelLeftPriceShow = viewModel.isLeftPriceShow();
                    // read viewModel.madeDate
                    madeDateString = viewModel.getMadeDate();
                    // read viewModel.locationShow
                    viewModelLocationShow = viewModel.isLocationShow();
                    // read viewModel.remindDate
                    remindDateStringGetValue = viewModel.getRemindDate();
                    // read viewModel.purchasedFromShow
                    viewModelPurchasedFromShow = viewModel.isPurchasedFromShow();
                    // read viewModel.expireDate
                    viewModelExpireDateString = viewModel.getExpireDate();
                    // read viewModel.newLevelShow
                    viewModelNewLevelShow = viewModel.isNewLevelShow();
                    // read viewModel.descriptionShow
                    viewModelDescriptionShow = viewModel.isDescriptionShow();
                    // read viewModel.buyPriceShow
                    viewModelBuyPriceShow = viewModel.isBuyPriceShow();
                    // read viewModel.note
                    viewModelNoteString = viewModel.getNote();
                    // read viewModel.buyDate
                    buyDate = viewModel.getBuyDate();
                    // read viewModel.depositPriceShow
                    viewModelDepositPriceShow = viewModel.isDepositPriceShow();
                    // read viewModel.madeDateShow
                    viewModelMadeDateShow = viewModel.isMadeDateShow();
                    // read viewModel.noShow
                    viewModelNoShow = viewModel.isNoShow();
                    // read viewModel.capacityShow
                    viewModelCapacityShow = viewModel.isCapacityShow();
                    // read viewModel.oriPriceShow
                    viewModelOriPriceShow = viewModel.isOriPriceShow();
                    // read viewModel.leftPrice
                    leftPrice = viewModel.getLeftPrice();
                    // read viewModel.postagePriceShow
                    viewModelPostagePriceShow = viewModel.isPostagePriceShow();
                    // read viewModel.oriPrice
                    oriPrice = viewModel.getOriPrice();
                    // read viewModel.openDateShow
                    viewModelOpenDateShow = viewModel.isOpenDateShow();
                    // read viewModel.residualQuantityShow
                    viewModelResidualQuantityShow = viewModel.isResidualQuantityShow();
                    // read viewModel.expireDateShow
                    viewModelExpireDateShow = viewModel.isExpireDateShow();
                    // read viewModel.backup1Show
                    viewModelBackup1Show = viewModel.isBackup1Show();
                    // read viewModel.newLevel
                    viewModelNewLevel = viewModel.getNewLevel();
                    // read viewModel.buyLinkShow
                    viewModelBuyLinkShow = viewModel.isBuyLinkShow();
                    // read viewModel.colorShow
                    viewModelColorShow = viewModel.isColorShow();
                    // read viewModel.tagShow
                    viewModelTagShow = viewModel.isTagShow();
                    // read viewModel.manufacturerShow
                    viewModelManufacturerShow = viewModel.isManufacturerShow();
                    // read viewModel.openDate
                    openDateString = viewModel.getOpenDate();
                    // read viewModel.totalCapacity
                    totalCapacity = viewModel.getTotalCapacity();
                    // read viewModel.backup3Show
                    viewModelBackup3Show = viewModel.isBackup3Show();
                    // read viewModel.postagePrice
                    postagePriceString = viewModel.getPostagePrice();
                    // read viewModel.rate
                    viewModelRate = viewModel.getRate();
                    // read viewModel.residualQuantity
                    viewModelResidualQuantity = viewModel.getResidualQuantity();
                    // read viewModel.depositPrice
                    depositPrice = viewModel.getDepositPrice();
                    // read viewModel.buyDateShow
                    viewModelBuyDateShow = viewModel.isBuyDateShow();
                    // read viewModel.buyLink
                    buyLink = viewModel.getBuyLink();
                    // read viewModel.usedCountShow
                    viewModelUsedCountShow = viewModel.isUsedCountShow();
                    // read viewModel.description
                    description = viewModel.getDescription();
                    // read viewModel.isPublicShow
                    viewModelIsPublicShow = viewModel.isIsPublicShow();
                    // read viewModel.rateShow
                    viewModelRateShow = viewModel.isRateShow();
                    // read viewModel.brandShow
                    viewModelBrandShow = viewModel.isBrandShow();
                    // read viewModel.backup2Show
                    viewModelBackup2Show = viewModel.isBackup2Show();
                    // read viewModel.noteShow
                    viewModelNoteShow = viewModel.isNoteShow();
                    // read viewModel.quantityShow
                    viewModelQuantityShow = viewModel.isQuantityShow();
                    // read viewModel.no
                    viewModelNoString = viewModel.getNo();
                    // read viewModel.remindDateShow
                    viewModelRemindDateShow = viewModel.isRemindDateShow();
                    // read viewModel.sizeShow
                    viewModelSizeShow = viewModel.isSizeShow();
                }
                // mark which branch of each visibility condition was taken
                if ((dirtyFlags & 0xc00000L) != 0) {
                    // For example, authorShow true adds 0x80000000 (bit 31), and false adds
                    // 0x40000000 (bit 30). These bits go into the local copy only and never back
                    // to mDirtyFlags. Each inner test repeats the enclosing 0xc00000 check, so
                    // every one of these lines runs whenever the block does.
                    dirtyFlags |= viewModelAuthorShow ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelBackup4Show ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelSellDateShow ? 0x2000000000000000L : 0x1000000000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelLeftPriceShow ? 0x20000000000000L : 0x10000000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelLocationShow ? 0x800000000000L : 0x400000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelPurchasedFromShow ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    // newLevelShow true sets 0x8000000000000000, the top bit of the long. In this
                    // OR it is just one more bit, despite being the sign bit.
                    dirtyFlags |= viewModelNewLevelShow ? 0x8000000000000000L : 0x4000000000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelDescriptionShow ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelNoShow ? 0x800000000000000L : 0x400000000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelCapacityShow ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelOpenDateShow ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelExpireDateShow ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelBuyLinkShow ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelTagShow ? 0x8000000000000L : 0x4000000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelBackup3Show ? 0x200000000000000L : 0x100000000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelBuyDateShow ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelUsedCountShow ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelQuantityShow ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelRemindDateShow ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0xc00000L) != 0) {
                    dirtyFlags |= viewModelSizeShow ? 0x80000000000L : 0x40000000000L;
                }

                // true maps to View.VISIBLE and false to View.GONE, so a hidden field takes no
                // space in the layout instead of leaving a blank gap.
                viewModelAuthorVisibilityInt = ((viewModelAuthorShow) ? (View.VISIBLE) : (View.GONE));
                viewModelBackup4VisibilityInt = ((viewModelBackup4Show) ? (View.VISIBLE) : (View.GONE));
                viewModelSellDateVisibilityInt = ((viewModelSellDateShow) ? (View.VISIBLE) : (View.GONE));
                viewModelBackup5VisibilityInt = ((viewModelBackup5Show) ? (View.VISIBLE) : (View.GONE));
                viewModelLeftPriceVisibilityInt = ((viewModelLeftPriceShow) ? (View.VISIBLE) : (View.GONE));
                viewModelLocationVisibilityInt = ((viewModelLocationShow) ? (View.VISIBLE) : (View.GONE));
                viewModelPurchasedFromVisibilityInt = ((viewModelPurchasedFromShow) ? (View.VISIBLE) : (View.GONE));
                viewModelNewLevelVisibilityInt = ((viewModelNewLevelShow) ? (View.VISIBLE) : (View.GONE));
                viewModelDescriptionVisibilityInt = ((viewModelDescriptionShow) ? (View.VISIBLE) : (View.GONE));
                viewModelBuyPriceVisibilityInt = ((viewModelBuyPriceShow) ? (View.VISIBLE) : (View.GONE));
                viewModelDepositPriceVisibilityInt = ((viewModelDepositPriceShow) ? (View.VISIBLE) : (View.GONE));
                viewModelMadeDateVisibilityInt = ((viewModelMadeDateShow) ? (View.VISIBLE) : (View.GONE));
                viewModelNoVisibilityInt = ((viewModelNoShow) ? (View.VISIBLE) : (View.GONE));
                viewModelCapacityVisibilityInt = ((viewModelCapacityShow) ? (View.VISIBLE) : (View.GONE));
                viewModelOriPriceVisibilityInt = ((viewModelOriPriceShow) ? (View.VISIBLE) : (View.GONE));
                viewModelPostagePriceVisibilityInt = ((viewModelPostagePriceShow) ? (View.VISIBLE) : (View.GONE));
                viewModelOpenDateVisibilityInt = ((viewModelOpenDateShow) ? (View.VISIBLE) : (View.GONE));
                viewModelResidualQuantityVisibilityInt = ((viewModelResidualQuantityShow) ? (View.VISIBLE) : (View.GONE));
                viewModelExpireDateVisibilityInt = ((viewModelExpireDateShow) ? (View.VISIBLE) : (View.GONE));
                viewModelBackup1VisibilityInt = ((viewModelBackup1Show) ? (View.VISIBLE) : (View.GONE));
                viewModelBuyLinkVisibilityInt = ((viewModelBuyLinkShow) ? (View.VISIBLE) : (View.GONE));
                viewModelColorVisibilityInt = ((viewModelColorShow) ? (View.VISIBLE) : (View.GONE));
                viewModelTagVisibilityInt = ((viewModelTagShow) ? (View.VISIBLE) : (View.GONE));
                viewModelManufacturerVisibilityInt = ((viewModelManufacturerShow) ? (View.VISIBLE) : (View.GONE));
                viewModelBackup3VisibilityInt = ((viewModelBackup3Show) ? (View.VISIBLE) : (View.GONE));
                viewModelBuyDateVisibilityInt = ((viewModelBuyDateShow) ? (View.VISIBLE) : (View.GONE));
                viewModelUsedCountVisibilityInt = ((viewModelUsedCountShow) ? (View.VISIBLE) : (View.GONE));
                // isPublicShow drives recommendLayout, not a view named after it.
                viewModelIsPublicVisibilityInt = ((viewModelIsPublicShow) ? (View.VISIBLE) : (View.GONE));
                viewModelRateVisibilityInt = ((viewModelRateShow) ? (View.VISIBLE) : (View.GONE));
                viewModelBrandVisibilityInt = ((viewModelBrandShow) ? (View.VISIBLE) : (View.GONE));
                viewModelBackup2VisibilityInt = ((viewModelBackup2Show) ? (View.VISIBLE) : (View.GONE));
                viewModelNoteVisibilityInt = ((viewModelNoteShow) ? (View.VISIBLE) : (View.GONE));
                viewModelQuantityVisibilityInt = ((viewModelQuantityShow) ? (View.VISIBLE) : (View.GONE));
                viewModelRemindDateVisibilityInt = ((viewModelRemindDateShow) ? (View.VISIBLE) : (View.GONE));
                viewModelSizeVisibilityInt = ((viewModelSizeShow) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xc00001 is bit 0 plus bits 22 and 23. This block runs when the newLevelString
            // LiveData emitted, when the view model was replaced, or after a full invalidate.
            if ((dirtyFlags & 0xc00001L) != 0) {

                // Without a view model the LiveData reference stays null, and registering null
                // below drops any earlier observer in slot 0.
                if (viewModel != null) {
                    // read viewModel.newLevelString
                    newLevelString = viewModel.getNewLevelString();
                }
                // Moves the observer in slot 0 onto the current LiveData, so later emissions call
                // onFieldChange with localFieldId 0. The registration happens before the value is
                // read, so the value shown comes from the object now being observed.
                updateLiveDataRegistration(0, newLevelString);

                // A LiveData that has never been given a value returns null here, and the text
                // view is then set to null.
                if (newLevelString != null) {
                    // read viewModel.newLevelString.getValue()
                    viewModelNewLevelStringGetValue = newLevelString.getValue();
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.manufacturerString
                    manufacturerString = viewModel.getManufacturerString();
                }
                updateLiveDataRegistration(1, manufacturerString);

                if (manufacturerString != null) {
                    // read viewModel.manufacturerString.getValue()
                    viewModelManufacturerStringGetValue = manufacturerString.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backup5String
                    backup5String = viewModel.getBackup5String();
                }
                updateLiveDataRegistration(2, backup5String);

                if (backup5String != null) {
                    // read viewModel.backup5String.getValue()
                    backup5StringGetValue = backup5String.getValue();
                }
            }
            // Slot 3, mask 0xc00008. The value read here is a String kept in
            // viewModelPurchasedFromName, apart from the LiveData held in purchasedFromName.
            if ((dirtyFlags & 0xc00008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.purchasedFromName
                    purchasedFromName = viewModel.getPurchasedFromName();
                }
                updateLiveDataRegistration(3, purchasedFromName);

                if (purchasedFromName != null) {
                    // read viewModel.purchasedFromName.getValue()
                    viewModelPurchasedFromName = purchasedFromName.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationString
                    viewModelLocationString = viewModel.getLocationString();
                }
                updateLiveDataRegistration(4, viewModelLocationString);

                if (viewModelLocationString != null) {
                    // read viewModel.locationString.getValue()
                    viewModelLocationStringGetValue = viewModelLocationString.getValue();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backup3String
                    backup3String = viewModel.getBackup3String();
                }
                updateLiveDataRegistration(5, backup3String);

                if (backup3String != null) {
                    // read viewModel.backup3String.getValue()
                    backup3StringGetValue = backup3String.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.residualQuantityString
                    residualQuantityString = viewModel.getResidualQuantityString();
                }
                updateLiveDataRegistration(6, residualQuantityString);

                if (residualQuantityString != null) {
                    // read viewModel.residualQuantityString.getValue()
                    viewModelResidualQuantityStringGetValue = residualQuantityString.getValue();
                }
            }
            // Slot 7, mask 0xc00080. singlePriceString's value is later written to mboundView35.
            if ((dirtyFlags & 0xc00080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.singlePriceString
                    singlePriceString = viewModel.getSinglePriceString();
                }
                updateLiveDataRegistration(7, singlePriceString);

                if (singlePriceString != null) {
                    // read viewModel.singlePriceString.getValue()
                    singlePriceStringGetValue = singlePriceString.getValue();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boxString
                    viewModelBoxString = viewModel.getBoxString();
                }
                updateLiveDataRegistration(8, viewModelBoxString);

                if (viewModelBoxString != null) {
                    // read viewModel.boxString.getValue()
                    viewModelBoxStringGetValue = viewModelBoxString.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.brandString
                    viewModelBrandString = viewModel.getBrandString();
                }
                updateLiveDataRegistration(9, viewModelBrandString);

                if (viewModelBrandString != null) {
                    // read viewModel.brandString.getValue()
                    viewModelBrandStringGetValue = viewModelBrandString.getValue();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backup1String
                    viewModelBackup1String = viewModel.getBackup1String();
                }
                updateLiveDataRegistration(10, viewModelBackup1String);

                if (viewModelBackup1String != null) {
                    // read viewModel.backup1String.getValue()
                    viewModelBackup1StringGetValue = viewModelBackup1String.getValue();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backup4String
                    backup4String = viewModel.getBackup4String();
                }
                updateLiveDataRegistration(11, backup4String);

                if (backup4String != null) {
                    // read viewModel.backup4String.getValue()
                    backup4StringGetValue = backup4String.getValue();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagString
                    tagString = viewModel.getTagString();
                }
                updateLiveDataRegistration(12, tagString);

                if (tagString != null) {
                    // read viewModel.tagString.getValue()
                    tagStringGetValue = tagString.getValue();
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sizeString
                    sizeString = viewModel.getSizeString();
                }
                updateLiveDataRegistration(13, sizeString);

                if (sizeString != null) {
                    // read viewModel.sizeString.getValue()
                    sizeStringGetValue = sizeString.getValue();
                }
            }
            // Slot 14, mask 0xc04000. totalPriceString's value is later written to
            // buyPriceEditText.
            if ((dirtyFlags & 0xc04000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPriceString
                    totalPriceString = viewModel.getTotalPriceString();
                }
                updateLiveDataRegistration(14, totalPriceString);

                if (totalPriceString != null) {
                    // read viewModel.totalPriceString.getValue()
                    totalPriceStringGetValue = totalPriceString.getValue();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quantityString
                    quantityString = viewModel.getQuantityString();
                }
                updateLiveDataRegistration(15, quantityString);

                if (quantityString != null) {
                    // read viewModel.quantityString.getValue()
                    quantityStringGetValue = quantityString.getValue();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authorString
                    authorString = viewModel.getAuthorString();
                }
                updateLiveDataRegistration(16, authorString);

                if (authorString != null) {
                    // read viewModel.authorString.getValue()
                    authorStringGetValue = authorString.getValue();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorString
                    colorString = viewModel.getColorString();
                }
                updateLiveDataRegistration(17, colorString);

                if (colorString != null) {
                    // read viewModel.colorString.getValue()
                    viewModelColorStringGetValue = colorString.getValue();
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.capacityUnitString
                    viewModelCapacityUnitString = viewModel.getCapacityUnitString();
                }
                updateLiveDataRegistration(18, viewModelCapacityUnitString);

                if (viewModelCapacityUnitString != null) {
                    // read viewModel.capacityUnitString.getValue()
                    viewModelCapacityUnitStringGetValue = viewModelCapacityUnitString.getValue();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rateString
                    rateString = viewModel.getRateString();
                }
                updateLiveDataRegistration(19, rateString);

                if (rateString != null) {
                    // read viewModel.rateString.getValue()
                    viewModelRateStringGetValue = rateString.getValue();
                }
            }
            // The mask is 0xd00000 because bit 20 (0x100000) shares a hex digit with bits 22 and
            // 23: 0x4 + 0x8 + 0x1 gives d.
            if ((dirtyFlags & 0xd00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backup2String
                    viewModelBackup2String = viewModel.getBackup2String();
                }
                updateLiveDataRegistration(20, viewModelBackup2String);

                if (viewModelBackup2String != null) {
                    // read viewModel.backup2String.getValue()
                    backup2StringGetValue = viewModelBackup2String.getValue();
                }
            }
            // Bit 21 (0x200000) with bits 22 and 23 gives 0x2 + 0x4 + 0x8 = e, so the mask is
            // 0xe00000 for the usedCountString slot.
            if ((dirtyFlags & 0xe00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usedCountString
                    viewModelUsedCountString = viewModel.getUsedCountString();
                }
                updateLiveDataRegistration(21, viewModelUsedCountString);

                if (viewModelUsedCountString != null) {
                    // read viewModel.usedCountString.getValue()
                    usedCountStringGetValue = viewModelUsedCountString.getValue();
                }
            }
        }
        // Writes everything read from plain getters, under the same condition as those reads. Each
        // value written here was just read, or keeps its default only when the view model is null.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.authorInputLayout.setVisibility(viewModelAuthorVisibilityInt);
            this.backup1InputLayout.setVisibility(viewModelBackup1VisibilityInt);
            this.backup2InputLayout.setVisibility(viewModelBackup2VisibilityInt);
            this.backup3InputLayout.setVisibility(viewModelBackup3VisibilityInt);
            this.backup4InputLayout.setVisibility(viewModelBackup4VisibilityInt);
            this.backup5InputLayout.setVisibility(viewModelBackup5VisibilityInt);
            this.brandInputLayout.setVisibility(viewModelBrandVisibilityInt);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it shows. A full pass therefore does not reset the cursor of a field whose text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyDateEditText, buyDate);
            this.buyDateInputLayout.setVisibility(viewModelBuyDateVisibilityInt);
            this.buyFromInputLayout.setVisibility(viewModelPurchasedFromVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyLinkEditText, buyLink);
            this.buyLinkInputLayout.setVisibility(viewModelBuyLinkVisibilityInt);
            this.colorInputLayout.setVisibility(viewModelColorVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositPriceEditText, depositPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredDateEditText, viewModelExpireDateString);
            this.expiredDateInputLayout.setVisibility(viewModelExpireDateVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftPriceEditText, leftPrice);
            this.locationInputLayout.setVisibility(viewModelLocationVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.madeDateEditText, madeDateString);
            this.madeDateInputLayout.setVisibility(viewModelMadeDateVisibilityInt);
            this.manufacturerInputLayout.setVisibility(viewModelManufacturerVisibilityInt);
            // mboundView14 is the row toggled by newLevelShow. The slider inside the binding set
            // and the description text are set on their own lines.
            this.mboundView14.setVisibility(viewModelNewLevelVisibilityInt);
            this.mboundView2.setVisibility(viewModelDescriptionVisibilityInt);
            this.mboundView20.setVisibility(viewModelNoVisibilityInt);
            this.mboundView22.setVisibility(viewModelRateVisibilityInt);
            this.mboundView25.setVisibility(viewModelDepositPriceVisibilityInt);
            this.mboundView27.setVisibility(viewModelLeftPriceVisibilityInt);
            this.mboundView29.setVisibility(viewModelPostagePriceVisibilityInt);
            this.mboundView31.setVisibility(viewModelOriPriceVisibilityInt);
            this.mboundView33.setVisibility(viewModelBuyPriceVisibilityInt);
            this.mboundView36.setVisibility(viewModelQuantityVisibilityInt);
            this.mboundView56.setVisibility(viewModelUsedCountVisibilityInt);
            this.mboundView58.setVisibility(viewModelResidualQuantityVisibilityInt);
            this.mboundView61.setVisibility(viewModelCapacityVisibilityInt);
            // Slider.setValue takes a float, so the int from getNewLevel widens without loss. With
            // a null view model the value is 0.
            this.newLevelSeekBar.setValue(viewModelNewLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noEditText, viewModelNoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, viewModelNoteString);
            this.noteInputLayout.setVisibility(viewModelNoteVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openDateEditText, openDateString);
            this.openDateInputLayout.setVisibility(viewModelOpenDateVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oriPriceEditText, oriPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postagePriceEditText, postagePriceString);
            this.rateSeekBar.setValue(viewModelRate);
            this.recommendLayout.setVisibility(viewModelIsPublicVisibilityInt);
            // remindDate comes from a plain getter, despite the GetValue in the local's name. Like
            // the other plain strings, this text updates only on bit 22 or 23.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remindDateEditText, remindDateStringGetValue);
            this.remindDateInputLayout.setVisibility(viewModelRemindDateVisibilityInt);
            // The residual-quantity slider takes getResidualQuantity, while its description text
            // comes from LiveData slot 6. The two can therefore update on different passes.
            this.residualQuantitySeekBar.setValue(viewModelResidualQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellDateEditText, viewModelSellDateString);
            this.sellDateInputLayout.setVisibility(viewModelSellDateVisibilityInt);
            this.sizeInputLayout.setVisibility(viewModelSizeVisibilityInt);
            this.tagInputLayout.setVisibility(viewModelTagVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCapacityEditText, totalCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedCapacityEditText, usedCapacityString);
        }
        // Each block below writes one LiveData value to one view, under the same mask used when
        // that value was read. An emission in slot n rewrites only that view.
        if ((dirtyFlags & 0xc00001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newLevelDescription, viewModelNewLevelStringGetValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerEditText, viewModelManufacturerStringGetValue);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backup5EditText, backup5StringGetValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            // purchasedFromName fills buyFromEditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyFromEditText, viewModelPurchasedFromName);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationEditText, viewModelLocationStringGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backup3EditText, backup3StringGetValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residualQuantityDescription, viewModelResidualQuantityStringGetValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            // mboundView35 has no id and is reached only through this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, singlePriceStringGetValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxEditText, viewModelBoxStringGetValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandEditText, viewModelBrandStringGetValue);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backup1EditText, viewModelBackup1StringGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backup4EditText, backup4StringGetValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagEditText, tagStringGetValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeEditText, sizeStringGetValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            // buyPriceEditText shows totalPriceString, while singlePriceString went to
            // mboundView35 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyPriceEditText, totalPriceStringGetValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityEditText, quantityStringGetValue);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorEditText, authorStringGetValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorEditText, viewModelColorStringGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityUnitEditText, viewModelCapacityUnitStringGetValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateDescription, viewModelRateStringGetValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            // Uses the same 0xd00000 mask as the read block, so the value written is the one just
            // fetched for slot 20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backup2EditText, backup2StringGetValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            // Uses the same 0xe00000 mask as the read block for slot 21. A null LiveData or an
            // unset value clears usedCountEditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedCountEditText, usedCountStringGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.newLevelString
        flag 1 (0x2L): viewModel.manufacturerString
        flag 2 (0x4L): viewModel.backup5String
        flag 3 (0x8L): viewModel.purchasedFromName
        flag 4 (0x10L): viewModel.locationString
        flag 5 (0x20L): viewModel.backup3String
        flag 6 (0x40L): viewModel.residualQuantityString
        flag 7 (0x80L): viewModel.singlePriceString
        flag 8 (0x100L): viewModel.boxString
        flag 9 (0x200L): viewModel.brandString
        flag 10 (0x400L): viewModel.backup1String
        flag 11 (0x800L): viewModel.backup4String
        flag 12 (0x1000L): viewModel.tagString
        flag 13 (0x2000L): viewModel.sizeString
        flag 14 (0x4000L): viewModel.totalPriceString
        flag 15 (0x8000L): viewModel.quantityString
        flag 16 (0x10000L): viewModel.authorString
        flag 17 (0x20000L): viewModel.colorString
        flag 18 (0x40000L): viewModel.capacityUnitString
        flag 19 (0x80000L): viewModel.rateString
        flag 20 (0x100000L): viewModel.backup2String
        flag 21 (0x200000L): viewModel.usedCountString
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
