/*
 * Binds a FeedViewModel to a feed card layout by keeping its views in step with the model. The
 * public constructor maps the inflated view tree into a slot array, passes the named views to the
 * base class and keeps four more privately. Changes arrive through setViewModel or through four
 * observed LiveData callbacks, each of which ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the values the
 * bits cover, and writes only the matching views. mDirtyFlags is shared between the callbacks and
 * the rebind pass, so every read and write of it is done inside synchronized(this).
 */
package com.belralio.box.databinding;

import android.view.View;

public class ItemFeedAddBoxBindingImpl extends ItemFeedAddBoxBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by id and placed in fixed slots 6 to 12.
     * Slots 0 to 5 are filled from the views' own binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.date_layout, 6);
        sViewsWithIds.put(com.belralio.box.R.id.header_layout, 7);
        sViewsWithIds.put(com.belralio.box.R.id.user_avatar, 8);
        sViewsWithIds.put(com.belralio.box.R.id.toolbar, 9);
        sViewsWithIds.put(com.belralio.box.R.id.like_button, 10);
        sViewsWithIds.put(com.belralio.box.R.id.comment_button, 11);
        sViewsWithIds.put(com.belralio.box.R.id.share_button, 12);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView dateText;
    private final androidx.appcompat.widget.AppCompatTextView dayOfWeekText;
    private final androidx.appcompat.widget.AppCompatImageView avatarImage;

    public ItemFeedAddBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 13 covers slots 0 to 12, the highest slot put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFeedAddBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, local field ids 0 to 3, used by
        // onFieldChange and updateLiveDataRegistration. The casts must follow the base
        // constructor's parameter order: for example, coverImage is slot 5 and feedTitle is slot
        // 4.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Views reached through binding tags get those tags cleared once mapped, so getTag on them
        // returns null to the rest of the app.
        this.coverImage.setTag(null);
        this.feedTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        this.dayOfWeekText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dayOfWeekText.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.avatarImage.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Forces the first executeBindings to read every source and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings (0x30, 0x31, 0x32,
                // 0x34, 0x38) contains it. Setting it alone therefore runs every branch, so a
                // plain assignment is enough here.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false and
        // changes nothing. A value of the wrong type fails at the cast.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.belralio.box.ui.customviewmodels.FeedViewModel ViewModel) {
        // Flag 4 (0x10) is inside every mask through 0x30, so a new model re-reads all four
        // LiveData values and moves each observer registration off the old model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 dayOfWeek, 1 feedTitle,
        // 2 dayOfWeekVisibility, 3 date. Returning true tells the base class a rebind is owed; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayOfWeek((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDayOfWeekVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDayOfWeek(androidx.lifecycle.LiveData<java.lang.String> ViewModelDayOfWeek, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and schedules nothing.
        // The three handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelFeedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfWeekVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDayOfWeekVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the bits in one locked step means a change landing during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDayOfWeekGetValue = null;
        com.belralio.box.ui.customviewmodels.FeedViewModel viewModel = mViewModel;
        app.model2.Item viewModelFeedItem = null;
        java.lang.String viewModelFeedUserAvatar = null;
        java.lang.String viewModelFeedItemCover = null;
        java.lang.String viewModelFeedTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDayOfWeek = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeedTitle = null;
        int viewModelDayOfWeekVisibilityGetValueViewREmpty = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        com.belralio.box.models.User viewModelFeedUser = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayOfWeekVisibility = null;
        java.lang.String viewModelDateGetValue = null;
        com.belralio.box.models.Feed viewModelFeed = null;

        // 0x3f covers bits 0 to 5; with none of them set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the dayOfWeek bit 0x1 plus the model bit 0x10 plus the all bit 0x20. For
            // example, a change to date alone (0x8) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dayOfWeek
                    viewModelDayOfWeek = viewModel.getDayOfWeek();
                }
                // Registration also runs when the LiveData is null, so a null model drops any
                // observer held in slot 0.
                updateLiveDataRegistration(0, viewModelDayOfWeek);

                if (viewModelDayOfWeek != null) {
                    // read viewModel.dayOfWeek.getValue()
                    viewModelDayOfWeekGetValue = viewModelDayOfWeek.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedTitle
                    viewModelFeedTitle = viewModel.getFeedTitle();
                }
                updateLiveDataRegistration(1, viewModelFeedTitle);

                if (viewModelFeedTitle != null) {
                    // read viewModel.feedTitle.getValue()
                    viewModelFeedTitleGetValue = viewModelFeedTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dayOfWeekVisibility
                    viewModelDayOfWeekVisibility = viewModel.getDayOfWeekVisibility();
                }
                updateLiveDataRegistration(2, viewModelDayOfWeekVisibility);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dayOfWeekVisibility.getValue())
                viewModelDayOfWeekVisibilityGetValueViewREmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayOfWeekVisibility != null ? viewModelDayOfWeekVisibility.getValue() : null);
            }
            // feed, user and item are plain reads, not observed, so they refresh only when the
            // model is replaced or everything is invalidated. A null anywhere on the chain leaves
            // the matching URL null.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.feed
                    viewModelFeed = viewModel.getFeed();
                }

                if (viewModelFeed != null) {
                    // read viewModel.feed.user
                    viewModelFeedUser = viewModelFeed.getUser();
                    // read viewModel.feed.item
                    viewModelFeedItem = viewModelFeed.getItem();
                }

                if (viewModelFeedUser != null) {
                    // read viewModel.feed.user.avatar
                    viewModelFeedUserAvatar = viewModelFeedUser.getAvatar();
                }
                if (viewModelFeedItem != null) {
                    // read viewModel.feed.item.cover
                    viewModelFeedItemCover = viewModelFeedItem.getCover();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(3, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }
        }
        // The write phase reuses each read mask, so a view is set only in a pass where its value
        // was just read.
        if ((dirtyFlags & 0x30L) != 0) {

            // The item cover goes to coverImage and the user avatar to avatarImage, both from the
            // same feed read.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImage, viewModelFeedItemCover);
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.avatarImage, viewModelFeedUserAvatar);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTitle, viewModelFeedTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility and text of dayOfWeekText are driven by separate bits, so either can be
            // written without the other.
            this.dayOfWeekText.setVisibility(viewModelDayOfWeekVisibilityGetValueViewREmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeekText, viewModelDayOfWeekGetValue);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor. Bits 0 to 5 mean
     * what the mapping below lists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dayOfWeek
        flag 1 (0x2L): viewModel.feedTitle
        flag 2 (0x4L): viewModel.dayOfWeekVisibility
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
