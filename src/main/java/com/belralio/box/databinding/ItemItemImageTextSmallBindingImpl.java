/*
 * Binds an ItemViewModel to a small image-and-text list item: title, description and count text, a
 * cover image loaded from a URL, and the visibility of the cover, count card and selection
 * overlay. Setting the view model, or a change in any observed LiveData, sets bits in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later snapshots and clears those
 * bits and re-reads each property whose own bit, the view-model bit or the invalidate-all bit is
 * set. It also re-registers LiveData observers in local slots 0–5 and pushes the values into the
 * views. The constructor must clear the view tags and call invalidateAll so that the first pass
 * evaluates everything.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class ItemItemImageTextSmallBindingImpl extends ItemItemImageTextSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps selected_image, which has no binding expression, to slot 9 so that mapBindings still
     * finds it and the superclass gets it from bindings[9].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.selected_image, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;

    public ItemItemImageTextSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 10 slots: slots 0–8 come from the
        // layout's binding tags and slot 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemItemImageTextSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable fields and matches indices 0–5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view, so the tags
        // are not left for other code to read.
        this.countText.setTag(null);
        this.cover.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        this.view.setTag(null);
        // Storing this binding on the root lets a later bind() on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings (0xc0, 0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0) contains it. Assigning it rather than OR-ing still
                // forces every expression to be recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any dirty-bit change until executeBindings takes and zeroes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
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
            // Flag 6 (0x40) is part of every mask, so a new view model, or null, re-reads every
            // property and moves every LiveData observer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to
        // dirty bit 1 << id. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.lifecycle.LiveData<java.lang.String> ViewModelCover, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks cover bit 0x1; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the cover handler, using bit 0x2, which drives both selection views.
     */
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the count card's visibility.
     */
    private boolean onChangeViewModelShowCount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs at the same time.
        com.belralio.box.ui.customviewmodels.ItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCoverGetValue = null;
        java.lang.String viewModelSubTitleGetValue = null;
        int viewModelImageVisibleViewVISIBLEViewGONE = 0;
        int viewModelShowCountViewVISIBLEViewGONE = 0;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountText = null;
        java.lang.Boolean viewModelShowCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedGetValue = null;
        boolean viewModelImageVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCount = null;
        boolean viewModelShowCountGetValue1 = false;
        boolean viewModelSelectedGetValue1 = false;

        // 0xff covers flags 0–7, the only bits set from outside this method.
        if ((dirtyFlags & 0xffL) != 0) {
            // imageVisible is read through a plain getter, not LiveData, so it is re-read only
            // when the view model is replaced or everything is invalidated (0x40 or 0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageVisible
                        viewModelImageVisible = viewModel.getImageVisible();
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelImageVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (viewModelImageVisible) {
                    // For example, imageVisible false gives GONE, and the cover card then takes no
                    // layout space.
                    viewModelImageVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelImageVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.getCover();
                    }
                    // Moves observer slot 0 to the current cover LiveData. With no view model the
                    // LiveData is null and the slot ends up unobserved.
                    updateLiveDataRegistration(0, viewModelCover);
                // A null LiveData leaves the URL null, and that null is what bindImageUrl
                // receives.
                if (viewModelCover != null) {
                    // read viewModel.cover.getValue()
                    viewModelCoverGetValue = viewModelCover.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectedGetValue = viewModel.getSelected();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue())
                    viewModelSelectedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue != null ? viewModelSelectedGetValue.getValue() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelSelectedGetValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For example, selected holding true gives VISIBLE for both mboundView8 and view.
                if (viewModelSelectedGetValue1) {
                    viewModelSelectedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelSelectedViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(2, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.getValue()
                    viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.getCountText();
                    }
                    updateLiveDataRegistration(3, viewModelCountText);
                if (viewModelCountText != null) {
                    // read viewModel.countText.getValue()
                    viewModelCountTextGetValue = viewModelCountText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCount
                        viewModelShowCount = viewModel.getShowCount();
                    }
                    updateLiveDataRegistration(5, viewModelShowCount);
                if (viewModelShowCount != null) {
                    // read viewModel.showCount.getValue()
                    viewModelShowCountGetValue = viewModelShowCount.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCount.getValue())
                    viewModelShowCountGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCountGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelShowCountGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if (viewModelShowCountGetValue1) {
                    viewModelShowCountViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelShowCountViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
        }
        // Views are written only when a bit their expression depends on is set. A title-only
        // change (0x10 | nothing else) passes just the 0xd0 test below, so only the title is
        // rewritten.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // cover (bindings[1]) receives only visibility; the image itself goes into
            // mboundView2.
            this.cover.setVisibility(viewModelImageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The cover URL string, possibly null, is handed to the app's bindImageUrl extension
            // for the inner image view.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.mboundView2, viewModelCoverGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView3.setVisibility(viewModelShowCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both views share one computed visibility, so the overlay card and view always show
            // and hide together.
            this.mboundView8.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.view.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Title is the last view written, and only when bit 0x10, 0x40 or 0x80 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.subTitle
        flag 3 (0x8L): viewModel.countText
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.showCount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.selected ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.selected ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.imageVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.imageVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showCount ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showCount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
