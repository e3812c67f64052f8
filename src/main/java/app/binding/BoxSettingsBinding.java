/*
 * Fills and refreshes the box settings screen from a BoxSettingsViewModel. The constructor maps
 * the inflated layout into a 64-slot array, passes most views to the parent binding, keeps the
 * rest as its own fields, sets the full-rebind bit and asks for a rebind. Eleven LiveData values
 * reach the views by one path: executeBindings registers each one under a local id, a later change
 * comes back through onFieldChange and sets that id's dirty bit, and the next executeBindings pass
 * re-reads only the values whose bits are set. Four plain booleans on the view model decide which
 * cards are visible, and they are read again only on a full rebind.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.BoxSettingsViewModel;

/**
 * Binding for the box settings screen. Each view-model observable owns one dirty bit, 0x1 to
 * 0x400, in the order of the local field ids 0 to 10 used in onFieldChange. 0x800 marks a new view model and
 * 0x1000 marks "rebind everything", so every section in executeBindings also tests 0x1800.
 */
public final class BoxSettingsBinding extends app.binding.FragmentItemListSettingBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatTextView boxTitleLabel;
    public final TextView countLabel;
    public final androidx.appcompat.widget.AppCompatTextView groupModeLabel;
    public final TextView groupNavLabel;
    public final androidx.appcompat.widget.AppCompatTextView groupPriceLabel;
    public final androidx.appcompat.widget.LinearLayoutCompat textLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameLabel;
    public final TextView postalLabel;
    public final TextView priceLabel;
    public final androidx.appcompat.widget.AppCompatTextView sortModeLabel;
    public final androidx.appcompat.widget.AppCompatTextView subTitleLabel;
    public final androidx.appcompat.widget.AppCompatTextView tagLabel;
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    public final androidx.appcompat.widget.AppCompatTextView viewModeLabel;

    /**
     * Lists only the views that carry no binding expression, in slots 27 to 63. Slots 0 to 26 hold
     * the root and the bound views, which the constructor picks up by index.
     */
    public static final android.util.SparseIntArray viewIndexMap;
    static
    {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(com.belralio.box.R.id.app_bar, 27);
        viewIndexMap.put(com.belralio.box.R.id.tool_bar, 28);
        viewIndexMap.put(com.belralio.box.R.id.box_cover_image, 29);
        viewIndexMap.put(com.belralio.box.R.id.box_title_text, 30);
        viewIndexMap.put(com.belralio.box.R.id.box_sub_title_text, 31);
        viewIndexMap.put(com.belralio.box.R.id.show_box_price_switch, 32);
        viewIndexMap.put(com.belralio.box.R.id.show_box_price_as_layout, 33);
        viewIndexMap.put(com.belralio.box.R.id.box_price_arrow_image, 34);
        viewIndexMap.put(com.belralio.box.R.id.title_text, 35);
        viewIndexMap.put(com.belralio.box.R.id.cover_image, 36);
        viewIndexMap.put(com.belralio.box.R.id.text_layout, 37);
        viewIndexMap.put(com.belralio.box.R.id.show_price_switch, 38);
        viewIndexMap.put(com.belralio.box.R.id.show_price_as_layout, 39);
        viewIndexMap.put(com.belralio.box.R.id.price_arrow_image, 40);
        viewIndexMap.put(com.belralio.box.R.id.show_count_switch, 41);
        viewIndexMap.put(com.belralio.box.R.id.show_count_as_layout, 42);
        viewIndexMap.put(com.belralio.box.R.id.count_arrow_image, 43);
        viewIndexMap.put(com.belralio.box.R.id.show_tag_switch, 44);
        viewIndexMap.put(com.belralio.box.R.id.show_tag_as_layout, 45);
        viewIndexMap.put(com.belralio.box.R.id.tag_arrow_image, 46);
        viewIndexMap.put(com.belralio.box.R.id.sub_title_setting_layout, 47);
        viewIndexMap.put(com.belralio.box.R.id.arrow_image, 48);
        viewIndexMap.put(com.belralio.box.R.id.show_price_on_group_switch, 49);
        viewIndexMap.put(com.belralio.box.R.id.show_group_price_as_layout, 50);
        viewIndexMap.put(com.belralio.box.R.id.group_price_arrow_image, 51);
        viewIndexMap.put(com.belralio.box.R.id.group_mode_setting_layout, 52);
        viewIndexMap.put(com.belralio.box.R.id.group_mode_arrow, 53);
        viewIndexMap.put(com.belralio.box.R.id.sort_mode_setting_layout, 54);
        viewIndexMap.put(com.belralio.box.R.id.sort_mode_arrow, 55);
        viewIndexMap.put(com.belralio.box.R.id.view_mode_setting_layout, 56);
        viewIndexMap.put(com.belralio.box.R.id.view_mode_arrow, 57);
        viewIndexMap.put(com.belralio.box.R.id.show_searchbar_in_box_layout, 58);
        viewIndexMap.put(com.belralio.box.R.id.show_searchbar_in_box_switch, 59);
        viewIndexMap.put(com.belralio.box.R.id.show_group_navigation_bar_in_box_layout, 60);
        viewIndexMap.put(com.belralio.box.R.id.show_group_navigation_bar_in_box_switch, 61);
        viewIndexMap.put(com.belralio.box.R.id.show_price_of_postal_sum_switch, 62);
        viewIndexMap.put(com.belralio.box.R.id.other_image_merge_to_cover_switch, 63);
    }

    public BoxSettingsBinding(View view)
    {
        // 64 is the highest slot in viewIndexMap (63) plus one. Any new id mapped above 63 needs
        // this size raised.
        this(view, mapBindings(null, view, 64, null, viewIndexMap));
    }

    private BoxSettingsBinding(View view, Object[] bindings)
    {
        // The parent constructor takes its views by position. Each slot index and cast here must
        // line up with that parameter order, or the wrong view lands in a field or a cast fails.
        super(view,
              (AppCompatTextView) bindings[1],
              (CardView) bindings[10],
              (CardView) bindings[7],
              (CardView) bindings[14],
              (TextView) bindings[15],
              (AppCompatTextView) bindings[9],
              (ConstraintLayout) bindings[52],
              (Switch) bindings[63],
              (CardView) bindings[5],
              (CardView) bindings[12],
              (ConstraintLayout) bindings[33],
              (Switch) bindings[32],
              (ConstraintLayout) bindings[42],
              (Switch) bindings[41],
              (ConstraintLayout) bindings[60],
              (Switch) bindings[61],
              (ConstraintLayout) bindings[50],
              (ConstraintLayout) bindings[39],
              (Switch) bindings[62],
              (Switch) bindings[49],
              (Switch) bindings[38],
              (ConstraintLayout) bindings[58],
              (Switch) bindings[59],
              (ConstraintLayout) bindings[45],
              (Switch) bindings[44],
              (ConstraintLayout) bindings[54],
              (ConstraintLayout) bindings[47],
              (AppCompatTextView) bindings[16],
              (CardView) bindings[3],
              (TextView) bindings[4],
              (TextView) bindings[21],
              (Toolbar) bindings[28],
              (ConstraintLayout) bindings[56]);

        // These views come from the parent's fields, which the super call set. Their tags are
        // cleared here, as for the views assigned below.
        titleText.setTag(null);
        firstCard.setTag(null);
        secondCard.setTag(null);
        thirdCard.setTag(null);
        summaryText.setTag(null);
        subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Each bound view that belongs only to this class is taken from its low slot and stored in
        // a final field, which executeBindings writes to later.
        priceLabel = (TextView) bindings[11];
        priceLabel.setTag(null);

        countLabel = (TextView) bindings[13];
        countLabel.setTag(null);

        titleLabel = (AppCompatTextView) bindings[17];
        titleLabel.setTag(null);

        subTitleLabel = (AppCompatTextView) bindings[18];
        subTitleLabel.setTag(null);

        groupPriceLabel = (AppCompatTextView) bindings[19];
        groupPriceLabel.setTag(null);

        nameLabel = (AppCompatTextView) bindings[2];
        nameLabel.setTag(null);

        tagLabel = (AppCompatTextView) bindings[20];
        tagLabel.setTag(null);

        boxTitleLabel = (AppCompatTextView) bindings[22];
        boxTitleLabel.setTag(null);

        textLayout = (LinearLayoutCompat) bindings[23];
        textLayout.setTag(null);

        groupModeLabel = (AppCompatTextView) bindings[24];
        groupModeLabel.setTag(null);

        sortModeLabel = (AppCompatTextView) bindings[25];
        sortModeLabel.setTag(null);

        viewModeLabel = (AppCompatTextView) bindings[26];
        viewModeLabel.setTag(null);

        postalLabel = (TextView) bindings[6];
        postalLabel.setTag(null);

        groupNavLabel = (TextView) bindings[8];
        groupNavLabel.setTag(null);

        fourthCard.setTag(null);
        fifthCard.setTag(null);
        detailText.setTag(null);
        footerCard.setTag(null);
        versionText.setTag(null);
        copyrightText.setTag(null);

        setRootTag(view);
        synchronized(this)
        {
            // 4096 is 0x1000, the full-rebind bit. With it set, every mask in executeBindings matches on the
            // first pass and all views are filled.
            pendingFlags = 4096;
        }
        // Asks for an asynchronous pass rather than binding inline, so the views are empty until
        // executeBindings first runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any remaining bit counts, including a full-rebind bit from invalidateAll or a single
            // observable bit.
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration. Each
        // id n sets bit 1 << n, for example id 5 (boxPriceType) gives 0x20, which executeBindings
        // tests with 0x1820.
        switch(localFieldId)
        {
            case 0 :
            // Only fieldId 0 marks the value as changed. Any other fieldId falls through to the
            // break and returns false with no bit set.
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 1;
                }
                // Returning true reports that a dirty bit was set for this change.
                return true;
            }
            break;
            case 1 :
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 2L;
                }
                return true;
            }
            break;
            case 2 :
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 4L;
                }
                return true;
            }
            break;
            case 3 :
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 8L;
                }
                return true;
            }
            break;
            case 4 :
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 16L;
                }
                return true;
            }
            break;
            case 5 :
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 32L;
                }
                return true;
            }
            break;
            case 6 :
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 64L;
                }
                return true;
            }
            break;
            case 7 :
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 128L;
                }
                return true;
            }
            break;
            case 8:
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    // Ids 8 to 10 use hex bits 0x100, 0x200 and 0x400, the same bits as the masks
                    // 0x1900, 0x1a00 and 0x1c00 in executeBindings.
                    pendingFlags |= 0x100L;
                }
                return true;
            }
            break;
            case 9:
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 0x200L;
                }
                return true;
            }
            break;
            case 10:
            if(fieldId == 0)
            {
                synchronized(this)
                {
                    pendingFlags |= 0x400L;
                }
                return true;
            }
            break;
        }
        // Ids outside 0 to 10 leave pendingFlags untouched.
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            // The copy is taken under the lock and the field reset to zero, so a change that
            // arrives during this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // With no view model, each default holds: every text stays null and each boolean stays
        // false, so all four visibilities end up GONE.
        boolean vmShowPrice = false;
        androidx.lifecycle.MutableLiveData vmSubTitleSuffix = null;
        androidx.lifecycle.MutableLiveData vmPostalSumDemo = null;
        androidx.lifecycle.MutableLiveData vmSubTitle = null;
        androidx.lifecycle.MutableLiveData vmQuantityDemo = null;
        androidx.lifecycle.MutableLiveData vmItemCountType = null;
        androidx.lifecycle.MutableLiveData vmItemTagType = null;
        androidx.lifecycle.MutableLiveData vmGroupTitle = null;
        boolean vmShowCount = false;
        BoxSettingsViewModel vm = viewModel;
        androidx.lifecycle.MutableLiveData vmPriceDemo = null;
        boolean vmShowTag = false;
        androidx.lifecycle.MutableLiveData vmGroupPriceTypeJavaLangObjectNull = null;
        java.lang.String vmPostalSumDemoJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData vmBoxPriceType = null;
        int vmShowTagViewVISIBLEViewGONE = 0;
        java.lang.String vmItemCountTypeJavaLangObjectNull = null;
        java.lang.String vmItemPriceTypeJavaLangObjectNull = null;
        java.lang.String vmSubTitleJavaLangObjectNull = null;
        int vmShowPriceViewVISIBLEViewGONE = 0;
        java.lang.String vmBoxPriceTypeJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData vmItemPriceType = null;
        java.lang.String vmQuantityDemoJavaLangObjectNull = null;
        boolean vmShowQuantity = false;

        java.lang.String vmItemTagTypeJavaLangObjectNull = null;
        java.lang.String vmSubTitleSuffixJavaLangObjectNull = null;
        java.lang.String vmGroupTitleJavaLangObjectNull = null;
        java.lang.String vmGroupPriceTypeJavaLangObjectNull1 = null;
        int vmShowQuantityViewVISIBLEViewGONE = 0;
        java.lang.String vmPriceDemoJavaLangObjectNull = null;
        int vmShowCountViewVISIBLEViewGONE = 0;

        // Each observable block works the same way. It re-registers the current observable under
        // its local id through updateLiveDataRegistration, so later changes come back to onFieldChange with that id, and then reads its
        // value. If the view model or the observable is null, the text stays null.
        if ((dirtyFlags & 0x1801L) != 0) {
            if(vm != null)
            {
                vmGroupPriceTypeJavaLangObjectNull = vm.groupPriceType;
            }
            // This runs even when the observable is null, so registration id 0 always follows
            // whatever the current view model holds.
            updateLiveDataRegistration(0, vmGroupPriceTypeJavaLangObjectNull);
            if (vmGroupPriceTypeJavaLangObjectNull != null) {
                vmGroupPriceTypeJavaLangObjectNull1 = (String) vmGroupPriceTypeJavaLangObjectNull.getValue();
            }
        }
        // 0x1802 is groupTitle's own bit 0x2 (local id 1) plus the two full-rebind bits 0x1800.
        if ((dirtyFlags & 0x1802L) != 0) {
            if(vm != null)
            {
                vmGroupTitle = vm.groupTitle;
            }
            updateLiveDataRegistration(1, vmGroupTitle);
            if (vmGroupTitle != null) {
                vmGroupTitleJavaLangObjectNull = (String) vmGroupTitle.getValue();
            }
        }
        // The four visibility booleans are plain fields, not observables. They are recomputed only
        // when 0x800 or 0x1000 is set, so changing showPrice, showTag, allBoxes or showQuantity on
        // the view model has no effect until setVariable or invalidateAll runs.
        if ((dirtyFlags & 0x1800L) != 0) {
            if(vm != null)
            {
                vmShowPrice = vm.showPrice;
            }
            // The bits 0x2000 to 0x100000 record which branch was taken, and they go only into the
            // local dirtyFlags; pendingFlags is not changed by them.
            if ((dirtyFlags & 0x1800L) != 0)
            {
                if(vmShowPrice)
                {
                    dirtyFlags |= 0x40000L;
                }
                else
                {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1800L) != 0)
            {
                if(vm != null)
                {
                    vmShowTag = vm.showTag;
                }
                if ((dirtyFlags & 0x1800L) != 0)
                {
                    if(vmShowTag)
                    {
                        dirtyFlags |= 0x10000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1800L) != 0)
            {
                if(vm != null)
                {
                    // vmShowQuantity takes its value from allBoxes, and vmShowCount below takes
                    // its value from showQuantity. Follow these reads, not the local names, when
                    // tracing which flag drives which view.
                    vmShowQuantity = vm.allBoxes;
                }
                if ((dirtyFlags & 0x1800L) != 0)
                {
                    if(vmShowQuantity)
                    {
                        dirtyFlags |= 0x4000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1800L) != 0)
            {
                if(vm != null)
                {
                    vmShowCount = vm.showQuantity;
                }
                if ((dirtyFlags & 0x1800L) != 0)
                {
                    if(vmShowCount)
                    {
                        dirtyFlags |= 0x100000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Each boolean becomes VISIBLE or GONE. GONE also removes the view from layout, so
            // hidden cards leave no blank space.
            if (vmShowPrice)
            {
                vmShowPriceViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else
            {
                vmShowPriceViewVISIBLEViewGONE = android.view.View.GONE;
            }
            if (vmShowTag)
            {
                vmShowTagViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else
            {
                vmShowTagViewVISIBLEViewGONE = android.view.View.GONE;
            }
            if (vmShowQuantity)
            {
                vmShowQuantityViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else
            {
                vmShowQuantityViewVISIBLEViewGONE = android.view.View.GONE;
            }
            if (vmShowCount)
            {
                vmShowCountViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else
            {
                vmShowCountViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // 0x1804 is itemCountType's bit 0x4 (local id 2) plus 0x1800. Worked example: a new item
        // count value calls onFieldChange(2, ..., 0), which sets pendingFlags to 4, and 4 & 0x1804
        // = 4, so only this block and its setter block run.
        if ((dirtyFlags & 0x1804) != 0) {
            if(vm != null)
            {
                vmItemCountType = vm.itemCountType;
            }
            updateLiveDataRegistration(2, vmItemCountType);
            if (vmItemCountType != null) {
                vmItemCountTypeJavaLangObjectNull = (String) vmItemCountType.getValue();
            }
        }
        // 0x1808 holds itemPriceType's bit 0x8 for local id 3. A change there gives dirtyFlags 8,
        // and 8 & 0x1804 = 0, so the item count views are left as they are.
        if ((dirtyFlags & 0x1808) != 0) {
            if(vm != null)
            {
                vmItemPriceType = vm.itemPriceType;
            }
            updateLiveDataRegistration(3, vmItemPriceType);
            if (vmItemPriceType != null) {
                vmItemPriceTypeJavaLangObjectNull = (String) vmItemPriceType.getValue();
            }
        }
        // 0x1810 holds subTitleSuffix's bit 0x10 for local id 4.
        if ((dirtyFlags & 0x1810) != 0) {
            if(vm != null)
            {
                vmSubTitleSuffix = vm.subTitleSuffix;
            }
            updateLiveDataRegistration(4, vmSubTitleSuffix);
            if (vmSubTitleSuffix != null) {
                vmSubTitleSuffixJavaLangObjectNull = (String) vmSubTitleSuffix.getValue();
            }
        }
        // 0x1820 holds boxPriceType's bit 0x20 for local id 5.
        if ((dirtyFlags & 0x1820L) != 0) {
            if(vm != null)
            {
                vmBoxPriceType = vm.boxPriceType;
            }
            updateLiveDataRegistration(5, vmBoxPriceType);
            if (vmBoxPriceType != null) {
                vmBoxPriceTypeJavaLangObjectNull = (String) vmBoxPriceType.getValue();
            }
        }
        // 0x1840 holds postalSumDemo's bit 0x40 for local id 6.
        if ((dirtyFlags & 0x1840) != 0) {
            if(vm != null)
            {
                vmPostalSumDemo = vm.postalSumDemo;
            }
            updateLiveDataRegistration(6, vmPostalSumDemo);
            if (vmPostalSumDemo != null) {
                vmPostalSumDemoJavaLangObjectNull = (String) vmPostalSumDemo.getValue();
            }
        }
        // 0x1880 holds quantityDemo's bit 0x80 for local id 7.
        if ((dirtyFlags & 0x1880) != 0) {
            if(vm != null)
            {
                vmQuantityDemo = vm.quantityDemo;
            }
            updateLiveDataRegistration(7, vmQuantityDemo);
            if (vmQuantityDemo != null) {
                vmQuantityDemoJavaLangObjectNull = (String) vmQuantityDemo.getValue();
            }
        }
        // 0x1900 holds priceDemo's bit 0x100 for local id 8.
        if ((dirtyFlags & 0x1900) != 0) {
            if(vm != null)
            {
                vmPriceDemo = vm.priceDemo;
            }
            updateLiveDataRegistration(8, vmPriceDemo);
            if (vmPriceDemo != null) {
                vmPriceDemoJavaLangObjectNull = (String) vmPriceDemo.getValue();
            }
        }
        // 0x1a00 is subTitle's bit 0x200 for local id 9 combined with 0x1800.
        if ((dirtyFlags & 0x1a00) != 0) {
            if(vm != null)
            {
                vmSubTitle = vm.subTitle;
            }
            updateLiveDataRegistration(9, vmSubTitle);
            if (vmSubTitle != null) {
                vmSubTitleJavaLangObjectNull = (String) vmSubTitle.getValue();
            }
        }
        // 0x1c00 is itemTagType's bit 0x400 for local id 10 combined with 0x1800.
        if ((dirtyFlags & 0x1c00) != 0) {
            if(vm != null)
            {
                vmItemTagType = vm.itemTagType;
            }
            updateLiveDataRegistration(10, vmItemTagType);
            if (vmItemTagType != null) {
                vmItemTagTypeJavaLangObjectNull = (String) vmItemTagType.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {
            // Each setter block tests the same mask as the block that read its value. A wider mask
            // would write a local that was never read, still null, into the view and blank it.
            TextViewBindingAdapter.setText(titleText, vmBoxPriceTypeJavaLangObjectNull);
            TextViewBindingAdapter.setText(nameLabel, vmBoxPriceTypeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // firstCard and footerCard follow showTag, secondCard and thirdCard follow
            // vm.showQuantity, textLayout follows vm.allBoxes, and fourthCard and fifthCard follow
            // showPrice.
            firstCard.setVisibility(vmShowTagViewVISIBLEViewGONE);
            secondCard.setVisibility(vmShowCountViewVISIBLEViewGONE);
            thirdCard.setVisibility(vmShowCountViewVISIBLEViewGONE);
            textLayout.setVisibility(vmShowQuantityViewVISIBLEViewGONE);
            fourthCard.setVisibility(vmShowPriceViewVISIBLEViewGONE);
            fifthCard.setVisibility(vmShowPriceViewVISIBLEViewGONE);
            footerCard.setVisibility(vmShowTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804) != 0) {
            // One itemCountType value feeds three views, so all three change together on bit 0x4.
            TextViewBindingAdapter.setText(summaryText, vmItemCountTypeJavaLangObjectNull);
            TextViewBindingAdapter.setText(subTitleLabel, vmItemCountTypeJavaLangObjectNull);
            TextViewBindingAdapter.setText(groupNavLabel, vmItemCountTypeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1a00) != 0) {
            TextViewBindingAdapter.setText(subtitleText, vmSubTitleJavaLangObjectNull);
            TextViewBindingAdapter.setText(detailText, vmSubTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1c00) != 0) {
            // itemTagType fills priceLabel, groupPriceLabel and versionText. Which view shows
            // which value is decided only by these lines, not by the view names.
            TextViewBindingAdapter.setText(priceLabel, vmItemTagTypeJavaLangObjectNull);
            TextViewBindingAdapter.setText(groupPriceLabel, vmItemTagTypeJavaLangObjectNull);
            TextViewBindingAdapter.setText(versionText, vmItemTagTypeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1808) != 0) {
            // itemPriceType fills countLabel, titleLabel and postalLabel whenever bit 0x8 or a
            // full-rebind bit is set.
            TextViewBindingAdapter.setText(countLabel, vmItemPriceTypeJavaLangObjectNull);
            TextViewBindingAdapter.setText(titleLabel, vmItemPriceTypeJavaLangObjectNull);
            TextViewBindingAdapter.setText(postalLabel, vmItemPriceTypeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1810) != 0) {
            TextViewBindingAdapter.setText(tagLabel, vmSubTitleSuffixJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1801) != 0) {
            // boxTitleLabel gets groupPriceType's value, read under local id 0.
            TextViewBindingAdapter.setText(boxTitleLabel, vmGroupPriceTypeJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x1840) != 0) {
            TextViewBindingAdapter.setText(groupModeLabel, vmPostalSumDemoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1880) != 0) {
            TextViewBindingAdapter.setText(sortModeLabel, vmQuantityDemoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1900) != 0) {
            TextViewBindingAdapter.setText(viewModeLabel, vmPriceDemoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1802) != 0) {
            TextViewBindingAdapter.setText(copyrightText, vmGroupTitleJavaLangObjectNull);
        }
    }
    // dirty flag
    public long pendingFlags=-1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4096 replaces any single pending bits rather than ORing with them. Nothing
            // is lost, because 0x1000 matches every mask in executeBindings.
            pendingFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if the value is not a BoxSettingsViewModel, and in
        // that case viewModel is left unchanged.
        this.viewModel = (app.settings.BoxSettingsViewModel) variable;
        // A full rebind re-reads all eleven observables from the new model and moves each
        // registration to them, so no view keeps listening to the old model's LiveData.
        invalidateAll();
        return true;
    }
}
