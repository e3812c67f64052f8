/*
 * Binds a profile settings screen to a UserEditViewModel, showing six of its LiveData strings in
 * six text views. Each LiveData owns one observer slot and one dirty bit: ageLive slot 0 bit 0x1,
 * gradeLiveData 1 and 0x2, changeButtonLiveData 2 and 0x4, uidLiveData 3 and 0x8, sloganLive 4 and
 * 0x10, nicknameLive 5 and 0x20. A change handler sets its bit; executeBindings snapshots and
 * clears the bits, rereads only the LiveData whose mask is hit and writes its value into the
 * matching view. The remaining layout views go to the superclass and carry no bindings here.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.search.UserEditViewModel;

import com.belralio.box.R;

public final class ProfileSettingsBinding extends FragmentUserInfoBinding {
    /**
     * Shows uidLiveData, refreshed under mask 0xc8.
     */
    public final AppCompatTextView accountValue;

    /**
     * Shows gradeLiveData under mask 0xc2.
     */
    public final AppCompatTextView gradeValue;

    /**
     * Shows ageLive under mask 0xc1.
     */
    public final AppCompatTextView genderValue;

    /**
     * Shows changeButtonLiveData under mask 0xc4.
     */
    public final AppCompatTextView phoneValue;

    /**
     * Shows sloganLive under mask 0xd0.
     */
    public final AppCompatTextView sloganValue;

    /**
     * Shows nicknameLive under mask 0xe0.
     */
    public final AppCompatTextView usernameValue;

    /**
     * Maps each listed view id to its slot in the array from mapBindings; slots start at 7 because
     * slots 0 to 6 hold the root and the six text views, which are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar, 7);
        VIEW_IDS.put(R.id.tool_bar, 8);
        VIEW_IDS.put(R.id.avatart_layout, 9);
        VIEW_IDS.put(R.id.avatart_layout_arrow, 10);
        VIEW_IDS.put(R.id.avatar_image, 11);
        VIEW_IDS.put(R.id.avatar, 12);
        VIEW_IDS.put(R.id.grade_layout, 13);
        VIEW_IDS.put(R.id.grade_text, 14);
        VIEW_IDS.put(R.id.grade_layout_arrow, 15);
        VIEW_IDS.put(R.id.username_layout, 16);
        VIEW_IDS.put(R.id.username_text, 17);
        VIEW_IDS.put(R.id.username_layout_arrow, 18);
        VIEW_IDS.put(R.id.slogan_layout, 19);
        VIEW_IDS.put(R.id.slogan_text, 20);
        VIEW_IDS.put(R.id.slogan_layout_arrow, 21);
        VIEW_IDS.put(R.id.gender_layout, 22);
        VIEW_IDS.put(R.id.gender_text, 23);
        VIEW_IDS.put(R.id.gender_layout_arrow, 24);
        VIEW_IDS.put(R.id.phone_layout, 25);
        VIEW_IDS.put(R.id.phone_text, 26);
        VIEW_IDS.put(R.id.phone_layout_arrow, 27);
        VIEW_IDS.put(R.id.quit_button, 28);
        VIEW_IDS.put(R.id.data_delete_desc_layout, 29);
        VIEW_IDS.put(R.id.loading_layout, 30);
        VIEW_IDS.put(R.id.loading_progress, 31);
    }
    /**
     * Bits 0x1 to 0x20 mark the six observed fields and 0x80 forces a full rebind; 0x40 is
     * included in every field mask checked in executeBindings.
     */
    public long mDirtyFlags = -1L;
    public ProfileSettingsBinding(View view) {
        // 32 slots: the highest index, the loading progress at 31, plus one.
        this(view, mapBindings(null, view, 32, null, VIEW_IDS));
    }
    private ProfileSettingsBinding(View root, Object[] bindings) {
        // Ten views go to the superclass by slot index in the order its constructor expects.
        // Several arguments are ConstraintLayouts of one type, so swapping two of them compiles
        // and quietly binds the wrong view.
        super(root, (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[25]
            , (AppCompatButton) bindings[28], (ConstraintLayout) bindings[19], (Toolbar) bindings[8]
            , (ConstraintLayout) bindings[16]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot order is not field order: grade 1, username 2, slogan 3, gender 4, phone 5, account
        // 6.
        this.accountValue = (AppCompatTextView) bindings[6];
        this.accountValue.setTag(null);
        this.gradeValue = (AppCompatTextView) bindings[1];
        this.gradeValue.setTag(null);
        this.genderValue = (AppCompatTextView) bindings[4];
        this.genderValue.setTag(null);
        this.phoneValue = (AppCompatTextView) bindings[5];
        this.phoneValue.setTag(null);
        this.sloganValue = (AppCompatTextView) bindings[3];
        this.sloganValue.setTag(null);
        this.usernameValue = (AppCompatTextView) bindings[2];
        this.usernameValue.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x80 is set in every mask tested in executeBindings, so the first pass refreshes all six text
            // views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; binding then runs unlocked, so a change during
            // the pass sets a new bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all six lookups use the same view model even if the field is replaced
        // mid-pass.
        UserEditViewModel viewModel = this.viewModel;
        // Each string stays null unless its block runs; its setter checks the same mask, so a
        // skipped null is never written.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNicknameLiveGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSloganLiveGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUidLiveDataGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelChangeButtonLiveDataGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGradeLiveDataGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAgeLiveGetValue = null;

        // 0xff is every bit, so this only skips the work when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the ageLive bit plus 0x40 and 0x80; a change to any other LiveData skips
            // this read.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelAgeLive = null;
                if (viewModel != null) {
                    viewModelAgeLive = viewModel.ageLive;
                }
                // Registers the observable in slot 0 even when it is null, so onFieldChange can match its
                // changes by this index.
                updateLiveDataRegistration(0, viewModelAgeLive);
                if (viewModelAgeLive != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgeLiveGetValue = (String) viewModelAgeLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelGradeLiveData = null;
                if (viewModel != null) {
                    viewModelGradeLiveData = viewModel.gradeLiveData;
                }
                // Slot numbers must equal the cases in onFieldChange, or changes would land on the
                // wrong handler.
                updateLiveDataRegistration(1, viewModelGradeLiveData);
                if (viewModelGradeLiveData != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGradeLiveDataGetValue = (String) viewModelGradeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelChangeButtonLiveData = null;
                if (viewModel != null) {
                    viewModelChangeButtonLiveData = viewModel.changeButtonLiveData;
                }
                updateLiveDataRegistration(2, viewModelChangeButtonLiveData);
                if (viewModelChangeButtonLiveData != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChangeButtonLiveDataGetValue = (String) viewModelChangeButtonLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelUidLiveData = null;
                if (viewModel != null) {
                    viewModelUidLiveData = viewModel.uidLiveData;
                }
                updateLiveDataRegistration(3, viewModelUidLiveData);
                if (viewModelUidLiveData != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUidLiveDataGetValue = (String) viewModelUidLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelSloganLive = null;
                if (viewModel != null) {
                    viewModelSloganLive = viewModel.sloganLive;
                }
                updateLiveDataRegistration(4, viewModelSloganLive);
                if (viewModelSloganLive != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSloganLiveGetValue = (String) viewModelSloganLive.getValue();
                }
            }
            // Example: a nickname change sets 0x20; of the six masks only 0xe0 has that bit, so
            // only nicknameLive is reread.
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelNicknameLive = null;
                if (viewModel != null) {
                    viewModelNicknameLive = viewModel.nicknameLive;
                }
                updateLiveDataRegistration(5, viewModelNicknameLive);
                if (viewModelNicknameLive != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNicknameLiveGetValue = (String) viewModelNicknameLive.getValue();
                }
            }
        }
        // Setters run in a different order from the reads, which is harmless because each view
        // depends on one value only.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.gradeValue, androidxDatabindingViewDataBindingSafeUnboxViewModelGradeLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.usernameValue, androidxDatabindingViewDataBindingSafeUnboxViewModelNicknameLiveGetValue);
        }
        // Example: with dirtyFlags 0x10 from a slogan change, 0x10 & 0xd0 is nonzero and every
        // other mask gives 0, so only sloganValue is set.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.sloganValue, androidxDatabindingViewDataBindingSafeUnboxViewModelSloganLiveGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.genderValue, androidxDatabindingViewDataBindingSafeUnboxViewModelAgeLiveGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.phoneValue, androidxDatabindingViewDataBindingSafeUnboxViewModelChangeButtonLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.accountValue, androidxDatabindingViewDataBindingSafeUnboxViewModelUidLiveDataGetValue);
        }
    }
    /**
     * True while any bit is set, including the 0x80 written by the constructor before the first
     * pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgeLive((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelGradeLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelChangeButtonLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelUidLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSloganLive((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelNicknameLive((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, ORs in its own bit without clearing others and
     * returns true; requestRebind is not called from here.
     */
    private boolean onChangeViewModelAgeLive(androidx.lifecycle.LiveData ViewModelAgeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2; of the six field masks only 0xc2 contains it, which updates gradeValue.
     */
    private boolean onChangeViewModelGradeLiveData(androidx.lifecycle.LiveData ViewModelGradeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4; only mask 0xc4 contains it, which updates phoneValue.
     */
    private boolean onChangeViewModelChangeButtonLiveData(androidx.lifecycle.LiveData ViewModelChangeButtonLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8; only mask 0xc8 contains it, which updates accountValue.
     */
    private boolean onChangeViewModelUidLiveData(androidx.lifecycle.LiveData ViewModelUidLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10; only mask 0xd0 contains it, which updates sloganValue.
     */
    private boolean onChangeViewModelSloganLive(androidx.lifecycle.LiveData ViewModelSloganLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20; only mask 0xe0 contains it, which updates usernameValue.
     */
    private boolean onChangeViewModelNicknameLive(androidx.lifecycle.LiveData ViewModelNicknameLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
