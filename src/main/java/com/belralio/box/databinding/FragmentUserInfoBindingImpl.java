/*
 * Binds the user-info layout to a UserInfoViewModel by showing five LiveData<String> values
 * (gender, grade, uid, slogan, nickname) in five unnamed text views. The constructor maps the
 * inflated views into 26 slots, passes the id-tagged ones to the superclass, keeps the root and
 * the five text views, and then marks everything dirty. A new view model, or a change in one of
 * the observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-registers observers and pushes only the
 * affected strings to their views.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 6 to 25 are views found by id,
     * and slots 0 to 5 are left for the root and the five text views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.avatart_layout, 8);
        sViewsWithIds.put(R.id.avatart_layout_arrow, 9);
        sViewsWithIds.put(R.id.avatar_image, 10);
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.grade_layout, 12);
        sViewsWithIds.put(R.id.grade_text, 13);
        sViewsWithIds.put(R.id.grade_layout_arrow, 14);
        sViewsWithIds.put(R.id.username_layout, 15);
        sViewsWithIds.put(R.id.username_text, 16);
        sViewsWithIds.put(R.id.username_layout_arrow, 17);
        sViewsWithIds.put(R.id.slogan_layout, 18);
        sViewsWithIds.put(R.id.slogan_text, 19);
        sViewsWithIds.put(R.id.slogan_layout_arrow, 20);
        sViewsWithIds.put(R.id.gender_layout, 21);
        sViewsWithIds.put(R.id.gender_text, 22);
        sViewsWithIds.put(R.id.gender_layout_arrow, 23);
        sViewsWithIds.put(R.id.loading_layout, 24);
        sViewsWithIds.put(R.id.loading_progress, 25);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * Bits 0 to 4 mean one LiveData changed, bit 5 means the view model reference changed, and bit
     * 6 means a full refresh. Starting at -1 sets every bit, so hasPendingBindings reports true
     * even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one for each index from 0 through 25 in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per LiveData, with ids 0 to 4 matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 5, (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.cardview.widget.CardView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (androidx.appcompat.widget.AppCompatImageView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (android.widget.FrameLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (android.widget.ProgressBar) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.Toolbar) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[16]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag from each mapped view once the view has its reference field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings sees the full-refresh bit and reads all five
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is contained in every mask that executeBindings checks (0x61, 0x62, 0x64,
                // 0x68, 0x70), so all five reads and text updates run. Plain assignment is enough
                // here, since the full bit already covers any per-field bits it overwrites.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.user.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.user.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every executeBindings mask, so swapping the view model rereads all
            // five LiveData and moves each observer to the new instances.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners on this binding that bindable property 1, the view model,
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // each slot sets bit 1 << id. For example, a nickname change arrives as id 4 and sets
        // 0x10. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGrade((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSlogan((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.String> ViewModelGender, int fieldId) {
        // A true return makes the base class schedule a rebind. A fieldId other than 0 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrade(androidx.lifecycle.LiveData<java.lang.String> ViewModelGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUid(androidx.lifecycle.LiveData<java.lang.String> ViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSlogan(androidx.lifecycle.LiveData<java.lang.String> ViewModelSlogan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.LiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNickname = null;
        java.lang.String viewModelGradeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSlogan = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUid = null;
        java.lang.String viewModelUidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelGender = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelGrade = null;
        java.lang.String viewModelNicknameGetValue = null;
        java.lang.String viewModelSloganGetValue = null;
        com.belralio.box.ui.fragments.user.UserInfoViewModel viewModel = mViewModel;

        // 0x61 is gender (0x1) plus the view model (0x20) plus the full refresh (0x40). If only
        // the slogan changed, the flags are 0x8, and 0x8 & 0x61 is 0, so this block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    ViewModelGender = viewModel.getGender();
                }
                // This is called even when the view model is null. Slot 0 then watches the current
                // LiveData, or nothing, so a replaced LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, ViewModelGender);

                // With no view model or no LiveData the value stays null, so the text view is
                // given null.
                if (ViewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = ViewModelGender.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.grade
                    ViewModelGrade = viewModel.getGrade();
                }
                updateLiveDataRegistration(1, ViewModelGrade);

                if (ViewModelGrade != null) {
                    // read viewModel.grade.getValue()
                    viewModelGradeGetValue = ViewModelGrade.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uid
                    ViewModelUid = viewModel.getUid();
                }
                updateLiveDataRegistration(2, ViewModelUid);

                if (ViewModelUid != null) {
                    // read viewModel.uid.getValue()
                    viewModelUidGetValue = ViewModelUid.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.slogan
                    ViewModelSlogan = viewModel.getSlogan();
                }
                updateLiveDataRegistration(3, ViewModelSlogan);

                if (ViewModelSlogan != null) {
                    // read viewModel.slogan.getValue()
                    viewModelSloganGetValue = ViewModelSlogan.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    ViewModelNickname = viewModel.getNickname();
                }
                updateLiveDataRegistration(4, ViewModelNickname);

                if (ViewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = ViewModelNickname.getValue();
                }
        }
        // Each setText uses the same mask as its read block, so a view is only written with a
        // value read in this pass. The views' order does not follow flag order: view 1 is grade,
        // view 2 nickname, view 3 slogan, view 4 gender and view 5 uid.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGradeGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSloganGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUidGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.grade
        flag 2 (0x4L): viewModel.uid
        flag 3 (0x8L): viewModel.slogan
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
