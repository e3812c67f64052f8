/*
 * Drives the follow controls of the item detail screen from two LiveData<Boolean> values of
 * ItemDetailViewModel, isFollowed and isFollowingLoading. setViewModel and the LiveData callbacks
 * only set low bits in mDirtyFlags and request a rebind; executeBindings takes those bits,
 * re-registers both LiveData, derives visibilities and enabled states, and writes them to
 * followButton, unfollowButton and the loading ProgressBar. While loading is true both buttons are
 * hidden and disabled and the spinner shows; otherwise exactly one button is visible, chosen by
 * isFollowed. Higher bits are set inside executeBindings to record which branch was taken, and
 * some of them steer later steps.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;

public class FragmentItemDetailBindingImpl extends FragmentItemDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed; slots 1 to 3 (follow button, unfollow
        // button, loading spinner) are found by their binding tags, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.more_button, 7);
        sViewsWithIds.put(R.id.follow_button_layout, 8);
        sViewsWithIds.put(R.id.user_info_layout, 9);
        sViewsWithIds.put(R.id.user_avatar_image, 10);
        sViewsWithIds.put(R.id.user_name_text_view, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.bottom_bar, 14);
        sViewsWithIds.put(R.id.like_layout, 15);
        sViewsWithIds.put(R.id.like_image, 16);
        sViewsWithIds.put(R.id.like_count, 17);
        sViewsWithIds.put(R.id.collect_layout, 18);
        sViewsWithIds.put(R.id.collect_image, 19);
        sViewsWithIds.put(R.id.collect_count, 20);
        sViewsWithIds.put(R.id.comment_edit_holder_layout, 21);
        sViewsWithIds.put(R.id.comment_edit_holder, 22);
        sViewsWithIds.put(R.id.comment_button, 23);
        sViewsWithIds.put(R.id.input_layout, 24);
        sViewsWithIds.put(R.id.input_view, 25);
        sViewsWithIds.put(R.id.send_button, 26);
        sViewsWithIds.put(R.id.send, 27);
        sViewsWithIds.put(R.id.input_bg, 28);
        sViewsWithIds.put(R.id.comment_edit, 29);
        sViewsWithIds.put(R.id.tap_dismiss_view, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the bindings array size, covering slots 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observable slots, 0 for isFollowed and 1 for isFollowingLoading, matching
        // onFieldChange; slot 4 holds the included loading layout's root and is wrapped with
        // LayoutLoadingBinding.bind, giving null if that slot is empty.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (bindings[4] != null) ? com.belralio.box.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these bound views.
        this.followButton.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unfollowButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first pass is requested even before a view model is set;
        // with none, safeUnbox turns the missing values into false, which shows an enabled follow
        // button and hides the spinner and the unfollow button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which both the 0xe and 0xf masks include, so
                // every derived value is recomputed.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the view model, the same id passed to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.item.ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.item.ItemDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xe and 0xf masks, so a new model refreshes the enabled states,
            // the spinner and both button visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isFollowed, 1 is
        // isFollowingLoading; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollowingLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFollowed, int fieldId) {
        switch (fieldId) {
            // isFollowed alone sets 0x1, which lies outside the 0xe mask, so only the button
            // visibilities are rewritten, not the enabled states or the spinner.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowingLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFollowingLoading, int fieldId) {
        switch (fieldId) {
            // 0x2 lies inside both masks, so a loading change refreshes every bound property.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets changes arriving during this pass set new
            // bits for a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belralio.box.ui.fragments.item.ItemDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFollowingLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFollowed = null;
        boolean viewModelIsFollowingLoadingGetValue = false;
        boolean viewModelIsFollowingLoadingNot = false;
        int loadingVisibility = 0;
        boolean viewModelIsFollowedGetValue = false;
        boolean viewModelIsFollowedNot = false;
        int followButtonVisibility = 0;
        int unfollowButtonVisibility = 0;

        // 0xf covers every bit the callers set, so this block runs on any pass that has work.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollowingLoading
                        viewModelIsFollowingLoading = viewModel.isFollowingLoading();
                    }
                    // Re-registering each pass moves slot 1 to the current model's LiveData, or
                    // drops the observer when the model is null.
                    updateLiveDataRegistration(1, viewModelIsFollowingLoading);

                    // read viewModel.isFollowingLoading.getValue()
                    viewModelIsFollowingLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowingLoading != null ? viewModelIsFollowingLoading.getValue() : null);


                    // safeUnbox above turns a null value into false. A true value sets 0x20 and
                    // 0x200, a false one 0x10 and 0x100, so the later 0x110 and 0x100 tests pass
                    // only when loading is false; while loading, isFollowed is not read, because
                    // both buttons are hidden regardless.
                    if (viewModelIsFollowingLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }

                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelIsFollowingLoadingGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                // 0xe means 0x2, 0x4 or 0x8 (loading changed, new model, or full invalidation); a
                // change to isFollowed alone skips this.
                if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.isFollowingLoading.getValue() ? View.VISIBLE : View.GONE
                    loadingVisibility = ((viewModelIsFollowingLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isFollowingLoading.getValue()
                    viewModelIsFollowingLoadingNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsFollowingLoadingGetValue));
                }
        }

        // isFollowed is only read when the loading flag is off or on a full rebind
        if ((dirtyFlags & 0x110L) != 0) {

                // Reached only when loading is false, per the bits set above; a null model,
                // LiveData or value reads as false.
                if (viewModel != null) {
                    // read viewModel.isFollowed
                    viewModelIsFollowed = viewModel.isFollowed();
                }
                updateLiveDataRegistration(0, viewModelIsFollowed);

                // read viewModel.isFollowed.getValue()
                viewModelIsFollowedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowed != null ? viewModelIsFollowed.getValue() : null);

            // viewModelIsFollowedNot keeps its default false when loading is true, which has no
            // effect because hideUnfollowButton is then true anyway.
            if ((dirtyFlags & 0x100L) != 0) {
                // read !viewModel.isFollowed.getValue()
                viewModelIsFollowedNot = !viewModelIsFollowedGetValue;
            }
        }
        // Example: loading false and followed true give hideFollowButton true and
        // hideUnfollowButton false, so the follow button is GONE and unfollow is VISIBLE; loading
        // true hides both.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.isFollowingLoading.getValue() ? true : viewModel.isFollowed.getValue()
            boolean hideFollowButton = (viewModelIsFollowingLoadingGetValue) ? true : viewModelIsFollowedGetValue;
            // read viewModel.isFollowingLoading.getValue() ? true : !viewModel.isFollowed.getValue()
            boolean hideUnfollowButton = (viewModelIsFollowingLoadingGetValue) ? true : viewModelIsFollowedNot;

            if (hideFollowButton) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if (hideUnfollowButton) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            followButtonVisibility = ((hideFollowButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            unfollowButtonVisibility = ((hideUnfollowButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both buttons are disabled while loading, so neither accepts taps until
            // isFollowingLoading turns false.
            this.followButton.setEnabled(viewModelIsFollowingLoadingNot);
            this.loading.setVisibility(loadingVisibility);
            this.unfollowButton.setEnabled(viewModelIsFollowingLoadingNot);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Written on every pass, since 0xf covers all incoming bits.
            this.followButton.setVisibility(followButtonVisibility);
            this.unfollowButton.setVisibility(unfollowButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isFollowed
        0x2L: viewModel.isFollowingLoading
        0x4L: viewModel
        0x8L: invalidate all
        higher bits: branches taken on isFollowingLoading and isFollowed
    flag mapping end*/
}
