/*
 * Keeps a user profile header layout in step with a UserIndexHeaderViewModel: the constructor
 * places twenty views into slots, and executeBindings copies the model's values into text,
 * visibility and enabled state. The shared state is the mDirtyFlags bitmask. setViewModel,
 * invalidateAll and the onChange handlers set bits in it under this object's lock, and
 * executeBindings takes them and clears them, then refreshes only the views whose bits were set.
 * Each LiveData is observed under a local field id from 0 to 6 through updateLiveDataRegistration,
 * and onFieldChange maps those ids back to flag bits.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserIndexHeaderBindingImpl extends UserIndexHeaderBinding  {

    /**
     * Always null, so no sub-layouts are bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to slots 10 to 19 of the bindings
        // array. Slots 0 to 9 hold the views whose tags mapBindings matches, which is why the
        // constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.header_layout, 10);
        sViewsWithIds.put(com.belralio.box.R.id.avatar_image_layout, 11);
        sViewsWithIds.put(com.belralio.box.R.id.avatar_image, 12);
        sViewsWithIds.put(com.belralio.box.R.id.header_menu_layout, 13);
        sViewsWithIds.put(com.belralio.box.R.id.following_layout, 14);
        sViewsWithIds.put(com.belralio.box.R.id.follow_text, 15);
        sViewsWithIds.put(com.belralio.box.R.id.followers_layout, 16);
        sViewsWithIds.put(com.belralio.box.R.id.followers_text, 17);
        sViewsWithIds.put(com.belralio.box.R.id.liked_layout, 18);
        sViewsWithIds.put(com.belralio.box.R.id.liked_text, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public UserIndexHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 20 entries, one per slot, which
        // the private constructor then casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserIndexHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange. The
        // casts must follow the parent constructor's parameter order: for example, slot 1 is the
        // AppCompatButton that later appears as followButton, and slot 6 is the ProgressBar used
        // as loading.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags on the bound views served only to find them during mapBindings, so they are
        // cleared before the views are used.
        this.followButton.setTag(null);
        this.followersNum.setTag(null);
        this.followingNum.setTag(null);
        this.likedNum.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sloganText.setTag(null);
        this.unfollowButton.setTag(null);
        this.usernameText.setTag(null);
        // setRootTag runs after every field is assigned, and invalidateAll runs last, so the first
        // bind sees a fully built object and refreshes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask tested in executeBindings (0x181, 0x182, 0x1a0,
                // 0x1ff and so on), so this single bit makes every value be read again and every
                // view be written again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including a view model change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares. Any other id returns false and nothing
        // is stored. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.UserIndexHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.UserIndexHeaderViewModel ViewModel) {
        // Bit 0x80 is in every per-view mask, so a new model, or null, makes all seven LiveData be
        // read again and registered again on the next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells anything observing this binding that variable 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and each id maps to one
        // flag bit: 0 to 0x1, 1 to 0x2, up to 6 to 0x40. An unknown id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikedNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowingNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowersNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSlogan((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikedNum(androidx.lifecycle.LiveData<java.lang.String> ViewModelLikedNum, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is the bit set and true returned,
        // which lets the base class schedule a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 controls the visibility of both the follow button and the unfollow button.
     */
    private boolean onChangeViewModelIsFollowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the following count text.
     */
    private boolean onChangeViewModelFollowingNum(androidx.lifecycle.LiveData<java.lang.String> ViewModelFollowingNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the followers count text.
     */
    private boolean onChangeViewModelFollowersNum(androidx.lifecycle.LiveData<java.lang.String> ViewModelFollowersNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the slogan text.
     */
    private boolean onChangeViewModelSlogan(androidx.lifecycle.LiveData<java.lang.String> ViewModelSlogan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls the progress bar's visibility and whether both buttons are enabled.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the username text.
     */
    private boolean onChangeViewModelNickname(androidx.lifecycle.LiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading the flags and zeroing them under the lock means a change that arrives during
        // this bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. If it is null, every local keeps its default: texts
        // stay null, isFollowed and isLoading unbox to false, and vipVisibility stays 0
        // (View.VISIBLE). That leaves the follow button visible and enabled, the unfollow button
        // and the progress bar gone, and the VIP image visible.
        com.belralio.box.ui.customviewmodels.UserIndexHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelLikedNumGetValue = null;
        java.lang.String androidxAppcompatWidgetAppCompatTextViewAndroidStringTextViewViewModelNicknameGetValue = null;
        java.lang.String viewModelFollowingNumGetValue = null;
        java.lang.String viewModelFollowersNumGetValue = null;
        java.lang.String viewModelSloganGetValue = null;
        java.lang.Boolean viewModelIsFollowedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLikedNum = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        boolean viewModelFollowButtonEnabledViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFollowingNum = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFollowed = null;
        int viewModelUnfollowButtonVisibility = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelFollowButtonVisibilityViewVISIBLEViewGONE = 0;
        int viewModelVipVisibility = 0;
        int viewModelLoadingVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSlogan = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidDatabindingSafeUnboxViewModelIsFollowedGetValue = false;
        boolean androidDatabindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFollowersNum = null;

        // 0x1ff covers flags 0 to 8. If none of them is set, every read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the likedNum bit plus the view model bit plus the invalidate bit. The read
            // runs when that LiveData changed, when the model was swapped, or when everything was
            // invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likedNum
                        viewModelLikedNum = viewModel.getLikedNum();
                    }
                    // Registration swaps the observer to the current LiveData, or drops it when
                    // null, so a replaced model's likedNum no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelLikedNum);


                    if (viewModelLikedNum != null) {
                        // read viewModel.likedNum.getValue()
                        viewModelLikedNumGetValue = viewModelLikedNum.getValue();
                    }
            }
            // The same flags decide both button visibilities. isUserSelf is a plain call with no
            // observer, so it is only read again when isFollowed changes, the model is set, or
            // everything is invalidated.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollowed
                        viewModelIsFollowed = viewModel.isFollowed();
                    }
                    updateLiveDataRegistration(1, viewModelIsFollowed);


                    if (viewModelIsFollowed != null) {
                        // read viewModel.isFollowed.getValue()
                        viewModelIsFollowedGetValue = viewModelIsFollowed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFollowed.getValue())
                    androidDatabindingSafeUnboxViewModelIsFollowedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowedGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidDatabindingSafeUnboxViewModelIsFollowedGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.isFollowed.getValue()) && !viewModel.isUserSelf ? View.VISIBLE : View.GONE (one's own page offers neither button)
                    viewModelUnfollowButtonVisibility = ((androidDatabindingSafeUnboxViewModelIsFollowedGetValue && !(viewModel != null && viewModel.isUserSelf())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.isFollowed.getValue()) || viewModel.isUserSelf ? View.GONE : View.VISIBLE
                    viewModelFollowButtonVisibilityViewVISIBLEViewGONE = ((androidDatabindingSafeUnboxViewModelIsFollowedGetValue || (viewModel != null && viewModel.isUserSelf())) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x184 means the followingNum bit, the model bit or the invalidate bit.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followingNum
                        viewModelFollowingNum = viewModel.getFollowingNum();
                    }
                    updateLiveDataRegistration(2, viewModelFollowingNum);


                    if (viewModelFollowingNum != null) {
                        // read viewModel.followingNum.getValue()
                        viewModelFollowingNumGetValue = viewModelFollowingNum.getValue();
                    }
            }
            // 0x188 means the followersNum bit, the model bit or the invalidate bit.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followersNum
                        viewModelFollowersNum = viewModel.getFollowersNum();
                    }
                    updateLiveDataRegistration(3, viewModelFollowersNum);


                    if (viewModelFollowersNum != null) {
                        // read viewModel.followersNum.getValue()
                        viewModelFollowersNumGetValue = viewModelFollowersNum.getValue();
                    }
            }
            // vipVisibility is a plain getter with no observer, so a changed value only reaches
            // the image after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipVisibility
                        viewModelVipVisibility = viewModel.getVipVisibility();
                    }
            }
            // 0x190 means the slogan bit, the model bit or the invalidate bit.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.slogan
                        viewModelSlogan = viewModel.getSlogan();
                    }
                    updateLiveDataRegistration(4, viewModelSlogan);


                    if (viewModelSlogan != null) {
                        // read viewModel.slogan.getValue()
                        viewModelSloganGetValue = viewModelSlogan.getValue();
                    }
            }
            // safeUnbox turns a null value into false, so a loading LiveData that has no value yet
            // leaves the buttons enabled and hides the progress bar.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidDatabindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidDatabindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }



                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelFollowButtonEnabledViewModelIsLoadingGetValue = !androidDatabindingSafeUnboxViewModelIsLoadingGetValue;



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingVisibility = ((androidDatabindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 means the nickname bit, the model bit or the invalidate bit.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(6, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        androidxAppcompatWidgetAppCompatTextViewAndroidStringTextViewViewModelNicknameGetValue = viewModelNickname.getValue();
                    }
            }
        }
        // The view writes come after all reads. Each write uses the same mask as the read that
        // produced its value, so it never writes a stale default. For example, isLoading true
        // gives loading VISIBLE with both buttons disabled.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.followButton.setEnabled(viewModelFollowButtonEnabledViewModelIsLoadingGetValue);
            this.loading.setVisibility(viewModelLoadingVisibility);
            this.unfollowButton.setEnabled(viewModelFollowButtonEnabledViewModelIsLoadingGetValue);
        }
        // With isFollowed true and not the user's own page, the unfollow button shows and the
        // follow button is gone. On the user's own page, both are gone.
        if ((dirtyFlags & 0x182L) != 0) {

            this.followButton.setVisibility(viewModelFollowButtonVisibilityViewVISIBLEViewGONE);
            this.unfollowButton.setVisibility(viewModelUnfollowButtonVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Receives null when there is no model, no LiveData, or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followersNum, viewModelFollowersNumGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingNum, viewModelFollowingNumGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likedNum, viewModelLikedNumGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // mboundView4 is the ImageView in slot 4, shown or hidden by the model's
            // vipVisibility.
            this.mboundView4.setVisibility(viewModelVipVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganText, viewModelSloganGetValue);
        }
        // Nickname text goes to usernameText.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, androidxAppcompatWidgetAppCompatTextViewAndroidStringTextViewViewModelNicknameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likedNum
        flag 1 (0x2L): viewModel.isFollowed
        flag 2 (0x4L): viewModel.followingNum
        flag 3 (0x8L): viewModel.followersNum
        flag 4 (0x10L): viewModel.slogan
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel.nickname
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flags 9 to 12 (0x200L to 0x1000L): branches of safeUnbox(viewModel.isFollowed.getValue())
        flags 13 and 14 (0x2000L, 0x4000L): branches of safeUnbox(viewModel.isLoading.getValue())
    flag mapping end*/
}
