/*
 * Binds the ads feed card to a FeedViewModel. It watches a single LiveData, description, shown in
 * itemTitle, and reads the cover URL from the view model's feed item. Dirty bits are 0x1 for
 * description, 0x2 for a new view model and 0x4 for full invalidation. Changes set bits under the
 * lock and request a rebind, and executeBindings consumes them in one pass.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedAdsBindingImpl extends ItemFeedAdsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dateLayout has no binding expression, so slot 3 is located by id. The root, cover image
        // and title are slots 0–2, found by tag.
        sViewsWithIds.put(com.belralio.box.R.id.date_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFeedAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the description LiveData at slot 0.
        super(bindingComponent, root, 1
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.itemTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x7 and 0x6), so the
                // first pass sets the cover and the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.FeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls inside both masks, so a new view model re-reads the description and
            // the feed cover.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot is ignored.
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // fieldId 0 means the LiveData emitted, which marks bit 0x1 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedItemCover = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        com.belralio.box.ui.customviewmodels.FeedViewModel viewModel = mViewModel;
        com.belralio.box.models.Feed viewModelFeed = null;
        app.model2.Item viewModelFeedItem = null;

        // 0x7 is every flag, so the description is re-read and re-registered on any change,
        // including a view-model swap or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel != null ? viewModel.description : null
            viewModelDescription = (viewModel != null) ? viewModel.getDescription() : null;
            // A null view model passes null here, which drops the previous description observer.
            updateLiveDataRegistration(0, viewModelDescription);


            if (viewModelDescription != null) {
                // read viewModel.description.getValue()
                viewModelDescriptionGetValue = viewModelDescription.getValue();
            }

            // 0x6 excludes the description bit, so a description emission alone does not re-read
            // the cover. feed and item are plain getters and are refreshed only on a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel != null ? viewModel.feed : null
                    viewModelFeed = (viewModel != null) ? viewModel.getFeed() : null;

                    // read viewModel.feed.getItem()
                    viewModelFeedItem = (viewModelFeed != null) ? viewModelFeed.getItem() : null;


                    // When feed or item is null, the cover URL stays null and bindImageUrl
                    // receives null.
                    if (viewModelFeedItem != null) {
                        // read viewModel.feed.item.getCover()
                        viewModelFeedItemCover = viewModelFeedItem.getCover();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImage, viewModelFeedItemCover);
        }
        // This mask matches the read branch above, so the title is rewritten on every pass that
        // has any bit set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
