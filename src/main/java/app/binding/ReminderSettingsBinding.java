/*
 * Binds a ReminderViewModel to a reminder-settings screen of date, expiry and reminder pickers,
 * but only the toolbar title and the back button's visibility are driven from the model. The title
 * LiveData is observed at slot 0 and sets bit 1 when it changes, while setVariable and
 * invalidateAll set bit 4 for a full pass. executeBindings takes and clears dirtyFlags under the
 * lock, updates the title whenever mask 7 matches, and recomputes the back button only for mask 6.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ReminderViewModel;
import top.leefeng.datepicker.DatePickerView;
import top.leefeng.datepicker.SimplePickerView;

public final class ReminderSettingsBinding extends DialogDatePickerWithExpireReminderDateBinding {
    /**
     * Assigns slots 3 to 18 of the bindings array to layout ids; slots 0, 1 and 2 are cast in the
     * constructor without an entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    static  {
        ReminderSettingsBinding.sViewsWithIds.put(R.id.app_bar, 3);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.close_button, 4);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.date_picker, 5);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.title_text_view, 6);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.expire_switch, 7);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.expire_date_layout, 8);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.expire_num_picker, 9);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.expire_unit_picker, 10);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.remind_title_text_view, 11);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.remind_switch, 12);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.remind_date_layout, 13);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.remind_before_picker, 14);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.remind_num_picker, 15);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.remind_unit_picker, 16);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.bottom_layout, 17);
        ReminderSettingsBinding.sViewsWithIds.put(R.id.save_button, 18);
    }

    public ReminderSettingsBinding(View view) {
        this(view, ViewDataBinding.I(view, 19, ReminderSettingsBinding.sViewsWithIds));
    }

    /**
     * Passes the views to super in its parameter order, not slot order: slot 7 follows slot 9 and
     * the toolbar in slot 1 comes last. A layout whose slots hold other types throws
     * ClassCastException here.
     */
    private ReminderSettingsBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[4],
                (DatePickerView) bindings[5], (LinearLayoutCompat) bindings[8], (SimplePickerView) bindings[9],
                (Switch) bindings[7], (SimplePickerView) bindings[10], (SimplePickerView) bindings[14],
                (LinearLayoutCompat) bindings[13], (SimplePickerView) bindings[15], (Switch) bindings[12],
                (SimplePickerView) bindings[16], (AppCompatButton) bindings[18], (Toolbar) bindings[1]);
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        LinearLayoutCompat bottomLayout = (LinearLayoutCompat) bindings[17];
        AppCompatImageButton button = (AppCompatImageButton) bindings[2];
        AppCompatImageButton closeButton = (AppCompatImageButton) bindings[4];
        DatePickerView datePicker = (DatePickerView) bindings[5];
        LinearLayoutCompat expireDateLayout = (LinearLayoutCompat) bindings[8];
        SimplePickerView expireNumPicker = (SimplePickerView) bindings[9];
        Switch expireSwitch = (Switch) bindings[7];
        SimplePickerView expireUnitPicker = (SimplePickerView) bindings[10];
        SimplePickerView remindBeforePicker = (SimplePickerView) bindings[14];
        LinearLayoutCompat remindDateLayout = (LinearLayoutCompat) bindings[13];
        SimplePickerView remindNumPicker = (SimplePickerView) bindings[15];
        Switch remindSwitch = (Switch) bindings[12];
        AppCompatTextView remindTitleTextView = (AppCompatTextView) bindings[11];
        SimplePickerView remindUnitPicker = (SimplePickerView) bindings[16];
        AppCompatButton saveButton = (AppCompatButton) bindings[18];
        AppCompatTextView titleTextView = (AppCompatTextView) bindings[6];
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(view);
        synchronized(this) {
            // 4 is the full-rebind value and lies inside both masks, so the first pass registers
            // the title LiveData and sets the back button.
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ReminderViewModel model = this.viewModel;
        String title = null;
        int visibility = 0;
        // Example: a title change leaves flags at 1, so 1 & 7 re-reads the title while 1 & 6 is
        // zero and the back button keeps its visibility; after setVariable the flags are 4 and
        // both parts run.
        if((flags & 7L) != 0) {
            androidx.lifecycle.MutableLiveData titleData;
            if(model != null) {
                titleData = model.titleLiveData;
            }
            else {
                titleData = null;
            }

            // Registers the current model's title LiveData, or null when there is no model, at
            // slot 0, the only slot onFieldChange accepts.
            this.updateRegistration(0, titleData);
            // The cast throws ClassCastException if the LiveData holds a non-String; a null holder
            // or value gives a null title.
            title = titleData != null ? (String) titleData.getValue() : null;
            long modelFlags = flags & 6L;
            if(modelFlags != 0) {
                Object item = null;
                if(model != null) {
                    item = model.item;
                }

                boolean hasItem = item != null;
                flags |= hasItem ? 16L : 8L;
                if(!hasItem) {
                    // 8 is View.GONE: the back button hides when no model is set or model.item is
                    // null, and otherwise stays 0, View.VISIBLE.
                    visibility = 8;
                }
            }
        }

        if((flags & 6L) != 0) {
            this.backButton.setVisibility(visibility);
        }

        if((flags & 7L) != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.LiveData data, int fieldId) {
        // Only fieldId 0 marks the title dirty; returning true signals the data-binding library
        // that a rebind is needed.
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id reports no change.
        if(localFieldId != 0) {
            return false;
        }

        return this.onChangeViewModelTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits instead of OR-ing, which is enough because 4 matches every
            // update mask.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; another id returns false and keeps the old model.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.ReminderViewModel) variable;
        invalidateAll();
        return true;
    }
}
