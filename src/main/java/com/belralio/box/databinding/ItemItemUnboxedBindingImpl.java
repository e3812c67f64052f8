/*
 * Binds an ItemViewModel to an item card: the cover string goes to bindImageUrl on the cover image
 * view, the title string goes to a text view, and the selected flag shows or hides a border and a
 * selection image. mapBindings fills a seven-slot view array, and the constructor splits it
 * between the superclass fields and three private views, then schedules a full first bind. Each
 * LiveData change, or a new view model, sets a bit in mDirtyFlags under the lock. executeBindings
 * takes and clears those bits and updates only the matching views.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class ItemItemUnboxedBindingImpl extends ItemItemUnboxedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 and 6 are found by id; slots 0 to 4 are the views marked for binding in the
        // layout.
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final com.belralio.box.ui.customviews.DynamicHeightImageView coverImageView;
    @NonNull
    private final android.view.View selectedBorder;

    public ItemItemUnboxedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root card, cover image view, title text, selected border, selected
        // image, cover card and title layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemItemUnboxedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local observable ids 0 to 2 for cover, selected and title. The CardView
        // passed as coverImage is slot 5, not the image view in slot 1.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the lookup markers on the root and on each view this binding writes to.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.coverImageView = (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1];
        this.coverImageView.setTag(null);
        this.selectedBorder = (android.view.View) bindings[3];
        this.selectedBorder.setTag(null);
        this.selectedImage.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from it later.
        setRootTag(root);
        // The 0x10 bit makes the first pass write the cover, title and selection visibility even
        // with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every update mask, so the next pass rereads all three values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x10, counts as a pending rebind.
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
            // Bit 0x8 appears in all three masks, so a new or null model refreshes every bound
            // view.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that viewModel changed before a rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow executeBindings: 0 is cover, 1 is selected and 2 is title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCover(androidx.lifecycle.LiveData<java.lang.String> ViewModelCover, int fieldId) {
        // Sets bit 0x1 for cover and returns true so a rebind follows; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Bit 0x2 marks selected as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x4 marks the title as changed.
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
        // Flags are taken and cleared in one locked step, so changes during the bind are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSelectedGetValue = null;
        java.lang.String viewModelCoverGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.belralio.box.ui.customviewmodels.ItemViewModel viewModel = mViewModel;
        boolean viewModelSelectedGetValueInt0 = false;

        // Masks: 0x19 covers cover, 0x1a covers selected and 0x1c covers title, each together with
        // 0x8 and 0x10. For example, a selection-only change gives 0x2, which matches only 0x1a,
        // so the image is not reloaded.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.cover : null
                    viewModelCover = ((viewModel != null) ? viewModel.getCover() : null);
                    // Observes the current cover LiveData as local id 0 and replaces any earlier
                    // one; null removes the observation.
                    updateLiveDataRegistration(0, viewModelCover);


                if (viewModelCover != null) {
                    // read viewModel.cover.getValue()
                    viewModelCoverGetValue = viewModelCover.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.selected : null
                    viewModelSelected = ((viewModel != null) ? viewModel.getSelected() : null);
                    // Selected LiveData is observed as local id 1.
                    updateLiveDataRegistration(1, viewModelSelected);


                // With no view model, no LiveData or no value, the Boolean stays null. safeUnbox
                // then yields false, so the border and image become GONE; true gives VISIBLE.
                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedGetValue = viewModelSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue())
                viewModelSelectedGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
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
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
                    // Title LiveData is observed as local id 2.
                    updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the cover string, which may be null, to bindImageUrl only when the cover or
            // model bits are set.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImageView, viewModelCoverGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The border and the selection image always share one visibility, both driven by
            // selected.
            this.selectedBorder.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.selectedImage.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null title is written as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selected is false
        flag 6 (0x40L): viewModel.selected is true
    flag mapping end*/
}
