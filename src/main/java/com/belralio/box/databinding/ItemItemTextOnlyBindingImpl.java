/*
 * Binds an ItemViewModel to a text-only item row by writing its title and subTitle LiveData
 * strings to two text views. Its selected LiveData decides whether the description background and
 * card are shown. mapBindings fills a six-slot view array, and the constructor passes the public
 * views to the superclass, keeps three private ones and schedules a full first bind. Setting the
 * view model or changing one of its three LiveData values sets a bit in mDirtyFlags.
 * executeBindings then reads and clears those bits under the lock and updates only the views tied
 * to set bits.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class ItemItemTextOnlyBindingImpl extends ItemItemTextOnlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only selectedImage is found by id, in slot 5; slots 0 to 4 are the views marked for
        // binding in the layout.
        sViewsWithIds.put(R.id.selected_image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View descriptionBackground;
    @NonNull
    private final CardView descriptionCard;

    public ItemItemTextOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, title, description, description background, description card and
        // selectedImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemItemTextOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local observable ids 0 to 2 for selected, title and subTitle.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup markers on the views this binding writes to.
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionBackground = (android.view.View) bindings[3];
        this.descriptionBackground.setTag(null);
        this.descriptionCard = (androidx.cardview.widget.CardView) bindings[4];
        this.descriptionCard.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The 0x10 bit makes the first pass set both texts and the description visibility even
        // with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every update mask, so the next executeBindings rereads all three
                // LiveData values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every update mask, so changing or clearing the model refreshes all
            // bound views.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is selected,
        // 1 is title, 2 is subTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Sets bit 0x1 for selected and returns true so a rebind follows; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x2 marks the title as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        // Bit 0x4 marks the subTitle as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so changes arriving during the bind set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSelectedGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSubTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.belralio.box.ui.customviewmodels.ItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubTitle = null;
        boolean viewModelSelectedGetValueInt0 = false;

        // Masks: 0x19 covers selected, 0x1a covers title and 0x1c covers subTitle, and each also
        // includes 0x8 and 0x10. For example, a title-only change gives 0x2, which matches only
        // 0x1a.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.selected : null
                    viewModelSelected = ((viewModel != null) ? viewModel.getSelected() : null);
                    // Observes the current selected LiveData as local id 0 and drops any earlier
                    // one; null removes the observation.
                    updateLiveDataRegistration(0, viewModelSelected);


                // The raw Boolean stays null when there is no view model, no LiveData or no value
                // yet. safeUnbox turns null into false, so true gives VISIBLE, while null or false
                // gives GONE.
                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedGetValue = viewModelSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue())
                viewModelSelectedGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSelectedGetValueInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? View.VISIBLE : View.GONE
                viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
                    // Title LiveData is observed as local id 1, so its changes reach onFieldChange
                    // case 1.
                    updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.subTitle : null
                    viewModelSubTitle = ((viewModel != null) ? viewModel.getSubTitle() : null);
                    // SubTitle LiveData is observed as local id 2.
                    updateLiveDataRegistration(2, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.getValue()
                    viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                }
            }
        }
        // The description view shows subTitle, and a null value is written as null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Background and card always share one visibility, both driven by selected.
            this.descriptionBackground.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.descriptionCard.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        // The title view shows the title LiveData value.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selected is false
        flag 6 (0x40L): viewModel.selected is true
    flag mapping end*/
}
