/*
 * Binds a row holding an icon, a Switch and a label TextView to a TypeSelectViewModel, showing the
 * model's label LiveData as the row text. The constructor maps four slots, clears tags and
 * requests a first rebind with bit 0x4. executeBindings reads the label and registers to observe
 * it, and onFieldChange marks bit 0x1 on later changes. Only the label text is bound; the switch
 * state and the icon are not set here.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.TypeSelectViewModel;

import com.belralio.box.R;

public final class SwitchItemBinding extends ToggleItemBinding {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    public SwitchItemBinding(final View view) {
        // Four slots: 0 is the root ConstraintLayout, 1 the label, 2 the icon and 3 the switch.
        // Only 2 and 3 are found through viewIds.
        this(view, mapBindings(null, view, 4, null, SwitchItemBinding.viewIds));
    }

    private SwitchItemBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatImageView)bindings[2], (Switch)bindings[3], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;

        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag((Object)null);

        this.labelText.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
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
        final TypeSelectViewModel mData = this.mData;
        String label = null;
        // Any of the low three bits refreshes the label. Because the constructor sets 0x4, the
        // first pass always writes it.
        final long changed = mDirtyFlags & 0x7L;
        if (changed != 0x0L) {
            androidx.lifecycle.MutableLiveData labelData;
            if (mData != null) {
                labelData = mData.label;
            }
            else {
                labelData = null;
            }
            // With no model, registration slot 0 receives null and the label is set to null.
            this.updateLiveDataRegistration(0, labelData);
            if (labelData != null) {
                label = (String)labelData.getValue();
            }
        }
        if (changed != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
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
        viewIds = new SparseIntArray();
        SwitchItemBinding.viewIds.put(R.id.icon_hold, 2);
        SwitchItemBinding.viewIds.put(R.id.item_switch, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 0x4 alone and drops a pending 0x1, since a full pass rereads the label
            // anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so mData cannot be set through this method.
        return false;
    }
}
