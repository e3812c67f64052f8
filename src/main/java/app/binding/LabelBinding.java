package app.binding;

import android.view.View;
import android.widget.TextView;

import app.viewmodel.HeaderItem;

/**
 * Shows one header title and updates the label whenever the item's title LiveData changes.
 */
public final class LabelBinding extends r0.h_2 {

    public final TextView label;
    public long dirtyFlags;
    public HeaderItem item;

    public LabelBinding(TextView label, View root) {
        super(1, root, null);
        this.label = label;
    }

    /**
     * The dirty bits are read and cleared in one locked step, so a change flagged while the views
     * are being written is kept for the next pass.
     */
    @Override
    public final void F() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        androidx.lifecycle.d0_2 liveData = null;
        HeaderItem headerItem = this.item;
        String headerTitle = null;
        // Mask 7 covers bit 1 (title changed), bit 2 (item replaced) and bit 4; any of them
        // re-reads the title.
        long flags = dirty & 7;
        if (flags != 0) {
            if (headerItem != null) {
                liveData = headerItem.title;
            }
            // Registers the current title source, or null when there is no item, in slot 0 so J
            // gets its change events.
            Q(0, liveData);
            if (liveData != null) {
                headerTitle = (String) liveData.d();
            }
        }
        if (flags != 0) {
            // A null item or unset value passes a null title to the label.
            com.bumptech.glide.d_2.w(this.label, headerTitle);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object observable) {
        if (localFieldId == 0) {
            androidx.lifecycle.c0_2 value = (androidx.lifecycle.c0_2) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets bit 2 before z() and L() so the next F() re-registers the new item's title.
     */
    public final void setItem(HeaderItem headerItem) {
        this.item = headerItem;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        z();
        L();
    }
}
