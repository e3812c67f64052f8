/*
 * Shows a group summary row: the title, total and count LiveData of a GroupSummaryViewModel fill
 * three text views held by AbstractInfoBinding. setVariable stores the view model and calls
 * invalidateAll, which sets the full-rebind bit and requests a pass. executeBindings then
 * registers each LiveData in its own slot (0 title, 1 total, 2 count), reads its value and writes
 * it. onFieldChange marks only the bit of the slot that changed, so later passes touch a single
 * view. The right button is mapped but given no binding.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.GroupSummaryViewModel;

import com.belralio.box.R;

/**
 * Summary row bound to the title, total and count LiveData of GroupSummaryViewModel.
 */
public final class ItemStatisticTypeBinding extends app.binding.AbstractInfoBinding {

    public long dirtyFlags;

    public ItemStatisticTypeBinding(View v) {
        // Collects 5 views; only the right button at index 4 comes from viewsWithIds.
        this(v, mapBindings(null, v, 5, null, viewsWithIds));
    }

    private ItemStatisticTypeBinding(View v, Object[] views) {
        // The three text views go to the parent in reverse slot order, 3, 2 then 1.
        super(v, (TextView) views[3], (TextView) views[2], (TextView) views[1]);
        // Kept only as a local; nothing in executeBindings touches the button.
        AppCompatImageButton rightButton = (AppCompatImageButton) views[4];
        // Overwritten with 16 below, before the first pass.
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(v);
        synchronized (this) {
            // 16 is the initial-bind bit, included in every mask in executeBindings().
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copy and clear under the lock so a change flagged mid-pass sets a fresh bit and is
            // not lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        GroupSummaryViewModel viewModel = this.viewModel;
        String titleText = null;
        String totalText = null;
        String countText = null;
        // 25, 26 and 28 each combine one field bit (1, 2 or 4) with 8 for view-model change and 16
        // for the initial bind.
        if ((dirty & 31) != 0) {
            // Example: a count change sets 4. 4 & 25 and 4 & 26 are both 0 while 4 & 28 is 4, so
            // only the count LiveData is read and only valueView is written.
            if ((dirty & 25) != 0) {
                androidx.lifecycle.MutableLiveData titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.titleData;
                }
                // Re-registering slot 0 on each title pass follows a replaced view model. With a
                // null model, the registration gets null and the old observer is dropped.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                }
            }
            if ((dirty & 26) != 0) {
                androidx.lifecycle.MutableLiveData totalDisplay = null;
                if (viewModel != null) {
                    totalDisplay = viewModel.totalDisplay;
                }
                updateLiveDataRegistration(1, totalDisplay);
                if (totalDisplay != null) {
                    totalText = (String) totalDisplay.getValue();
                }
            }
            if ((dirty & 28) != 0) {
                androidx.lifecycle.MutableLiveData countData = null;
                if (viewModel != null) {
                    countData = viewModel.countData;
                }
                updateLiveDataRegistration(2, countData);
                if (countData != null) {
                    countText = (String) countData.getValue();
                }
            }
        }
        // The total goes to labelView, the count to valueView and the title to hintView, which is
        // not the order the fields are read in.
        if ((dirty & 26) != 0) {
            TextViewBindingAdapter.setText(this.labelView, totalText);
        }
        if ((dirty & 28) != 0) {
            TextViewBindingAdapter.setText(this.valueView, countText);
        }
        if ((dirty & 25) != 0) {
            TextViewBindingAdapter.setText(this.hintView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        // Slots 0, 1 and 2 set bits 1, 2 and 4. Only fieldId 0 counts; any other id or slot
        // returns false and schedules nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) observable;
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
            androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) observable;
            if (index == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                    return true;
                }
            }
            return false;
        }
        androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) observable;
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Declared after the instance code but filled in a static initializer, so it is ready before
     * any constructor calls mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 4 must match the AppCompatImageButton cast in the constructor.
        sparseIntArray.put(R.id.right_button, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 16, which lies in 25, 26 and 28, so all three views are
            // rewritten.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused and leaves the current view model in place.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.GroupSummaryViewModel) variable;
        invalidateAll();
        return true;
    }
}
