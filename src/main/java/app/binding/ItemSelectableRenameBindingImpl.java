/*
 * Binds a RenameItemViewModel to two text views: renameDisplay goes to labelText and nameData to
 * valueText. Each LiveData has its own listener slot and dirty flag, which onFieldChange sets.
 * setVariable and invalidateAll set flag 8 to rebind both texts. executeBindings drains the mask
 * under the lock, then for each text re-reads and re-observes its LiveData only when its own flag,
 * flag 4 or flag 8 is set, and writes that view under the same mask.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.RenameItemViewModel;
import com.belralio.box.R;

/**
 * Binding for a root with a label and a value text; bit 0 tracks renameDisplay, bit 1 nameData,
 * bit 2 the view model, bit 3 the initial full rebind.
 */
public final class ItemSelectableRenameBindingImpl extends ItemSelectableRenameBinding {
    
    /**
     * Maps rename_to_text_view to slot 3 for mapBindings; it is filled in the static block at the
     * end of the class.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    public ItemSelectableRenameBindingImpl(final View root) {
        // Four slots: 0 is the root, 1 the value text, 2 the label text and 3 the view found by
        // id.
        this(root, mapBindings(null, root, 4, null, ItemSelectableRenameBindingImpl.sViewsWithIds));
    }
    
    // Receives the views mapped once by the public constructor
    private ItemSelectableRenameBindingImpl(final View root, final Object[] mapBindings) {
        // Slot 2 becomes labelText and slot 1 valueText, following the superclass parameter order.
        super(root, ((TextView)mapBindings[2]), ((TextView)mapBindings[1]));
        // All bits set so any bit test passes until the constructor narrows the flags below.
        this.mDirtyFlags = -1L;
        final TextView textView = (TextView)mapBindings[3];
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.setRootTag(root);
        synchronized (this) {
            // Only the initial-rebind bit; since 8 falls inside 0xD and 0xE, the first pass
            // updates both texts.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change reported during the rebuild
            // sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once after draining, so both texts come from the same model in one pass.
        final RenameItemViewModel renameItemViewModel = this.viewModel;
        String text = null;
        String secondText;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            String firstText;
            // 0xD is bits 0, 2 and 3: renameDisplay changed, the view model changed, or a full
            // rebind.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData liveData;
                if (renameItemViewModel != null) {
                    liveData = renameItemViewModel.renameDisplay;
                }
                else {
                    liveData = null;
                }
                // Listener slot 0 follows whichever LiveData is current; passing null when the
                // model is absent drops the old one.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    firstText = (String)liveData.getValue();
                }
                else {
                    firstText = null;
                }
            }
            else {
                firstText = null;
            }
            // 0xE is bits 1, 2 and 3, so a nameData change alone leaves the label untouched.
            if ((dirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData liveData2;
                if (renameItemViewModel != null) {
                    liveData2 = renameItemViewModel.nameData;
                }
                else {
                    liveData2 = null;
                }
                // Slot 1 follows nameData in the same way that slot 0 follows renameDisplay.
                this.updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    text = (String)liveData2.getValue();
                }
            }
            // text briefly holds the nameData value; these two assignments leave secondText with
            // nameData and text with renameDisplay for the writes below.
            secondText = text;
            text = firstText;
        }
        else {
            // With no bit in 0xF, both texts stay null, and neither write below runs because 0xD
            // and 0xE are subsets of 0xF.
            secondText = null;
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // e.g. dirty 0x2 gives 0x2 & 0xD = 0, so the label keeps its current text.
            TextViewBindingAdapter.setText(this.labelText, text);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, secondText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets flag 1 (renameDisplay) and slot 1 sets flag 2 (nameData); only fieldId 0
        // counts, and every other case returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                final LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        }
        else {
            final LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.rename_to_text_view, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending flags with 8 alone, which lies inside both 0xD and 0xE, so the next
            // pass refreshes both texts.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false without a rebind.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.RenameItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
