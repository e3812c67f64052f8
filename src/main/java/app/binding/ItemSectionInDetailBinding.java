/*
 * Shows the section title of a SectionTitleViewModel in one TextView. Changes to the dataSection
 * LiveData arrive through onFieldChange as bit 0x1. executeBindings drains the flags under the
 * lock, re-observes the current dataSection in slot 0 and writes its value. The BindingBase
 * superclass receives the observer count and the root view.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel.SectionTitleViewModel;


/**
 * Binding for a section title. Bit 0x1 is the section observable, 0x2 is the model and 0x4 is the
 * initial pass.
 */
public final class ItemSectionInDetailBinding extends BindingBase {


    /**
     * Read once per executeBindings; a null model yields a null title.
     */
    public SectionTitleViewModel model;
    public final TextView textView;
    /**
     * Pending-change mask guarded by synchronized(this).
     */
    public long dirtyFlags;

    public ItemSectionInDetailBinding(final View view) {
        // One observed local field, the section title observable, is declared to the base class.
        super(1, view, null);
        // Two slots, the root and the tagged text view. No id map is used.
        final Object[] bindings = mapBindings(null, view, 2, null, null);
        final TextView textView = (TextView)bindings[1];
        this.textView = textView;
        // Every bit is set until the views are tagged, then narrowed to the initial 0x4 just
        // below.
        this.dirtyFlags = -1L;
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)bindings[0];
        linearLayoutCompat.setTag(null);
        textView.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // 0x4 lies inside mask 0x7, so the first pass registers the observer and writes the
            // text.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take the pending dirty bits and clear them under the lock.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SectionTitleViewModel model = this.model;
        // e.g. a section change alone gives 0x7 & 0x1 = 0x1, enough to reload; with no bits set,
        // nothing is touched.
        final long changed = 0x7L & dirtyFlags;
        String title = null;
        if (changed != 0x0L) {
            androidx.lifecycle.MutableLiveData dataSection;
            if (model != null) {
                dataSection = model.dataSection;
            }
            else {
                dataSection = null;
            }
            // Registering null when there is no model drops the observer on a previous model's
            // section.
            this.updateLiveDataRegistration(0, dataSection);
            if (dataSection != null) {
                title = (String)dataSection.getValue();
            }
        }
        if (changed != 0x0L) {
            // A null title, from no model or no value yet, clears the text.
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only local field 0 is handled. Its change sets bit 0x1, which schedules a text refresh.
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
