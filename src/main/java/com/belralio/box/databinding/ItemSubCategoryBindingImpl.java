/*
 * Binds a SubCategoryViewModel to a card layout that holds a TextView and an AppCompatImageView.
 * The view model supplies four LiveData values: title, text color, top-right icon and a background
 * drawable. Changes are tracked as bits in mDirtyFlags. setViewModel sets 0x10, each LiveData
 * callback routed through onFieldChange sets its own low bit, and invalidateAll sets 0x20, and
 * each of these then schedules a rebind. executeBindings copies and clears the flags under the
 * lock, re-reads and re-observes only the LiveData groups whose bits are set, and then pushes
 * those values into the views.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSubCategoryBindingImpl extends ItemSubCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings gets no extra id-to-index table, so the three views are located
        // only through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;

    public ItemSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array; the casts below show the order:
        // slot 0 is the card, slot 1 the title text and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per LiveData slot 0 to 3 that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tag was only needed so mapBindings could find the view; clearing it leaves the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        // Stores this binding on the root view so later lookups for the same root return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask in executeBindings (0x31, 0x32, 0x34, 0x38), so
                // this one bit reruns all four groups; for example, 0x20 & 0x31 = 0x20, which is
                // nonzero.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // can tell the variable was not bound here.
        if (1 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; null is
            // accepted and clears the view model.
            setViewModel((com.belralio.box.ui.customviewmodels.SubCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.SubCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new view model re-reads all four LiveData and
            // moves the observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 text
        // color, 1 title, 2 icon, 3 background; any other slot returns false and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightTopIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the text-color group (mask 0x31), not the title, icon or
                    // background.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the title group (mask 0x32).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTopIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelRightTopIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the icon group (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns only the background group (mask 0x38).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change arriving
            // mid-pass sets fresh bits and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTextColorGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelBackgroundColor = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelRightTopIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.belralio.box.ui.customviewmodels.SubCategoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
        // Stays 0 when the text-color group does not run; setTextColor is only reached when that
        // group did run.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = 0;
        android.graphics.drawable.Drawable viewModelBackgroundColorGetValue = null;
        android.graphics.drawable.Drawable viewModelRightTopIconGetValue = null;
        java.lang.String viewModelTitleGetValue = null;

        // 0x3f is the union of all six flag bits, so any dirty bit enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a title-only change sets 0x2, and 0x2 & 0x31 = 0, so the text color is
            // neither re-read nor re-observed.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.textColor
                    viewModelTextColor = null;
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when there is none, so later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelTextColor);


                // With no view model or no value, safeUnbox turns the null Integer into 0, and
                // that 0 is what setTextColor receives.
                if (viewModelTextColor != null) {
                    // read viewModel.textColor.getValue()
                    viewModelTextColorGetValue = viewModelTextColor.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.title
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 1 must match the case 1 branch in onFieldChange, or title changes would
                // mark the wrong bit.
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.rightTopIcon
                    viewModelRightTopIcon = null;
                if (viewModel != null) {
                    // read viewModel.rightTopIcon
                    viewModelRightTopIcon = viewModel.getRightTopIcon();
                }
                updateLiveDataRegistration(2, viewModelRightTopIcon);


                if (viewModelRightTopIcon != null) {
                    // read viewModel.rightTopIcon.getValue()
                    viewModelRightTopIconGetValue = viewModelRightTopIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = null;
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateLiveDataRegistration(3, viewModelBackgroundColor);


                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.getValue()
                    viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The view updates use the same masks as the read groups, so a view changes only when
            // its value was re-read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The drawable from the backgroundColor LiveData is applied to titleView, not to the
            // card root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, viewModelBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.titleView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The icon drawable goes to iconView; when no view model is set, it receives null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelRightTopIconGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.rightTopIcon
        flag 3 (0x8L): viewModel.backgroundColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
