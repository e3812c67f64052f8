/*
 * Binds an ItemViewModel's cover, favoriteCount and title LiveData to a card layout. The cover URL
 * goes through bindImageUrl into a DynamicHeightImageView, the favorite count into favoriteText
 * and the title into titleText. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates just the
 * views whose bits are set. Bit 0x1 is cover, 0x2 favoriteCount, 0x4 title, 0x8 the view model and
 * 0x10 a full refresh.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belralio.box.R;

public class ItemItemByFromBindingImpl extends ItemItemByFromBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cover_image and title_layout have ids but no binding tags, so mapBindings locates them
        // by id and stores them at indices 4 and 5. They are exposed as fields but never updated
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    @NonNull
    private final com.belralio.box.ui.customviews.DynamicHeightImageView coverImageView;

    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x10, which
     * still selects every view on the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemItemByFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root card, 1 the cover image view, 2 the title, 3 the favorite text,
        // and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemItemByFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Three observed local fields: 0 cover, 1 favoriteCount, 2 title.
        super(bindingComponent, root, 3,
                (androidx.cardview.widget.CardView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        // Clears the tag the layout used to locate each tagged view once it has been mapped.
        this.favoriteText.setTag(null);

        this.rootCardView = ((androidx.cardview.widget.CardView) bindings[0]);
        this.rootCardView.setTag(null);
        this.coverImageView = (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1];
        this.coverImageView.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x10, which every mask in executeBindings contains,
            // so all three views are refreshed.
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
            // Any id other than viewModel's 1 is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-reads every LiveData and
            // re-registers the observers on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the id passed to updateLiveDataRegistration; here id 1 is
        // favoriteCount, not title, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFavoriteCount((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCover(LiveData<String> ViewModelCover, int fieldId) {
        // LiveData observers report fieldId 0; returning true marks the binding dirty and leads to
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteCount(LiveData<String> ViewModelFavoriteCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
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
        // Takes and clears the flags under the lock, so bits set by a change during this pass
        // start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoverGetValue = null;
        java.lang.String viewModelFavoriteCountGetValue = null;
        com.belralio.box.ui.customviewmodels.ItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFavoriteCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the cover is re-read on a full refresh, a new view model or a cover
            // change. For example, flags 0x4 (title changed) skip cover and favorite count and
            // re-read only the title.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.cover
                    viewModelCover = (viewModel != null) ? viewModel.getCover() : null;
                    // Observes the current cover LiveData as local field 0, replacing any earlier
                    // registration; null from a missing view model drops it.
                    updateLiveDataRegistration(0, viewModelCover);


                    if (viewModelCover != null) {
                        // read viewModel.cover.getValue()
                        viewModelCoverGetValue = viewModelCover.getValue();
                    }
            }
            // 0x1a ties the favorite count bit 0x2 to the shared 0x18.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.favoriteCount
                    viewModelFavoriteCount = (viewModel != null) ? viewModel.getFavoriteCount() : null;
                    // Registered as local field 1, so its changes reach
                    // onChangeViewModelFavoriteCount.
                    updateLiveDataRegistration(1, viewModelFavoriteCount);


                    if (viewModelFavoriteCount != null) {
                        // read viewModel.favoriteCount.getValue()
                        viewModelFavoriteCountGetValue = viewModelFavoriteCount.getValue();
                    }
            }
            // 0x1c ties the title bit 0x4 to the shared 0x18.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // Views are set only under the same masks that read their values; a null view model sends
        // null to each setter.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteText, viewModelFavoriteCountGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image goes to the DynamicHeightImageView, not to the coverImage card.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImageView, viewModelCoverGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
}
