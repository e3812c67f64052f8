/*
 * Binds an item form screen to an ItemFormViewModel. The constructor collects 113 views from the
 * inflated layout into a bindings array, passes most of them to the superclass, keeps twelve views
 * as its own fields, marks everything dirty and asks for a first pass. executeBindings() takes and
 * clears the dirty bits, reads plain fields and LiveData values from the view model, and writes
 * text, visibility and slider values only to the views whose bits were set. onFieldChange() turns
 * a change in LiveData slot 0–21 into bit 1 << slot, and hasPendingBindings() reports whether any
 * bit is still waiting. The constructor, executeBindings(), onFieldChange() and
 * hasPendingBindings() all update dirtyFlags and dirtyFlagsExtra while holding the lock on this.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;
import app.detail.ItemFormViewModel;

/**
 * The superclass holds the views handed to its constructor (basicEditText5, newLevelSlider,
 * titleEditText and the rest used in executeBindings()) and the inherited viewModel field read at
 * the start of each pass. This class adds only the twelve views it assigns itself after the super
 * call.
 */
public final class BoxFormBinding extends Handler5 {

    // views without a binding expression, mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits 0–21 each stand for one LiveData slot of the view model and are set by onFieldChange().
     * Every write mask in executeBindings() also includes bits 22 and 23 (0xc00000), so either of
     * those bits selects every view. The constructor replaces the -1 starting value with bit 23
     * alone before the first pass, and executeBindings() resets the field to zero.
     */
    public long dirtyFlags = -1L;
    /**
     * Cleared alongside dirtyFlags. hasPendingBindings() also checks it, so a nonzero value here keeps the binding
     * reported as pending.
     */
    public long dirtyFlagsExtra = -1L;
    /**
     * These containers are the views that are not passed to the superclass constructor. Each is
     * toggled between VISIBLE and GONE by executeBindings().
     */
    public final ConstraintLayout newLevelContainer;
    /**
     * Shown or hidden by showRate. Its slider and label get their values from rateValue and the
     * rateText LiveData, which is slot 19.
     */
    public final ConstraintLayout rateContainer;
    /**
     * Shown or hidden by showDepositPrice. The text of the price field inside it comes from the
     * plain depositPriceText field, not from a LiveData.
     */
    public final ConstraintLayout depositPriceContainer;
    /**
     * Shown or hidden by showLeftPrice. leftPriceEditText takes its text from the plain
     * leftPriceText field in the same block.
     */
    public final ConstraintLayout leftPriceContainer;
    /**
     * Shown or hidden by showPostagePrice. postagePriceEditText takes its text from the plain
     * postagePriceText field.
     */
    public final ConstraintLayout postagePriceContainer;
    /**
     * The only TextInputLayout this class keeps itself. It is shown or hidden by showPurchase, and
     * its edit text takes purchaseText.
     */
    public final TextInputLayout purchaseInputLayout;
    public final RelativeLayout buyPriceContainer;
    /**
     * It gets no visibility of its own. Its text comes from the buyPriceLabelText LiveData in slot
     * 7, while its parent buyPriceContainer follows showBuyPrice.
     */
    public final AppCompatTextView buyPriceTextView;
    /**
     * Shown or hidden by showQuantity. quantityEditText inside it follows the quantityText
     * LiveData in slot 15.
     */
    public final ConstraintLayout quantityContainer;
    /**
     * Shown or hidden by showUsedCount. usedCountEditText follows the usedCountText LiveData in
     * slot 21.
     */
    public final ConstraintLayout usedCountContainer;
    /**
     * Shown or hidden by showResidualQuantity. Its slider takes residualQuantityValue and its
     * label takes the residualQuantityText LiveData in slot 6.
     */
    public final ConstraintLayout residualQuantityContainer;
    /**
     * Shown or hidden by showCapacity. It holds the used and total capacity fields, which take
     * plain text fields, and the capacity unit field, which uses LiveData slot 18.
     */
    public final LinearLayoutCompat capacityContainer;

    static {
        // Indices 78–112 follow on from 0–77, the views that carry a binding expression and are
        // found through their tags. Together they fill the 113 slots that the public constructor
        // asks mapBindings for. For example, save_button lands at index 83, and the constructor
        // later casts that slot to AppCompatButton. Giving two ids the same index, or an index of
        // 113 or more, would break that mapping.
        viewIds.put(R.id.layout_loading, 78);
        viewIds.put(R.id.app_bar, 79);
        viewIds.put(R.id.tool_bar, 80);
        viewIds.put(R.id.skip_button, 81);
        viewIds.put(R.id.bottom_layout, 82);
        viewIds.put(R.id.save_button, 83);
        viewIds.put(R.id.scroll_view, 84);
        viewIds.put(R.id.title_input_layout, 85);
        viewIds.put(R.id.new_level_input_layout, 86);
        viewIds.put(R.id.new_layout, 87);
        viewIds.put(R.id.box_input_layout, 88);
        viewIds.put(R.id.rate_input_layout, 89);
        viewIds.put(R.id.rate_layout, 90);
        viewIds.put(R.id.deposit_price_input_layout, 91);
        viewIds.put(R.id.is_deposit_price_pay_switch, 92);
        viewIds.put(R.id.left_price_input_layout, 93);
        viewIds.put(R.id.is_left_price_pay_switch, 94);
        viewIds.put(R.id.postage_price_input_layout, 95);
        viewIds.put(R.id.is_postage_price_pay_switch, 96);
        viewIds.put(R.id.buy_price_input_layout, 97);
        viewIds.put(R.id.quantity_input_layout, 98);
        viewIds.put(R.id.quantity_plus_layout, 99);
        viewIds.put(R.id.quantity_plus_button, 100);
        viewIds.put(R.id.quantity_reduce_button, 101);
        viewIds.put(R.id.used_count_input_layout, 102);
        viewIds.put(R.id.used_count_plus_layout, 103);
        viewIds.put(R.id.used_count_plus_button, 104);
        viewIds.put(R.id.used_count_reduce_button, 105);
        viewIds.put(R.id.residual_quantity_input_layout, 106);
        viewIds.put(R.id.residual_quantity_layout, 107);
        viewIds.put(R.id.used_capacity_input_layout, 108);
        viewIds.put(R.id.total_capacity_input_layout, 109);
        viewIds.put(R.id.capacity_unit_input_layout, 110);
        viewIds.put(R.id.not_public, 111);
        viewIds.put(R.id.not_public_switch, 112);
    }

    /**
     * mapBindings walks the view tree under root and fills a 113-slot array. Tagged views go to
     * their tag indices and the views listed in viewIds go to the indices given there. The private
     * constructor then reads every slot by index.
     */
    public BoxFormBinding(View root) {
        this(root, mapBindings(null, root, 113, null, viewIds));
    }

    /**
     * The argument order must match the superclass constructor exactly, because each slot is cast
     * to the view type the superclass expects in that position. Moving one index to the wrong
     * place fails with a ClassCastException or binds the wrong view.
     */
    private BoxFormBinding(View root, Object[] bindings) {
        // The index-78 slot is the only one that may be absent. It is wrapped by
        // LayoutLoadingBinding.bind only when present and passed as null otherwise, so the superclass
        // must tolerate a null there.
        super(root,
                (AppBarLayout) bindings[79],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[66],
                (TextInputLayout) bindings[65],
                (TextInputEditText) bindings[68],
                (TextInputLayout) bindings[67],
                (TextInputEditText) bindings[70],
                (TextInputLayout) bindings[69],
                (TextInputEditText) bindings[72],
                (TextInputLayout) bindings[71],
                (TextInputEditText) bindings[74],
                (TextInputLayout) bindings[73],
                (FrameLayout) bindings[82],
                (TextInputEditText) bindings[17],
                (TextInputLayout) bindings[88],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[41],
                (TextInputLayout) bindings[40],
                (TextInputEditText) bindings[43],
                (TextInputLayout) bindings[42],
                (TextInputEditText) bindings[45],
                (TextInputLayout) bindings[44],
                (TextInputEditText) bindings[34],
                (TextInputLayout) bindings[97],
                (TextInputEditText) bindings[64],
                (TextInputLayout) bindings[110],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6],
                (TextInputEditText) bindings[26],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[51],
                (TextInputLayout) bindings[50],
                (SwitchCompat) bindings[92],
                (SwitchCompat) bindings[94],
                (SwitchCompat) bindings[96],
                bindings[78] != null ? LayoutLoadingBinding.bind((View) bindings[78]) : null,
                (TextInputEditText) bindings[28],
                (TextInputEditText) bindings[47],
                (TextInputLayout) bindings[46],
                (TextInputEditText) bindings[49],
                (TextInputLayout) bindings[48],
                (TextInputEditText) bindings[13],
                (TextInputLayout) bindings[12],
                (AppCompatTextView) bindings[16],
                (TextInputLayout) bindings[86],
                (Slider) bindings[15],
                (TextInputEditText) bindings[21],
                (TextInputLayout) bindings[20],
                (Switch) bindings[112],
                (TextInputEditText) bindings[76],
                (TextInputLayout) bindings[75],
                (TextInputEditText) bindings[53],
                (TextInputLayout) bindings[52],
                (TextInputEditText) bindings[32],
                (TextInputEditText) bindings[30],
                (TextInputEditText) bindings[37],
                (AppCompatButton) bindings[100],
                (AppCompatButton) bindings[101],
                (AppCompatTextView) bindings[24],
                (TextInputLayout) bindings[89],
                (Slider) bindings[23],
                (ConstraintLayout) bindings[77],
                (TextInputEditText) bindings[55],
                (TextInputLayout) bindings[54],
                (AppCompatTextView) bindings[59],
                (TextInputLayout) bindings[106],
                (Slider) bindings[60],
                (AppCompatButton) bindings[83],
                (NestedScrollView) bindings[84],
                (TextInputEditText) bindings[39],
                (TextInputLayout) bindings[38],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8],
                (AppCompatTextView) bindings[81],
                (TextInputEditText) bindings[19],
                (TextInputLayout) bindings[18],
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[85],
                (Toolbar) bindings[80],
                (TextInputEditText) bindings[63],
                (TextInputEditText) bindings[62],
                (TextInputEditText) bindings[57],
                (AppCompatButton) bindings[104],
                (AppCompatButton) bindings[105]);
        // Tags are cleared on every bound view after the views are captured, and before setRootTag(root)
        // and the first refresh.
        basicEditText5.setTag(null);
        basicInputLayout5.setTag(null);
        extraEditText1.setTag(null);
        extraInputLayout1.setTag(null);
        extraEditText2.setTag(null);
        extraInputLayout2.setTag(null);
        extraEditText3.setTag(null);
        extraInputLayout3.setTag(null);
        extraEditText4.setTag(null);
        extraInputLayout4.setTag(null);
        extraEditText5.setTag(null);
        extraInputLayout5.setTag(null);
        boxEditText.setTag(null);
        basicEditText2.setTag(null);
        basicInputLayout2.setTag(null);
        detailEditText2.setTag(null);
        detailInputLayout2.setTag(null);
        detailEditText3.setTag(null);
        detailInputLayout3.setTag(null);
        detailEditText4.setTag(null);
        detailInputLayout4.setTag(null);
        buyPriceEditText.setTag(null);
        capacityUnitEditText.setTag(null);
        basicEditText3.setTag(null);
        basicInputLayout3.setTag(null);
        depositPriceEditText.setTag(null);
        basicEditText1.setTag(null);
        basicInputLayout1.setTag(null);
        detailEditText7.setTag(null);
        detailInputLayout7.setTag(null);
        leftPriceEditText.setTag(null);
        detailEditText5.setTag(null);
        detailInputLayout5.setTag(null);
        detailEditText6.setTag(null);
        detailInputLayout6.setTag(null);
        basicEditText6.setTag(null);
        basicInputLayout6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These twelve views become final fields of this class rather than superclass fields, so
        // they are assigned here, once, after the super call. They come from indices 14 to 61, the
        // tagged range, which is why their tags are cleared as well.
        newLevelContainer = (ConstraintLayout) bindings[14];
        newLevelContainer.setTag(null);
        rateContainer = (ConstraintLayout) bindings[22];
        rateContainer.setTag(null);
        depositPriceContainer = (ConstraintLayout) bindings[25];
        depositPriceContainer.setTag(null);
        leftPriceContainer = (ConstraintLayout) bindings[27];
        leftPriceContainer.setTag(null);
        postagePriceContainer = (ConstraintLayout) bindings[29];
        postagePriceContainer.setTag(null);
        purchaseInputLayout = (TextInputLayout) bindings[31];
        purchaseInputLayout.setTag(null);
        buyPriceContainer = (RelativeLayout) bindings[33];
        buyPriceContainer.setTag(null);
        buyPriceTextView = (AppCompatTextView) bindings[35];
        buyPriceTextView.setTag(null);
        quantityContainer = (ConstraintLayout) bindings[36];
        quantityContainer.setTag(null);
        usedCountContainer = (ConstraintLayout) bindings[56];
        usedCountContainer.setTag(null);
        residualQuantityContainer = (ConstraintLayout) bindings[58];
        residualQuantityContainer.setTag(null);
        capacityContainer = (LinearLayoutCompat) bindings[61];
        capacityContainer.setTag(null);
        // The remaining clears cover superclass views between indices 15 and 77. Every tagged slot
        // loses its tag before setRootTag.
        newLevelTextView.setTag(null);
        newLevelSlider.setTag(null);
        basicEditText8.setTag(null);
        basicInputLayout8.setTag(null);
        extraEditText6.setTag(null);
        extraInputLayout6.setTag(null);
        detailEditText8.setTag(null);
        detailInputLayout8.setTag(null);
        purchaseEditText.setTag(null);
        postagePriceEditText.setTag(null);
        quantityEditText.setTag(null);
        rateTextView.setTag(null);
        rateSlider.setTag(null);
        extraLayout.setTag(null);
        detailEditText9.setTag(null);
        detailInputLayout9.setTag(null);
        residualQuantityTextView.setTag(null);
        residualQuantitySlider.setTag(null);
        detailEditText1.setTag(null);
        detailInputLayout1.setTag(null);
        basicEditText4.setTag(null);
        basicInputLayout4.setTag(null);
        basicEditText7.setTag(null);
        basicInputLayout7.setTag(null);
        titleEditText.setTag(null);
        totalCapacityEditText.setTag(null);
        usedCapacityEditText.setTag(null);
        usedCountEditText.setTag(null);
        // setRootTag(root) runs after every bound field has been assigned and its tag cleared. This way the
        // root is handed over with the form fully wired.
        setRootTag(root);
        // The lock matches executeBindings(), hasPendingBindings() and onFieldChange(), which all touch the same flag words.
        synchronized (this) {
            // flag bit 23 marks every binding as dirty
            dirtyFlags = 8388608L;
            // Zeroing dirtyFlagsExtra removes its -1 starting value. From now on only dirtyFlags
            // decides what hasPendingBindings() reports.
            dirtyFlagsExtra = 0L;
        }
        // With only bit 23 set, the pass this requests meets every mask in executeBindings(),
        // because each mask contains 0xc00000. Every view is therefore written once, whether or
        // not a view model has been set yet.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The pass works on a local copy of the bits, so that changes arriving midway are not
        // lost.
        long dirtyFlags;
        synchronized (this) {
            // The field is read and zeroed in one locked step. An onFieldChange() that arrives
            // during the rest of this pass sets its bit on the now-empty field, so
            // hasPendingBindings() reports it and the next pass handles it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlagsExtra = 0L;
        }
        // The view model is read once, so every value in this pass comes from the same object even
        // if viewModel is replaced meanwhile. If it is null, every text becomes null, every show
        // flag false and every number 0.
        ItemFormViewModel vm = viewModel;
        // This is the only local given a value where it is declared. The usedCountText block
        // further down has no else branch, so when its LiveData is missing the value stays null
        // from here.
        String usedCountText = null;
        int extra5Visibility;
        int extra4Visibility;
        String extra2Text;
        int basic4Visibility;
        String detail7Text;
        String detail9Text;
        int detail1Visibility;
        String usedCapacityText;
        String titleText;
        String detail1Text;
        String buyPriceLabelText;
        String newLevelText;
        int leftPriceVisibility;
        int newLevelVisibility;
        String detail6Text;
        int basic1Visibility;
        int buyPriceVisibility;
        int depositPriceVisibility;
        String extra6Text;
        String detail2Text;
        int detail6Visibility;
        int basic8Visibility;
        int capacityVisibility;
        int purchaseVisibility;
        int postagePriceVisibility;
        String leftPriceText;
        int detail8Visibility;
        String purchaseText;
        int residualQuantityVisibility;
        int detail7Visibility;
        int extra1Visibility;
        int detail4Visibility;
        int newLevelValue;
        int basic3Visibility;
        int basic7Visibility;
        int basic6Visibility;
        int extra3Visibility;
        String detail8Text;
        String totalCapacityText;
        int detail2Visibility;
        String postagePriceText;
        int rateValue;
        int residualQuantityValue;
        int usedCountVisibility;
        String detail4Text;
        int extraLayoutVisibility;
        String basic1Text;
        int rateVisibility;
        int extra2Visibility;
        int extra6Visibility;
        int quantityVisibility;
        int detail9Visibility;
        String basic8Text;
        String basic6Text;
        String extra5Text;
        String detail3Text;
        String detail5Text;
        String extra3Text;
        String residualQuantityText;
        String boxText;
        String basic2Text;
        String extra1Text;
        String extra4Text;
        String basic7Text;
        String basic4Text;
        String buyPriceText;
        String quantityText;
        String basic5Text;
        String basic3Text;
        String capacityUnitText;
        String rateText;
        int detail5Visibility;
        int detail3Visibility;
        int basic5Visibility;
        int basic2Visibility;
        String depositPriceText;
        // Mask 0xffffff covers bits 0–23, every bit that a write guard below tests. If none is
        // set, the else branch fills placeholders and no view is touched, because every later mask
        // lies inside these 24 bits.
        if ((0xffffffL & dirtyFlags) != 0L) {
            // Bits 22 and 23 (0xc00000) govern all plain, non-LiveData fields of the view model.
            // Those fields are re-read only in a pass where one of these bits is set, so changing
            // a plain field such as showBasic5 alone does not reach the screen.
            long viewModelDirty = dirtyFlags & 0xc00000L;
            if (viewModelDirty != 0L) {
                boolean showNewLevel;
                boolean showBasic1;
                boolean showBuyPrice;
                boolean showDepositPrice;
                boolean showDetail6;
                boolean showBasic8;
                boolean showCapacity;
                boolean showPurchase;
                boolean showPostagePrice;
                boolean showDetail8;
                boolean showResidualQuantity;
                boolean showDetail7;
                boolean showExtra1;
                boolean showDetail4;
                boolean showBasic3;
                boolean showBasic7;
                boolean showBasic6;
                boolean showExtra3;
                boolean showDetail2;
                boolean showUsedCount;
                boolean showExtraLayout;
                boolean showRate;
                boolean showBasic2;
                boolean showExtra2;
                boolean showExtra6;
                boolean showQuantity;
                boolean showDetail9;
                boolean showBasic4;
                boolean showDetail3;
                boolean showLeftPrice;
                boolean showExtra5;
                boolean showDetail1;
                boolean showExtra4;
                boolean showBasic5;
                boolean showDetail5;
                // Every plain field is copied at once, so the visibility and text values below all
                // come from one read of the view model.
                if (vm != null) {
                    showBasic5 = vm.showBasic5;
                    showExtra4 = vm.showExtra4;
                    usedCapacityText = vm.usedCapacityText;
                    titleText = vm.titleText;
                    detail1Text = vm.detail1Text;
                    showDetail1 = vm.showDetail1;
                    showExtra5 = vm.showExtra5;
                    showLeftPrice = vm.showLeftPrice;
                    detail6Text = vm.detail6Text;
                    showDetail5 = vm.showDetail5;
                    detail9Text = vm.detail9Text;
                    showDetail3 = vm.showDetail3;
                    detail7Text = vm.detail7Text;
                    showNewLevel = vm.showNewLevel;
                    showBasic1 = vm.showBasic1;
                    showBuyPrice = vm.showBuyPrice;
                    extra6Text = vm.extra6Text;
                    detail2Text = vm.detail2Text;
                    showDepositPrice = vm.showDepositPrice;
                    showDetail6 = vm.showDetail6;
                    showBasic8 = vm.showBasic8;
                    showCapacity = vm.showCapacity;
                    showPurchase = vm.showPurchase;
                    leftPriceText = vm.leftPriceText;
                    showPostagePrice = vm.showPostagePrice;
                    purchaseText = vm.purchaseText;
                    showDetail8 = vm.showDetail8;
                    showResidualQuantity = vm.showResidualQuantity;
                    showDetail7 = vm.showDetail7;
                    showExtra1 = vm.showExtra1;
                    newLevelValue = vm.newLevelValue;
                    showDetail4 = vm.showDetail4;
                    showBasic3 = vm.showBasic3;
                    showBasic7 = vm.showBasic7;
                    showBasic6 = vm.showBasic6;
                    detail8Text = vm.detail8Text;
                    totalCapacityText = vm.totalCapacityText;
                    showExtra3 = vm.showExtra3;
                    postagePriceText = vm.postagePriceText;
                    rateValue = vm.rateValue;
                    residualQuantityValue = vm.residualQuantityValue;
                    depositPriceText = vm.depositPriceText;
                    showDetail2 = vm.showDetail2;
                    detail4Text = vm.detail4Text;
                    showUsedCount = vm.showUsedCount;
                    basic1Text = vm.basic1Text;
                    showExtraLayout = vm.showExtraLayout;
                    showRate = vm.showRate;
                    showBasic2 = vm.showBasic2;
                    showExtra2 = vm.showExtra2;
                    showExtra6 = vm.showExtra6;
                    showQuantity = vm.showQuantity;
                    basic8Text = vm.basic8Text;
                    showDetail9 = vm.showDetail9;
                    showBasic4 = vm.showBasic4;
                } else {
                    detail7Text = null;
                    detail9Text = null;
                    usedCapacityText = null;
                    titleText = null;
                    detail1Text = null;
                    detail6Text = null;
                    extra6Text = null;
                    detail2Text = null;
                    leftPriceText = null;
                    purchaseText = null;
                    detail8Text = null;
                    totalCapacityText = null;
                    postagePriceText = null;
                    depositPriceText = null;
                    detail4Text = null;
                    basic1Text = null;
                    basic8Text = null;
                    showDetail3 = false;
                    showBasic4 = false;
                    showDetail5 = false;
                    showBasic5 = false;
                    showExtra4 = false;
                    showDetail1 = false;
                    showExtra5 = false;
                    showLeftPrice = false;
                    showNewLevel = false;
                    showBasic1 = false;
                    showBuyPrice = false;
                    showDepositPrice = false;
                    showDetail6 = false;
                    showBasic8 = false;
                    showCapacity = false;
                    showPurchase = false;
                    showPostagePrice = false;
                    showDetail8 = false;
                    showResidualQuantity = false;
                    showDetail7 = false;
                    showExtra1 = false;
                    newLevelValue = 0;
                    showDetail4 = false;
                    showBasic3 = false;
                    showBasic7 = false;
                    showBasic6 = false;
                    showExtra3 = false;
                    rateValue = 0;
                    residualQuantityValue = 0;
                    showDetail2 = false;
                    showUsedCount = false;
                    showExtraLayout = false;
                    showRate = false;
                    showBasic2 = false;
                    showExtra2 = false;
                    showExtra6 = false;
                    showQuantity = false;
                    showDetail9 = false;
                }
                // Each show flag ORs one of two high bits into the local copy: the higher bit when
                // true, the lower when false. Here showBasic5 true gives 2^31 and false gives
                // 2^30. Twenty flags use the pairs from bit 24 to bit 63. Only the local copy
                // changes, and every mask tested after this pass's reads covers bits 0–23 alone.
                if (viewModelDirty != 0L) {
                    dirtyFlags |= showBasic5 ? 2147483648L : 1073741824L;
                }
                // This test and the ones that follow stay true once viewModelDirty is nonzero,
                // because the ORs only add bits at position 24 or higher and never clear bit 22 or
                // 23.
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showExtra4 ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showDetail1 ? 2305843009213693952L : 1152921504606846976L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showLeftPrice ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showDetail5 ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showDetail3 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    // showNewLevel uses the top pair. True sets bit 63, which is Long.MIN_VALUE,
                    // and false sets bit 62.
                    dirtyFlags |= showNewLevel ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showBasic1 ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showBasic8 ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showCapacity ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showDetail8 ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showDetail7 ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showDetail4 ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showBasic7 ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showExtra3 ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showDetail2 ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showUsedCount ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showQuantity ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0xc00000L) != 0L) {
                    dirtyFlags |= showDetail9 ? 137438953472L : 68719476736L;
                }
                // This is the same pattern written as a conditional expression. showBasic4 true
                // adds 2^43 and false adds 2^42.
                dirtyFlags = (dirtyFlags & 0xc00000L) != 0L ? dirtyFlags | (showBasic4 ? 8796093022208L : 4398046511104L) : dirtyFlags;
                // The values are the Android View constants: 0 is VISIBLE and 8 is GONE. For
                // example, showBasic5 true gives 0 and the row is shown; false gives 8 and the row
                // is hidden and takes no space in the layout.
                basic5Visibility = showBasic5 ? 0 : 8;
                extra4Visibility = showExtra4 ? 0 : 8;
                detail1Visibility = showDetail1 ? 0 : 8;
                extra5Visibility = showExtra5 ? 0 : 8;
                leftPriceVisibility = showLeftPrice ? 0 : 8;
                detail5Visibility = showDetail5 ? 0 : 8;
                detail3Visibility = showDetail3 ? 0 : 8;
                newLevelVisibility = showNewLevel ? 0 : 8;
                basic1Visibility = showBasic1 ? 0 : 8;
                buyPriceVisibility = showBuyPrice ? 0 : 8;
                depositPriceVisibility = showDepositPrice ? 0 : 8;
                detail6Visibility = showDetail6 ? 0 : 8;
                basic8Visibility = showBasic8 ? 0 : 8;
                capacityVisibility = showCapacity ? 0 : 8;
                purchaseVisibility = showPurchase ? 0 : 8;
                postagePriceVisibility = showPostagePrice ? 0 : 8;
                detail8Visibility = showDetail8 ? 0 : 8;
                residualQuantityVisibility = showResidualQuantity ? 0 : 8;
                detail7Visibility = showDetail7 ? 0 : 8;
                extra1Visibility = showExtra1 ? 0 : 8;
                detail4Visibility = showDetail4 ? 0 : 8;
                basic3Visibility = showBasic3 ? 0 : 8;
                basic7Visibility = showBasic7 ? 0 : 8;
                basic6Visibility = showBasic6 ? 0 : 8;
                extra3Visibility = showExtra3 ? 0 : 8;
                detail2Visibility = showDetail2 ? 0 : 8;
                usedCountVisibility = showUsedCount ? 0 : 8;
                extraLayoutVisibility = showExtraLayout ? 0 : 8;
                rateVisibility = showRate ? 0 : 8;
                basic2Visibility = showBasic2 ? 0 : 8;
                extra2Visibility = showExtra2 ? 0 : 8;
                extra6Visibility = showExtra6 ? 0 : 8;
                quantityVisibility = showQuantity ? 0 : 8;
                detail9Visibility = showDetail9 ? 0 : 8;
                basic4Visibility = showBasic4 ? 0 : 8;
            } else {
                detail7Text = null;
                detail9Text = null;
                usedCapacityText = null;
                titleText = null;
                detail1Text = null;
                detail6Text = null;
                extra6Text = null;
                detail2Text = null;
                leftPriceText = null;
                purchaseText = null;
                detail8Text = null;
                totalCapacityText = null;
                postagePriceText = null;
                depositPriceText = null;
                detail4Text = null;
                basic1Text = null;
                basic8Text = null;
                detail3Visibility = 0;
                basic4Visibility = 0;
                basic5Visibility = 0;
                detail5Visibility = 0;
                extra4Visibility = 0;
                detail1Visibility = 0;
                extra5Visibility = 0;
                leftPriceVisibility = 0;
                newLevelVisibility = 0;
                basic1Visibility = 0;
                buyPriceVisibility = 0;
                depositPriceVisibility = 0;
                detail6Visibility = 0;
                basic8Visibility = 0;
                capacityVisibility = 0;
                purchaseVisibility = 0;
                postagePriceVisibility = 0;
                detail8Visibility = 0;
                residualQuantityVisibility = 0;
                detail7Visibility = 0;
                extra1Visibility = 0;
                detail4Visibility = 0;
                newLevelValue = 0;
                basic3Visibility = 0;
                basic7Visibility = 0;
                basic6Visibility = 0;
                extra3Visibility = 0;
                detail2Visibility = 0;
                rateValue = 0;
                residualQuantityValue = 0;
                usedCountVisibility = 0;
                extraLayoutVisibility = 0;
                rateVisibility = 0;
                basic2Visibility = 0;
                extra2Visibility = 0;
                extra6Visibility = 0;
                quantityVisibility = 0;
                detail9Visibility = 0;
            }
            // Mask 0xc00001 is bits 22 and 23 plus bit 0. This block runs on a full view model
            // refresh or when slot 0, newLevelText, reports a change. Each later block follows the
            // same rule with bit 1 << slot.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                androidx.lifecycle.MutableLiveData newLevelTextData;
                // A null view model registers null for the slot, so the slot is left without a
                // LiveData to watch.
                if (vm != null) {
                    newLevelTextData = vm.newLevelText;
                } else {
                    newLevelTextData = null;
                }
                // Index 0 here matches case 0 in onFieldChange() and the flag bit 1. The index passed to updateLiveDataRegistration,
                // the case number in onFieldChange(), and the bit 1<<index must stay in step for each field.
                updateLiveDataRegistration(0, newLevelTextData);
                if (newLevelTextData != null) {
                    // The raw MutableLiveData is cast to String. A value of any other type throws
                    // ClassCastException here, and a LiveData with no value yet gives null, which
                    // shows as empty text.
                    newLevelText = (String) newLevelTextData.getValue();
                } else {
                    newLevelText = null;
                }
            } else {
                newLevelText = null;
            }
            // Mask 0xc00002 adds bit 1, which pairs with slot 1 (basic6Text) and case 1 in
            // onFieldChange().
            if ((dirtyFlags & 0xc00002L) != 0L) {
                androidx.lifecycle.MutableLiveData basic6TextData;
                if (vm != null) {
                    basic6TextData = vm.basic6Text;
                } else {
                    basic6TextData = null;
                }
                updateLiveDataRegistration(1, basic6TextData);
                if (basic6TextData != null) {
                    basic6Text = (String) basic6TextData.getValue();
                } else {
                    basic6Text = null;
                }
            } else {
                basic6Text = null;
            }
            if ((dirtyFlags & 0xc00004L) != 0L) {
                androidx.lifecycle.MutableLiveData extra5TextData;
                if (vm != null) {
                    extra5TextData = vm.extra5Text;
                } else {
                    extra5TextData = null;
                }
                updateLiveDataRegistration(2, extra5TextData);
                if (extra5TextData != null) {
                    extra5Text = (String) extra5TextData.getValue();
                } else {
                    extra5Text = null;
                }
            } else {
                extra5Text = null;
            }
            if ((dirtyFlags & 0xc00008L) != 0L) {
                androidx.lifecycle.MutableLiveData detail3TextData;
                if (vm != null) {
                    detail3TextData = vm.detail3Text;
                } else {
                    detail3TextData = null;
                }
                updateLiveDataRegistration(3, detail3TextData);
                if (detail3TextData != null) {
                    detail3Text = (String) detail3TextData.getValue();
                } else {
                    detail3Text = null;
                }
            } else {
                detail3Text = null;
            }
            if ((dirtyFlags & 0xc00010L) != 0L) {
                androidx.lifecycle.MutableLiveData detail5TextData;
                if (vm != null) {
                    detail5TextData = vm.detail5Text;
                } else {
                    detail5TextData = null;
                }
                updateLiveDataRegistration(4, detail5TextData);
                if (detail5TextData != null) {
                    detail5Text = (String) detail5TextData.getValue();
                } else {
                    detail5Text = null;
                }
            } else {
                detail5Text = null;
            }
            if ((dirtyFlags & 0xc00020L) != 0L) {
                androidx.lifecycle.MutableLiveData extra3TextData;
                if (vm != null) {
                    extra3TextData = vm.extra3Text;
                } else {
                    extra3TextData = null;
                }
                updateLiveDataRegistration(5, extra3TextData);
                if (extra3TextData != null) {
                    extra3Text = (String) extra3TextData.getValue();
                } else {
                    extra3Text = null;
                }
            } else {
                extra3Text = null;
            }
            if ((dirtyFlags & 0xc00040L) != 0L) {
                androidx.lifecycle.MutableLiveData residualQuantityTextData;
                if (vm != null) {
                    residualQuantityTextData = vm.residualQuantityText;
                } else {
                    residualQuantityTextData = null;
                }
                updateLiveDataRegistration(6, residualQuantityTextData);
                if (residualQuantityTextData != null) {
                    residualQuantityText = (String) residualQuantityTextData.getValue();
                } else {
                    residualQuantityText = null;
                }
            } else {
                residualQuantityText = null;
            }
            // Slot 7 feeds buyPriceTextView, one of this class's own fields, through mask
            // 0xc00080. Every other LiveData text feeds a superclass view.
            if ((dirtyFlags & 0xc00080L) != 0L) {
                androidx.lifecycle.MutableLiveData buyPriceLabelTextData;
                if (vm != null) {
                    buyPriceLabelTextData = vm.buyPriceLabelText;
                } else {
                    buyPriceLabelTextData = null;
                }
                updateLiveDataRegistration(7, buyPriceLabelTextData);
                if (buyPriceLabelTextData != null) {
                    buyPriceLabelText = (String) buyPriceLabelTextData.getValue();
                } else {
                    buyPriceLabelText = null;
                }
            } else {
                buyPriceLabelText = null;
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                androidx.lifecycle.MutableLiveData boxTextData;
                if (vm != null) {
                    boxTextData = vm.boxText;
                } else {
                    boxTextData = null;
                }
                updateLiveDataRegistration(8, boxTextData);
                if (boxTextData != null) {
                    boxText = (String) boxTextData.getValue();
                } else {
                    boxText = null;
                }
            } else {
                boxText = null;
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                androidx.lifecycle.MutableLiveData basic2TextData;
                if (vm != null) {
                    basic2TextData = vm.basic2Text;
                } else {
                    basic2TextData = null;
                }
                updateLiveDataRegistration(9, basic2TextData);
                if (basic2TextData != null) {
                    basic2Text = (String) basic2TextData.getValue();
                } else {
                    basic2Text = null;
                }
            } else {
                basic2Text = null;
            }
            if ((dirtyFlags & 0xc00400L) != 0L) {
                androidx.lifecycle.MutableLiveData extra1TextData;
                if (vm != null) {
                    extra1TextData = vm.extra1Text;
                } else {
                    extra1TextData = null;
                }
                updateLiveDataRegistration(10, extra1TextData);
                if (extra1TextData != null) {
                    extra1Text = (String) extra1TextData.getValue();
                } else {
                    extra1Text = null;
                }
            } else {
                extra1Text = null;
            }
            if ((dirtyFlags & 0xc00800L) != 0L) {
                androidx.lifecycle.MutableLiveData extra4TextData;
                if (vm != null) {
                    extra4TextData = vm.extra4Text;
                } else {
                    extra4TextData = null;
                }
                updateLiveDataRegistration(11, extra4TextData);
                if (extra4TextData != null) {
                    extra4Text = (String) extra4TextData.getValue();
                } else {
                    extra4Text = null;
                }
            } else {
                extra4Text = null;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                androidx.lifecycle.MutableLiveData basic7TextData;
                if (vm != null) {
                    basic7TextData = vm.basic7Text;
                } else {
                    basic7TextData = null;
                }
                updateLiveDataRegistration(12, basic7TextData);
                if (basic7TextData != null) {
                    basic7Text = (String) basic7TextData.getValue();
                } else {
                    basic7Text = null;
                }
            } else {
                basic7Text = null;
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                androidx.lifecycle.MutableLiveData basic4TextData;
                if (vm != null) {
                    basic4TextData = vm.basic4Text;
                } else {
                    basic4TextData = null;
                }
                updateLiveDataRegistration(13, basic4TextData);
                if (basic4TextData != null) {
                    basic4Text = (String) basic4TextData.getValue();
                } else {
                    basic4Text = null;
                }
            } else {
                basic4Text = null;
            }
            // Mask 0xc04000 is bits 22–23 plus bit 14, the bit that onFieldChange() sets for slot
            // 14, buyPriceText.
            if ((dirtyFlags & 0xc04000L) != 0L) {
                androidx.lifecycle.MutableLiveData buyPriceTextData;
                if (vm != null) {
                    buyPriceTextData = vm.buyPriceText;
                } else {
                    buyPriceTextData = null;
                }
                updateLiveDataRegistration(14, buyPriceTextData);
                if (buyPriceTextData != null) {
                    buyPriceText = (String) buyPriceTextData.getValue();
                } else {
                    buyPriceText = null;
                }
            } else {
                buyPriceText = null;
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                androidx.lifecycle.MutableLiveData quantityTextData;
                if (vm != null) {
                    quantityTextData = vm.quantityText;
                } else {
                    quantityTextData = null;
                }
                updateLiveDataRegistration(15, quantityTextData);
                if (quantityTextData != null) {
                    quantityText = (String) quantityTextData.getValue();
                } else {
                    quantityText = null;
                }
            } else {
                quantityText = null;
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                androidx.lifecycle.MutableLiveData basic5TextData;
                if (vm != null) {
                    basic5TextData = vm.basic5Text;
                } else {
                    basic5TextData = null;
                }
                updateLiveDataRegistration(16, basic5TextData);
                if (basic5TextData != null) {
                    basic5Text = (String) basic5TextData.getValue();
                } else {
                    basic5Text = null;
                }
            } else {
                basic5Text = null;
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                androidx.lifecycle.MutableLiveData basic3TextData;
                if (vm != null) {
                    basic3TextData = vm.basic3Text;
                } else {
                    basic3TextData = null;
                }
                updateLiveDataRegistration(17, basic3TextData);
                if (basic3TextData != null) {
                    basic3Text = (String) basic3TextData.getValue();
                } else {
                    basic3Text = null;
                }
            } else {
                basic3Text = null;
            }
            if ((dirtyFlags & 0xc40000L) != 0L) {
                androidx.lifecycle.MutableLiveData capacityUnitTextData;
                if (vm != null) {
                    capacityUnitTextData = vm.capacityUnitText;
                } else {
                    capacityUnitTextData = null;
                }
                updateLiveDataRegistration(18, capacityUnitTextData);
                if (capacityUnitTextData != null) {
                    capacityUnitText = (String) capacityUnitTextData.getValue();
                } else {
                    capacityUnitText = null;
                }
            } else {
                capacityUnitText = null;
            }
            // Mask 0xc80000 adds bit 19, set by case 19, for rateText. The slider beside
            // rateTextView gets its value from the plain rateValue field instead.
            if ((dirtyFlags & 0xc80000L) != 0L) {
                androidx.lifecycle.MutableLiveData rateTextData;
                if (vm != null) {
                    rateTextData = vm.rateText;
                } else {
                    rateTextData = null;
                }
                updateLiveDataRegistration(19, rateTextData);
                if (rateTextData != null) {
                    rateText = (String) rateTextData.getValue();
                } else {
                    rateText = null;
                }
            } else {
                rateText = null;
            }
            // 0xd00000 is 0xc00000 with bit 20 (0x100000) added, so this block follows slot 20,
            // extra2Text.
            if ((dirtyFlags & 0xd00000L) != 0L) {
                androidx.lifecycle.MutableLiveData extra2TextData;
                if (vm != null) {
                    extra2TextData = vm.extra2Text;
                } else {
                    extra2TextData = null;
                }
                updateLiveDataRegistration(20, extra2TextData);
                if (extra2TextData != null) {
                    extra2Text = (String) extra2TextData.getValue();
                } else {
                    extra2Text = null;
                }
            } else {
                extra2Text = null;
            }
            // 0xe00000 is 0xc00000 with bit 21 (0x200000) added. Slot 21 is the highest slot,
            // which is why bits 22 and 23 are the first ones free for the full-refresh role.
            if ((dirtyFlags & 0xe00000L) != 0L) {
                androidx.lifecycle.MutableLiveData usedCountTextData;
                if (vm != null) {
                    usedCountTextData = vm.usedCountText;
                } else {
                    usedCountTextData = null;
                }
                updateLiveDataRegistration(21, usedCountTextData);
                // There is no else branch. A null LiveData leaves usedCountText at the null it was
                // given where it was declared.
                if (usedCountTextData != null) {
                    usedCountText = (String) usedCountTextData.getValue();
                }
            }
        } else {
            // Nothing in bits 0–23 was set, so every guard below fails and these placeholders are
            // never written to a view.
            extra1Visibility = 0;
            basic5Visibility = 0;
            extra2Visibility = 0;
            extra3Visibility = 0;
            basic2Visibility = 0;
            detail2Visibility = 0;
            detail3Visibility = 0;
            extra4Visibility = 0;
            detail4Visibility = 0;
            basic3Visibility = 0;
            extra5Visibility = 0;
            detail6Visibility = 0;
            basic1Visibility = 0;
            basic6Visibility = 0;
            newLevelVisibility = 0;
            rateVisibility = 0;
            depositPriceVisibility = 0;
            leftPriceVisibility = 0;
            postagePriceVisibility = 0;
            purchaseVisibility = 0;
            buyPriceVisibility = 0;
            quantityVisibility = 0;
            usedCountVisibility = 0;
            residualQuantityVisibility = 0;
            capacityVisibility = 0;
            newLevelValue = 0;
            basic8Visibility = 0;
            extra6Visibility = 0;
            detail8Visibility = 0;
            rateValue = 0;
            extraLayoutVisibility = 0;
            detail9Visibility = 0;
            residualQuantityValue = 0;
            detail1Visibility = 0;
            basic4Visibility = 0;
            basic7Visibility = 0;
            detail2Text = null;
            depositPriceText = null;
            detail4Text = null;
            basic1Text = null;
            detail7Text = null;
            leftPriceText = null;
            detail6Text = null;
            basic8Text = null;
            extra6Text = null;
            detail8Text = null;
            purchaseText = null;
            postagePriceText = null;
            detail9Text = null;
            detail1Text = null;
            titleText = null;
            totalCapacityText = null;
            usedCapacityText = null;
            extra1Text = null;
            extra2Text = null;
            extra3Text = null;
            extra4Text = null;
            extra5Text = null;
            boxText = null;
            basic2Text = null;
            detail3Text = null;
            buyPriceText = null;
            capacityUnitText = null;
            basic3Text = null;
            detail5Text = null;
            basic6Text = null;
            buyPriceLabelText = null;
            newLevelText = null;
            quantityText = null;
            rateText = null;
            residualQuantityText = null;
            basic4Text = null;
            basic7Text = null;
            usedCountText = null;
            detail5Visibility = 0;
            detail7Visibility = 0;
            basic5Text = null;
        }
        // Each write guard uses the same mask as the block that read its value. A text is
        // therefore written only in a pass where it was really read, and the null placeholder from
        // a skipped block never blanks a field the user has filled in.
        if ((dirtyFlags & 0xc10000L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the shown text already
            // equals the new value, so an unchanged field is not reset while being edited.
            TextViewBindingAdapter.setText(basicEditText5, basic5Text);
        }
        // Everything governed by bits 22–23 is written here: the plain-field texts, every
        // visibility and the three slider values. A view model refresh therefore reapplies them
        // all, even if only one of them changed.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            basicInputLayout5.setVisibility(basic5Visibility);
            extraInputLayout1.setVisibility(extra1Visibility);
            extraInputLayout2.setVisibility(extra2Visibility);
            extraInputLayout3.setVisibility(extra3Visibility);
            extraInputLayout4.setVisibility(extra4Visibility);
            extraInputLayout5.setVisibility(extra5Visibility);
            basicInputLayout2.setVisibility(basic2Visibility);
            TextViewBindingAdapter.setText(detailEditText2, detail2Text);
            detailInputLayout2.setVisibility(detail2Visibility);
            detailInputLayout3.setVisibility(detail3Visibility);
            TextViewBindingAdapter.setText(detailEditText4, detail4Text);
            detailInputLayout4.setVisibility(detail4Visibility);
            basicInputLayout3.setVisibility(basic3Visibility);
            TextViewBindingAdapter.setText(depositPriceEditText, depositPriceText);
            TextViewBindingAdapter.setText(basicEditText1, basic1Text);
            basicInputLayout1.setVisibility(basic1Visibility);
            TextViewBindingAdapter.setText(detailEditText7, detail7Text);
            detailInputLayout7.setVisibility(detail7Visibility);
            TextViewBindingAdapter.setText(leftPriceEditText, leftPriceText);
            detailInputLayout5.setVisibility(detail5Visibility);
            TextViewBindingAdapter.setText(detailEditText6, detail6Text);
            detailInputLayout6.setVisibility(detail6Visibility);
            basicInputLayout6.setVisibility(basic6Visibility);
            // Containers follow their flags separately from the input layouts inside them. A
            // hidden container hides its children, whatever visibility those children have.
            newLevelContainer.setVisibility(newLevelVisibility);
            rateContainer.setVisibility(rateVisibility);
            depositPriceContainer.setVisibility(depositPriceVisibility);
            leftPriceContainer.setVisibility(leftPriceVisibility);
            postagePriceContainer.setVisibility(postagePriceVisibility);
            purchaseInputLayout.setVisibility(purchaseVisibility);
            buyPriceContainer.setVisibility(buyPriceVisibility);
            quantityContainer.setVisibility(quantityVisibility);
            usedCountContainer.setVisibility(usedCountVisibility);
            residualQuantityContainer.setVisibility(residualQuantityVisibility);
            capacityContainer.setVisibility(capacityVisibility);
            // The int is widened to the float that Slider.setValue takes. The Material slider
            // requires the value to lie inside its range and on its step, and a null view model
            // sends 0 here.
            newLevelSlider.setValue(newLevelValue);
            TextViewBindingAdapter.setText(basicEditText8, basic8Text);
            basicInputLayout8.setVisibility(basic8Visibility);
            TextViewBindingAdapter.setText(extraEditText6, extra6Text);
            extraInputLayout6.setVisibility(extra6Visibility);
            TextViewBindingAdapter.setText(detailEditText8, detail8Text);
            detailInputLayout8.setVisibility(detail8Visibility);
            TextViewBindingAdapter.setText(purchaseEditText, purchaseText);
            TextViewBindingAdapter.setText(postagePriceEditText, postagePriceText);
            // rateValue and residualQuantityValue below follow the same rule as newLevelValue:
            // both come from plain fields and are refreshed only when bit 22 or 23 is set.
            rateSlider.setValue(rateValue);
            extraLayout.setVisibility(extraLayoutVisibility);
            TextViewBindingAdapter.setText(detailEditText9, detail9Text);
            detailInputLayout9.setVisibility(detail9Visibility);
            residualQuantitySlider.setValue(residualQuantityValue);
            TextViewBindingAdapter.setText(detailEditText1, detail1Text);
            detailInputLayout1.setVisibility(detail1Visibility);
            basicInputLayout4.setVisibility(basic4Visibility);
            basicInputLayout7.setVisibility(basic7Visibility);
            TextViewBindingAdapter.setText(titleEditText, titleText);
            TextViewBindingAdapter.setText(totalCapacityEditText, totalCapacityText);
            TextViewBindingAdapter.setText(usedCapacityEditText, usedCapacityText);
        }
        // From here on each text field has its own guard, so a change in one LiveData slot
        // rewrites only that one view. For example, a change in slot 10 sets bit 0x400, and only
        // extraEditText1 is written.
        if ((dirtyFlags & 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(extraEditText1, extra1Text);
        }
        // This guard uses 0xd00000 to match the read of extra2Text through slot 20.
        if ((dirtyFlags & 0xd00000L) != 0L) {
            TextViewBindingAdapter.setText(extraEditText2, extra2Text);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            TextViewBindingAdapter.setText(extraEditText3, extra3Text);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            TextViewBindingAdapter.setText(extraEditText4, extra4Text);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            TextViewBindingAdapter.setText(extraEditText5, extra5Text);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            TextViewBindingAdapter.setText(boxEditText, boxText);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            TextViewBindingAdapter.setText(basicEditText2, basic2Text);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            TextViewBindingAdapter.setText(detailEditText3, detail3Text);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            TextViewBindingAdapter.setText(buyPriceEditText, buyPriceText);
        }
        if ((dirtyFlags & 0xc40000L) != 0L) {
            TextViewBindingAdapter.setText(capacityUnitEditText, capacityUnitText);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            TextViewBindingAdapter.setText(basicEditText3, basic3Text);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            TextViewBindingAdapter.setText(detailEditText5, detail5Text);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            TextViewBindingAdapter.setText(basicEditText6, basic6Text);
        }
        // buyPriceTextView is a plain text view, not an input field, but it is written through the
        // same adapter and under slot 7's mask.
        if ((dirtyFlags & 0xc00080L) != 0L) {
            TextViewBindingAdapter.setText(buyPriceTextView, buyPriceLabelText);
        }
        // newLevelTextView is the label beside newLevelSlider. Its text comes from slot 0, while
        // the slider's value comes from the plain newLevelValue field.
        if ((dirtyFlags & 0xc00001L) != 0L) {
            TextViewBindingAdapter.setText(newLevelTextView, newLevelText);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            TextViewBindingAdapter.setText(quantityEditText, quantityText);
        }
        if ((dirtyFlags & 0xc80000L) != 0L) {
            TextViewBindingAdapter.setText(rateTextView, rateText);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            TextViewBindingAdapter.setText(residualQuantityTextView, residualQuantityText);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            TextViewBindingAdapter.setText(basicEditText4, basic4Text);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            TextViewBindingAdapter.setText(basicEditText7, basic7Text);
        }
        // This guard matches the 0xe00000 read block. With a null LiveData it writes null and the
        // field shows empty text.
        if ((dirtyFlags & 0xe00000L) != 0L) {
            TextViewBindingAdapter.setText(usedCountEditText, usedCountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both words are read under the lock that executeBindings() and onFieldChange() use, so
        // the answer reflects their last complete update. It is true from construction until the
        // first pass has run, and again after any onFieldChange() that returned true.
        synchronized (this) {
            if (dirtyFlags != 0L || dirtyFlagsExtra != 0L) {
                return true;
            }
        }
        // False means every set bit has been taken by an executeBindings() pass that has already
        // started.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in
        // executeBindings(), from 0 to 21. Any higher id falls to default and returns false
        // without setting a bit.
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    // Only fieldId 0 sets a bit. Any other id breaks out of the switch and returns
                    // false, so nothing is marked dirty.
                    if (fieldId == 0) {
                        synchronized (this) {
                            // Sets bit localFieldId, here 1 << 0. The next executeBindings() then rewrites only
                            // the views that depend on this field.
                            dirtyFlags |= 1L;
                            // The bit is set under the lock, so a pass running at that moment
                            // either reads it or leaves it for the next pass; it is never cleared
                            // unread. Returning true tells the caller that a rebind is needed.
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 2 is 1 << 1. It pairs with updateLiveDataRegistration(1, ...) for
                            // basic6Text and with mask 0xc00002.
                            dirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 4 is 1 << 2 and marks extra5Text, which is read and written under
                            // mask 0xc00004.
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 8 is 1 << 3 and marks detail3Text under mask 0xc00008.
                            dirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x10 is 1 << 4, matching updateLiveDataRegistration(4, ...) for detail5Text in executeBindings().
                            dirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x20 is 1 << 5, for extra3Text under mask 0xc00020.
                            dirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x40 is 1 << 6, for residualQuantityText, which is the label beside
                            // residualQuantitySlider.
                            dirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x80 is 1 << 7, for buyPriceLabelText, which goes to
                            // buyPriceTextView.
                            dirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x100 is 1 << 8, for boxText under mask 0xc00100.
                            dirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x200 is 1 << 9, for basic2Text under mask 0xc00200.
                            dirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x400 is 1 << 10, for extra1Text under mask 0xc00400.
                            dirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x800 is 1 << 11, for extra4Text under mask 0xc00800.
                            dirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            case 12:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x1000 is 1 << 12, for basic7Text under mask 0xc01000.
                            dirtyFlags |= 0x1000L;
                            return true;
                        }
                    }
                    break;
                }
            case 13:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x2000 is 1 << 13, for basic4Text under mask 0xc02000.
                            dirtyFlags |= 0x2000L;
                            return true;
                        }
                    }
                    break;
                }
            case 14:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x4000 is 1 << 14, for buyPriceText under mask 0xc04000.
                            dirtyFlags |= 0x4000L;
                            return true;
                        }
                    }
                    break;
                }
            case 15:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x8000 is 1 << 15, matching updateLiveDataRegistration(15, ...) for quantityText.
                            dirtyFlags |= 0x8000L;
                            return true;
                        }
                    }
                    break;
                }
            case 16:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x10000 is 1 << 16, for basic5Text under mask 0xc10000.
                            dirtyFlags |= 0x10000L;
                            return true;
                        }
                    }
                    break;
                }
            case 17:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x20000 is 1 << 17, for basic3Text under mask 0xc20000.
                            dirtyFlags |= 0x20000L;
                            return true;
                        }
                    }
                    break;
                }
            case 18:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x40000 is 1 << 18, for capacityUnitText under mask 0xc40000.
                            dirtyFlags |= 0x40000L;
                            return true;
                        }
                    }
                    break;
                }
            case 19:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x80000 is 1 << 19, for rateText under mask 0xc80000.
                            dirtyFlags |= 0x80000L;
                            return true;
                        }
                    }
                    break;
                }
            case 20:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x100000 is 1 << 20, for extra2Text. Together with bits 22–23 it
                            // forms the 0xd00000 mask.
                            dirtyFlags |= 0x100000L;
                            return true;
                        }
                    }
                    break;
                }
            case 21:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // 0x200000 is 1 << 21, the highest slot bit, for usedCountText.
                            // Together with bits 22–23 it forms the 0xe00000 mask.
                            dirtyFlags |= 0x200000L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        // Reached for an id outside 0–21, or for any fieldId other than 0. No bit changes, and
        // false tells the caller no rebind is needed.
        return false;
    }
}
