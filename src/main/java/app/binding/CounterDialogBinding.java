/*
 * Binds three LiveData strings of an ItemEditViewModel to a counter dialog's views:
 * totalPriceChange goes to titleText, countLive to inputView and nameText to tagInput. The
 * constructor gets the layout's views as a 12-slot array, passes most of them to EditorBarBinding
 * and schedules a first full rebind. onFieldChange() sets one dirty bit for each LiveData that
 * changes. executeBindings() then takes and clears the flags under the object lock, and re-reads
 * and re-sets only the views whose mask matches. setVariable() swaps the model and forces all
 * three updates.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;
import app.viewmodel.ItemEditViewModel;

public final class CounterDialogBinding extends EditorBarBinding {

    /**
     * Maps each layout view id to its index in the array that mapBindings() fills. Indexes 0 to 3
     * are not listed here; the constructor reads them as the root layout, the two edit texts and
     * the title text.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.app_bar, 4);
        sViewIds.put(R.id.tool_bar, 5);
        sViewIds.put(R.id.close_button, 6);
        sViewIds.put(R.id.plus_layout, 7);
        sViewIds.put(R.id.plus_button, 8);
        sViewIds.put(R.id.reduce_button, 9);
        sViewIds.put(R.id.bottom_layout, 10);
        sViewIds.put(R.id.save_button, 11);
    }

    public CounterDialogBinding(View view) {
        // Asks for 12 slots, one more than the highest index in sViewIds (11), so every mapped
        // view fits.
        this(view, mapBindings(null, view, 12, null, sViewIds));
    }

    private CounterDialogBinding(View view, Object[] os) {
        // Indexes 6, 8, 9 and 11 are the close, plus, reduce and save buttons from sViewIds, and 1
        // and 2 are the edit texts. A cast throws ClassCastException if the layout puts another
        // view type at that index.
        super(view, ((AppCompatImageButton) os[6]), ((AppCompatEditText) os[2]), ((AppCompatButton) os[8]), ((AppCompatButton) os[9]), ((AppCompatButton) os[11]), ((AppCompatEditText) os[1]));
        ((LinearLayoutCompat) os[0]).setTag(null);
        titleText = (AppCompatTextView) os[3];
        titleText.setTag(null);
        inputView.setTag(null);
        tagInput.setTag(null);
        setRootTag(view);
        // Bit 0x10 is in every mask in executeBindings(), so the first rebind sets all three
        // views.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change reported by
        // onFieldChange() during this pass sets a new bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With no view model every value stays null, so all three views are given null text.
        ItemEditViewModel viewModel = this.mViewModel;
        String countLiveStr = null;
        String nameTextStr = null;
        String totalPriceChangeStr = null;

        // The masks are 0x19 = 0x1|0x8|0x10, 0x1a = 0x2|0x8|0x10 and 0x1c = 0x4|0x8|0x10, so each
        // view reacts to its own LiveData bit plus the two whole-model bits. For example, if
        // onFieldChange() set only 0x2, then 0x2 & 0x1a is non-zero while 0x2 & 0x19 and 0x2 &
        // 0x1c are zero, so only countLive is re-read and only inputView changes.
        if ((0x1fL & dirtyFlags) != 0L) {

            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData totalPriceChangeLive = null;
                if (viewModel != null) {
                    totalPriceChangeLive = (MutableLiveData) viewModel.totalPriceChange;
                }
                // The slot numbers given to updateLiveDataRegistration() must match the cases in onFieldChange(); slot 0 is tied to bit
                // 0x1.
                updateLiveDataRegistration(0, totalPriceChangeLive);

                if (totalPriceChangeLive != null) {
                    totalPriceChangeStr = (String) totalPriceChangeLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableLiveData countLive = null;
                if (viewModel != null) {
                    countLive = (MutableLiveData) viewModel.countLive;
                }
                updateLiveDataRegistration(1, countLive);

                if (countLive != null) {
                    countLiveStr = (String) countLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableLiveData nameTextLive = null;
                if (viewModel != null) {
                    nameTextLive = (MutableLiveData) viewModel.nameText;
                }
                updateLiveDataRegistration(2, nameTextLive);

                if (nameTextLive != null) {
                    nameTextStr = (String) nameTextLive.getValue();
                }
            }
        }

        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, totalPriceChangeStr);
        }

        if ((0x1aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(inputView, countLiveStr);
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(tagInput, nameTextStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x10 left by invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each observable slot sets its own bit, and executeBindings() refreshes only the views whose mask
        // contains that bit.
        switch (localFieldId) {
            case 0: {
                observable = (LiveData) observable;
                // Only fieldId 0 counts as a value change; any other id returns false and sets no
                // bit.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    {
                        dirtyFlags |= 0x1L;
                    }
                }
                return true;
            }
            case 1: {
                observable = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    {
                        dirtyFlags |= 0x2L;
                    }
                }
                return true;
            }
            case 2: {
                observable = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    {
                        dirtyFlags |= 0x4L;
                    }
                }
                return true;
            }
        }
        // executeBindings() registers only slots 0 to 2, so any other slot reports no change.
        return false;
    }

    /**
     * Holds one bit for each pending update. The constructor replaces the starting value of -1
     * with 16 before any rebind.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView titleText;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. That drops no pending update,
            // because 0x10 alone matches all three masks.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and a value of the wrong type for it makes the
        // cast throw ClassCastException.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.ItemEditViewModel) variable;
        invalidateAll();
        return true;
    }
}
