/*
 * Sets a reminder settings toolbar's title from the repeatText LiveData of a
 * RemindSettingViewModel, and hands the picker, close and save views to its superclass. The
 * constructor maps nine views, sets bit 4 and requests a rebind. executeBindings() takes and
 * clears the flags under the lock. When any of bits 1, 2 or 4 is set, it re-registers slot 0 and
 * sets the title. onFieldChange() sets bit 1 when the repeat source reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import app.viewmodel.RemindSettingViewModel;
import top.leefeng.datepicker.SimplePickerView;

public final class ReminderBinding extends DatePickerBinding {

    /**
     * Seven views are found by resource id, at indices 2 to 8; index 0 is the root and index 1 the
     * toolbar.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.expire_date_layout, 4);
        sViewsWithIds.put(R.id.repeat_picker, 5);
        sViewsWithIds.put(R.id.time_picker, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.save_button, 8);
    }

    public ReminderBinding(View view) {
        // 9 is the length of the view array that the private constructor reads.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ReminderBinding(View view, Object[] objArr) {
        super(view, (AppCompatImageButton) objArr[3], (SimplePickerView) objArr[5], (AppCompatButton) objArr[8], (SimplePickerView) objArr[6], (Toolbar) objArr[1]);
        // These three views are cast but kept in no field.
        AppBarLayout appBarLayout = (AppBarLayout) objArr[2];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[7];
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) objArr[4];
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // vm is read once into a local for this pass.
        RemindSettingViewModel remindSettingViewModel = this.vm;
        // 7 keeps bits 1, 2 and 4, so both the initial 4 and the 1 from onFieldChange() lead to a
        // new title.
        long dirty = j & 7;
        String str = null;
        if (dirty != 0) {
            MutableLiveData repeatData;
            if (remindSettingViewModel != null) {
                repeatData = remindSettingViewModel.repeatText;
            } else {
                repeatData = null;
            }
            // The repeat text is observed on slot 0, which onFieldChange() maps to bit 1. A null model stops
            // the observation and clears the title.
            updateLiveDataRegistration((int) 0, repeatData);
            if (repeatData != null) {
                str = (String) repeatData.getValue();
            }
        }
        if (dirty != 0) {
            this.toolbar.setTitle(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 marks bit 1 and returns true; any other pair returns false.
        switch (localFieldId) {
            case 0:
                LiveData repeatData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so vm is not assigned through this path.
        return false;
    }
}
