/*
 * Binds a RemindSettingsViewModel's status text to a notification settings screen with a switch, a
 * remind-time row and a toolbar. The constructor maps the views, passes the switch, row and
 * toolbar to SwitchToolbarBinding and queues a full rebind. setViewModel is the only way to supply
 * the model, and it sets dirty bit 2. executeBindings then registers the model's status LiveData
 * under local id 0 and writes its value into one text view, and onFieldChange turns each later
 * status change into bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.remind.RemindSettingsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

public final class NotificationRemindBinding extends SwitchToolbarBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    /**
     * The text view at slot 1 that shows the status string.
     */
    public final AppCompatTextView mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 2);
        sparseIntArray.put(R.id.tool_bar, 3);
        sparseIntArray.put(R.id.open_notification_switch, 4);
        sparseIntArray.put(R.id.remind_setting_remind_time_layout, 5);
        sparseIntArray.put(R.id.remind_setting_remind_time_text, 6);
        sparseIntArray.put(R.id.remind_setting_remind_time_arrow_image, 7);
    }

    public NotificationRemindBinding(View view) {
        // Slots 0 and 1, the root layout and the status text, have no entry in viewIdMap.
        this(view, mapBindings(null, view, 8, null, viewIdMap));
    }

    // Binds the views that mapBindings found once for this layout.
    private NotificationRemindBinding(View view, Object[] array) {
        super(view, (Switch) array[4], (ConstraintLayout) array[5], (Toolbar) array[3]);
        this.dirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) array[2];
        AppCompatImageView arrowImageView = (AppCompatImageView) array[7];
        AppCompatTextView remindTimeTextView = (AppCompatTextView) array[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) array[0];
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) array[1];
        this.mboundView2 = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 is the full-invalidate flag, which invalidateAll also sets.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        MutableLiveData statusData;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RemindSettingsViewModel remindSettingsViewModel = this.mViewModel;
        // Mask 7 covers bit 1 (status changed), bit 2 (new model) and bit 4 (invalidate), so any
        // of them rewrites the text; a null model or a null LiveData leaves the text null.
        long j2 = j & 7;
        if (j2 != 0) {
            if (remindSettingsViewModel != null) {
                statusData = remindSettingsViewModel.status;
            } else {
                statusData = null;
            }
            // Registers the current model's status so that its changes reach onFieldChange with
            // local id 0.
            updateLiveDataRegistration(0, statusData);
            if (statusData != null) {
                str = (String) statusData.getValue();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0 with field id 0 marks bit 1; anything else returns false.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(RemindSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can only be set through setViewModel.
        return false;
    }
}
