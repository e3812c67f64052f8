/*
 * Keeps the item-list settings screen's views in step with an ItemListSettingViewModel: the
 * constructor takes the views out of one mapBindings pass over the inflated layout, and
 * executeBindings copies ten observed LiveData strings into text views and four boolean getters
 * into VISIBLE or GONE. All shared state is the long mDirtyFlags, read and written under
 * synchronized(this): bits 0x1 to 0x200 stand for the ten LiveData fields in localFieldId order,
 * 0x400 for the viewModel variable and 0x800 for invalidateAll. Change callbacks, setViewModel and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * bits, then recomputes only the blocks whose masks they hit. Each such block also re-registers
 * its LiveData, so a new view model moves the observers onto its own LiveData objects.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;

public class FragmentItemListSettingBindingImpl extends FragmentItemListSettingBinding {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to their slot in the bindings array; slots 0 to 18 are views with
        // binding expressions or tags, slots 19 to 56 are plain id lookups, giving 57 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 19);
        sViewsWithIds.put(R.id.tool_bar, 20);
        sViewsWithIds.put(R.id.box_cover_image, 21);
        sViewsWithIds.put(R.id.box_title_text, 22);
        sViewsWithIds.put(R.id.box_sub_title_text, 23);
        sViewsWithIds.put(R.id.box_price_text, 24);
        sViewsWithIds.put(R.id.show_box_price_switch, 25);
        sViewsWithIds.put(R.id.show_box_price_as_layout, 26);
        sViewsWithIds.put(R.id.box_price_arrow_image, 27);
        sViewsWithIds.put(R.id.tag_text, 28);
        sViewsWithIds.put(R.id.title_text, 29);
        sViewsWithIds.put(R.id.cover_image, 30);
        sViewsWithIds.put(R.id.count_text, 31);
        sViewsWithIds.put(R.id.text_layout, 32);
        sViewsWithIds.put(R.id.show_price_switch, 33);
        sViewsWithIds.put(R.id.show_price_as_layout, 34);
        sViewsWithIds.put(R.id.price_arrow_image, 35);
        sViewsWithIds.put(R.id.show_count_switch, 36);
        sViewsWithIds.put(R.id.show_count_as_layout, 37);
        sViewsWithIds.put(R.id.count_arrow_image, 38);
        sViewsWithIds.put(R.id.show_tag_switch, 39);
        sViewsWithIds.put(R.id.sub_title_setting_layout, 40);
        sViewsWithIds.put(R.id.arrow_image, 41);
        sViewsWithIds.put(R.id.show_price_on_group_switch, 42);
        sViewsWithIds.put(R.id.show_group_price_as_layout, 43);
        sViewsWithIds.put(R.id.group_price_arrow_image, 44);
        sViewsWithIds.put(R.id.group_mode_setting_layout, 45);
        sViewsWithIds.put(R.id.group_mode_arrow, 46);
        sViewsWithIds.put(R.id.sort_mode_setting_layout, 47);
        sViewsWithIds.put(R.id.sort_mode_arrow, 48);
        sViewsWithIds.put(R.id.view_mode_setting_layout, 49);
        sViewsWithIds.put(R.id.view_mode_arrow, 50);
        sViewsWithIds.put(R.id.show_price_of_postal_sum_switch, 51);
        sViewsWithIds.put(R.id.show_searchbar_in_box_layout, 52);
        sViewsWithIds.put(R.id.show_searchbar_in_box_switch, 53);
        sViewsWithIds.put(R.id.show_group_navigation_bar_in_box_layout, 54);
        sViewsWithIds.put(R.id.show_group_navigation_bar_in_box_switch, 55);
        sViewsWithIds.put(R.id.show_tag_as_layout, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views in slots 0 to 18 that carry expressions but are not in
     * sViewsWithIds, so the parent class has no field for them. The number in each name is the
     * view's slot in the bindings array, for example mboundView14 is bindings[14].
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;

    /**
     * mapBindings walks the root view once and returns an array indexed by slot, which the private
     * constructor casts slot by slot. If the layout changes a view's type without this class
     * matching it, the cast for that slot throws ClassCastException at construction.
     */
    public FragmentItemListSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 57 passed here must match the highest slot index plus one, or the casts below index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentItemListSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, the localFieldIds 0 to 9 that onFieldChange
        // handles. The cast views follow the parent constructor's parameter order, so each slot
        // index must line up with the parameter it fills.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.Switch) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.Switch) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.Switch) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.Switch) bindings[51]
            , (android.widget.Switch) bindings[42]
            , (android.widget.Switch) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.Switch) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.Switch) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            );
        // Clears the tags that marked these expression-bearing views for mapBindings, now that
        // each is held in a field.
        this.cardTagView.setTag(null);
        this.countLayout.setTag(null);
        this.countLayout1.setTag(null);
        this.decriptionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.priceLayout.setTag(null);
        this.priceLayout1.setTag(null);
        this.subTitleText.setTag(null);
        this.tagLayout.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to this
        // binding.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800 and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only 0x800. Every mask in executeBindings (0xc00, 0xc01
     * through 0xc80, 0xd00, 0xe00) contains 0x800, so the next pass recomputes every expression.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a change has been recorded that executeBindings has
     * not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id and changes nothing. Passing null with id 1 clears the view
     * model, and the next pass then shows null texts and GONE views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.setting.itemlist.ItemListSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x400 is set, so the pass triggered by requestRebind reads
     * the new instance when it copies mViewModel.
     */
    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.setting.itemlist.ItemListSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells any property-change listeners on this binding that property 1, the view model, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the index each LiveData was registered under by updateLiveDataRegistration
     * in executeBindings. An unknown id returns false, so no bit is set and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupSectionSelectedPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedItemCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedItemPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedItemSubtitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedBoxPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedGroupModeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedSortModeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedViewModeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelItemSubtitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty. It sets bit 0x1 and returns true, which makes the base
     * class request a rebind. The next pass refreshes mboundView14 and nothing else, because only
     * the 0xc01 blocks match 0x1.
     */
    private boolean onChangeViewModelGroupSectionSelectedPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelGroupSectionSelectedPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the title text through the 0xc02 blocks.
     */
    private boolean onChangeViewModelGroupTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelGroupTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives mboundView11 through the 0xc04 blocks.
     */
    private boolean onChangeViewModelSelectedItemCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedItemCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView10 through the 0xc08 blocks.
     */
    private boolean onChangeViewModelSelectedItemPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedItemPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView12 through the 0xc10 blocks.
     */
    private boolean onChangeViewModelSelectedItemSubtitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedItemSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView1 through the 0xc20 blocks.
     */
    private boolean onChangeViewModelSelectedBoxPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedBoxPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives mboundView16 through the 0xc40 blocks.
     */
    private boolean onChangeViewModelSelectedGroupModeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedGroupModeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives mboundView17 through the 0xc80 blocks.
     */
    private boolean onChangeViewModelSelectedSortModeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedSortModeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives mboundView18 through the 0xd00 blocks.
     */
    private boolean onChangeViewModelSelectedViewModeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedViewModeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both decriptionText and subTitleText through the 0xe00 blocks.
     */
    private boolean onChangeViewModelItemSubtitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: groupTitleText emits a value. onFieldChange(1, liveData, 0) sets 0x2, and this pass
     * reads dirtyFlags = 0x2. Then 0x2 & 0xc02 is nonzero, so groupTitleText is refetched and
     * title gets its value. Every other mask ANDs to zero, so no other view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears the field in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model is null: each LiveData stays null, so its text is set
        // to null. Each boolean stays false, so its views become GONE once the 0xc00 block runs.
        java.lang.String viewModelGroupSectionSelectedPriceTextGetValue = null;
        java.lang.String viewModelGroupTitleTextGetValue = null;
        int viewModelShowItemTagViewVISIBLEViewGONE = 0;
        int viewModelShowItemPriceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedItemCountTextGetValue = null;
        java.lang.String viewModelSelectedItemPriceTextGetValue = null;
        java.lang.String viewModelSelectedItemSubtitleTextGetValue = null;
        java.lang.String viewModelSelectedBoxPriceTextGetValue = null;
        java.lang.String viewModelSelectedGroupModeTextGetValue = null;
        java.lang.String viewModelSelectedSortModeTextGetValue = null;
        int viewModelShowItemCountViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedViewModeTextGetValue = null;
        java.lang.String viewModelItemSubtitleTextGetValue = null;
        int isViewModelUnionSettingViewVISIBLEViewGONE = 0;
        // The view model is read once into a local, so one pass never mixes two instances even if
        // setViewModel runs meanwhile.
        com.belralio.box.ui.fragments.setting.itemlist.ItemListSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGroupSectionSelectedPriceText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGroupTitleText1 = null;
        boolean isViewModelUnionSetting = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedItemCountText = null;
        boolean viewModelShowItemTag = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedItemPriceText = null;
        boolean viewModelShowItemPrice = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedItemSubtitleText = null;
        boolean viewModelShowItemCount = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedBoxPriceText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedGroupModeText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedSortModeText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedViewModeText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemSubtitleText = null;

        // 0xfff covers all twelve input bits, 0x1 through 0x800. If none are set, nothing is
        // recomputed, and the setters below are also skipped because their masks lie inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the field's own bit 0x1 plus 0x400 and 0x800. A new view model or a full
            // invalidate must refetch the LiveData object itself, not just its value.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupSectionSelectedPriceText
                        viewModelGroupSectionSelectedPriceText = viewModel.getGroupSectionSelectedPriceText();
                    }
                    // Points localFieldId 0 at the current LiveData, replacing any earlier
                    // observation. A null argument leaves the field unobserved.
                    updateLiveDataRegistration(0, viewModelGroupSectionSelectedPriceText);


                    if (viewModelGroupSectionSelectedPriceText != null) {
                        // read viewModel.groupSectionSelectedPriceText.getValue()
                        viewModelGroupSectionSelectedPriceTextGetValue = viewModelGroupSectionSelectedPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupTitleText
                        viewModelGroupTitleText1 = viewModel.getGroupTitleText();
                    }
                    updateLiveDataRegistration(1, viewModelGroupTitleText1);


                    if (viewModelGroupTitleText1 != null) {
                        // read viewModel.groupTitleText.getValue()
                        viewModelGroupTitleTextGetValue = viewModelGroupTitleText1.getValue();
                    }
            }
            // The four booleans are plain getters with no registration. They are reread only when
            // 0x400 or 0x800 is set, so a change to them shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showItemPrice
                        viewModelShowItemPrice = viewModel.getShowItemPrice();
                        // read viewModel.showItemTag
                        viewModelShowItemTag = viewModel.getShowItemTag();
                        // read viewModel.isUnionSetting()
                        isViewModelUnionSetting = viewModel.isUnionSetting();
                        // read viewModel.showItemCount
                        viewModelShowItemCount = viewModel.getShowItemCount();
                    }
                // Each boolean sets one bit of a pair in the local copy, for example showItemPrice
                // true adds 0x20000 and false adds 0x10000. These bits lie above 0xfff and never
                // reach mDirtyFlags.
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelShowItemPrice) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelShowItemTag) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(isViewModelUnionSetting) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelShowItemCount) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // Example: showItemPrice true gives View.VISIBLE for priceLayout and
                    // priceLayout1. False, or a null view model, gives View.GONE, which also
                    // removes the views from layout.
                    viewModelShowItemPriceViewVISIBLEViewGONE = ((viewModelShowItemPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowItemTagViewVISIBLEViewGONE = ((viewModelShowItemTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowItemCountViewVISIBLEViewGONE = ((viewModelShowItemCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    isViewModelUnionSettingViewVISIBLEViewGONE = ((isViewModelUnionSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for localFieldId 2: bit 0x4 plus the view model and invalidate bits.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItemCountText
                        viewModelSelectedItemCountText = viewModel.getSelectedItemCountText();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedItemCountText);


                    if (viewModelSelectedItemCountText != null) {
                        // read viewModel.selectedItemCountText.getValue()
                        viewModelSelectedItemCountTextGetValue = viewModelSelectedItemCountText.getValue();
                    }
            }
            // Same pattern for localFieldId 3 with bit 0x8.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItemPriceText
                        viewModelSelectedItemPriceText = viewModel.getSelectedItemPriceText();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedItemPriceText);


                    if (viewModelSelectedItemPriceText != null) {
                        // read viewModel.selectedItemPriceText.getValue()
                        viewModelSelectedItemPriceTextGetValue = viewModelSelectedItemPriceText.getValue();
                    }
            }
            // Same pattern for localFieldId 4 with bit 0x10.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItemSubtitleText
                        viewModelSelectedItemSubtitleText = viewModel.getSelectedItemSubtitleText();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedItemSubtitleText);


                    if (viewModelSelectedItemSubtitleText != null) {
                        // read viewModel.selectedItemSubtitleText.getValue()
                        viewModelSelectedItemSubtitleTextGetValue = viewModelSelectedItemSubtitleText.getValue();
                    }
            }
            // Same pattern for localFieldId 5 with bit 0x20.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedBoxPriceText
                        viewModelSelectedBoxPriceText = viewModel.getSelectedBoxPriceText();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedBoxPriceText);


                    if (viewModelSelectedBoxPriceText != null) {
                        // read viewModel.selectedBoxPriceText.getValue()
                        viewModelSelectedBoxPriceTextGetValue = viewModelSelectedBoxPriceText.getValue();
                    }
            }
            // Same pattern for localFieldId 6 with bit 0x40.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedGroupModeText
                        viewModelSelectedGroupModeText = viewModel.getSelectedGroupModeText();
                    }
                    updateLiveDataRegistration(6, viewModelSelectedGroupModeText);


                    if (viewModelSelectedGroupModeText != null) {
                        // read viewModel.selectedGroupModeText.getValue()
                        viewModelSelectedGroupModeTextGetValue = viewModelSelectedGroupModeText.getValue();
                    }
            }
            // Same pattern for localFieldId 7 with bit 0x80.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedSortModeText
                        viewModelSelectedSortModeText = viewModel.getSelectedSortModeText();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedSortModeText);


                    if (viewModelSelectedSortModeText != null) {
                        // read viewModel.selectedSortModeText.getValue()
                        viewModelSelectedSortModeTextGetValue = viewModelSelectedSortModeText.getValue();
                    }
            }
            // 0xd00 is bit 0x100 for localFieldId 8 ORed with 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedViewModeText
                        viewModelSelectedViewModeText = viewModel.getSelectedViewModeText();
                    }
                    updateLiveDataRegistration(8, viewModelSelectedViewModeText);


                    if (viewModelSelectedViewModeText != null) {
                        // read viewModel.selectedViewModeText.getValue()
                        viewModelSelectedViewModeTextGetValue = viewModelSelectedViewModeText.getValue();
                    }
            }
            // 0xe00 is bit 0x200 for localFieldId 9 ORed with 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemSubtitleText
                        viewModelItemSubtitleText = viewModel.getItemSubtitleText();
                    }
                    updateLiveDataRegistration(9, viewModelItemSubtitleText);


                    if (viewModelItemSubtitleText != null) {
                        // read viewModel.itemSubtitleText.getValue()
                        viewModelItemSubtitleTextGetValue = viewModelItemSubtitleText.getValue();
                    }
            }
        }
        // Uses the same 0xc00 mask as the block that computed these values, so a view's visibility
        // is never set from a default that was not recomputed.
        if ((dirtyFlags & 0xc00L) != 0) {

            // Each boolean drives two views: tag drives cardTagView and tagLayout, count drives
            // countLayout and countLayout1, price drives priceLayout and priceLayout1.
            // isUnionSetting drives only mboundView15.
            this.cardTagView.setVisibility(viewModelShowItemTagViewVISIBLEViewGONE);
            this.countLayout.setVisibility(viewModelShowItemCountViewVISIBLEViewGONE);
            this.countLayout1.setVisibility(viewModelShowItemCountViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(isViewModelUnionSettingViewVISIBLEViewGONE);
            this.priceLayout.setVisibility(viewModelShowItemPriceViewVISIBLEViewGONE);
            this.priceLayout1.setVisibility(viewModelShowItemPriceViewVISIBLEViewGONE);
            this.tagLayout.setVisibility(viewModelShowItemTagViewVISIBLEViewGONE);
        }
        // One itemSubtitleText value is written to both decriptionText and subTitleText, so the
        // two always show the same text.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decriptionText, viewModelItemSubtitleTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, viewModelItemSubtitleTextGetValue);
        }
        // Each text setter below reuses the mask of the block that read its value, so it runs only
        // when that value was just refetched.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedBoxPriceTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSelectedItemPriceTextGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSelectedItemCountTextGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSelectedItemSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelGroupSectionSelectedPriceTextGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelSelectedGroupModeTextGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelSelectedSortModeTextGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelSelectedViewModeTextGetValue);
        }
        // mask 0xc02 matches the block that read groupTitleText, so title is set only in passes
        // that refetched it.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelGroupTitleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
