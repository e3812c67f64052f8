/*
 * Connects an ItemViewModel's three LiveData strings (cover, title, owner) to the views of a card
 * layout. The cover goes to coverImage through bindImageUrl, the title to titleText and the owner
 * to itemNumText. Setting the view model, a LiveData change or invalidateAll each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Bit 0x1 is cover, 0x2 title, 0x4 owner,
 * 0x8 the view model itself and 0x10 a full refresh.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ItemItemBindingImpl extends ItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    /**
     * Starts with every bit set; the constructor then replaces it with 0x10 through invalidateAll,
     * so the first executeBindings refreshes all three views.
     */
    private long mDirtyFlags = -1L;

    public ItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the four tagged views of the layout into an array before the private
        // constructor casts them: index 0 is the root card, 1 the cover image, 2 the title text
        // and 3 the item number text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 3 is the number of observed local fields: ids 0, 1 and 2 for the cover, title and
        // owner LiveData, matching the switch in onFieldChange.
        super(bindingComponent, root, 3,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        // Clears the tags the layout used to locate these views, once mapBindings has found them.
        this.coverImage.setTag(null);
        this.itemNumText.setTag(null);

        this.rootCardView = ((androidx.cardview.widget.CardView) bindings[0]);
        this.rootCardView.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x10 lies in all three masks used by executeBindings, so
            // it alone forces every view to be read and set again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.ItemViewModel) variable);
        } else {
            // Any other id is not handled here; returning false reports that this binding has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask in executeBindings, so a new view model re-reads all three
            // LiveData and moves the observers onto the new instances.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the bindable viewModel property (id 1) that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration; unknown ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOwner((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCover(LiveData<String> ViewModelCover, int fieldId) {
        // LiveData observers report fieldId 0 for a new value; returning true marks the binding
        // dirty so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwner(LiveData<String> ViewModelOwner, int fieldId) {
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
        // Snapshot and reset under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoverGetValue = null;
        com.belralio.box.ui.customviewmodels.ItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        java.lang.String viewModelOwnerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOwner = null;
        java.lang.String viewModelTitleGetValue = null;

        // 0x1f is the union of all five bits; with none set, nothing is read and every value stays
        // null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so the cover is re-read on a full refresh, a new view model
            // or a cover change. For example, dirtyFlags 0x2 (only the title changed) fails this
            // test and leaves the cover observer as it is.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.cover
                    viewModelCover = (viewModel != null) ? viewModel.getCover() : null;
                    // Makes this binding observe the current cover LiveData under local field 0,
                    // replacing any earlier registration; with a null view model it passes null
                    // and drops the earlier one.
                    updateLiveDataRegistration(0, viewModelCover);


                    if (viewModelCover != null) {
                        // read viewModel.cover.getValue()
                        viewModelCoverGetValue = viewModelCover.getValue();
                    }
            }
            // 0x1a adds the title bit 0x2 to the shared 0x18.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x1c pairs the owner bit 0x4 with the shared 0x18.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.owner
                    viewModelOwner = (viewModel != null) ? viewModel.getOwner() : null;
                    updateLiveDataRegistration(2, viewModelOwner);


                    if (viewModelOwner != null) {
                        // read viewModel.owner.getValue()
                        viewModelOwnerGetValue = viewModelOwner.getValue();
                    }
            }
        }
        // The same masks gate the view updates, so a view is touched only when its value was just
        // read; a null view model or null LiveData hands null to the setter.
        if ((dirtyFlags & 0x19L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImage, viewModelCoverGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The owner string is what itemNumText shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumText, viewModelOwnerGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
}
