package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.viewmodel.RenameItemViewModel;
import com.belralio.box.R;
import r0.h_2;

/**
 * Binding for a root with a label and a value text; bit 0 tracks renameDisplay, bit 1 nameData,
 * bit 2 the view model, bit 3 the initial full rebind.
 */
public final class DetailInfoBinding2 extends TextPairBinding3 {
    
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    public DetailInfoBinding2(final View root) {
        this(root, h_2.I(root, 4, DetailInfoBinding2.sViewsWithIds));
    }
    
    // Receives the views mapped once by the public constructor
    private DetailInfoBinding2(final View root, final Object[] mapBindings) {
        super(root, ((TextView)mapBindings[2]), ((TextView)mapBindings[1]));
        // All bits set so any bit test passes until the constructor narrows the flags below.
        this.mDirtyFlags = -1L;
        final TextView textView = (TextView)mapBindings[3];
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.P(root);
        synchronized (this) {
            // Only the initial-rebind bit; since 8 falls inside 0xD and 0xE, the first pass
            // updates both texts.
            this.mDirtyFlags = 8L;
        }
        this.L();
    }
    
    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change reported during the rebuild
            // sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RenameItemViewModel renameItemViewModel = this.viewModel;
        String text = null;
        String secondText;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            String firstText;
            // 0xD is bits 0, 2 and 3: renameDisplay changed, the view model changed, or a full
            // rebind.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                d0_2 liveData;
                if (renameItemViewModel != null) {
                    liveData = renameItemViewModel.renameDisplay;
                }
                else {
                    liveData = null;
                }
                // Listener slot 0 follows whichever LiveData is current; passing null when the
                // model is absent drops the old one.
                this.Q(0, liveData);
                if (liveData != null) {
                    firstText = (String)liveData.d();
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
                d0_2 liveData2;
                if (renameItemViewModel != null) {
                    liveData2 = renameItemViewModel.nameData;
                }
                else {
                    liveData2 = null;
                }
                this.Q(1, liveData2);
                if (liveData2 != null) {
                    text = (String)liveData2.d();
                }
            }
            secondText = text;
            text = firstText;
        }
        else {
            secondText = null;
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            com.bumptech.glide.d_2.w(this.labelText, text);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            com.bumptech.glide.d_2.w(this.valueText, secondText);
        }
    }
    
    @Override
    public final boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean J(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                final c0_2 liveData = (c0_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        }
        else {
            final c0_2 liveData = (c0_2)object;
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
}
