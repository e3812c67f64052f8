/*
 * Pushes FeedViewModel values into the item_feed_add_items views. Each of the eight observed
 * LiveData properties owns one bit of mDirtyFlags (0x1 to 0x80), replacing the model sets 0x100,
 * and invalidateAll sets 0x200. setViewModel and the LiveData change callbacks set bits and ask
 * for a rebind. executeBindings later takes and clears the flags in one step, re-reads only the
 * properties whose bits are covered, re-registers the LiveData observers, and then writes the
 * values into the views. All flag updates are synchronized on the binding instance.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.FeedViewModel;

/**
 * Data binding implementation for the item_feed_add_items layout.
 */
public class ItemFeedAddItemsBindingImpl extends ItemFeedAddItemsBinding {

    /**
     * No layouts are included inside this one, so no included-layout table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without an expression are found by ID and placed at slots 9 to 13 of the bindings
        // array; slots 0 to 8 hold the root and the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 9);
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.user_avatar, 11);
        sViewsWithIds.put(R.id.image_12_layout, 12);
        sViewsWithIds.put(R.id.image_34_layout, 13);
    }
    /**
     * Views with no public field: mboundView1 shows the date, mboundView2 shows the day of week
     * (both text and visibility), and mboundView3 shows the user avatar image.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemFeedAddItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, which are the nine tagged positions plus the five
        // ID-mapped ones listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFeedAddItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 local fields are the observable slots 0 to 7 that updateLiveDataRegistration fills
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[6]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            );
        // Clears the marker tags that mapBindings used to locate each view, once the views have
        // been captured in fields.
        this.feedTitle.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Sets the 0x200 bit, which every mask in executeBindings includes, so the first pass
        // reads and binds every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, which drops other pending bits;
                // nothing is lost, because 0x200 alone passes every property mask.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may still be out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is the same ID that setViewModel reports through notifyPropertyChanged(1). Any
        // other ID leaves the binding untouched and returns false. A value that is not a
        // FeedViewModel makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedViewModel ViewModel) {
        // The model is stored before the flag is raised, so a rebind triggered by the flag sees
        // the new model. Bit 0x100 is part of every property mask, so the next pass re-reads all
        // eight LiveData fields and the avatar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the change under ID 1 to anything observing this binding, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 image4, 1 image2, 2
        // image3, 3 dayOfWeek, 4 image1, 5 feedTitle, 6 dayOfWeekVisibility, 7 date. Each slot
        // matches dirty bit 1 shifted left by the slot number. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImage3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDayOfWeek((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImage1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFeedTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDayOfWeekVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage4(androidx.lifecycle.LiveData<java.lang.String> ViewModelImage4, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true tells the base class that a
        // rebind is needed; any other fieldId is ignored without marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage2(androidx.lifecycle.LiveData<java.lang.String> ViewModelImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage3(androidx.lifecycle.LiveData<java.lang.String> ViewModelImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfWeek(androidx.lifecycle.LiveData<java.lang.String> ViewModelDayOfWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage1(androidx.lifecycle.LiveData<java.lang.String> ViewModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelFeedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only Integer-typed source; executeBindings uses its value as the visibility of
     * mboundView2.
     */
    private boolean onChangeViewModelDayOfWeekVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDayOfWeekVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, the value of View.VISIBLE. If the visibility LiveData or its value is
        // null, safeUnbox also yields 0, so the day-of-week view ends up visible.
        int viewModelDayOfWeekVisibilityInt = 0;
        // Reads the model field once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.belralio.box.ui.customviewmodels.FeedViewModel viewModel = mViewModel;
        java.lang.String viewModelImage4Value = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelImage2Value = null;
        java.lang.String viewModelFeedTitleGetValue = null;
        java.lang.String viewModelImage3Value = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayOfWeekVisibility = null;
        java.lang.String viewModelFeedUserAvatar = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDayOfWeek = null;
        com.belralio.box.models.Feed viewModelFeed = null;
        java.lang.String viewModelImage1Value = null;
        com.belralio.box.models.User viewModelFeedUser = null;
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelDayOfWeekGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImage4 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImage2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImage3 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImage1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeedTitle = null;
        java.lang.Integer viewModelDayOfWeekVisibilityGetValue = null;

        // 0x3ff covers all ten bits, so when nothing is dirty every read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the image4 bit plus the model and invalidate bits. For example, if only the
            // date changed (0x80), then 0x80 & 0x301 is 0 and image4 is neither re-read nor
            // rebound.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image4
                        viewModelImage4 = viewModel.getImage4();
                    }
                    // Runs even when the LiveData is null, so swapping in a null model or one with
                    // a different LiveData moves the slot-0 observer off the old source.
                    updateLiveDataRegistration(0, viewModelImage4);


                    // When the model or its LiveData is null, the value stays null and
                    // bindImageUrl below receives null.
                    if (viewModelImage4 != null) {
                        // read viewModel.image4.getValue()
                        viewModelImage4Value = viewModelImage4.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image2
                        viewModelImage2 = viewModel.getImage2();
                    }
                    // Same pattern for slot 1: the observer is re-pointed even when the LiveData
                    // is null.
                    updateLiveDataRegistration(1, viewModelImage2);


                    if (viewModelImage2 != null) {
                        // read viewModel.image2.getValue()
                        viewModelImage2Value = viewModelImage2.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image3
                        viewModelImage3 = viewModel.getImage3();
                    }
                    updateLiveDataRegistration(2, viewModelImage3);


                    if (viewModelImage3 != null) {
                        // read viewModel.image3.getValue()
                        viewModelImage3Value = viewModelImage3.getValue();
                    }
            }
            // 0x308 re-reads dayOfWeek when its own bit (0x8), the model bit or the invalidate bit
            // is set.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayOfWeek
                        viewModelDayOfWeek = viewModel.getDayOfWeek();
                    }
                    updateLiveDataRegistration(3, viewModelDayOfWeek);


                    if (viewModelDayOfWeek != null) {
                        // read viewModel.dayOfWeek.getValue()
                        viewModelDayOfWeekGetValue = viewModelDayOfWeek.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image1
                        viewModelImage1 = viewModel.getImage1();
                    }
                    updateLiveDataRegistration(4, viewModelImage1);


                    if (viewModelImage1 != null) {
                        // read viewModel.image1.getValue()
                        viewModelImage1Value = viewModelImage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedTitle
                        viewModelFeedTitle = viewModel.getFeedTitle();
                    }
                    updateLiveDataRegistration(5, viewModelFeedTitle);


                    if (viewModelFeedTitle != null) {
                        // read viewModel.feedTitle.getValue()
                        viewModelFeedTitleGetValue = viewModelFeedTitle.getValue();
                    }
            }
            // 0x340 covers the visibility LiveData in slot 6, whose Integer value is unboxed just
            // below.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayOfWeekVisibility
                        viewModelDayOfWeekVisibility = viewModel.getDayOfWeekVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelDayOfWeekVisibility);


                    // A null value passes to safeUnbox, which returns 0, so no null reaches
                    // setVisibility.
                    if (viewModelDayOfWeekVisibility != null) {
                        // read viewModel.dayOfWeekVisibility.getValue()
                        viewModelDayOfWeekVisibilityGetValue = viewModelDayOfWeekVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.dayOfWeekVisibility.getValue())
                    viewModelDayOfWeekVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayOfWeekVisibilityGetValue);
            }
            // 0x300 holds only the model and invalidate bits. feed and user are not observed, so a
            // change to feed.user.avatar inside the same model reaches the view only after
            // setViewModel or invalidateAll. A null model, feed or user leaves the avatar null.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feed
                        viewModelFeed = viewModel.getFeed();
                    }


                    if (viewModelFeed != null) {
                        // read viewModel.feed.user
                        viewModelFeedUser = viewModelFeed.getUser();
                    }


                    if (viewModelFeedUser != null) {
                        // read viewModel.feed.user.avatar
                        viewModelFeedUserAvatar = viewModelFeedUser.getAvatar();
                    }
            }
            // 0x380 ties the date read to bit 0x80 and the slot-7 observer.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(7, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
        }
        // The writes run after all reads, and each uses the same mask as its read, so a view is
        // written only when its input may have changed.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTitle, viewModelFeedTitleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Every image slot, and the avatar below, goes through bindImageUrl, and the URL it
            // receives may be null.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image1, viewModelImage1Value);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image2, viewModelImage2Value);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image3, viewModelImage3Value);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.image4, viewModelImage4Value);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateGetValue);
        }
        // mboundView2 has two independent inputs: visibility follows 0x340 and text follows 0x308,
        // so either can update without touching the other.
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView2.setVisibility(viewModelDayOfWeekVisibilityInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDayOfWeekGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The avatar URL comes from viewModel.feed.user rather than from a LiveData, so only
            // the model or invalidate bits refresh this view.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.mboundView3, viewModelFeedUserAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image4
        flag 1 (0x2L): viewModel.image2
        flag 2 (0x4L): viewModel.image3
        flag 3 (0x8L): viewModel.dayOfWeek
        flag 4 (0x10L): viewModel.image1
        flag 5 (0x20L): viewModel.feedTitle
        flag 6 (0x40L): viewModel.dayOfWeekVisibility
        flag 7 (0x80L): viewModel.date
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
