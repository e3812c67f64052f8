/*
 * Binds a layout with a close button, a two-option radio group and a save button to a
 * ChoiceViewModel, keeping the toolbar title in step with the model's optionsTitle LiveData. The
 * constructor maps the inflated views into slots, marks a full rebind and requests it.
 * executeBindings then reads the title and registers to observe it, so later changes reach
 * onFieldChange as dirty bit 0x1 and the next pass copies the new title to the toolbar.
 * mDirtyFlags is the shared state, always read and written under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.viewmodel.ChoiceViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

public final class GenderSettingsBinding extends GenderSettingsBaseBinding {

    /**
     * Maps layout view ids to slot indexes in the array that mapBindings fills. Slots 0 and 1 are
     * not listed here, yet the constructor reads them as the root layout and the toolbar.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    public GenderSettingsBinding(final View view) {
        // Nine slots, indexes 0 to 8, matching the highest index used in viewIds and the
        // constructor.
        this(view, mapBindings(null, view, 9, null, GenderSettingsBinding.viewIds));
    }

    private GenderSettingsBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatImageButton)bindings[3], (AppCompatRadioButton)bindings[6], (RadioGroup)bindings[4], (AppCompatRadioButton)bindings[5], (AppCompatButton)bindings[8], (Toolbar)bindings[1]);
        this.mDirtyFlags = -1L;
        final AppBarLayout optionsLayout = (AppBarLayout)bindings[2];
        final LinearLayoutCompat optionsFrame = (LinearLayoutCompat)bindings[7];
        final LinearLayoutCompat optionsFrame2 = (LinearLayoutCompat)bindings[0];
        optionsFrame2.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Leaves only bit 0x4 set, so the first executeBindings sees a change inside mask 0x7
            // and sets the title before any LiveData event arrives.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Take the pending dirty bits and clear them under the lock.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChoiceViewModel mViewModel = this.mViewModel;
        // Bits 0x1 (title LiveData changed), 0x2 and 0x4 (full rebind) all fall in this mask, and
        // any one of them refreshes the title.
        final long changed = mDirtyFlags & 0x7L;
        String title = null;
        if (changed != 0x0L) {
            androidx.lifecycle.MutableLiveData optionsTitle;
            if (mViewModel != null) {
                optionsTitle = (androidx.lifecycle.MutableLiveData)mViewModel.optionsTitle;
            }
            else {
                optionsTitle = null;
            }
            // Called even with null, so registration slot 0 follows whichever LiveData the current
            // model holds. With no model, title stays null and the toolbar title is set to null.
            this.updateLiveDataRegistration(0, optionsTitle);
            if (optionsTitle != null) {
                title = (String)optionsTitle.getValue();
            }
        }
        if (changed != 0x0L) {
            this.toolbar.setTitle((CharSequence)title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the optionsTitle registration, is observed. Other local ids, and
        // property ids other than 0, report no change.
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.app_bar, 2);
        GenderSettingsBinding.viewIds.put(R.id.close_button, 3);
        GenderSettingsBinding.viewIds.put(R.id.gender_group, 4);
        GenderSettingsBinding.viewIds.put(R.id.male_button, 5);
        GenderSettingsBinding.viewIds.put(R.id.female_button, 6);
        GenderSettingsBinding.viewIds.put(R.id.bottom_layout, 7);
        GenderSettingsBinding.viewIds.put(R.id.save_button, 8);
    }
}
