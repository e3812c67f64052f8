/*
 * Binds one feed card, the "add moment" item, to a FeedViewModel: the constructor collects the
 * layout's views into a 15-slot array, and executeBindings copies view-model values into them. Six
 * LiveData sources (cover, dayOfWeek, feedTitle, dayOfWeekVisibility, date, description) each get
 * a local field slot 0–5 and a dirty bit 0x1–0x20. Replacing the view model sets 0x40, and a full
 * invalidation sets 0x80. Change callbacks and setters only OR bits into mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings then takes and clears the bits in one step,
 * re-reads only the sources whose masks match, and pushes the values into the views.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedAddMomentBindingImpl extends ItemFeedAddMomentBinding {

    /**
     * No included layouts exist here, so null is passed through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; mapBindings uses it to place those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7–14 are filled by id lookup. Slots 0–6 are the root and the six views with
        // expressions, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.date_layout, 7);
        sViewsWithIds.put(com.belralio.box.R.id.header_layout, 8);
        sViewsWithIds.put(com.belralio.box.R.id.user_avatar, 9);
        sViewsWithIds.put(com.belralio.box.R.id.line, 10);
        sViewsWithIds.put(com.belralio.box.R.id.toolbar, 11);
        sViewsWithIds.put(com.belralio.box.R.id.like_button, 12);
        sViewsWithIds.put(com.belralio.box.R.id.comment_button, 13);
        sViewsWithIds.put(com.belralio.box.R.id.share_button, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView dayOfWeekText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView avatarImage;

    public ItemFeedAddMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, 0 through 14, which matches the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemFeedAddMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, slots 0–5 in onFieldChange. The casts must
        // follow the parameter order of the parent constructor, so a slot index and its position
        // here cannot be reordered on their own.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // Clearing the tags removes the binding markers mapBindings relied on, so these views no
        // longer carry them once bound.
        this.coverImage.setTag(null);
        this.feedTitle.setTag(null);
        this.itemTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        this.dayOfWeekText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dayOfWeekText.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.avatarImage.setTag(null);
        // Tags the root so a later bind on this view can find this binding object.
        setRootTag(root);
        // Forces the first pass to populate every view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xc0, 0xd0, 0xe0) includes it, so each branch runs once after this
                // call.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means executeBindings has not yet consumed a change. This layout
            // has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is reported as not handled.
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
        // The field is written before the bit is set, so a rebind triggered by this call reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask, so a new view model refreshes all views and re-registers
            // all six LiveData observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // 3 is dayOfWeekVisibility. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDayOfWeek((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDayOfWeekVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.lifecycle.LiveData<java.lang.String> ViewModelCover, int fieldId) {
        // fieldId 0 is a change of the whole observed object, meaning the LiveData emitted; only
        // that case marks its bit 0x1 and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfWeek(androidx.lifecycle.LiveData<java.lang.String> ViewModelDayOfWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelFeedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfWeekVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDayOfWeekVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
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
        // Reading and zeroing under the lock means a change arriving mid-pass sets fresh bits that
        // a later pass will handle, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelDayOfWeekGetValue = null;
        java.lang.String viewModelFeedTitleGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        int viewModelDayOfWeekVisibilityGetValue = 0;
        com.belralio.box.ui.customviewmodels.FeedViewModel viewModel = mViewModel;
        java.lang.String cover = null;
        java.lang.String feedUserAvatar = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCover = null;
        com.belralio.box.models.User feedUser = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDayOfWeek = null;
        com.belralio.box.models.Feed viewModelFeed = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeedTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayOfWeekVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;

        // 0xff covers all eight flags. With none set, every local stays null or 0 and no view
        // setter below runs, because each setter mask is a subset of these bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is cover (0x1) plus viewModel (0x40) plus full rebind (0x80). For example, a
            // cover emission alone (0x1) enters this branch but skips the dayOfWeek one at 0xc2.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.cover : null
                    viewModelCover = (viewModel != null) ? viewModel.getCover() : null;
                    // Keeps slot 0 observing the current cover LiveData. A null source, when the
                    // view model is null, drops any earlier observer in that slot.
                    updateLiveDataRegistration(0, viewModelCover);


                    // A null LiveData leaves cover null, so bindImageUrl receives null.
                    if (viewModelCover != null) {
                        // read viewModel.cover.getValue()
                        cover = viewModelCover.getValue();
                    }
            }
            // Mask for dayOfWeek text: its own bit 0x2 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null ? viewModel.dayOfWeek : null
                    viewModelDayOfWeek = (viewModel != null) ? viewModel.getDayOfWeek() : null;
                    updateLiveDataRegistration(1, viewModelDayOfWeek);


                    if (viewModelDayOfWeek != null) {
                        // read viewModel.dayOfWeek.getValue()
                        viewModelDayOfWeekGetValue = viewModelDayOfWeek.getValue();
                    }
            }
            // Mask for the feed title: bit 0x4 with 0xc0.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel != null ? viewModel.feedTitle : null
                    viewModelFeedTitle = (viewModel != null) ? viewModel.getFeedTitle() : null;
                    updateLiveDataRegistration(2, viewModelFeedTitle);


                    if (viewModelFeedTitle != null) {
                        // read viewModel.feedTitle.getValue()
                        viewModelFeedTitleGetValue = viewModelFeedTitle.getValue();
                    }
            }
            // Mask for day-of-week visibility: bit 0x8 with 0xc0.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel != null ? viewModel.dayOfWeekVisibility : null
                    viewModelDayOfWeekVisibility = (viewModel != null) ? viewModel.getDayOfWeekVisibility() : null;
                    updateLiveDataRegistration(3, viewModelDayOfWeekVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dayOfWeekVisibility.getValue())
                    viewModelDayOfWeekVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayOfWeekVisibility != null ? viewModelDayOfWeekVisibility.getValue() : null);
            }
            // feed, user and avatar are plain getters, not LiveData, so they are re-read only when
            // the view model is replaced or everything is invalidated; a change inside the Feed
            // object alone does not update the avatar.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel != null ? viewModel.feed : null
                    viewModelFeed = (viewModel != null) ? viewModel.getFeed() : null;

                    // read viewModel.feed.getUser()
                    feedUser = (viewModelFeed != null) ? viewModelFeed.getUser() : null;


                    // A feed with no user leaves the avatar URL null.
                    if (feedUser != null) {
                        // read viewModel.feed.user.getAvatar()
                        feedUserAvatar = feedUser.getAvatar();
                    }
            }
            // Mask for the date text: bit 0x10 with 0xc0.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null ? viewModel.date : null
                    viewModelDate = (viewModel != null) ? viewModel.getDate() : null;
                    updateLiveDataRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            // Mask for the description: bit 0x20 with 0xc0; its value goes into itemTitle below.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel != null ? viewModel.description : null
                    viewModelDescription = (viewModel != null) ? viewModel.getDescription() : null;
                    updateLiveDataRegistration(5, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
        }
        // Each setter uses the same mask as the read branch that produced its value, so a view is
        // only touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImage, cover);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTitle, viewModelFeedTitleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Visibility and text of dayOfWeekText come from separate sources with separate bits,
            // so either can update without the other.
            this.dayOfWeekText.setVisibility(viewModelDayOfWeekVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeekText, viewModelDayOfWeekGetValue);
        }
        // The avatar uses the 0xc0 mask, matching the feed/user read branch above.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.avatarImage, feedUserAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel.dayOfWeek
        flag 2 (0x4L): viewModel.feedTitle
        flag 3 (0x8L): viewModel.dayOfWeekVisibility
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
