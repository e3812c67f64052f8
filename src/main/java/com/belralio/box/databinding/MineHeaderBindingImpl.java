/*
 * Keeps the mine header views in step with a MineHeaderViewModel whose seven LiveData strings
 * drive the avatar image and six text views. The long mDirtyFlags records what changed: bits 0x1
 * to 0x40 each stand for one LiveData, 0x80 for a new view model and 0x100 for a full refresh.
 * setViewModel and onFieldChange set bits and schedule a rebind. executeBindings then takes and
 * clears the bits, re-reads only the affected LiveData, re-registers its observer and writes the
 * value to the matching view. Every access to mDirtyFlags happens under the instance lock.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class MineHeaderBindingImpl extends MineHeaderBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 8 to 18 hold views found by
        // id. Slots 0 to 7 are filled from the layout's binding tags on the root and on the seven
        // views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.avatar_image_layout, 9);
        sViewsWithIds.put(R.id.arrow_image, 10);
        sViewsWithIds.put(R.id.vip, 11);
        sViewsWithIds.put(R.id.header_menu_layout, 12);
        sViewsWithIds.put(R.id.following_layout, 13);
        sViewsWithIds.put(R.id.follow_text, 14);
        sViewsWithIds.put(R.id.followers_layout, 15);
        sViewsWithIds.put(R.id.followers_text, 16);
        sViewsWithIds.put(R.id.items_zaned_layout, 17);
        sViewsWithIds.put(R.id.items_zaned_text, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just the
     * full-refresh bit 0x100.
     */
    private long mDirtyFlags = -1L;

    public MineHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, seven bound views and eleven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MineHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one per observed LiveData, matching slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            );
        // Resets the tags that mapBindings read to locate these views, now that each view is held
        // in a field.
        this.avatarImage.setTag(null);
        this.followersNum.setTag(null);
        this.followingNum.setTag(null);
        this.itemsZanedNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sloganText.setTag(null);
        this.usernameText.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views show the view
        // model's state, or nulls if none is set, without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 is part of every mask in executeBindings, so
                // this one bit forces every LiveData to be re-read and every view rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is routed to setViewModel; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.MineHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.MineHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every read mask, so a new view model re-reads and re-registers all
            // seven LiveData, moving observation off the previous ones.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that property 1 changed; the rebind is requested only
        // after that notice.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case must match
        // the slot used for the same LiveData in executeBindings. An unknown slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradeDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFollowingNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowersNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSlogan((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItemsZanedNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0x1; the base class rebinds on true, and
     * any other fieldId leaves the flags untouched.
     */
    private boolean onChangeViewModelGradeDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelGradeDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same pattern with their own bit: following 0x2, followers
     * 0x4, avatar 0x8, slogan 0x10, nickname 0x20, items 0x40.
     */
    private boolean onChangeViewModelFollowingNum(androidx.lifecycle.LiveData<java.lang.String> ViewModelFollowingNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowersNum(androidx.lifecycle.LiveData<java.lang.String> ViewModelFollowersNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSlogan(androidx.lifecycle.LiveData<java.lang.String> ViewModelSlogan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.LiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsZanedNum(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemsZanedNum, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a change arriving while views are
        // written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelGradeDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFollowingNum = null;
        java.lang.String viewModelFollowingNumGet = null;
        java.lang.String viewModelGradeDescriptionGet = null;
        java.lang.String viewModelSloganGet = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelFollowersNumGet = null;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String viewModelItemsZanedNumGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFollowersNum = null;
        // Reads the view model once; if it is null, every LiveData below is null, observation
        // stops and the views receive null values.
        com.belralio.box.ui.customviewmodels.MineHeaderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSlogan = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemsZanedNum = null;

        // 0x1ff is the union of all nine bits; with no bit set nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a followers count change sets only 0x4. Here 0x181 & 0x4 is 0, so this
            // block is skipped, while 0x184 & 0x4 is 0x4, so only the followers block and its
            // setText run.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.gradeDescription : null
                    viewModelGradeDescription = ((viewModel != null) ? viewModel.getGradeDescription() : null);
                    // Moves observation in slot 0 to the current LiveData so later value changes
                    // arrive through onFieldChange; passing null stops observing.
                    updateLiveDataRegistration(0, viewModelGradeDescription);


                    // A LiveData with no value yet yields null from getValue, and that null
                    // reaches the view as is.
                    if (viewModelGradeDescription != null) {
                        // read viewModel.gradeDescription.getValue()
                        viewModelGradeDescriptionGet = viewModelGradeDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.followingNum : null
                    viewModelFollowingNum = ((viewModel != null) ? viewModel.getFollowingNum() : null);
                    updateLiveDataRegistration(1, viewModelFollowingNum);


                    if (viewModelFollowingNum != null) {
                        // read viewModel.followingNum.getValue()
                        viewModelFollowingNumGet = viewModelFollowingNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null ? viewModel.followersNum : null
                    viewModelFollowersNum = ((viewModel != null) ? viewModel.getFollowersNum() : null);
                    updateLiveDataRegistration(2, viewModelFollowersNum);


                    if (viewModelFollowersNum != null) {
                        // read viewModel.followersNum.getValue()
                        viewModelFollowersNumGet = viewModelFollowersNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null ? viewModel.avatar : null
                    viewModelAvatar = ((viewModel != null) ? viewModel.getAvatar() : null);
                    updateLiveDataRegistration(3, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.getValue()
                        viewModelAvatarGet = viewModelAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null ? viewModel.slogan : null
                    viewModelSlogan = ((viewModel != null) ? viewModel.getSlogan() : null);
                    updateLiveDataRegistration(4, viewModelSlogan);


                    if (viewModelSlogan != null) {
                        // read viewModel.slogan.getValue()
                        viewModelSloganGet = viewModelSlogan.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null ? viewModel.nickname : null
                    viewModelNickname = ((viewModel != null) ? viewModel.getNickname() : null);
                    updateLiveDataRegistration(5, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGet = viewModelNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null ? viewModel.itemsZanedNum : null
                    viewModelItemsZanedNum = ((viewModel != null) ? viewModel.getItemsZanedNum() : null);
                    updateLiveDataRegistration(6, viewModelItemsZanedNum);


                    if (viewModelItemsZanedNum != null) {
                        // read viewModel.itemsZanedNum.getValue()
                        viewModelItemsZanedNumGet = viewModelItemsZanedNum.getValue();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is touched only when its value was just
        // read; all other views keep their current content.
        if ((dirtyFlags & 0x188L) != 0) {
            // The avatar goes through the app's image URL extension with the raw string, null
            // included.
            com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.avatarImage, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followersNum, viewModelFollowersNumGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingNum, viewModelFollowingNumGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsZanedNum, viewModelItemsZanedNumGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The grade description has no public field and is shown in mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGradeDescriptionGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganText, viewModelSloganGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelNicknameGet);
        }
    }
}
